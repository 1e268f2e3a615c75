/*
 * Applies a loaded config map to the wrapper through initWithConfig; it is the success callback
 * that ConfigInitLambda wires up.
 */
package com.telrofen.welcome_sdk.commons

internal class ConfigMapLambda(private val wrapper: SardineRiskSdkWrapper) : (Map<String, Any?>) -> (Unit) {

    override fun invoke(p1: Map<String, Any?>) {
        val step = stateCount + 125
        stateTemp = step % 128
        applyConfig(p1)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun applyConfig(map: Map<String, Any?>) {
        stateTemp = (stateCount + 101) % 128
        // The map is passed on unchanged, null values included.
        wrapper.initWithConfig(map)
        val next = stateCount + 21
        stateTemp = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Shared counters that drive the branch checks above.
        private var stateCount: Int = 1
        private var stateTemp: Int = 0
    }
}
