/*
 * FormAdapter backs a spinner whose first row is a hint. The private constructor puts the hint at
 * index 0 of items, followed by the supplied values. Every row, closed or drop-down, is rendered
 * by bindView: it reuses the ViewHolder stored in a convert view's tag, or inflates a new view and
 * tags it. getView reaches bindView through the companion's dispatch and bindFromArgs with the
 * spinner layout, while getDropDownView passes the drop-down layout directly. The companion's
 * sideState and sideStateNext counters are static, so all instances share them; each method
 * advances them modulo 128 and tests their parity. decryptString and decodeName build strings
 * through methods looked up by reflection and cached in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.commons.ui.adapter

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ExpandableListView
import android.widget.TextView
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.R
import java.lang.reflect.Method

class FormAdapter
/**
 * The super call gets a layout but no item list, so ArrayAdapter's own storage stays empty;
 * getCount and getItem are overridden to read items instead. textAlignment is fixed per instance
 * by the public constructors and is passed to every ViewHolder.bind call.
 */
private constructor(context: Context, values: List<String>, hint: String, private val textAlignment: Int) :
    ArrayAdapter<Any>(context, R.layout.onboard_sdk_spinner_view) {

    // Used only by bindView, and only when there is no convert view to reuse.
    private val inflater: LayoutInflater

    // Index 0 is always the hint and values start at index 1, so the size is values plus one.
    private val items: MutableList<String> = ArrayList()

    init {
        // For any minimum fling velocity below 65536 the right shift yields 0, so the offset is 9.
        val offset = (9 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toByte()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // While the clock reads above zero the sign term is 1 and length is 15.
        val length = 16 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
        val serviceName = arrayOfNulls<Any>(1)
        // The encoded argument is empty, so decryptString writes an empty string to serviceName[0]
        // at its first check and returns before it uses offset or length.
        decryptString("", offset, length, serviceName)
        // The service name is hidden in an emptied table: the inflater is looked up by its class.
        inflater = LayoutInflater.from(context)
        // The hint must be added before the values, because ViewHolder.bind treats position 0 as
        // the hint row.
        items.add(hint)
        items.addAll(values)
    }

    // Passes alignment 4, which is neither TEXT_ALIGNMENT_TEXT_START (2) nor
    // TEXT_ALIGNMENT_TEXT_END (3), so bind leaves the TextView's alignment and padding as
    // inflated.
    constructor(context: Context, values: Array<String>, hint: String) : this(context, values.toList(), hint, 4)

    // The Byte t only selects this overload and its value is never read; alignment 2 (TEXT_START)
    // makes bind apply the start alignment and the form padding.
    constructor(context: Context, values: Array<String>, hint: String, t: Byte) : this(context, values.toList(), hint, 2)

    // Returns the row string from getItemText, so position 0 yields the hint itself. Along the way
    // it moves the shared counters forward by 109 and then 89, both modulo 128.
    override fun getItem(position: Int): Any {
        val next = sideStateNext + 109
        sideState = next % 128
        val text = getItemText(position)
        val check = sideState + 89
        sideStateNext = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    // Reports the row count including the hint; for example, three values give 4 rows.
    override fun getCount(): Int {
        val next = sideStateNext + 91
        sideState = next % 128
        val size = items.size
        val check = sideStateNext + 21
        sideState = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return size
    }

    // The parity check is taken from the counter before the lookup. A position outside 0 until
    // items.size fails with the list's IndexOutOfBoundsException.
    private fun getItemText(position: Int): String {
        val next = sideStateNext + 37
        sideState = next % 128
        val check = next % 2
        val text = items[position]
        if (check != 0) {
            throw NullPointerException()
        }
        return text
    }

    // Drop-down rows go straight to bindView with the drop-down layout, unlike getView, which goes
    // through dispatch.
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val next = sideStateNext + 5
        sideState = next % 128
        val view = bindView(position, convertView, parent, R.layout.onboard_sdk_spinner_drop_down_view)
        val after = sideStateNext + 87
        sideState = after % 128
        return view
    }

    // sideState is copied into counter before sideStateNext is written, so both parity tests in
    // this method use the value from the previous call.
    private fun bindView(position: Int, convertView: View?, parent: ViewGroup, layoutId: Int): View {
        val counter = sideState
        val check = counter + 41
        sideStateNext = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        val cachedView: View
        val holder: ViewHolder
        // A recycled view must carry the ViewHolder that this method stored in its tag; any other
        // tag makes the cast fail with ClassCastException.
        if (convertView != null) {
            cachedView = convertView
            val next = counter + 101
            sideStateNext = next % 128
            if (next % 2 == 0) {
                holder = cachedView.tag as ViewHolder
                val trap = 31 / 0
            } else {
                holder = cachedView.tag as ViewHolder
            }
        } else {
            // attachToRoot is false because the AdapterView adds the returned view to the parent
            // itself.
            cachedView = inflater.inflate(layoutId, parent, false)
            holder = ViewHolder(cachedView)
            // Storing the holder in the tag is what lets the convert-view branch skip findViewById
            // the next time this view is reused.
            cachedView.tag = holder
        }
        // Binding runs on both paths, so a recycled view always gets the text and hint of its new
        // position.
        holder.bind(getItemText(position), position, textAlignment)
        return cachedView
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The array carries this adapter, the position, the convert view and the parent in that
        // order, which is the order bindFromArgs casts them in. dispatch does not read the two
        // option numbers or the separate position.
        return dispatch(arrayOf<Any?>(this, position, convertView, parent), 317193895, -317193895, position) as View
    }

    // Caches the row's TextView so that a reused view needs no second lookup.
    private class ViewHolder(view: View) {

        /**
         * The !! throws if the inflated layout has no view with id text, so both spinner layouts
         * must contain one.
         */
        private val textView: TextView = view.findViewById(R.id.text)!!

        fun bind(text: String, position: Int, textAlignment: Int) {
            // holderState is never assigned after its initial 0, so check is always 35, which is
            // odd, and the throw is never reached.
            val check = holderState + 35
            holderStateNext = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            // The hint row shows its string through the hint property with empty text, so it keeps
            // hint styling. Every other row clears the hint, so a recycled view that was the hint
            // row does not keep showing it.
            if (position == 0) {
                textView.hint = text
                textView.text = ""
            } else {
                textView.hint = ""
                textView.text = text
            }
            // Only the start and end alignments (2 and 3) take this branch; the value 4 from the
            // three-argument constructor skips it.
            if (textAlignment == View.TEXT_ALIGNMENT_TEXT_START || textAlignment == View.TEXT_ALIGNMENT_TEXT_END) {
                // handle enforced text alignments
                val paddingVertical = textView.resources.getDimensionPixelSize(
                    R.dimen.onboard_sdk_ekyc_form_text_padding
                )
                textView.textAlignment = textAlignment
                // The value in paddingVertical goes to the left and right padding, and the
                // inflated top and bottom padding are kept.
                textView.setPadding(paddingVertical, textView.paddingTop, paddingVertical, textView.paddingBottom)
                val next = holderState + 23
                holderStateNext = next % 128
            }
        }

        companion object {
            // Counters driving the control-flow checks in bind
            private var holderState: Int = 0
            private var holderStateNext: Int = 1
        }
    }

    // Shared by every FormAdapter. decodeKeyBytes and cipherTable are set once by the init block
    // below, while the state and side counters change on every call.
    companion object {
        private var decodeKeyBytes: ByteArray? = null
        private var keySalt: Int = 0
        private var cipherChar: Char = '\u0000'
        private var cipherTable: CharArray? = null
        private var stateSlotA: Int = 0
        private var stateSlotB: Int = 0
        private var sideState: Int = 0
        private var sideStateNext: Int = 0

        /**
         * initKeys runs before initCipher, and the counters are reset in between, so the first
         * adapter call sees sideState 0 and sideStateNext 1.
         */
        init {
            initKeys()
            stateSlotA = 0
            stateSlotB = 1
            sideState = 0
            sideStateNext = 1
            initCipher()
            // Worked through: sideStateNext is 1, so next is 70 and sideState becomes 70. 70 is
            // even, so the throw is skipped.
            val next = sideStateNext + 69
            sideState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        // Entry point of getView: args are the adapter, position, convert view and parent
        @JvmStatic
        fun dispatch(args: Array<Any?>, invokeOption: Int, invokeOptionNegated: Int, position: Int): Any {
            // Only args is forwarded; invokeOption, invokeOptionNegated and position do not affect
            // the result.
            return bindFromArgs(args)
        }

        private fun bindFromArgs(args: Array<Any?>): Any {
            val adapter = args[0] as FormAdapter
            // Reading the position through Number accepts the boxed Int that getView places in the
            // array.
            val position = (args[1] as Number).toInt()
            val convertView = args[2] as View?
            val parent = args[3] as ViewGroup?
            val next = sideStateNext + 85
            sideState = next % 128
            val view: View
            if (next % 2 != 0) {
                // The parent is asserted non-null here, so a null in args[3] fails with
                // NullPointerException before bindView runs.
                view = adapter.bindView(position, convertView, parent!!, R.layout.onboard_sdk_spinner_view)
                val trap = 0 / 0
            } else {
                view = adapter.bindView(position, convertView, parent!!, R.layout.onboard_sdk_spinner_view)
            }
            return view
        }

        // Decodes an obfuscated string with a reflectively resolved digraph table; the result goes to out[0]
        private fun decryptString(encoded: String?, offset: Byte, length: Int, out: Array<Any?>) {
            // The constructor's only call passes an empty string, so that call ends here and
            // out[0] becomes an empty string.
            if (encoded.isNullOrEmpty()) {
                out[0] = ""
                return
            }
            val input = encoded?.toCharArray()
            val state = CipherState()
            var table = cipherTable
            // A non-null table has every char mapped through the reflected one-int method. With
            // the empty array that initCipher installs, the loop runs zero times and converted is
            // empty too.
            if (table != null) {
                val size = table.size
                val converted = CharArray(size)
                for (i in 0 until size) {
                    val c = table[i]
                    val mapped = try {
                        val args = arrayOf<Any?>(c.code)
                        // The Method is cached under a fixed key, so the class lookup and
                        // decodeName run only on the first miss; the later gridSize lookup shares
                        // the same key.
                        var method = LayoutInfo.methodCache.get(1555887860)
                        if (method == null) {
                            val cls = LayoutInfo.loadClass(
                                (View.MeasureSpec.getSize(0) + 31626).toChar(),
                                (KeyEvent.getMaxKeyCode() shr 16) + 686,
                                (android.os.Process.getThreadPriority(0) + 20 shr 6) + 65
                            ) as Class<*>
                            val b1: Byte = 0
                            val b2: Byte = b1
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b1.toShort(), b2.toShort(), b2.toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(1555887860, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the invoked method's exception in
                        // InvocationTargetException; rethrowing its cause surfaces the original
                        // error instead.
                        throw e.cause ?: e
                    }
                    converted[i] = mapped
                }
                table = converted
            }
            val c = cipherChar
            // gridSize comes from mapping cipherChar through the same cached method. Its char code
            // is the row width used by every row * gridSize + column index below.
            val gridSize = try {
                val args = arrayOf<Any?>(c.code)
                var method = LayoutInfo.methodCache.get(1555887860)
                if (method == null) {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val cls = LayoutInfo.loadClass(
                        ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 31627).toChar(),
                        686 - Color.alpha(0),
                        65 - Color.alpha(0)
                    ) as Class<*>
                    val b1: Byte = 0
                    val b2: Byte = b1
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b1.toShort(), b2.toShort(), b2.toShort(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(1555887860, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val output = CharArray(length)
            val end: Int
            // Pairs need two chars, so an odd length leaves the last char to be handled alone
            // before the pair loop.
            if (length % 2 != 0) {
                val next = stateSlotB + 75
                stateSlotA = next % 128
                if (next % 2 != 0) {
                    end = length + 29
                    output[end] = (input!![end].code % offset).toChar()
                } else {
                    // Worked through: length 15 gives end 14. output[14] is input[14] minus
                    // offset, and the pairs then cover indexes 0 to 13.
                    end = length - 1
                    output[end] = (input!![end].code - offset).toChar()
                }
            } else {
                end = length
            }
            // The pair loop runs only when end is above 1, so an input of one char gets no pair
            // handling.
            if (end > 1) {
                val next = stateSlotB + 49
                stateSlotA = next % 128
                if (next % 2 != 0) {
                    state.index = 1
                } else {
                    state.index = 0
                }
                while (state.index < end) {
                    state.first = input!![state.index]
                    state.second = input[state.index + 1]
                    // Two identical chars bypass the table and are each shifted down by offset.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - offset).toChar()
                        output[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        // The reflected method receives the shared CipherState several times and
                        // gridSize three times; its Int result is compared with
                        // state.secondColumn. The row and column fields used in the branches below
                        // are read from state.
                        val column = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = gridSize.code
                            args[10] = state
                            args[9] = state
                            args[8] = gridSize.code
                            args[7] = state
                            args[6] = state
                            args[5] = gridSize.code
                            args[4] = state
                            args[3] = state
                            args[2] = gridSize.code
                            args[1] = state
                            args[0] = state
                            var method = LayoutInfo.methodCache.get(-1754146101)
                            if (method == null) {
                                val cls = LayoutInfo.loadClass(
                                    (51699 - Color.blue(0)).toChar(),
                                    2897 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                    AndroidCharacter.getMirror('0').code - 19
                                ) as Class<*>
                                // The method name comes from decodeName, with its arguments taken
                                // from the size of decodeKeyBytes.
                                val b1 = decodeKeyBytes!!.size.toByte()
                                val b2 = (b1 - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b1.toShort(), b2.toShort(), b2.toShort(), name)
                                method = cls.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                LayoutInfo.methodCache.put(-1754146101, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the reflected result equals secondColumn, the first output char
                        // comes from an index that a second reflected method returns. The second
                        // char uses the plain row-major index.
                        if (column == state.secondColumn) {
                            val step = stateSlotA + 77
                            stateSlotB = step % 128
                            val firstIndex = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = gridSize.code
                                args[8] = state
                                args[7] = gridSize.code
                                args[6] = gridSize.code
                                args[5] = state
                                args[4] = state
                                args[3] = gridSize.code
                                args[2] = gridSize.code
                                args[1] = state
                                args[0] = state
                                var method = LayoutInfo.methodCache.get(550220432)
                                if (method == null) {
                                    val cls = LayoutInfo.loadClass(
                                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                        2119 - View.combineMeasuredStates(0, 0),
                                        View.getDefaultSize(0, 0) + 53
                                    ) as Class<*>
                                    val b1 = (decodeKeyBytes!![1] - 1).toByte()
                                    val b2 = (b1 - 3).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(b1.toShort(), b2.toShort(), b2.toShort(), name)
                                    method = cls.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    LayoutInfo.methodCache.put(550220432, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Example: gridSize 5, secondRow 2 and secondColumn 3 give index 13.
                            val secondIndex = state.secondRow * gridSize.code + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val step = stateSlotB + 99
                            stateSlotA = step % 128
                            // Both columns move one step left with wrap-around. Adding gridSize
                            // minus 1 before the modulo keeps the result non-negative; column 0
                            // with gridSize 5 becomes (0 + 4) % 5 = 4.
                            state.firstColumn = (state.firstColumn + gridSize.code - 1) % gridSize.code
                            state.secondColumn = (state.secondColumn + gridSize.code - 1) % gridSize.code
                            val firstIndex = state.firstRow * gridSize.code + state.firstColumn
                            val secondIndex = state.secondRow * gridSize.code + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else {
                            // Rows differ and the columns are swapped between the two chars.
                            // Example: gridSize 5, row 1 column 0 and row 3 column 2 give indexes
                            // 7 and 15.
                            val firstIndex = state.firstRow * gridSize.code + state.secondColumn
                            val secondIndex = state.secondRow * gridSize.code + state.firstColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Steps over the pair just written, so each char is read once.
                    state.index += 2
                }
            }
            // Every char, including an unpaired last one, is XORed with 0x359a before the string
            // is built.
            for (i in 0 until length) {
                output[i] = (output[i].code xor 0x359a).toChar()
            }
            out[0] = String(output)
        }

        private fun initCipher() {
            // An empty but non-null table is installed, so decryptString's table-mapping loop runs
            // but maps nothing.
            cipherChar = '\uf35c'
            cipherTable = CharArray(0)
        }

        // Builds a reflective method name from decodeKeyBytes; the result goes to out[0]
        private fun decodeName(base: Short, lengthFactor: Short, indexFactor: Short, out: Array<Any?>) {
            // Reading of decodeKeyBytes starts at 3 * indexFactor + 4, and the result holds 1 - 4
            // * lengthFactor bytes.
            var index = indexFactor * 3 + 4
            val scaled = lengthFactor * 4
            val bytes = decodeKeyBytes
            // The first byte is 121 minus base; each later byte adds the next key byte to the
            // running value.
            var value = 121 - base
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var pos: Int
            // With a null key array, the start value is offset by last and the read index moves
            // one step ahead.
            if (bytes == null) {
                pos = 0
                value = last + value
                index++
            } else {
                pos = 0
            }
            while (true) {
                result[pos] = value.toByte()
                // When lengthFactor is 0, last is 0, so one byte is written and the method returns
                // without reading the key array.
                if (pos == last) {
                    // This String constructor takes 0 as the high byte, so each byte becomes the
                    // char with the same low eight bits.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                pos++
                value += bytes!![index]
                index++
            }
        }

        private fun initKeys() {
            // Installs an empty key array and sets keySalt, which nothing in this class reads.
            decodeKeyBytes = ByteArray(0)
            keySalt = 230
        }
    }
}
