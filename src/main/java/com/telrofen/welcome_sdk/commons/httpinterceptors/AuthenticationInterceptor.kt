/*
 * Adds an API-key header and a client-version header to outgoing OkHttp requests, and turns a 403
 * on any path other than the API-key path into an ApiKeyRotationException. intercept asks
 * shouldAddApiKeyHeader whether the key belongs on the request. That check reads the IncodeWelcome
 * singleton's external-token flag, the selfie login mode and isApiKeyPath. Header names and the
 * matched path come from decodeString, a 16-round Feistel transform whose key conversion and round
 * steps are reflective methods cached in LayoutInfo.methodCache. The companion counters stateSlotA
 * to stateSlotD are shared static state that nearly every call advances modulo 128, and their
 * parity picks between branches.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.BlockCipherState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.Constants
import com.telrofen.welcome_sdk.commons.exceptions.ApiKeyRotationException
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.modules.SelfieScan

import java.io.IOException
import java.lang.reflect.Method

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * One instance per injection graph, but the counters, key and name table live in the companion
 * object, so every instance shares them.
 */
@Singleton
public class AuthenticationInterceptor @Inject constructor() : Interceptor {

    /**
     * Called once per request on OkHttp's thread; IOException from chain.proceed propagates to the
     * caller.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        val requestBuilder = originalRequest.newBuilder()
        // The key header goes only on requests that pass every check in shouldAddApiKeyHeader; the
        // version header further down is added in every case.
        if (shouldAddApiKeyHeader(originalRequest.url)) {
            // The parity of this counter only chooses which length expression caps the decoded
            // name; both branches decode the same data.
            val headerCounter = stateSlotD + 91
            stateSlotC = headerCounter % 128
            val headerName = arrayOfNulls<Any>(1)
            if (headerCounter % 2 != 0) {
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                decodeString(
                    intArrayOf(),
                    92 ushr (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                    headerName
                )
            } else {
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                decodeString(
                    intArrayOf(),
                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 8,
                    headerName
                )
            }
            // OkHttp takes no empty header name: nothing is sent while the name's table is empty.
            if ((headerName[0] as String).isNotEmpty()) {
                // header() replaces any existing value of that name, so a key already set by the
                // caller is overwritten with Constants.apiToken.
                requestBuilder.header((headerName[0] as String).intern(), Constants.apiToken)
            }
        }

        val versionHeaderName = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 11 - (ViewConfiguration.getTapTimeout() shr 16), versionHeaderName)
        if ((versionHeaderName[0] as String).isNotEmpty()) {
            // addHeader appends rather than replaces, so a caller-set header of the same name is
            // kept alongside this one.
            requestBuilder.addHeader((versionHeaderName[0] as String).intern(), Constants.CLIENT_VERSION)
        }
        // Rebuilding with the original method and body keeps the verb and payload unchanged; only
        // headers differ from the incoming request.
        val response = chain.proceed(
            requestBuilder
                .method(originalRequest.method, originalRequest.body)
                .build()
        )

        // Only 403 gets special handling; every other status returns to the caller unchanged.
        if (response.code == 403) {
            val forbiddenCounter = stateSlotC + 19
            stateSlotD = forbiddenCounter % 128
            if (forbiddenCounter % 2 == 0) {
                val externalTokenUsed = IncodeWelcome.getInstance().isExternalTokenUsed
                val trap = 97 / 0
                if (externalTokenUsed) {
                    return response
                }
            } else if (IncodeWelcome.getInstance().isExternalTokenUsed) {
                return response
            }
            // A 403 from the API-key path itself is returned, not thrown, so the request that
            // fetches a key can report its own failure.
            if (!isApiKeyPath(originalRequest.url)) {
                throw ApiKeyRotationException()
            }
        }

        return response
    }

    /**
     * Yields false when an external token is in use, in login selfie mode with a blank token, or
     * for the API-key path itself.
     */
    private fun shouldAddApiKeyHeader(httpUrl: HttpUrl): Boolean {
        val entryCounter = stateSlotD + 55
        stateSlotC = entryCounter % 128

        // Login selfie mode with no token yet means no key is sent, since Constants.apiToken is
        // blank.
        val isSnapLoginMode = isLoginSelfieMode && StringUtils.isBlank(Constants.apiToken)

        if (!IncodeWelcome.getInstance().isExternalTokenUsed && !isSnapLoginMode) {
            val pathCounter = stateSlotC + 93
            stateSlotD = pathCounter % 128
            if (pathCounter % 2 == 0) {
                isApiKeyPath(httpUrl)
                throw NullPointerException()
            }
            if (!isApiKeyPath(httpUrl)) {
                // Past the checks, the returned value is the parity of this counter, and the
                // counter then moves on by 65 modulo 128.
                val resultCounter = stateSlotD + 13
                var nextCounter = resultCounter % 128
                stateSlotC = nextCounter
                val result = resultCounter % 2 == 0
                nextCounter += 65
                stateSlotD = nextCounter % 128
                return result
            }
        }
        return false
    }

