package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import kotlinx.coroutines.flow.Flow

internal suspend fun startNetworkCall(requestFlow: suspend () -> Flow<NetworkCallState<*>>, resultHandler: (Any?) -> Unit, model: AESViewModel)  {
    // Obtain the request flow, then collect it with a collector bound to the handler and the view model
    requestFlow().collect(AESViewModelNetworkCollector(resultHandler, model))
}
