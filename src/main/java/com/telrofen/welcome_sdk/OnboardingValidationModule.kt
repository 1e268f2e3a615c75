package com.telrofen.welcome_sdk

/**
 * A validation module that a session config asks the backend to run. The first commit names no
 * module, so there is no constant yet.
 */
enum class OnboardingValidationModule
