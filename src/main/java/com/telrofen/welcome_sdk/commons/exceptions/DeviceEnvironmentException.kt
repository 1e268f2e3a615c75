/*
 * Defines an IllegalAccessException subclass that requires a message; its companion init sets
 * initSeed to 9, and since 9 is odd it never throws.
 */
package com.telrofen.welcome_sdk.commons.exceptions

class DeviceEnvironmentException(exceptionMessage: String) : IllegalAccessException(exceptionMessage) {
    private companion object {
        private var initState: Int = 0
        private var initSeed: Int = 0

        init {
            initSeed = 1
            initSeed = 9 % 128
            if (9 % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
