/*
 * Koin factory that builds a document-analysis IncodeCamera. It hands the scope's Context and
 * LifecycleOwner, plus a caller-supplied DocumentAnalyzer, to
 * IncodeCameraProvider.generateIncodeCamera. A missing analyzer raises
 * DefinitionParameterException with a decoded prefix, the analyzer class's full name and a quote.
 * Decoding prepares a char array from KEY_SEED. It then rewrites every char after the first four
 * through a reflected three-long method, using those four as a repeating xor mask.
 */
package com.telrofen.welcome_sdk.ui.id_capture.di

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.analysis.document.DocumentAnalyzer
import com.telrofen.welcome_sdk.CharCipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.ui.id_capture.IncodeCameraProvider
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
import java.lang.reflect.Method

internal object IncodeCameraDefinition : (Scope, ParametersHolder) -> IncodeCamera<DocumentAnalysisEvent> {

    private const val KEY_SEED = 6237248102737052821L

    private val methodNameBytes = byteArrayOf()

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): IncodeCamera<DocumentAnalysisEvent> {
        // Context and LifecycleOwner are resolved before the analyzer is looked at, so a scope
        // missing either fails with Koin's own error even when an analyzer is passed.
        val context = scope.get<Context>()
        val lifecycleOwner = scope.get<LifecycleOwner>()
        val analyzer = params.getOrNull<DocumentAnalyzer>()
        if (analyzer != null)
            return IncodeCameraProvider.generateIncodeCamera(
                context,
                lifecycleOwner,
                analyzer
            )
        else
            throw DefinitionParameterException(
                "${decode("", 1).intern()}${DocumentAnalyzer::class.getFullName()}'"
            )

    }

    // Decodes an obfuscated string literal
    private fun decode(encoded: String, length: Int): String {
        val state = CharCipherState()
        // prepare receives KEY_SEED xored with a fixed constant, while the per-char reflected call
        // below receives KEY_SEED unchanged.
        val chars = CharCipherState.prepare(KEY_SEED xor 0x302514204edeeaaaL, encoded.toCharArray(), length)
        // The first four chars act as a header: they serve as the mask chars[position % 4] but are
        // never rewritten. For example, position 6 is xored with chars[2].
        state.position = 4
        while (state.position < chars.size) {
            // offset counts body chars from zero, so position 6 gives offset 2; it goes to the
            // reflected method along with the masked value and the seed.
            state.offset = state.position - 4
            val target = state.position
            val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
            chars[target] = invokeCached(691594898, {
                (LayoutInfo.loadClass(53942.toChar(), 751, 65) as Class<*>).getMethod(
                    methodName(0, -1, 0),
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                )
            }, mixed, state.offset.toLong(), KEY_SEED) as Char
            // The loop body never writes state.position; only this reflected call, which receives
            // state, can advance it.
            invokeCached(-252687825, {
                (LayoutInfo.loadClass(0.toChar(), 3208, 31) as Class<*>)
                    .getMethod(methodName(0, -1, 1), Any::class.java, Any::class.java)
            }, state, state)
        }
        // Drops the four header chars and returns only the rewritten body.
        return String(chars, 4, chars.size - 4)
    }

    // Resolves a static method once, caches it in LayoutInfo and invokes it
    private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
        try {
            var method = LayoutInfo.methodCache.get(key)
            if (method == null) {
                method = lookup()
                LayoutInfo.methodCache.put(key, method)
            }
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Builds a name of lengthSeed * 4 + 1 bytes, starting from 116 - valueSeed and adding
     * methodNameBytes entries from index positionSeed + 5 on. With lengthSeed 0, as at both calls,
     * one byte is returned and methodNameBytes is never read.
     */
    private fun methodName(lengthSeed: Int, positionSeed: Byte, valueSeed: Byte): String {
        val bytes = methodNameBytes
        var value = 116 - valueSeed
        val length = lengthSeed * 4 + 1
        var position = positionSeed + 4
        val out = ByteArray(length)
        var i = 0
        while (true) {
            out[i++] = value.toByte()
            position++
            if (i == length) {
                return String(out, Charsets.ISO_8859_1)
            }
            value += bytes[position]
        }
    }
}
