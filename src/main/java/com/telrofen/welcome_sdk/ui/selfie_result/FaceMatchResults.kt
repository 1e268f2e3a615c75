package com.telrofen.welcome_sdk.ui.selfie_result

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.results.ResultCode
import io.reactivex.Single

/**
 * The ID-to-selfie face match; with [calculateSimilarity] the backend compares the face with the
 * second reference too (the request's two-factor face type).
 */
internal fun IncodeWelcomeRepository.processFace(calculateSimilarity: Boolean, faceId: String?): Single<ResponseProcessFace> =
    processFace(FaceMatch.MatchType.ID_SELFIE, calculateSimilarity)

/** The face match result of the backend's answer; the similarity is the one the caller asked for. */
internal fun ResponseProcessFace.toFaceMatchResult(
    idCategories: List<IdCategory>,
    faceId: String?,
    similarity: Double = -1.0
): FaceMatchResult = FaceMatchResult(
    ResultCode.SUCCESS,
    confidence = confidence,
    similarityDocument = similarity,
    idCategories = idCategories,
    faceId = faceId
)
