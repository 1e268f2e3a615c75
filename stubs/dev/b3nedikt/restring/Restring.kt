// Stand-in for Restring (dev.b3nedikt.restring:restring), which Maven Central does not serve.
// It holds the locale the SDK's texts are shown in; no strings are replaced, so a wrapped context is the context itself.
package dev.b3nedikt.restring

import android.content.Context
import java.util.Locale

object Restring {
    /** The locale the texts are shown in. */
    @JvmStatic
    var locale: Locale = Locale.getDefault()

    @JvmStatic
    fun wrapContext(context: Context): Context = context
}
