package com.telrofen.welcome_sdk.ui.aes

import kotlinx.coroutines.flow.Flow

internal suspend fun startNetworkCall(requestFlow: suspend () -> Flow<NetworkResult<ResponseAcquireFaceDetection>>, resultHandler: (NetworkResult<ResponseAcquireFaceDetection>) -> Unit, model: AESViewModel)  {
    // Obtain the request flow, then collect it with a collector bound to the handler and the view model
    requestFlow().collect(NetworkCallCollector(resultHandler, model))
}