    /**
     * Reads the selfie mode from the SDK's internal config; a null config or a null mode both fall
     * through to false.
     */
    private val isLoginSelfieMode: Boolean
        get() {
            val entryCounter = stateSlotC + 93
            stateSlotD = entryCounter % 128
            if (entryCounter % 2 == 0) {
                IncodeWelcome.getInstance().getInternalConfig()
                throw NullPointerException()
            }

            val internalConfig = IncodeWelcome.getInstance().getInternalConfig()
            if (internalConfig != null) {
                val selfieMode = internalConfig.getSelfieMode()
                if (selfieMode != null) {
                    // Only SelfieScan.Mode.LOGIN counts; any other mode gives false.
                    return selfieMode == SelfieScan.Mode.LOGIN
                }
            }

            val exitCounter = stateSlotD + 65
            stateSlotC = exitCounter % 128
            if (exitCounter % 2 != 0) {
                val trap = 72 / 0
            }
            return false
        }

    /**
     * Tests whether the request path contains the decoded API-key path segment, case-sensitively.
     */
    private fun isApiKeyPath(httpUrl: HttpUrl): Boolean {
        val entryCounter = stateSlotD + 83
        stateSlotC = entryCounter % 128

        // Goes through java.net.URL, so the path is the encoded path without query or fragment.
        val path = httpUrl.toUrl().path

        val expectedPath = arrayOfNulls<Any>(1)
        if (entryCounter % 2 != 0) {
            decodeString(intArrayOf(386149197, -935776221), Color.rgb(0, 0, 1) - 16777213, expectedPath)
        } else {
            decodeString(intArrayOf(386149197, -935776221), -16777213 - Color.rgb(0, 0, 0), expectedPath)
        }
        // A substring match, so any path that merely contains the segment, including longer ones,
        // counts as the API-key path.
        return path.contains((expectedPath[0] as String).intern(), false)
    }

