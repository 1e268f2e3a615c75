/*
 * Holds one stored face match outcome, with every field defaulting to zero, false or empty; the
 * row id is set once from _id.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

class FaceMatchResultEntity(
    _id: Long = 0,

    val faceMatchId: Long = 0,

    val confidence: Double = 0.0,

    val isFaceMatched: Boolean = false,

    val isExistingUser: Boolean = false,

    val existingInterviewId: String = "",

    val isNameMatched: Boolean = false,

    val resultCode: String = "",

    val error: String = ""
) {
    val id: Long = _id
}
