/*
 * Performs the sign-document request as a suspending flow body and reports the outcome as one
 * NetworkCallState. invoke takes the shared NetworkService from CoroutinesRemoteDataSource, posts
 * body to url, maps the ResponseBody through ResponseMapper into a ResponseSignDocument, logs it
 * with a format string built by decodeString, and emits Success. Any exception on that path is
 * logged and emitted as Error instead. decodeString turns an input string into text through a
 * character table and a row width, both rebuilt char by char via reflective helpers whose Method
 * objects are cached in LayoutInfo.methodCache. buildString supplies those helper method names
 * from keyBytes.
 */
package com.telrofen.welcome_sdk.data.remote

import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.remote.api.NetworkService
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument

import java.lang.reflect.Method

import kotlinx.coroutines.flow.FlowCollector

import okhttp3.RequestBody
import okhttp3.ResponseBody

import timber.log.Timber

/**
 * Implements the suspend function type taking a FlowCollector, which matches the block shape of
 * the kotlinx.coroutines flow builder, so an instance can drive a flow directly; each invocation
 * performs one request and emits exactly one state.
 */
class SignDocumentNetworkCallFlow constructor(
    private val responseMapper: ResponseMapper,
    private val url: String,
    private val body: RequestBody
) : suspend (FlowCollector<NetworkCallState<ResponseSignDocument>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<NetworkCallState<ResponseSignDocument>>) {
        // The state is computed inside the try and emitted after it, so an exception thrown by the
        // collector during emit is not turned into an Error state.
        val state: NetworkCallState<ResponseSignDocument> = try {
            // A null service is turned into an exception here, so a missing service ends up as an
            // emitted Error rather than escaping invoke.
            val service: NetworkService = CoroutinesRemoteDataSource.networkService
                ?: throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
            val r1: ResponseBody = service.signDocument(url, body)
            // A mapper result of another type fails this cast with ClassCastException, which the
            // catch below also reports as Error.
            val r2 = responseMapper.map(r1) as ResponseSignDocument
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val message = arrayOfNulls<Any>(1)
            // decodeString writes its result into message[0]; the third argument sets the output
            // length, and the second is subtracted from characters that are not translated through
            // the table.
            decodeString(
                "",
                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 113).toByte(),
                19 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                message
            )
            // The decoded text is used as the Timber format string, with the mapped response as
            // its single argument.
            Timber.d((message[0] as String).intern(), r2)
            NetworkCallState.Success(r2)
        } catch (exception: Exception) {
            Timber.e(exception)
            NetworkCallState.Error(exception)
        }
        collector.emit(state)
    }

    private companion object {

        /**
         * Read by buildString as a sequence of running differences between consecutive name bytes;
         * its size also feeds the name arguments used at the pair-lookup call.
         */
        private val keyBytes: ByteArray? = byteArrayOf()

        private val initialSeed: Int = 17

        private val encodedWidth: Char = '\uf35d'

        private val cipherTable: CharArray = charArrayOf()

        // Decodes an obfuscated string pairwise through a character table and stores it in result[0].
        private fun decodeString(a0: String?, a1: Byte, a2: Int, result: Array<Any?>) {
            val chars = a0?.toCharArray()
            val helper = CipherState()

            // The table and its row width are themselves stored encoded and decoded reflectively.
            val encodedTable = cipherTable
            val key = CharArray(encodedTable.size)
            for (i in encodedTable.indices) {
                key[i] = try {
                    val args = arrayOf<Any?>(encodedTable[i].code)
                    // Reflective methods are cached by integer key, so the class load and name
                    // building run only on a cache miss; the same key is used for the width lookup
                    // below.
                    var method = LayoutInfo.methodCache.get(1555887860)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val clazz = LayoutInfo.loadClass(
                            (31626 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar(),
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 685,
                            View.resolveSize(0, 0) + 65
                        ) as Class<*>
                        val nameFirst: Byte = 0
                        val nameSecond = (nameFirst - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildString(nameFirst, nameSecond, (nameSecond + 1).toByte().toShort(), name)
                        method = clazz.getMethod(name[0] as String, Int::class.java)
                        LayoutInfo.methodCache.put(1555887860, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the underlying
                    // exception to invoke's catch.
                    throw e.cause ?: e
                }
            }

            // The row width is decoded with the same reflective helper as the table; later index
            // math treats key as rows of this width, laid out row-major.
            val width: Char = try {
                val args = arrayOf<Any?>(encodedWidth.code)
                var method = LayoutInfo.methodCache.get(1555887860)
                if (method == null) {
                    val clazz = LayoutInfo.loadClass(
                        (ExpandableListView.getPackedPositionGroup(0L) + 31626).toChar(),
                        686 - View.getDefaultSize(0, 0),
                        65 - TextUtils.indexOf("", "", 0, 0)
                    ) as Class<*>
                    val nameFirst: Byte = 0
                    val nameSecond = (nameFirst - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildString(nameFirst, nameSecond, (nameSecond + 1).toByte().toShort(), name)
                    method = clazz.getMethod(name[0] as String, Int::class.java)
                    LayoutInfo.methodCache.put(1555887860, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The output length comes from a2 alone, so chars must hold at least a2 characters or
            // the reads below fail with an index error.
            val op = CharArray(a2)
            val endIndex: Int

            // An odd length leaves one unpaired last char, handled here by subtracting a1. For
            // example, a2 = 5 gives endIndex 4: chars 0 to 3 are processed as two pairs and op[4]
            // = chars[4] - a1.
            if (a2 % 2 != 0) {
                endIndex = a2 - 1
                op[endIndex] = (chars!![endIndex].code - a1).toChar()
            } else {
                endIndex = a2
            }

            // With endIndex 0 the pair loop is skipped, and only the XOR pass below touches op.
            if (endIndex > 1) {

                helper.index = 0
                while (helper.index < endIndex) {
                    helper.first = chars!![helper.index]
                    helper.second = chars[helper.index + 1]

                    // Identical characters are never looked up in the grid; each is just shifted
                    // down by a1.
                    if (helper.first == helper.second) {
                        op[helper.index] = (helper.first.code - a1).toChar()
                        op[helper.index + 1] = (helper.second.code - a1).toChar()
                    } else {
                        // helper is passed several times alongside width; the returned Int,
                        // compared with helper.secondColumn, selects which of the three
                        // replacement rules applies.
                        val located: Int = try {
                            val args = arrayOf<Any?>(
                                helper, helper, width.code, helper, helper, width.code, helper,
                                helper, width.code, helper, helper, width.code, helper
                            )
                            var method = LayoutInfo.methodCache.get(-1754146101)
                            if (method == null) {
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val clazz = LayoutInfo.loadClass(
                                    ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 51699).toChar(),
                                    2898 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 29
                                ) as Class<*>
                                val nameFirst = keyBytes!!.size.toByte()
                                val nameSecond = (nameFirst - 5).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildString(nameFirst, nameSecond, (nameSecond + 1).toByte().toShort(), name)
                                method = clazz.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java
                                )
                                LayoutInfo.methodCache.put(-1754146101, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // On a match, the first output index comes from a further reflective call
                        // and the second is computed in row-major order.
                        if (located == helper.secondColumn) {
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    helper, helper, width.code, width.code, helper, helper,
                                    width.code, width.code, helper, width.code, helper
                                )
                                var method = LayoutInfo.methodCache.get(550220432)
                                if (method == null) {
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    val clazz = LayoutInfo.loadClass(
                                        ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                                        2119 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 53
                                    ) as Class<*>
                                    val nameFirst: Byte = 3
                                    val nameSecond = (nameFirst - 4).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    buildString(nameFirst, nameSecond, (nameSecond + 1).toByte().toShort(), name)
                                    method = clazz.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.java,
                                        Int::class.java, Any::class.java, Any::class.java,
                                        Int::class.java, Int::class.java, Any::class.java,
                                        Int::class.java, Any::class.java
                                    )
                                    LayoutInfo.methodCache.put(550220432, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Row-major index: with width 5, secondRow 2 and secondColumn 3 this
                            // gives 2 * 5 + 3 = 13.
                            val secondIndex = helper.secondRow * width.code + helper.secondColumn
                            op[helper.index] = key[firstIndex]
                            op[helper.index + 1] = key[secondIndex]
                        } else if (helper.firstRow == helper.secondRow) {
                            // Same row: shift both columns one step back, wrapping around.
                            helper.firstColumn = (helper.firstColumn + width.code - 1) % width.code
                            helper.secondColumn = (helper.secondColumn + width.code - 1) % width.code
                            val firstIndex = helper.firstRow * width.code + helper.firstColumn
                            val secondIndex = helper.secondRow * width.code + helper.secondColumn
                            op[helper.index] = key[firstIndex]
                            op[helper.index + 1] = key[secondIndex]
                        } else {
                            // Different rows: swap the columns of the pair.
                            val firstIndex = helper.firstRow * width.code + helper.secondColumn
                            val secondIndex = helper.secondRow * width.code + helper.firstColumn
                            op[helper.index] = key[firstIndex]
                            op[helper.index + 1] = key[secondIndex]
                        }
                    }
                    // The loop steps by two because each iteration writes a pair; endIndex is
                    // always even here, so helper.index + 1 stays below a2.
                    helper.index = helper.index + 2
                }
            }

            // Applied to all a2 chars, including the unpaired last one and equal pairs.
            for (i in 0 until a2) {
                op[i] = (op[i].code xor 13722).toChar()
            }

            result[0] = String(op)
        }

        // Builds a method name from keyBytes and stores it in result[0].
        private fun buildString(a0: Byte, a1: Byte, a2: Short, result: Array<Any?>) {
            var decryptionKey = 121 - a0
            val doubled = a2 * 2
            val key = keyBytes
            var currentKeyIndex = a1 + 4
            val bytes = ByteArray(1 - doubled)
            val destIndexCtr = 0 - doubled
            var destIndex = 0

            // The null branch only adjusts the starting value. Any name longer than one byte still
            // dereferences key in the loop.
            if (key == null) {
                decryptionKey += -destIndexCtr
            }

            // The loop writes destIndex 0 through destIndexCtr inclusive, which fills the array
            // exactly, because its size is destIndexCtr + 1.
            while (true) {
                currentKeyIndex += 1
                bytes[destIndex] = decryptionKey.toByte()

                if (destIndex == destIndexCtr) {
                    // ISO-8859-1 maps each byte to the char with the same value, so the name's
                    // characters equal the computed byte values taken as unsigned.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                destIndex += 1

                // currentKeyIndex was incremented before this read, so the first difference comes
                // from keyBytes[a1 + 5], not a1 + 4.
                decryptionKey += -key!![currentKeyIndex]
            }
        }
    }
}
