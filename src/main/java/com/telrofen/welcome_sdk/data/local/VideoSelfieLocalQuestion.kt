/*
 * A Parcelable pair of a question and an answer, compared and hashed by both fields and written to
 * a Parcel in question-then-answer order. toString joins the two fields with texts produced by the
 * private decode routine. decode transforms each character through two static methods found by
 * reflection and cached in LayoutInfo.methodCache under fixed integer keys. methodName builds
 * those methods' names from bytes of stringTable.
 */
package com.telrofen.welcome_sdk.data.local

import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * answer is private, so outside code reads only question; answer still takes part in equality,
 * hashing, parceling and toString.
 */
class VideoSelfieLocalQuestion(val question: String, private val answer: String) : Parcelable {

    override fun toString(): String {
        val builder = StringBuilder(76)
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        // Each decoded text is interned, so repeated calls share one String instance per distinct
        // text.
        builder.append(decode("", -packedPosition.sign).intern()).append(question)
        builder.append(decode("", 1 - TextUtils.getTrimmedLength("")).intern()).append(answer)
        return builder.append(decode("", SystemClock.uptimeMillis().sign).intern()).toString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match readFromParcel, which reads question first; reordering either
        // side swaps the two fields.
        dest.writeString(question)
        dest.writeString(answer)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is VideoSelfieLocalQuestion) {
            return false
        }
        if (question != other.question) {
            return false
        }
        if (answer != other.answer) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal objects hash alike; for example, field
        // hashes 1 and 2 give 1 * 31 + 2 = 33.
        return question.hashCode() * 31 + answer.hashCode()
    }

    class Creator : Parcelable.Creator<VideoSelfieLocalQuestion> {

        override fun createFromParcel(parcel: Parcel): VideoSelfieLocalQuestion {
            return readFromParcel(parcel)
        }

        override fun newArray(size: Int): Array<VideoSelfieLocalQuestion?> {
            return questionArray(size)
        }

        private fun readFromParcel(parcel: Parcel): VideoSelfieLocalQuestion {
            // Arguments are evaluated left to right, so the first string read becomes question; a
            // null entry in the parcel makes !! throw NullPointerException.
            return VideoSelfieLocalQuestion(parcel.readString()!!, parcel.readString()!!)
        }

        private fun questionArray(size: Int): Array<VideoSelfieLocalQuestion?> {
            // Elements stay null until the caller fills them.
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VideoSelfieLocalQuestion> = Creator()

        private const val CIPHER_KEY = -7768988598774984723L

        private val stringTable = byteArrayOf()

        /**
         * Decodes an encrypted string; the character transform and the state
         * update are looked up by reflection and cached in [LayoutInfo.methodCache].
         */
        private fun decode(encoded: String?, offset: Int): String {
            val chars = encoded?.toCharArray()
            val state = CipherState()
            // The first four chars of the returned buffer serve as a repeating mask for the rest
            // and are left out of the result.
            val buffer = CipherState.prepare(CIPHER_KEY xor 0x302514204edeeaaaL, chars, offset)
            state.index = 4
            // The loop never increments state.index itself; it ends only because the reflected
            // advance call moves the index forward.
            while (state.index < buffer.size) {
                // offset is the position within the output, so index 6 gives step 2.
                state.offset = state.index - 4
                val position = state.index
                val value = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val step = state.offset.toLong()
                try {
                    // The Method is looked up once and then reused from the cache on every later
                    // character and call.
                    var transform = LayoutInfo.methodCache.get(691594898)
                    if (transform == null) {
                        val transformClass = LayoutInfo.loadClass(
                            (53942 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 751,
                            64 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>
                        val seed = stringTable[3]
                        val name = methodName((seed - 1).toByte().toShort(), (-seed).toByte().toShort(), seed.toInt())
                        transform = transformClass.getMethod(
                            name,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(691594898, transform)
                    }
                    // The method is static, since the receiver is null; it takes the masked char
                    // code, the step and the key, and its Char replaces the slot in place.
                    buffer[position] = (transform as Method).invoke(null, value, step, CIPHER_KEY) as Char

                    var advance = LayoutInfo.methodCache.get(-252687825)
                    if (advance == null) {
                        val advanceClass = LayoutInfo.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            3208 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            32 - SystemClock.currentThreadTimeMillis().sign
                        ) as Class<*>
                        val seed = stringTable[3]
                        val negated = (-seed).toByte()
                        val name = methodName((seed - 1).toByte().toShort(), negated.toShort(), (negated + 1).toByte().toInt())
                        advance = advanceClass.getMethod(name, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-252687825, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException, so
                    // rethrowing the cause surfaces the original error.
                    throw e.cause ?: e
                }
            }
            return String(buffer, 4, buffer.size - 4)
        }

        private fun methodName(length: Short, start: Short, seed: Int): String {
            // The byte count is 1 - 2 * length; for example, length -3 gives 7 bytes, and length 0
            // gives 1 byte, returned right after the first write.
            val count = 1 - length * 2
            val table = stringTable
            // The first byte is seed + 115 truncated to a byte.
            var value = seed + 115
            var position = start + 4
            val bytes = ByteArray(count)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                position++
                if (next == count) {
                    // Each byte maps to the char of the same unsigned value
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val current = table[position]
                index = next
                // Each later byte is the previous value minus the next table byte; position is
                // incremented before the read, so reading starts at start + 5.
                value = -current + value
            }
        }
    }
}
