/*
 * Wraps a Kotlin function as a LiveData Observer of WorkInfo lists and forwards each change to it.
 * Equality and hash code come from the wrapped function rather than from the adapter instance.
 */
package com.telrofen.welcome_sdk.commons.services

import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverAdapter(
    private val callback: (List<WorkInfo>?) -> Unit
) : Observer<List<WorkInfo>?>, FunctionAdapter {

    override fun onChanged(value: List<WorkInfo>?) {
        callback.invoke(value)
    }

    /**
     * Another Observer counts as equal only if it also implements FunctionAdapter and its delegate
     * equals this callback. Two adapters around equal callbacks therefore compare equal, and
     * hashCode agrees with that.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is Observer<*>) {
            false
        } else if (other is FunctionAdapter) {
            this.getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }
}
