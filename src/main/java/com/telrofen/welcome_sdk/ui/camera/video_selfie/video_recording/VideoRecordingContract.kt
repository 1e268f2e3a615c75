/*
 * View side of the recording step; it adds no members.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import com.telrofen.welcome_sdk.ui.BaseView

class VideoRecordingContract {
    interface View : BaseView
}
