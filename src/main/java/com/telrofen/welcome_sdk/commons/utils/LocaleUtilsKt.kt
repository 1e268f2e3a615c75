/*
 * Turns a string holding a separator into a Locale from its first two parts, and sets Restring's
 * locale only when it changes. The separator, the split delimiter and a debug message come from a
 * private decoder. The decoder maps each input unit through an alphabet that is itself rewritten
 * entry by entry by a reflected method, then subtracts a key obtained from another reflected
 * method. Reflected methods are cached in LayoutInfo.methodCache under fixed keys, and their names
 * are built by methodName from a byte table.
 */
@file:JvmName("LocaleUtilsKt")

package com.telrofen.welcome_sdk.commons.utils

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import dev.b3nedikt.restring.Restring
import timber.log.Timber
import java.lang.reflect.Method
import java.util.Locale

/**
 * Table read by methodName. Each byte after the first subtracts the next entry, starting at offset
 * * 2 + 4.
 */
private val nameTable: ByteArray? = byteArrayOf()

/**
 * Passed to the reflected key method, whose result is subtracted from every looked-up character.
 */
private val alphabetShift: Int = -2034609868

/**
 * Checked only when useByteInput is false.
 */
private val useCharInput: Boolean = true

/**
 * Checked first, so while it is true the byte input is the one decoded and charInput is never
 * read.
 */
private val useByteInput: Boolean = true

/**
 * When null, decode skips the per-entry rewrite and the table stays null.
 */
private val alphabet: CharArray? = charArrayOf()

/**
 * The locale is compared with equals, so an equal locale is never reassigned.
 */
fun Restring.setLocale(locale: Locale) {
    if (Restring.locale != locale) {
        Restring.locale = locale
    }
}

/**
 * Returns the default locale when the separator is absent. Parts beyond the second are ignored,
 * and fewer than two parts make parts[1] throw.
 */
fun parseLocale(value: String): Locale {
    val separator = decode(null, "", null, 126 - android.os.Process.getGidForName("")).intern()
    if (value.contains(separator)) {
        val delimiter = decode(null, "", null, 127 - TextUtils.indexOf("", "", 0, 0)).intern()
        // The split delimiter is decoded separately from the containment test above, so the two
        // strings are produced by different calls.
        val parts = value.split(delimiter).toTypedArray()
        return Locale(parts[0], parts[1])
    }
    // Logged at debug level before falling back to the device default locale.
    Timber.d(decode(null, "", null, View.combineMeasuredStates(0, 0) + 127).intern())
    return Locale.getDefault()
}

// Decodes an obfuscated string by reverse lookup in a reflectively transformed alphabet.
private fun decode(charInput: String?, byteInput: String?, intInput: IntArray?, shift: Int): String {
    // ISO_8859_1 encodes each char as one byte. Bytes are signed, so a value such as 0xE9 reads as
    // -23 before shift is added.
    val bytes = byteInput?.toByteArray(Charsets.ISO_8859_1)
    val chars = charInput?.toCharArray()
    val cursor = DecodeCursor()
    var table = alphabet
    try {
        // Each alphabet entry is passed through the reflected mapping method, and the mapped array
        // replaces the table for all later lookups.
        if (table != null) {
            val length = table.size
            val mapped = CharArray(length)
            for (i in 0 until length) {
                var mapMethod = LayoutInfo.methodCache.get(202437794)
                if (mapMethod == null) {
                    val owner = LayoutInfo.loadClass(
                        ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 54877).toChar(),
                        2550 - Drawable.resolveOpacity(0, 0),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 42
                    ) as Class<*>
                    mapMethod = owner.getMethod(methodName(0, 0, 1), Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(202437794, mapMethod)
                }
                mapped[i] = (mapMethod as Method).invoke(null, table[i].code) as Char
            }
            table = mapped
        }
        // The key method takes one int and its result must be a boxed Int.
        var keyMethod = LayoutInfo.methodCache.get(-1714181063)
        if (keyMethod == null) {
            val owner = LayoutInfo.loadClass(
                TextUtils.indexOf("", "", 0).toChar(),
                3104 - TextUtils.lastIndexOf("", '0', 0, 0),
                42 - (ViewConfiguration.getLongPressTimeout() shr 16)
            ) as Class<*>
            keyMethod = owner.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
            LayoutInfo.methodCache.put(-1714181063, keyMethod)
        }
        val shiftKey = (keyMethod as Method).invoke(null, alphabetShift) as Int
        // The input is read from the end, so output[p] comes from input[length - 1 - p]. With
        // length 3, position 0 reads input index 2.
        if (useByteInput) {
            cursor.length = bytes!!.size
            val output = CharArray(cursor.length)
            cursor.position = 0
            // Only the reflected advance call, given the cursor as both arguments, moves position
            // forward.
            while (cursor.position < cursor.length) {
                output[cursor.position] =
                    (table!![bytes[cursor.length - 1 - cursor.position] + shift].code - shiftKey).toChar()
                var advanceMethod = LayoutInfo.methodCache.get(-363288981)
                if (advanceMethod == null) {
                    val owner = LayoutInfo.loadClass(
                        ExpandableListView.getPackedPositionGroup(0L).toChar(),
                        View.resolveSize(0, 0) + 543,
                        TextUtils.lastIndexOf("", '0') + 31
                    ) as Class<*>
                    advanceMethod = owner.getMethod(methodName(0, 0, 2), Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(-363288981, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, cursor, cursor)
            }
            return String(output)
        }
        if (useCharInput) {
            cursor.length = chars!!.size
            val output = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                output[cursor.position] =
                    (table!![chars[cursor.length - 1 - cursor.position] - shift.toChar()].code - shiftKey).toChar()
                var advanceMethod = LayoutInfo.methodCache.get(-363288981)
                if (advanceMethod == null) {
                    val owner = LayoutInfo.loadClass(
                        View.getDefaultSize(0, 0).toChar(),
                        543 - (ViewConfiguration.getTouchSlop() shr 8),
                        TextUtils.lastIndexOf("", '0') + 31
                    ) as Class<*>
                    advanceMethod = owner.getMethod(methodName(0, 0, 2), Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(-363288981, advanceMethod)
                }
                (advanceMethod as Method).invoke(null, cursor, cursor)
            }
            return String(output)
        }
        // The int-array path advances the cursor itself instead of calling a reflected method.
        var next = 0
        cursor.length = intInput!!.size
        val output = CharArray(cursor.length)
        while (true) {
            cursor.position = next
            if (cursor.position >= cursor.length) {
                break
            }
            output[cursor.position] =
                (table!![intInput[cursor.length - 1 - cursor.position] - shift].code - shiftKey).toChar()
            next = cursor.position + 1
        }
        return String(output)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}

// Builds the name of a reflectively looked-up method from the name table.
@Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
private fun methodName(offset: Int, step: Int, base: Short): String {
    // count is 1 - step * 3, so the callers' step of 0 yields a one-byte name equal to 114 - base.
    // For example, base 2 gives 112, and the table is never read.
    var position = offset * 2 + 4
    val count = 1 - step * 3
    val table = nameTable
    var value = 114 - base
    val bytes = ByteArray(count)
    var index = 0
    // With no table, the start value becomes position - value and position moves on by one.
    if (table == null) {
        value = position++ + -value
    }
    while (true) {
        val nextIndex = index + 1
        bytes[index] = value.toByte()
        if (nextIndex == count) {
            return java.lang.String(bytes, 0).toString()
        }
        val delta = table!![position]
        position++
        value += -delta
        index = nextIndex
    }
}
