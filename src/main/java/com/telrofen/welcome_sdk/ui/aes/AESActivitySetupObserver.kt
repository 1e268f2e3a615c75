package com.telrofen.welcome_sdk.ui.aes

/**
 * Подписывается на uiState ViewModel и передаёт обновления в [AESActivitySetupObserverCollector].
 */
internal suspend fun observeUiState(activity: AESActivity) {
    activity.viewModel.uiState.collect(AESActivitySetupObserverCollector(activity))
}
