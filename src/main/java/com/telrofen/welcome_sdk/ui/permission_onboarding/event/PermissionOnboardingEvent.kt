package com.telrofen.welcome_sdk.ui.permission_onboarding.event

sealed interface PermissionOnboardingEvent {

  object OnOpenSystemSettingsClicked : PermissionOnboardingEvent

  object OnQuitClicked : PermissionOnboardingEvent

  /**
   * Fired when the mock permission request is allowed
   */
  object OnAllowMockPermissionClicked : PermissionOnboardingEvent

  /**
   * Fired when the mock permission request is denied
   */
  object OnDenyMockPermissionClicked : PermissionOnboardingEvent

  /**
   * Fired when user makes choice in system permission dialog
   */
  data class OnPermissionResult(

    val granted: Boolean,

  ) : PermissionOnboardingEvent

  object OnAcceptRationaleClicked : PermissionOnboardingEvent
}
