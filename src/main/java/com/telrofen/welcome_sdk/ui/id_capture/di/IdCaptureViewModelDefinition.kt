/*
 * Koin factory for IdCaptureViewModel. It combines scope-provided services (the repository,
 * analytics, the OpenTok binder and the frame logger) with six values the caller must pass as
 * definition parameters. Each missing parameter raises DefinitionParameterException, whose message
 * is a shared prefix decoded lazily, then the missing type's full name and a closing quote. The
 * prefix comes from decode, which maps an alphabet through reflected static methods and runs a
 * chained per-char transform chosen by a flag string. It then optionally rotates, reverses and
 * shifts the result.
 */
package com.telrofen.welcome_sdk.ui.id_capture.di

import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.OpenTokBinder
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureFrameLogger
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.IdCaptureViewModel
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
import java.lang.reflect.Method

internal object IdCaptureViewModelDefinition : (Scope, ParametersHolder) -> IdCaptureViewModel {

    private val alphabet = charArrayOf()

    private val methodNameBytes = byteArrayOf()

    override fun invoke(scope: Scope, params: ParametersHolder): IdCaptureViewModel {
        // Prefix of the errors thrown for missing parameters
        val messagePrefix by lazy { decode(intArrayOf(), false, "").intern() }
        // The repository is resolved, and so built, before any parameter is checked, even if a
        // parameter later turns out to be missing.
        val repo = scope.get<IdCaptureRepository>()
        // Parameters are matched by type, not position, so the caller may pass them in any order.
        // Because the prefix is lazy, decode runs only when some check fails, and at most once per
        // invoke.
        val scanner = params.getOrNull<IdScan>()
            ?: throw DefinitionParameterException("$messagePrefix${IdScan::class.getFullName()}'")
        val encryptedRecorder = params.getOrNull<ScreenRecordingInitializer>()
            ?: throw DefinitionParameterException("$messagePrefix${ScreenRecordingInitializer::class.getFullName()}'")
        // Generic arguments are erased at runtime, so any IncodeCamera instance passes this
        // lookup; the error message therefore names the raw IncodeCamera class.
        val cameraController = params.getOrNull<IncodeCamera<DocumentAnalysisEvent>>()
            ?: throw DefinitionParameterException("$messagePrefix${IncodeCamera::class.getFullName()}'")
        val idType = params.getOrNull<IdScan.IdType>()
            ?: throw DefinitionParameterException("$messagePrefix${IdScan.IdType::class.getFullName()}'")
        val activityActionsHandler = params.getOrNull<ActivityActionsHandler>()
            ?: throw DefinitionParameterException("$messagePrefix${ActivityActionsHandler::class.getFullName()}'")
        val audioPermissionHandler = params.getOrNull<AudioPermissionHandler>()
            ?: throw DefinitionParameterException("$messagePrefix${AudioPermissionHandler::class.getFullName()}'")
        val analytics = scope.get<IdCaptureAnalytics>()
        val openTokBinder = scope.get<OpenTokBinder>()
        val frameLogger = scope.get<IdCaptureFrameLogger>()

        // The first eight arguments are positional and must follow the constructor's parameter
        // order; the last two are named.
        return IdCaptureViewModel(
            repo,
            cameraController,
            encryptedRecorder,
            idType,
            scanner,
            activityActionsHandler,
            audioPermissionHandler,
            analytics,
            openTokBinder = openTokBinder,
            frameLogger = frameLogger,
        )

    }

    // Decodes an obfuscated string literal
    private fun decode(params: IntArray, reverse: Boolean, encoded: String): String {
        // flags holds one byte per output char, read at the same index as the char. A byte equal
        // to 1 selects the first reflected two-int transform, and any other value selects the
        // second.
        val flags = encoded.toByteArray(Charsets.ISO_8859_1)
        val cursor = PreviewView()
        // params packs four values: the start offset into the alphabet, the output length, a shift
        // subtracted at the end, and a rotation count.
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        // Every alphabet char is mapped through a reflected int-to-char method, but only the slice
        // from offset to offset + length is copied out below.
        val source = CharArray(alphabet.size) { i ->
            invokeCached(-1648292243, {
                (LayoutInfo.loadClass(3931.toChar(), 152, 56) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType)
            }, alphabet[i].code) as Char
        }
        var chars = CharArray(length)
        System.arraycopy(source, offset, chars, 0, length)

        val mixed = CharArray(length)
        cursor.index = 0
        // previous starts at NUL and then carries each char just produced. Every output char
        // therefore depends on the one before it, so the chars must be processed strictly in
        // order.
        var previous = '\u0000'
        while (cursor.index < length) {
            val position = cursor.index
            mixed[position] = if (flags[cursor.index].toInt() == 1) {
                invokeCached(802804090, {
                    (LayoutInfo.loadClass(51218.toChar(), 2926, 30) as Class<*>)
                        .getMethod(methodName(0, 1, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, chars[position].code, previous.code) as Char
            } else {
                invokeCached(1644169121, {
                    (LayoutInfo.loadClass(0.toChar(), 208, 38) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, chars[position].code, previous.code) as Char
            }
            previous = mixed[cursor.index]
            // cursor.index is never incremented in this loop body; the reflected call that
            // receives cursor is the only step that can advance it.
            invokeCached(1436091114, {
                (LayoutInfo.loadClass(43922.toChar(), 2822, 30) as Class<*>)
                    .getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
            }, cursor, cursor)
        }
        chars = mixed

        // Rotates left by rotation. With length 5 and rotation 2, split is 3: copy[0..1] move to
        // positions 3..4 and copy[2..4] move to 0..2, so ABCDE becomes CDEAB.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // Reversal runs after the rotation, so the two steps do not commute. For example, CDEAB
        // reverses to BAEDC.
        if (reverse) {
            val reversed = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                reversed[cursor.index] = chars[length - cursor.index - 1]
                cursor.index++
            }
            chars = reversed
        }
        // Subtracts shift from every code unit last; for example, shift 3 turns 'D' into 'A'.
        if (shift > 0) {
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = (chars[cursor.index].code - shift).toChar()
                cursor.index++
            }
        }
        return String(chars)
    }

    // Resolves a static method once, caches it in LayoutInfo and invokes it
    private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
        // The cache key alone identifies the method, so each call site keeps a distinct key. The
        // reflected method's own exception, taken from the wrapper's cause when present, is what
        // callers see.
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
     * Builds a name of lengthSeed * 2 + 1 bytes. The first byte is valueSeed * 51 + 71, truncated
     * to a byte, and each later byte subtracts the next methodNameBytes entry from the running
     * value. With lengthSeed 0, as at every call here, one byte is returned and methodNameBytes is
     * never read.
     */
    private fun methodName(lengthSeed: Int, valueSeed: Byte, offsetSeed: Short): String {
        var value = valueSeed * 51 + 71
        val bytes = methodNameBytes
        val length = lengthSeed * 2 + 1
        var position = 3 - offsetSeed * 3
        val out = ByteArray(length)
        var i = 0
        while (true) {
            out[i++] = value.toByte()
            if (i == length) {
                return String(out, Charsets.ISO_8859_1)
            }
            position++
            value = -bytes[position] + value
        }
    }
}
