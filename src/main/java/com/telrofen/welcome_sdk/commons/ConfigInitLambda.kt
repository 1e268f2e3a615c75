/*
 * Turns the SDK-ready flag into a Completable step. When the flag is true, the step loads the
 * repository's custom config on the main thread and passes a successful map to ConfigMapLambda.
 * Errors go to ConfigErrorLambda, and ignoreElement then drops the value. When the flag is false,
 * the step completes at once. Every instance shares the companion's counters.
 */
package com.telrofen.welcome_sdk.commons

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.android.schedulers.AndroidSchedulers

internal class ConfigInitLambda(private val wrapper: SardineRiskSdkWrapper): (Boolean) -> (CompletableSource) {

    override fun invoke(p1: Boolean): CompletableSource {
        val step = stateCount + 123
        stateTemp = step % 128
        if (step % 2 != 0) {
            loadConfigSource(p1)
            throw NullPointerException()
        }
        return loadConfigSource(p1)
    }

    private fun loadConfigSource(b: Boolean): CompletableSource {
        val step = stateCount + 29
        stateTemp = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        if (b) {
            // observeOn comes before doOnSuccess, so the config is applied on the main thread.
            val config = wrapper.configRepository.customConfig.observeOn(AndroidSchedulers.mainThread())
            val configHandler = ConfigMapLambda(wrapper)
            val withSuccess = config.doOnSuccess { forwardSuccess(configHandler, it) }
            val errorHandler: (Throwable) -> Unit = ConfigErrorLambda
            // doOnError only logs; the error still reaches subscribers, and ignoreElement makes
            // them wait for completion rather than for the map.
            val source = withSuccess.doOnError { forwardError(errorHandler, it) }.ignoreElement()
            stateCount = (stateTemp + 91) % 128
            return source
        }
        // With the flag false there is nothing to load, so the step completes straight away.
        return Completable.complete()
    }

    companion object {
        // Shared counters that drive the branch checks above.
        private var stateTemp: Int = 0
        private var stateCount: Int = 1

        private fun <T> forwardSuccess(function: (T) -> Unit, value: T) {
            val step = stateCount + 111
            stateTemp = step % 128
            function(value)
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun <T> forwardError(function: (T) -> Unit, value: T) {
            val step = stateCount + 85
            stateTemp = step % 128
            function(value)
            stateCount = (stateTemp + 85) % 128
        }
    }
}