    private companion object {
        /**
         * Byte table read by decodeMethodName after its first byte; set by initNameTable.
         */
        private var nameTable: ByteArray? = null
        private var nameSeed: Int = 0

        // Counters that select between equivalent branches
        private var stateSlotA: Int = 0
        private var stateSlotB: Int = 1
        private var stateSlotC: Int = 0
        private var stateSlotD: Int = 1
        /**
         * Key material for decodeString; each entry passes through a reflective int-to-int method
         * before use.
         */
        private var cipherKey: IntArray? = intArrayOf()

        /**
         * initNameTable runs before the counters are reset, and the values set here repeat the
         * field initialisers.
         */
        init {
            initNameTable()
            stateSlotA = 0
            stateSlotB = 1
            stateSlotC = 0
            stateSlotD = 1
            cipherKey = intArrayOf()
        }

        // Decrypts the blocks of data with the cipher key and stores the first length chars in out[0]
        private fun decodeString(data: IntArray, length: Int, out: Array<Any?>) {
            // The state object carries index, left and right, and is passed to the reflective
            // round and block helpers, which can read and change it.
            val state = BlockCipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)

            // This first conversion produces an array used only for its length; the round keys
            // come from the second conversion below.
            var key = cipherKey
            if (key != null) {
                val converted = IntArray(key.size)
                for (index in key.indices) {
                    val keyValue = key[index]
                    converted[index] = try {
                        val args = arrayOf<Any?>(keyValue)
                        // Methods are cached under a fixed int id, so the class lookup and name
                        // decoding run only on the first miss for that id.
                        var method = LayoutInfo.methodCache.get(346812283)
                        if (method == null) {
                            val cls = LayoutInfo.resolveClass(
                                (View.MeasureSpec.getSize(0) + 53942).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 752,
                                65 - ExpandableListView.getPackedPositionType(0L)
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte().toInt(), methodName)
                            method = cls.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(346812283, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps a failure from the invoked method; rethrowing its cause
                        // lets callers see the original exception instead of the wrapper.
                        throw e.cause ?: e
                    }
                    val counter = stateSlotA + 29
                    stateSlotB = counter % 128
                }
                key = converted
            }

            val keyLength = key!!.size
            val roundKeys = IntArray(keyLength)
            // Every key entry is converted again through the same cached method, and the results
            // are copied into roundKeys.
            var sourceKey = cipherKey
            if (sourceKey != null) {
                val converted = IntArray(sourceKey.size)
                for (index in sourceKey.indices) {
                    val keyValue = sourceKey[index]
                    converted[index] = try {
                        val args = arrayOf<Any?>(keyValue)
                        var method = LayoutInfo.methodCache.get(346812283)
                        if (method == null) {
                            val classChar = (TextUtils.indexOf("", '0', 0) + 53943).toChar()
                            val classIndex = 799 - AndroidCharacter.getMirror('0').code
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val cls = LayoutInfo.resolveClass(
                                classChar,
                                classIndex,
                                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 64
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(zero.toShort(), minusOne.toInt(), (minusOne + 1).toByte().toInt(), methodName)
                            method = cls.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(346812283, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                sourceKey = converted
            }
            // roundKeys is a private copy, so permuteKey's in-place changes never touch cipherKey.
            System.arraycopy(sourceKey, 0, roundKeys, 0, keyLength)

            state.index = 0
            while (true) {
                // The only exit: once index reaches data.size, or the key is empty, the output is
                // cut to the smaller of length and twice the index; for example length 3 with
                // index 2 gives 3 chars.
                if (state.index >= data.size || keyLength == 0) {
                    out[0] = String(chars, 0, minOf(length, state.index * 2))
                    return
                }
                // Each block takes two ints, data[index] and data[index+1], split into four 16-bit
                // chars and joined into 32-bit halves, so data is consumed in pairs.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The round keys are permuted in place before the rounds and again after them, so
                // each block sees a different key schedule.
                BlockCipherState.permuteKey(roundKeys)
                val blockCounter = stateSlotB + 67
                stateSlotA = blockCounter % 128

                var round = 0
                // Each round XORs the left half with a round key, runs roundFunction, lets the
                // reflective helper produce the new right half from the state, then swaps the
                // halves.
                while (round < 16) {
                    val roundCounter = stateSlotA + 41
                    stateSlotB = roundCounter % 128
                    if (roundCounter % 2 == 0) {
                        state.left = state.left xor roundKeys[round]
                        val mixed = BlockCipherState.roundFunction(state.left)
                        val result = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = state
                            args[2] = state
                            args[1] = mixed
                            args[0] = state
                            var method = LayoutInfo.methodCache.get(1128742273)
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val classChar = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 51698).toChar()
                                val classIndex = 2897 - (ViewConfiguration.getScrollBarSize() shr 8)
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val cls = LayoutInfo.resolveClass(
                                    classChar,
                                    classIndex,
                                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 28
                                ) as Class<*>
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                val methodName = arrayOfNulls<Any>(1)
                                decodeMethodName(zero.toShort(), minusOne.toInt(), (minusOne + 3).toByte().toInt(), methodName)
                                method = cls.getMethod(
                                    methodName[0] as String,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                                LayoutInfo.methodCache.put(1128742273, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = result
                        // This branch adds 88 to round, which ends the loop after this round.
                        round += 88
                        continue
                    }
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val result = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = LayoutInfo.methodCache.get(1128742273)
                        if (method == null) {
                            val cls = LayoutInfo.resolveClass(
                                (51698 - TextUtils.lastIndexOf("", '0')).toChar(),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 2897,
                                29 - View.getDefaultSize(0, 0)
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(zero.toShort(), minusOne.toInt(), (minusOne + 3).toByte().toInt(), methodName)
                            method = cls.getMethod(
                                methodName[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            LayoutInfo.methodCache.put(1128742273, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                    round++
                }

                // The swap cancels the last round's exchange, and roundKeys[16] and roundKeys[17]
                // then whiten the halves, so at least 18 round keys are needed.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr splits the halves back into unsigned 16-bit chars, in the order in which
                // they were read.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.permuteKey(roundKeys)
                // Four chars per block land at index*2 onward, so chars must hold at least
                // index*2+4 entries.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // The loop changes state.index nowhere else, so moving to the next block depends
                // on this helper, which receives the state twice.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = LayoutInfo.methodCache.get(-446471101)
                    if (method == null) {
                        val classChar = Gravity.getAbsoluteGravity(0, 0).toChar()
                        val classIndex = 3146 - KeyEvent.getModifierMetaStateMask().toByte()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val cls = LayoutInfo.resolveClass(
                            classChar,
                            classIndex,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 30
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toShort(), minusOne.toInt(), (minusOne + 4).toByte().toInt(), methodName)
                        method = cls.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-446471101, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Counter bookkeeping only; it plays no part in the decoded text.
                val tailCounter = stateSlotA + 33
                stateSlotB = tailCounter % 128
            }
        }

        // Builds a reflective method name from the name table
        private fun decodeMethodName(s: Short, i: Int, i1: Int, out: Array<Any?>) {
            val table = nameTable
            var position = i + 4
            val count = s * 3
            var value = i1 + 108
            // With s of 0, count is 0, so the buffer holds one byte and last is 0.
            val bytes = ByteArray(1 - count)
            val last = 0 - count
            var index: Int
            // Without a table, the first byte instead depends on position and last.
            if (table == null) {
                index = 0
                value = -position + last
            } else {
                index = 0
            }
            while (true) {
                // The byte is stored before the end check, so the loop always writes index 0 even
                // when last is 0.
                bytes[index] = value.toByte()
                // Reached on the first pass when last is 0, so the table is then never read.
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // position starts at i+4 and moves forward once per byte, so the table must reach
                // past i+4+count.
                position++
                index++
                value = -table!![position] + value
            }
        }

        /**
         * Run from the companion's init, before any decode, so decodeMethodName sees a non-null
         * table from then on.
         */
        private fun initNameTable() {
            nameTable = byteArrayOf()
            nameSeed = 121
        }
    }

}
