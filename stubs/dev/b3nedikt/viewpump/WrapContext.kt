// Stand-in for the WrapContext hook of ViewPump (dev.b3nedikt.viewpump): the version Maven Central serves
// (4.0.7) takes a plain (Context) -> Context instead. It wraps a context before views are inflated in it.
package dev.b3nedikt.viewpump

import android.content.Context

interface WrapContext {
    fun perform(context: Context): Context
}
