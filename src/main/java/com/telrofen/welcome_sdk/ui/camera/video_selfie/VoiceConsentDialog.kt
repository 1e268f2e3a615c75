/*
 * Shows a voice consent prompt whose description is formatted with a string from the fragment
 * arguments, plus an underlined try-again button and a done button; each button notifies the
 * optional listener and then dismisses the dialog. newInstance stores the given text in the
 * arguments bundle under a key built by decodeKey, and onCreateView reads a string under a key
 * built by decodeString. Both decoders read tables that the companion init fills at class load,
 * and they reach helper methods by reflection. Each resolved Method is cached in
 * LayoutInfo.methodCache under a fixed integer id, so the lookup runs once per id.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import android.app.Dialog
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.text.AndroidCharacter
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.fragment.app.DialogFragment
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.DecodeIndex
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.databinding.OnboardSdkDialogVoiceConsentBinding
import java.lang.reflect.Method

internal class VoiceConsentDialog : DialogFragment() {
    private lateinit var binding: OnboardSdkDialogVoiceConsentBinding
    /**
     * Nullable: if no listener is set, a button click only dismisses the dialog.
     */
    var voiceConsentDialogListener: VoiceConsentDialogListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflated from the fragment's own layoutInflater rather than the inflater parameter, and
        // not attached to container; the root is returned to the framework below.
        binding = OnboardSdkDialogVoiceConsentBinding.inflate(layoutInflater)
        val arguments = arguments
        // With no arguments bundle the format argument is null. With a bundle that lacks the key,
        // getString falls back to an empty string.
        val fullname = if (arguments != null) {
            val keyHolder = arrayOfNulls<Any>(1)
            // The key is written into keyHolder[0] rather than returned, which is why the next
            // line casts it back to String.
            decodeString(
                48 - AndroidCharacter.getMirror('0').code,
                ExpandableListView.getPackedPositionChild(0L) + 22,
                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                keyHolder
            )
            arguments.getString((keyHolder[0] as String).intern(), "")
        } else {
            null
        }
        // Lifts any line limit from the layout so the formatted description can wrap over as many
        // lines as it needs.
        binding.descriptionText.maxLines = Integer.MAX_VALUE
        binding.descriptionText.text =
            requireContext().resources.getString(
                R.string.onboard_sdk_video_selfie_voice_consent_dialog_description,
                fullname
            )
        val tryAgainText =
            SpannableString(requireContext().resources.getString(R.string.onboard_sdk_voice_consent_dialog_button_try_again))
        // The span covers the text from index 0 to its full length with flags 0, so the whole
        // button label is underlined.
        tryAgainText.setSpan(UnderlineSpan(), 0, tryAgainText.length, 0)
        binding.tryAgainButton.text = tryAgainText
        // Method references bind both handlers. Each one notifies the listener first and then
        // calls dismiss, so the listener runs while the dialog is still showing.
        binding.tryAgainButton.setOnClickListener(::onTryAgainClicked)
        binding.doneButton.setOnClickListener(::onDoneClicked)
        return binding.root
    }

    private fun onTryAgainClicked(view: View) {
        voiceConsentDialogListener?.onVoiceConsentDialogTryAgainButtonClick()
        dismiss()
    }

    private fun onDoneClicked(view: View) {
        voiceConsentDialogListener?.onVoiceConsentDialogDoneButtonClick()
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Touches outside the dialog window do not close it.
        dialog.setCanceledOnTouchOutside(false)

        // A transparent window background lets only the inflated layout draw, without the default
        // dialog frame behind it.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    companion object {
        /**
         * Unmasks entries of byteTable and shortTable as well as keyOffset and baseValue. Each
         * value is widened to Long, xored, then cut back to Int, Short or Byte, so only the low
         * bits of the result are kept.
         */
        private const val XOR_KEY = -0x205A47064F314643L

        private var encodedBytes: ByteArray? = null
        private var stringKey = 0
        private var charTable = charArrayOf()
        private var longKey = 0L

        private var keyBytes: ByteArray? = null
        private var keyBytesBase = 0
        private var shortTable: ShortArray? = null
        private var keyOffset = 0
        private var byteTable: ByteArray? = null
        private var baseValue = 0
        private var cursorSeed = 0

        /**
         * Companion initialization runs before newInstance or any instance can be used, so every
         * table the decoders read is set by this point. keyOffset, byteTable, baseValue and
         * cursorSeed are set only after the three helper calls.
         */
        init {
            initEncoded()
            initCharTable()
            initKeyBytes()
            keyOffset = 574034122
            byteTable = byteArrayOf()
            baseValue = -1328629333
            cursorSeed = -1635297683
        }

        /**
         * Builds a dialog whose arguments hold contextText. The decodeKey arguments are computed
         * from platform calls on fixed inputs rather than from contextText.
         */
        fun newInstance(contextText: String): VoiceConsentDialog {
            val dialog = VoiceConsentDialog()
            val bundle = Bundle()
            val length = PointF.length(0.0f, 0.0f)
            val keyHolder = arrayOfNulls<Any>(1)
            decodeKey(
                1829131913 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                (-1 - Process.getGidForName("")).toShort(),
                KeyEvent.keyCodeFromString("") - 1,
                -776597355 - (ViewConfiguration.getPressedStateDuration() shr 16),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toByte(),
                keyHolder
            )
            // The key is interned before use, so equal keys share a single String instance.
            bundle.putString((keyHolder[0] as String).intern(), contextText)
            dialog.arguments = bundle
            return dialog
        }

        // Decodes the argument key from the char table through reflectively resolved helpers.
        private fun decodeString(
            start: Int,
            length: Int,
            keyHigh: Char,
            output: Array<Any?>
        ) {
            // session.index drives both loops, but neither loop increments it directly. It moves
            // forward only through the reflective helper invoked with (session, session) at the
            // end of each pass.
            val session = DecodeIndex()
            val data = LongArray(length)
            session.index = 0
            while (session.index < length) {
                // The index is captured before the helpers run, so the decoded value is stored in
                // the slot of the char that produced it.
                val position = session.index
                // Reads from charTable at start plus the loop index, so start + length must not
                // exceed the table size.
                val ch = charTable[start + session.index]
                val value = try {
                    // The first helper takes the char code and returns a Long. Its Method is
                    // cached under this id after the first lookup, and its name is itself decoded
                    // by decodeBytes from encodedBytes.
                    var method: Any? = LayoutInfo.methodCache.get(-764543712)
                    if (method == null) {
                        val methodClass = LayoutInfo.resolveClass(
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            2137 - AndroidCharacter.getMirror('0').code,
                            30 - ((Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>
                        val nameByte = (encodedBytes!![3] - 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(nameByte, nameByte, nameByte.toInt(), nameHolder)
                        method = methodClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(-764543712, method)
                    }
                    (method as Method).invoke(null, ch.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause hands callers the helper's
                    // own exception.
                    throw e.cause ?: e
                }
                val index = session.index.toLong()
                val decoded = try {
                    // The second helper combines the first helper's value with the position,
                    // longKey (set by initCharTable) and keyHigh, and its result is what gets
                    // stored.
                    var method: Any? = LayoutInfo.methodCache.get(1338015595)
                    if (method == null) {
                        val methodClass = LayoutInfo.resolveClass(
                            (41959 - View.resolveSize(0, 0)).toChar(),
                            Color.green(0) + 2251,
                            29 - KeyEvent.keyCodeFromString("")
                        ) as Class<*>
                        val keyByte = encodedBytes!![3]
                        val nameByte = (keyByte - 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(nameByte, nameByte, keyByte.toInt(), nameHolder)
                        method = methodClass.getMethod(
                            nameHolder[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(1338015595, method)
                    }
                    (method as Method).invoke(null, value, index, longKey, keyHigh.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                data[position] = decoded
                try {
                    // This id is the same one the second loop uses, so the Method resolved here is
                    // reused there without a second lookup.
                    var method: Any? = LayoutInfo.methodCache.get(-1823624623)
                    if (method == null) {
                        val methodClass = LayoutInfo.resolveClass(
                            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            (Process.myPid() shr 22) + 2172,
                            79 - Color.alpha(0)
                        ) as Class<*>
                        val nameByte = (encodedBytes!![3] - 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(nameByte, nameByte, (nameByte + 3).toByte().toInt(), nameHolder)
                        method = methodClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1823624623, method)
                    }
                    (method as Method).invoke(null, session, session)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass turns each stored Long into a char by keeping the low 16 bits of its
            // Int value; for example, 65L becomes 'A'.
            val buffer = CharArray(length)
            // Resets the shared cursor so the same reflective advance walks the buffer from slot
            // 0.
            session.index = 0
            while (session.index < length) {
                buffer[session.index] = data[session.index].toInt().toChar()
                try {
                    var method: Any? = LayoutInfo.methodCache.get(-1823624623)
                    if (method == null) {
                        val methodClass = LayoutInfo.resolveClass(
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            2172 - TextUtils.indexOf("", "", 0),
                            79 - View.getDefaultSize(0, 0)
                        ) as Class<*>
                        val nameByte = (encodedBytes!![3] - 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeBytes(nameByte, nameByte, (nameByte + 3).toByte().toInt(), nameHolder)
                        method = methodClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1823624623, method)
                    }
                    (method as Method).invoke(null, session, session)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Result goes into output[0]; the method itself returns nothing.
            output[0] = String(buffer)
        }

        private fun initCharTable() {
            charTable = charArrayOf()
            // longKey is read only by decodeString's second helper; charTable is the source
            // decodeString indexes into.
            longKey = -8116777785444034201L
        }

        // Decodes a reflective method name from the encoded byte table.
        private fun decodeBytes(
            count: Byte,
            keyLow: Byte,
            keyHigh: Int,
            output: Array<Any?>
        ) {
            val source = encodedBytes
            // key begins at 3 - 4 * keyLow and is incremented before each read, so the first byte
            // read from source is at 4 - 4 * keyLow.
            var key = 3 - keyLow * 4
            val doubled = count * 2
            var value = 100 - keyHigh
            // Output length is 1 - 2 * count, so count must be 0 or negative. For example, count
            // -2 gives a 5-byte array, and last is 4.
            val data = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = 0
            // When source is null, key is folded into the starting value.
            if (source == null) {
                value = key + value
            }
            while (true) {
                // Each byte after the first is the previous value plus the next source byte, so
                // every output byte depends on all the earlier ones.
                data[index] = value.toByte()
                // The loop stops as soon as the slot at index last is filled. With count 0 it
                // returns after one byte and never reads source.
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string has the same
                    // length as the array.
                    output[0] = String(data, Charsets.ISO_8859_1)
                    return
                }
                index++
                key++
                value = source!![key] + value
            }
        }

        private fun initEncoded() {
            encodedBytes = byteArrayOf()
            // encodedBytes is the table decodeBytes reads, and decodeString reads its byte at
            // index 3 to build helper name arguments.
            stringKey = 135
        }

        // Decodes the bundle key used by newInstance.
        private fun decodeKey(
            seed: Int,
            addend: Short,
            probe: Int,
            step: Int,
            mask: Byte,
            output: Array<Any?>
        ) {
            // cursor carries position, count and the current and previous chars through the loop.
            // builder collects the output.
            val cursor = DecodeCursor()
            val builder = StringBuilder()
            val base = baseValue
            // The length is first asked of a reflective helper given probe and baseValue. A result
            // of -1 switches to reading the length from the tables below.
            var length = try {
                var method: Any? = LayoutInfo.methodCache.get(827391089)
                if (method == null) {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    method = (LayoutInfo.resolveClass(
                        (13125 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                        TextUtils.lastIndexOf("", '0') + 3429,
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 46
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(827391089, method)
                }
                (method as Method).invoke(null, probe, base) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // missing is 1 only on the fallback path, and it later adds one to the start position.
            val missing = if (length == -1) 1 else 0
            if (missing != 0) {
                var bytes = byteTable
                if (bytes != null) {
                    val mapped = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        val current = bytes[index]
                        mapped[index] = try {
                            var method: Any? = LayoutInfo.methodCache.get(1227501767)
                            if (method == null) {
                                method = (LayoutInfo.resolveClass(
                                    (44463 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0) + 285,
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 55
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache.put(1227501767, method)
                            }
                            (method as Method).invoke(null, current.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = mapped
                }
                // The table path reads an entry of byteTable at an index returned by a reflective
                // helper for seed and keyOffset. The other path reads shortTable at seed plus the
                // unmasked keyOffset. In both, the entry and baseValue are unmasked, added, and
                // truncated to the table's element width.
                if (bytes != null) {
                    val table = byteTable
                    val tableIndex = try {
                        var method: Any? = LayoutInfo.methodCache.get(827391089)
                        if (method == null) {
                            val classKey = (ExpandableListView.getPackedPositionChild(0L) + 13125).toChar()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (LayoutInfo.resolveClass(
                                classKey,
                                3429 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                46 - TextUtils.getOffsetAfter("", 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(827391089, method)
                        }
                        (method as Method).invoke(null, seed, keyOffset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((table!![tableIndex].toLong() xor XOR_KEY).toInt().toByte() +
                            (baseValue.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![seed + (keyOffset.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (baseValue.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // If length is zero or negative, the loop is skipped and output[0] receives an empty
            // string.
            if (length > 0) {
                // The start position is seed + length - 2 plus the unmasked keyOffset plus
                // missing. Reading then moves backwards through the table, one entry per char.
                cursor.position = seed + length - 2 + (keyOffset.toLong() xor XOR_KEY).toInt() + missing
                // The first char comes from a reflective helper given the cursor, step, cursorSeed
                // and builder. Its name is decoded by decodeKeyBytes, and the cursor's current
                // char is appended to the builder it returns.
                val target = try {
                    var method: Any? = LayoutInfo.methodCache.get(760354285)
                    if (method == null) {
                        val classKey = (ImageFormat.getBitsPerPixel(0) + 4352).toChar()
                        val classIndex = 880 - Color.argb(0, 0, 0, 0)
                        val minVolume = AudioTrack.getMinVolume()
                        val methodClass = LayoutInfo.resolveClass(
                            classKey,
                            classIndex,
                            66 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeKeyBytes(0, 0, 0, nameHolder)
                        method = methodClass.getMethod(
                            nameHolder[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        LayoutInfo.methodCache.put(760354285, method)
                    }
                    (method as Method).invoke(null, cursor, step, cursorSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(cursor.current)
                cursor.previous = cursor.current
                // The unmasked copy is used only to test whether byteTable exists. Each loop step
                // unmasks its own entry again.
                var bytes = byteTable
                if (bytes != null) {
                    val mapped = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        mapped[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = mapped
                }
                val useBytes = if (bytes != null) 1 else 0
                cursor.count = 1
                // cursor.count starts at 1 because the helper already produced the first char, so
                // length chars are emitted in total.
                while (cursor.count < length) {
                    if (useBytes != 0) {
                        // Each char is the previous char plus ((entry + addend) xor mask), with
                        // the sum first truncated to the table's element width. For example,
                        // previous 'a' (97) with entry + addend = 3 and mask 0 gives 100, 'd'.
                        val value = (byteTable!![cursor.position--].toLong() xor XOR_KEY).toInt().toByte()
                        cursor.current =
                            (cursor.previous.code + ((value + addend).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        // Same rule as the byte path, but the sum is truncated to a Short before
                        // the xor, so larger steps between chars are possible.
                        val value = (shortTable!![cursor.position--].toLong() xor XOR_KEY).toInt().toShort()
                        cursor.current =
                            (cursor.previous.code + ((value + addend).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(cursor.current)
                    cursor.previous = cursor.current
                    cursor.count++
                }
            }
            // Written to output[0] on every path, including the empty result when length was not
            // positive.
            output[0] = builder.toString()
        }

        private fun decodeKeyBytes(
            count: Short,
            keyLow: Short,
            keyHigh: Byte,
            output: Array<Any?>
        ) {
            // Mirrors decodeBytes, but each next byte subtracts the source byte from the running
            // value. The key starts at 3 * keyHigh + 4 and advances after each read.
            var key = keyHigh * 3 + 4
            val source = keyBytes
            val doubled = count * 2
            var value = 103 - keyLow * 2
            // Length is 1 - 2 * count, as in decodeBytes. With count 0 only the starting value is
            // written and keyBytes is never read.
            val data = ByteArray(1 - doubled)
            val last = 0 - doubled
            // index starts at -1 because it is incremented before each write, so the first byte
            // lands in slot 0.
            var index = -1
            if (source == null) {
                key++
                value = -value + last
                index = -1
            }
            while (true) {
                index++
                data[index] = value.toByte()
                if (index == last) {
                    output[0] = String(data, Charsets.ISO_8859_1)
                    return
                }
                // The read comes before key++, so the first byte consumed is at the starting key
                // itself. decodeBytes, by contrast, increments first.
                val next = source!![key]
                key++
                value = -next + value
            }
        }

        private fun initKeyBytes() {
            keyBytes = byteArrayOf()
            // keyBytes is the table decodeKeyBytes reads. keyBytesBase is set alongside it.
            keyBytesBase = 233
        }
    }

}
