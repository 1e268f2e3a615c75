/*
 * Supplies the Koin factory that builds a DocumentAnalyzer from the scope's IdCaptureKitAndroid
 * and a DocumentAnalyzer.Config passed as a definition parameter. If the config is absent, it
 * throws DefinitionParameterException. That message is a prefix decoded on the spot, followed by
 * the config class's full name and a closing quote. Decoding runs a 16-round, two-half block
 * transform over pairs of ints. Its key derivation and round steps are reached through static
 * methods found by reflection; invokeCached resolves each of these once and keeps it in
 * LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.ui.id_capture.di

import com.telrofen.camera.analysis.document.DocumentAnalyzer
import com.telrofen.recogkitandroid.IdCaptureKitAndroid
import com.telrofen.welcome_sdk.BlockCipherState
import com.telrofen.welcome_sdk.LayoutInfo
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
import java.lang.reflect.Method

internal object DocumentAnalyzerDefinition : (Scope, ParametersHolder) -> DocumentAnalyzer? {

    private val encodedKey = intArrayOf()

    private val methodNameBytes = byteArrayOf()

    /**
     * A null from initOrNull is returned as is, so callers of this factory must handle a null
     * analyzer. Only a missing config throws. The kit is resolved before that check, so a scope
     * without a kit fails first with Koin's own error.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DocumentAnalyzer? {
        val kit = scope.get<IdCaptureKitAndroid>()
        val config = params.getOrNull<DocumentAnalyzer.Config>()
        if (config != null)
            return DocumentAnalyzer.initOrNull(kit, config)
        else
            throw DefinitionParameterException(
                "${decode(intArrayOf(), 25).intern()}${DocumentAnalyzer.Config::class.getFullName()}'"
            )

    }

    // Decodes an obfuscated string literal
    private fun decode(encoded: IntArray, length: Int): String {
        val state = BlockCipherState()
        val block = CharArray(4)
        val out = CharArray(encoded.size * 2)
        // The working key comes from passing each encodedKey entry through a reflected single-int
        // static method. The rounds read key[0] to key[15], and the closing steps read key[16] and
        // key[17].
        val key = IntArray(encodedKey.size) { i ->
            invokeCached(346812283, {
                (LayoutInfo.loadClass(53942.toChar(), 751, 65) as Class<*>)
                    .getMethod(methodName(0, 3, -1), Int::class.javaPrimitiveType)
            }, encodedKey[i]) as Int
        }
        state.index = 0
        // Each block consumes two ints, and each int carries two 16-bit chars, so a block yields
        // four output chars; this is why out is sized encoded.size * 2. The loop body never writes
        // state.index itself; only the reflected call at its end, which receives state, can move
        // it.
        while (state.index < encoded.size) {
            block[0] = (encoded[state.index] shr 16).toChar()
            block[1] = encoded[state.index].toChar()
            block[2] = (encoded[state.index + 1] shr 16).toChar()
            block[3] = encoded[state.index + 1].toChar()
            // Rebuilds each 32-bit half from its two chars. For example, the int 0x00410042 splits
            // into chars 0x0041 and 0x0042, and (0x41 shl 16) + 0x42 restores 0x00410042.
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // The shared key array goes to permuteKeys before the rounds and again after the
            // output is written, so any change it makes carries into the next block.
            BlockCipherState.permuteKeys(key)
            for (round in 0 until 16) {
                state.left = state.left xor key[round]
                val mixed = BlockCipherState.roundFunction(state.left)
                // The four-argument reflected call combines the mixed value with state, and its
                // result becomes the new right half. The old right half becomes left, so the
                // halves trade places every round.
                val result = invokeCached(1128742273, {
                    (LayoutInfo.loadClass(51699.toChar(), 2897, 29) as Class<*>).getMethod(
                        methodName(0, 1, -1),
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                }, state, mixed, state, state) as Int
                state.left = state.right
                state.right = result
            }
            // Swaps the halves back after the last round, then xors right with key[16] and left
            // with key[17] before splitting them into four chars.
            val left = state.left
            state.left = state.right
            state.right = left
            state.right = state.right xor key[16]
            state.left = state.left xor key[17]
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            BlockCipherState.permuteKeys(key)
            out[state.index * 2] = block[0]
            out[state.index * 2 + 1] = block[1]
            out[state.index * 2 + 2] = block[2]
            out[state.index * 2 + 3] = block[3]
            invokeCached(-446471101, {
                (LayoutInfo.loadClass(0.toChar(), 3147, 31) as Class<*>)
                    .getMethod(methodName(0, 0, -1), Any::class.java, Any::class.java)
            }, state, state)
        }
        // Returns only the first length chars, which drops any tail of the last four-char block;
        // the caller here passes 25.
        return String(out, 0, length)
    }

    // Resolves a static method once, caches it in LayoutInfo and invokes it
    private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
        // The int key is the only cache identity, so each call site uses its own key. When the
        // reflected call fails, the cause is rethrown if there is one, so callers see the invoked
        // method's own exception rather than the reflection wrapper.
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
     * Builds a name of 1 - 2 * lengthSeed bytes. The first byte is 111 - valueSeed, and each later
     * byte adds the next methodNameBytes entry to a running value. With lengthSeed 0, as at every
     * call here, the loop returns after one byte and never reads methodNameBytes.
     */
    private fun methodName(lengthSeed: Int, valueSeed: Int, offsetSeed: Int): String {
        val bytes = methodNameBytes
        var value = 111 - valueSeed
        val length = 1 - lengthSeed * 2
        var position = offsetSeed + 4
        val out = ByteArray(length)
        var i = 0
        while (true) {
            out[i++] = value.toByte()
            if (i == length) {
                return String(out, Charsets.ISO_8859_1)
            }
            position++
            value += bytes[position]
        }
    }
}
