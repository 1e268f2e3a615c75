package com.telrofen.welcome_sdk

/**
 * A validation module that a session config asks the backend to run. No caller names a module,
 * so there is no constant yet.
 */
enum class OnboardingValidationModule
