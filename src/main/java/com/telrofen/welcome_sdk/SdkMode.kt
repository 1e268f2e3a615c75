package com.telrofen.welcome_sdk

/** How the SDK runs: the full onboarding against the backend, or capture only (no backend). */
enum class SdkMode {
    STANDARD,
    CAPTURE_ONLY
}
