package com.telrofen.welcome_sdk.data.remote.beans

/**
 * The liveness score of a face, -1 when none was computed.
 */
class ResponseLiveness(val score: Double)
