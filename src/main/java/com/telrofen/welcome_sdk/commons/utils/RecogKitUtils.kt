package com.telrofen.welcome_sdk.commons.utils

import android.util.Pair
import com.telrofen.recogkitandroid.RecogKitAndroid
import com.telrofen.welcome_sdk.data.RecognitionFaceInfo
import com.telrofen.welcome_sdk.data.TemplateModel
import com.telrofen.welcome_sdk.data.local.FaceInfo

/**
 * The local face recognizer's work for the selfie screen: templates of detected faces, the set of
 * known faces it is trained with, and the prediction of who a face is.
 */
object RecogKitUtils {

    @JvmStatic
    fun getTemplateFromDetectionData(kit: RecogKitAndroid, data: FaceProcessingUtils.DetectionData): TemplateModel? =
        kit.extractTemplate(data.bitmap)?.let { TemplateModel(null, it) }

    @JvmStatic
    fun getFaceInfoFromDetectionData(kit: RecogKitAndroid, data: FaceProcessingUtils.DetectionData): RecognitionFaceInfo? =
        kit.extractTemplate(data.bitmap)?.let { RecognitionFaceInfo(it) }

    /** The known face that matches, with its confidence; null when none does. */
    @JvmStatic
    fun predictFace(kit: RecogKitAndroid, faceInfo: RecognitionFaceInfo?): RecognitionFaceInfo? {
        val customerId = kit.recognize(faceInfo?.template) ?: return null
        return RecognitionFaceInfo(faceInfo?.template, customerId, 1f)
    }

    /** The customer id of the known face that matches the template, with its confidence. */
    @JvmStatic
    fun predictFaceInfo(kit: RecogKitAndroid, template: String?): Pair<String, Float>? {
        val customerId = kit.recognize(template) ?: return null
        return Pair(customerId, 1f)
    }

    @JvmStatic
    fun trainRecogKitWithFaceInfos(kit: RecogKitAndroid, faceInfos: List<FaceInfo>) {
        for (faceInfo in faceInfos) {
            kit.addToRecognitionSet(faceInfo.faceTemplate, faceInfo.customerUUID)
        }
    }

    @JvmStatic
    fun clearRecogKitRecognitionSet(kit: RecogKitAndroid) {
        kit.clearRecognitionSet()
    }
}
