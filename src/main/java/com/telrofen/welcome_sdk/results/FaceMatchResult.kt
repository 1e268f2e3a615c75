package com.telrofen.welcome_sdk.results

import com.telrofen.welcome_sdk.IdCategory

/**
 * Result of the face match. Scores are -1 when not computed.
 */
class FaceMatchResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val confidence: Double = -1.0,
    @JvmField val rbt: Double = -1.0,
    @JvmField val similarityControl: Double = -1.0,
    @JvmField val similarityDocument: Double = -1.0,
    @JvmField val idCategories: List<IdCategory> = emptyList(),
    @JvmField val faceId: String? = null,
    @JvmField val isFaceMatched: Boolean? = null
) : BaseResult(resultCode, error)
