/*
 * Result handler for each sign request. The Function1 entry casts its argument to
 * ResponseSignDocument, so null or any other type throws, and then passes it to the typed invoke.
 * Both invoke methods and the init block step two private counters modulo 128. Because this is a
 * single object, every call shares those counters.
 */
package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object SignDocumentResponseHandler : Lambda<Any?>(1), Function1<Any?, Any?> {
    private var componentA = 1
    private var componentB = 0
    override fun invoke(value: Any?): Any? {
        val i1 = componentA + 43
        componentB = i1 % 128
        val i2 = i1 % 2
        invoke(value as ResponseSignDocument)
        val unit = Unit
        if (i2 != 0) {
            throw NullPointerException()
        }
        val i3 = componentB + 71
        componentA = i3 % 128
        return unit
    }
    fun invoke(document: ResponseSignDocument) {
        val i1 = componentA + 25
        componentB = i1 % 128
        val i3 = componentB + 35
        componentA = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 66 / 0
        }
    }
    init {
        val i = componentA + 93
        componentB = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }
}
