package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import com.telrofen.recogkitandroid.IdCaptureKitAndroid
import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject

/**
 * Presenter of the video selfie's recording: names the files the recording is made of, the
 * segments that the upload step joins (see AudioVideoUtils).
 */
class VideoRecordingPresenter @Inject constructor(
    private val repository: IncodeWelcomeRepository,
    private val idCaptureKitAndroidObservable: Observable<IdCaptureKitAndroid>,
    private val selfieFaceDetector: IncodeSelfieFaceDetector,
    view: VideoRecordingContract.View,
    private val recogManager: RecogManager
) : BaseModulePresenter(view) {

    /** The file of the recording's segment number [index], named after the repository's temp video path. */
    fun segmentFile(index: Int): File = File(repository.videoSelfieTempPath + index + ".mp4")
}
