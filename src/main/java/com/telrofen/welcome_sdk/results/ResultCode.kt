/*
 * Outcome of a module; BaseModulePresenter skips the workflow step for the last two values.
 */
package com.telrofen.welcome_sdk.results

enum class ResultCode {
    SUCCESS,
    ERROR,
    USER_CANCELLED,
    EMULATOR_DETECTED
}
