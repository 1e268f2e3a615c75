/*
 * Encrypts a secret key and a payload with a public key and serializes the two ciphertexts to
 * JSON. generateSecretKey, generateRandom16Bytes and generateRandomBytes supply key material.
 * encrypt passes the secret key's encoded bytes and the payload through one OAEP cipher built from
 * the caller's public key, and packs both ciphertexts into an EncryptedExchange. toJson and
 * buildJson turn that exchange into a JSONObject. Algorithm, digest and field names are not
 * literals: private decode helpers rebuild them at runtime, calling mixing steps found by
 * reflection and cached in LayoutInfo.methodCache, while the top-level functions also update
 * shared file-level counters.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.commons.extensions.toEncodedString
import java.io.IOException
import java.lang.reflect.Method
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import java.util.Arrays
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import org.json.JSONException
import org.json.JSONObject


/**
 * Holds two ciphertext byte arrays produced by encrypt; equals and hashCode both compare the
 * arrays by content, so two exchanges built from separate arrays with equal bytes are equal and
 * hash alike.
 */
class EncryptedExchange(

    private val encryptedKeyField: ByteArray,

    private val encryptedIvField: ByteArray

) {

    /**
     * Returns the stored array itself rather than a copy, so a caller that writes into it changes
     * this exchange, including its equality and hash code.
     */
    val encryptedKey: ByteArray
        get() = encryptedKeyField

    /**
     * Despite the name, encrypt stores the ciphertext of the payload here, because it passes that
     * as the second constructor argument.
     */
    val encryptedIv: ByteArray
        get() = encryptedIvField

    /**
     * The call is routed through invokeHashCode, which reads only the first array element and
     * ignores the three integers; the result is Arrays.hashCode(key) * 31 + Arrays.hashCode(iv).
     * For two empty arrays each Arrays.hashCode is 1, giving 1 * 31 + 1 = 32.
     */
    override fun hashCode(): Int {
        return invokeHashCode(arrayOf<Any?>(this), -1784730849, 1784730849, System.identityHashCode(this)) as Int
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // A null argument yields a null javaClass here, so it falls into this branch and returns
        // false, as does an object of any other class.
        if (javaClass != other?.javaClass) {
            return false
        }
        other as EncryptedExchange
        // Arrays.equals compares length and each byte, unlike ==, which on arrays would only
        // compare references.
        if (!Arrays.equals(encryptedKeyField, other.encryptedKeyField)) {
            return false
        }
        return Arrays.equals(encryptedIvField, other.encryptedIvField)
    }

    /**
     * Builds the text from three label strings, each rebuilt by decodeString into a one-slot array
     * and interned, with Arrays.toString of each field between them, which renders bytes as signed
     * decimals such as [1, -2].
     */
    override fun toString(): String {
        val arrays: String = Arrays.toString(encryptedKeyField)
        val arrays2: String = Arrays.toString(encryptedIvField)
        // 78 is only the initial capacity; the builder grows if the labels and array text are
        // longer.
        val builder = StringBuilder(78)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val firstChar = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 39278).toChar()
        val firstShift = 1208195844 - MotionEvent.axisFromString("")
        val objArr = arrayOfNulls<Any>(1)
        decodeString("", firstChar, "", "", firstShift, objArr)
        builder.append((objArr[0] as String).intern()).append(arrays)
        val secondChar = (View.resolveSizeAndState(0, 0, 0) + 21695).toChar()
        val secondShift = TextUtils.getTrimmedLength("")
        val objArr2 = arrayOfNulls<Any>(1)
        decodeString("", secondChar, "", "", secondShift, objArr2)
        builder.append((objArr2[0] as String).intern()).append(arrays2)
        val thirdChar = (View.resolveSizeAndState(0, 0, 0) + 9453).toChar()
        val thirdShift = 1388310065 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
        val objArr3 = arrayOfNulls<Any>(1)
        decodeString("", thirdChar, "", "", thirdShift, objArr3)
        return builder.append((objArr3[0] as String).intern()).toString()
    }

    /**
     * Holds the byte table and constants that the two private decoders below combine with their
     * arguments.
     */
    companion object {
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val encodedSeed = 111
        /**
         * These four constants are only combined with each other in the final xor of decodeString,
         * so together they contribute one fixed value to every output character; toChar keeps just
         * the low 16 bits.
         */
        private const val LONG_KEY = 6363980876132784292L
        private const val INT_KEY = -351689990
        private const val CHAR_KEY = '\uA2FA'
        private const val XOR_MASK = -0x2aeb298e14f65d06L

        // Only args[0] is used; the remaining parameters are ignored.
        @JvmStatic
        fun invokeHashCode(args: Array<Any?>, selector: Int, check: Int, identity: Int): Any {
            return computeHashCode(args)
        }

        /**
         * Throws ClassCastException if args[0] is not an EncryptedExchange; the 31 multiplier
         * matches the usual combining scheme for two field hashes.
         */
        private fun computeHashCode(args: Array<Any?>): Any {
            val exchange = args[0] as EncryptedExchange
            return Arrays.hashCode(exchange.encryptedKeyField) * 31 + Arrays.hashCode(exchange.encryptedIvField)
        }

        // Decodes an obfuscated string; the per-character mixing steps are looked up by reflection.
        private fun decodeString(data: String?, keyChar: Char, key: String?, table: String?, shift: Int, out: Array<Any?>) {
            // The key and table strings are copied before being changed, so the callers' strings
            // stay intact; null data, key or table fails at the !! checks below with
            // NullPointerException.
            val tableChars = table?.toCharArray()
            val keyChars = key?.toCharArray()
            val dataChars = data?.toCharArray()
            val state = PermissionOpenSettingsScreenKt()
            val keyLength = keyChars!!.size
            val keyCopy = CharArray(keyLength)
            val tableLength = tableChars!!.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
            // Only the first key character is xored with keyChar and only the third table
            // character shifted, so the key must hold at least one character and the table at
            // least three.
            keyCopy[0] = (keyCopy[0].code xor keyChar.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val dataLength = dataChars!!.size
            val result = CharArray(dataLength)
            // state carries the loop index and a result value between this loop and the reflective
            // steps, which read and update it, so state.index must be set before each call.
            state.index = 0
            while (state.index < dataLength) {
                val first: Int
                val second: Int
                try {
                    // Each reflective step is resolved only on the first call: the class comes
                    // from LayoutInfo.resolveClass, the method name from decodeBytes, and the
                    // Method is stored under a fixed integer key so later calls skip both.
                    var firstMethod = LayoutInfo.methodCache[2098027967]
                    if (firstMethod == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val holder = LayoutInfo.resolveClass(
                            (uptimeMillis.compareTo(0L) + 20882).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 1460,
                            33 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>
                        // encodedSeed is 111, so its low bit gives flag 1 and flagMinusOne 0, and
                        // decodeBytes is called with offset 1, start 0 and count 0.
                        val flag = (encodedSeed and 1).toByte()
                        val flagMinusOne = (flag - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeBytes(flag.toInt(), flagMinusOne.toShort(), flagMinusOne, names)
                        firstMethod = holder.getMethod(names[0] as String, Any::class.java)
                        LayoutInfo.methodCache.put(2098027967, firstMethod)
                    }
                    first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = LayoutInfo.methodCache[445522824]
                    if (secondMethod == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val holder = LayoutInfo.resolveClass(
                            (52232 - globalActionKeyTimeout.compareTo(0L)).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 1427,
                            33 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>
                        val zero = 0.toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toInt(), zero.toShort(), zero, names)
                        secondMethod = holder.getMethod(names[0] as String, Any::class.java)
                        LayoutInfo.methodCache.put(445522824, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // so rethrowing the cause surfaces the original exception; lookup failures
                    // have no cause and are rethrown as they are.
                    throw e.cause ?: e
                }
                // The key index cycles through the first four key characters, for example index 5
                // reads keyCopy[1], so the key needs at least four characters.
                val product = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = tableChar.code
                    args[1] = product
                    args[0] = state
                    var updateMethod = LayoutInfo.methodCache[353839383]
                    if (updateMethod == null) {
                        val scrollBarChar = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        val offset = 95 - TextUtils.lastIndexOf("", '0', 0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        updateMethod = (LayoutInfo.resolveClass(
                            scrollBarChar,
                            offset,
                            57 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(353839383, updateMethod)
                    }
                    (updateMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val product2 = keyCopy[second].code * 32718
                val tableChar2 = tableCopy[first]
                val mixed: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = tableChar2.code
                    args[0] = product2
                    var mixMethod = LayoutInfo.methodCache[-1751775216]
                    if (mixMethod == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val holder = LayoutInfo.resolveClass(
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 3239,
                            30 - Color.alpha(0)
                        ) as Class<*>
                        val zero = 0.toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeBytes(54, zero.toShort(), zero, names)
                        mixMethod = holder.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(-1751775216, mixMethod)
                    }
                    mixed = (mixMethod as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing the mixed value back into the table and state.result back into the key
                // makes each output character depend on all earlier ones, so the steps cannot be
                // reordered or skipped.
                tableCopy[second] = mixed
                keyCopy[second] = state.result.toChar()
                val position = state.index
                val dataChar = dataChars[state.index]
                // The output character is the updated key character xored with the data character
                // and the fixed constant term; toInt().toChar() keeps the low 16 bits.
                result[position] = (keyCopy[second].code.toLong() xor dataChar.code.toLong() xor (LONG_KEY xor XOR_MASK)
                        xor (INT_KEY.toLong() xor XOR_MASK).toInt().toLong()
                        xor (CHAR_KEY.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a string from encodedBytes, starting at a base value and subtracting successive table entries.
        private fun decodeBytes(offset: Int, start: Short, count: Byte, out: Array<Any?>) {
            // The output holds count * 3 + 1 bytes and reading starts at table index start * 2 +
            // 4. For example, count 0 gives one byte, so no table entry is read; count 1 gives
            // four bytes and consumes three entries from that index on.
            var value = start * 2 + 4
            val length = count * 3 + 1
            val source = encodedBytes
            val base = 120 - offset
            val result = ByteArray(length)
            var sourceIndex = value
            var step: Int
            var written: Int
            if (source == null) {
                step = length
                written = 0
            } else {
                value = base
                // The first byte is always 120 - offset; toByte keeps only its low 8 bits.
                result[0] = value.toByte()
                written = 1
                if (written == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                step = source[sourceIndex].toInt()
            }
            while (true) {
                // Each later byte is the previous value minus the next table entry, so the bytes
                // form a running difference chain.
                value += -step
                sourceIndex++
                result[written++] = value.toByte()
                if (written == length) {
                    break
                }
                step = source!![sourceIndex].toInt()
            }
            // ISO_8859_1 maps each byte to exactly one character from 0 to 255, so the string
            // length always equals the byte count.
            out[0] = String(result, Charsets.ISO_8859_1)
        }
    }
}

/**
 * File-level state shared by the top-level functions: encodedTable feeds decodeLiteral, and
 * tableOffset is not read by the functions in this file.
 */
private var encodedTable: ByteArray? = byteArrayOf()
private var tableOffset = 73
/**
 * rotationState and rotationIndex are updated modulo 128 by the decoders as they loop.
 */
private var rotationState = 0
private var rotationIndex = 1
/**
 * phaseCounter and phaseMirror are rewritten by every public function here; each update adds a
 * positive amount to a value from 0 to 127 and takes it modulo 128, so both stay in that range.
 */
private var phaseCounter = 0
private var phaseMirror = 1
/**
 * encodedChars and charTable are translated one character at a time through reflective methods
 * before each decode; when null, that step is skipped.
 */
private var encodedChars: CharArray? = charArrayOf()
/**
 * seedValue is passed to a reflective method in decodeString to obtain the shift subtracted from
 * every decoded character.
 */
private var seedValue = -2034609919
/**
 * useBytes and useChars select decodeString's input: the bytes source when useBytes is set, else
 * the chars source when useChars is set, else the int codes.
 */
private var useChars = true
private var useBytes = true
private var charTable: CharArray? = charArrayOf()

@Throws(IOException::class, JSONException::class)
fun buildJson(os: Array<Any?>, seed1: Int, seed2: Int, seed3: Int): Any {
    // Only os[0] is read, and it must be an EncryptedExchange; the three seed parameters play no
    // part in the result.
    val exchange = os[0] as EncryptedExchange
    val json = JSONObject()
    val firstName = arrayOfNulls<Any>(1)
    decodeWithPermutation(intArrayOf(), false, "", firstName)
    // The first field name is rebuilt by decodeWithPermutation, and the value is the key
    // ciphertext rendered by toEncodedString.
    json.put((firstName[0] as String).intern(), exchange.encryptedKey.toEncodedString())
    val shift = 127 - KeyEvent.keyCodeFromString("")
    val secondName = arrayOfNulls<Any>(1)
    decodeString(null, "", null, shift, secondName)
    // The second field name comes from decodeString, and its value holds the array stored as
    // encryptedIv, which encrypt fills with the payload ciphertext.
    json.put((secondName[0] as String).intern(), exchange.encryptedIv.toEncodedString())
    val counter = phaseMirror + 67
    phaseCounter = counter % 128
    return json
}

/**
 * The secret key comes from generateAesKey, which ignores the size computed here and always
 * generates a 256-bit key.
 */
fun generateSecretKey(): SecretKey {
    val counter = phaseCounter + 115
    phaseMirror = counter % 128
    val key = generateAesKey(if (counter % 2 == 0) 7476 else 256)
    val check = phaseCounter + 115
    phaseMirror = check % 128
    if (check % 2 == 0) {
        throw NullPointerException()
    }
    return key
}

// The requested size is ignored; the key is always 256 bits.
private fun generateAesKey(size: Int): SecretKey {
    val counter = phaseMirror + 61
    phaseCounter = counter % 128
    val shift = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 127
    val algorithm = arrayOfNulls<Any>(1)
    // The algorithm name is decoded at runtime, not written as a literal, and interned before use.
    decodeString(null, "", null, shift, algorithm)
    // KeyGenerator.getInstance throws NoSuchAlgorithmException if no installed provider supports
    // the decoded name.
    val keyGenerator = KeyGenerator.getInstance((algorithm[0] as String).intern())
    keyGenerator.init(256)
    val key = keyGenerator.generateKey()
    val check = phaseMirror + 115
    phaseCounter = check % 128
    if (check % 2 != 0) {
        throw NullPointerException()
    }
    return key
}

/**
 * Returns 16 bytes from generateRandomBytes.
 */
fun generateRandom16Bytes(): ByteArray {
    val counter = phaseCounter + 13
    phaseMirror = counter % 128
    val bytes = generateRandomBytes(16)
    val check = phaseCounter + 53
    phaseMirror = check % 128
    return bytes
}

/**
 * Each call creates its own SecureRandom; size 0 returns an empty array, and a negative size
 * throws NegativeArraySizeException.
 */
fun generateRandomBytes(size: Int): ByteArray {
    val bytes = ByteArray(size).apply {
        SecureRandom().nextBytes(this)
    }
    val counter = phaseMirror + 79
    phaseCounter = counter % 128
    return bytes
}

@Throws(InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class, NoSuchPaddingException::class, InvalidKeyException::class, IllegalBlockSizeException::class, BadPaddingException::class)
fun encrypt(secretKey: SecretKey, payload: ByteArray, publicKey: PublicKey): EncryptedExchange {
    val digestShift = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 127
    val digestName = arrayOfNulls<Any>(1)
    // The digest name for OAEP is decoded at runtime; the shift passed in comes from a platform
    // call on a fixed argument.
    decodeString(null, "", null, digestShift, digestName)
    val digest = (digestName[0] as String).intern()
    val mgfName = arrayOfNulls<Any>(1)
    decodeWithPermutation(intArrayOf(), true, "", mgfName)
    val mgf = (mgfName[0] as String).intern()
    // The spec combines the decoded digest and mask-function names with MGF1 over SHA-1 and the
    // default empty label source.
    val spec = OAEPParameterSpec(
        digest,
        mgf,
        MGF1ParameterSpec.SHA1,
        PSource.PSpecified.DEFAULT,
    )
    val transformationShift = 126 - ImageFormat.getBitsPerPixel(0)
    val transformation = arrayOfNulls<Any>(1)
    decodeString(null, "", null, transformationShift, transformation)
    // The transformation string is decoded as well; the cipher is put in encrypt mode with the
    // public key and the OAEP spec.
    val cipher = Cipher.getInstance((transformation[0] as String).intern()).apply {
        init(Cipher.ENCRYPT_MODE, publicKey, spec)
    }
    // doFinal resets the cipher to its state after init, so the same instance encrypts the key
    // bytes and then the payload as two separate operations.
    val encryptedAesKey = cipher.doFinal(secretKey.encoded)
    val encryptedPayload = cipher.doFinal(payload)
    // Key ciphertext goes first and payload ciphertext second, matching the fields encryptedKey
    // and encryptedIv.
    val exchange = EncryptedExchange(encryptedAesKey, encryptedPayload)
    val check = phaseMirror + 81
    phaseCounter = check % 128
    if (check % 2 != 0) {
        throw ArithmeticException("/ by zero")
    }
    return exchange
}

private fun decodeString(codes: IntArray?, bytesSource: String?, charsSource: String?, shift: Int, out: Array<Any?>) {
    val chars = charsSource?.toCharArray()
    val bytes = if (bytesSource != null) {
        val counter = rotationState + 115
        rotationIndex = counter % 128
        bytesSource.toByteArray(charset(""))
    } else {
        null
    }
    // cursor holds the loop length and position; the advancing step is a reflective call, so
    // position changes only inside that call.
    val cursor = DecodeCursor()
    var table = charTable
    // Before decoding, each table character is mapped through a cached reflective method into a
    // fresh array, and the result replaces the table for this call.
    if (table != null) {
        val counter = rotationState + 37
        rotationIndex = counter % 128
        val length = table.size
        val decodedTable = CharArray(length)
        for (position in 0 until length) {
            val current = table[position]
            // Each table entry is mapped through a method resolved reflectively and cached by key.
            val mapped = try {
                val args = arrayOf<Any?>(current.code)
                var method = LayoutInfo.methodCache.get(202437794)
                if (method == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val classKey = (54877 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
                    val classOffset = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 2550
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val target = LayoutInfo.loadClass(classKey, classOffset,
                        41 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeLiteral(zero.toInt(), (zero.toInt() or 0x2a).toShort(), zero.toShort(), name)
                    method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(202437794, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decodedTable[position] = mapped
        }
        table = decodedTable
    }
    val seed = seedValue
    // shiftValue is computed once per call from seedValue and subtracted from every output
    // character below.
    val shiftValue = try {
        val args = arrayOf<Any?>(seed)
        var method = LayoutInfo.methodCache.get(-1714181063)
        if (method == null) {
            val classKey = Color.alpha(0).toChar()
            val threadTime = SystemClock.currentThreadTimeMillis()
            val target = LayoutInfo.loadClass(classKey,
                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 3104,
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 42) as Class<*>
            val zero: Byte = 0
            val name = arrayOfNulls<Any>(1)
            decodeLiteral(zero.toInt(), (zero.toInt() or 0x2b).toShort(), zero.toShort(), name)
            method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            LayoutInfo.methodCache.put(-1714181063, method)
        }
        (method as Method).invoke(null, *args) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    // The bytes path reads the input backwards: for length 3, position 0 reads bytes[2] and
    // position 2 reads bytes[0]. Each byte plus shift indexes the table, and shiftValue is then
    // subtracted from that entry.
    if (useBytes) {
        cursor.length = bytes!!.size
        val result = CharArray(cursor.length)
        cursor.position = 0
        // The loop stops only when the reflective step called below with the cursor moves
        // cursor.position up to cursor.length.
        while (cursor.position < cursor.length) {
            result[cursor.position] = (table!![bytes[cursor.length - 1 - cursor.position] + shift].code - shiftValue).toChar()
            // Advances the cursor.
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method = LayoutInfo.methodCache.get(-363288981)
                if (method == null) {
                    val target = LayoutInfo.loadClass(View.resolveSizeAndState(0, 0, 0).toChar(),
                        543 - TextUtils.getOffsetBefore("", 0), 30 - TextUtils.indexOf("", "")) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeLiteral(zero.toInt(), (zero.toInt() or 0x29).toShort(), zero.toShort(), name)
                    method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(-363288981, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(result)
        return
    }
    if (useChars) {
        cursor.length = chars!!.size
        val result = CharArray(cursor.length)
        cursor.position = 0
        while (cursor.position < cursor.length) {
            val counter = rotationIndex + 87
            rotationState = counter % 128
            if (counter % 2 != 0) {
                result[cursor.position] = (table!![chars[(cursor.length % 0) shl cursor.position].code + shift].code shl shiftValue).toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = LayoutInfo.methodCache.get(-363288981)
                    if (method == null) {
                        val target = LayoutInfo.loadClass((ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            543 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            TextUtils.getCapsMode("", 0, 0) + 30) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(zero.toInt(), (zero.toInt() or 0x29).toShort(), zero.toShort(), name)
                        method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-363288981, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // Reads the chars input backwards like the bytes path, but subtracts shift from
                // the character code before it indexes the table.
                result[cursor.position] = (table!![chars[cursor.length - 1 - cursor.position].code - shift].code - shiftValue).toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = LayoutInfo.methodCache.get(-363288981)
                    if (method == null) {
                        val target = LayoutInfo.loadClass((ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            543 - TextUtils.indexOf("", "", 0),
                            30 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(zero.toInt(), (zero.toInt() or 0x29).toShort(), zero.toShort(), name)
                        method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-363288981, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        out[0] = String(result)
        return
    }
    cursor.length = codes!!.size
    val result = CharArray(cursor.length)
    cursor.position = 0
    while (cursor.position < cursor.length) {
        val counter = rotationIndex + 25
        rotationState = counter % 128
        val nextPosition: Int
        if (counter % 2 != 0) {
            result[cursor.position] = (table!![codes[cursor.length * cursor.position] shr shift].code / shiftValue).toChar()
            nextPosition = cursor.position shl 1
        } else {
            // Reads the int codes backwards as the other paths do, subtracting shift before
            // indexing the table and shiftValue afterwards, then moves to the next position.
            result[cursor.position] = (table!![codes[cursor.length - 1 - cursor.position] - shift].code - shiftValue).toChar()
            nextPosition = cursor.position + 1
        }
        cursor.position = nextPosition
        val trailing = rotationIndex + 79
        rotationState = trailing % 128
    }
    out[0] = String(result)
}

private fun decodeWithPermutation(key: IntArray, reverse: Boolean, mask: String?, out: Array<Any?>) {
    // key supplies start, count, offset and rotation in its first four entries; mask, when not
    // null, gives one byte per output character.
    val bytes = mask?.toByteArray(charset(""))
    val state = PreviewView()
    val start = key[0]
    val count = key[1]
    val offset = key[2]
    val rotation = key[3]
    var charArray = encodedChars
    if (charArray != null) {
        val length = charArray.size
        val decodedChars = CharArray(length)
        for (position in 0 until length) {
            val current = charArray[position]
            val mapped = try {
                val args = arrayOf<Any?>(current.code)
                var method = LayoutInfo.methodCache.get(-1648292243)
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    method = (LayoutInfo.loadClass(
                        (3932 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                        152 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        55 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(-1648292243, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decodedChars[position] = mapped
        }
        charArray = decodedChars
    }
    var segment = CharArray(count)
    // Copies count characters starting at start, so start + count must stay within the translated
    // character array.
    System.arraycopy(charArray, start, segment, 0, count)
    // Each character is combined with the previously decoded one, starting from character zero,
    // and the mask byte chooses which of two cached methods combines them; a decoded character
    // therefore depends on all earlier ones.
    if (bytes != null) {
        val decoded = CharArray(count)
        state.index = 0
        var previous = '\u0000'
        while (state.index < count) {
            // Each character is combined with the previous result; the mask selects which method does it.
            if (bytes[state.index] == 1.toByte()) {
                val target = state.index
                val current = segment[state.index]
                val value = try {
                    val args = arrayOf<Any?>(current.code, previous.code)
                    var method = LayoutInfo.methodCache.get(802804090)
                    if (method == null) {
                        val uptime = SystemClock.uptimeMillis()
                        val owner = LayoutInfo.loadClass(
                            (51219 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar(),
                            2926 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                            KeyEvent.getDeadChar(0, 0) + 30) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeLiteral(zero.toInt(), (zero.toInt() or 0x33).toShort(), zero.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(802804090, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[target] = value
            } else {
                val target = state.index
                val current = segment[state.index]
                val value = try {
                    val args = arrayOf<Any?>(current.code, previous.code)
                    var method = LayoutInfo.methodCache.get(1644169121)
                    if (method == null) {
                        method = (LayoutInfo.loadClass(
                            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            207 - TextUtils.lastIndexOf("", '0'),
                            38 - (ViewConfiguration.getScrollBarSize() shr 8)) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(1644169121, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[target] = value
            }
            // previous must be taken from the decoded array and not from segment, so the chain
            // continues through the values already combined.
            previous = decoded[state.index]
            // Advances the index.
            try {
                val args = arrayOf<Any?>(state, state)
                var method = LayoutInfo.methodCache.get(1436091114)
                if (method == null) {
                    val owner = LayoutInfo.loadClass(
                        (ExpandableListView.getPackedPositionType(0L) + 43922).toChar(),
                        2822 - ExpandableListView.getPackedPositionGroup(0L),
                        TextUtils.indexOf("", '0') + 31) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeLiteral(zero.toInt(), zero.toShort(), zero.toShort(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(1436091114, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val counter = rotationIndex + 31
            rotationState = counter % 128
        }
        segment = decoded
    }
    // Rotates left by rotation places: with count 5 and rotation 2, "abcde" becomes "cdeab", as
    // the first two characters move to the end.
    if (rotation > 0) {
        val counter = rotationState + 95
        rotationIndex = counter % 128
        val copy = CharArray(count)
        System.arraycopy(segment, 0, copy, 0, count)
        val split = count - rotation
        System.arraycopy(copy, 0, segment, split, rotation)
        System.arraycopy(copy, rotation, segment, 0, split)
    }
    if (reverse) {
        val counter = rotationState + 41
        rotationIndex = counter % 128
        val reversed = CharArray(count)
        state.index = 0
        while (state.index < count) {
            val step = rotationIndex + 9
            rotationState = step % 128
            if (step % 2 != 0) {
                reversed[state.index] = segment[(count % state.index) shl 1]
            } else {
                // This branch writes the segment in reverse order, so "cdeab" becomes "baedc".
                reversed[state.index] = segment[count - state.index - 1]
            }
            state.index++
            val trailing = rotationState + 35
            rotationIndex = trailing % 128
        }
        segment = reversed
    }
    // Subtracts key[2] from every character code, for example 'd' (100) minus 3 gives 'a' (97).
    if (offset > 0) {
        val counter = rotationState + 75
        rotationIndex = counter % 128
        state.index = 0
        while (state.index < count) {
            segment[state.index] = (segment[state.index].code - key[2]).toChar()
            state.index++
        }
    }
    out[0] = String(segment)
}

@Throws(IOException::class, JSONException::class)
fun toJson(exchange: EncryptedExchange): JSONObject {
    return buildJson(arrayOf<Any?>(exchange), 1151728496, -1151728496, System.currentTimeMillis().toInt()) as JSONObject
}

/**
 * Builds a string of 1 - 2 * i bytes, so i must be zero or negative. The first byte is s + 71;
 * each later byte subtracts the next encodedTable entry, starting at index 4 - 2 * s1. With i 0
 * only the first byte is written, and the table is not read.
 */
private fun decodeLiteral(i: Int, s: Short, s1: Short, os: Array<Any?>) {
    val doubled = i * 2
    var acc = s + 71
    var pos = 3 - s1 * 2
    val bs = encodedTable
    val out = ByteArray(1 - doubled)
    val end = 0 - doubled
    var k = 0
    if (bs == null) {
        acc += -end
    }
    while (true) {
        out[k] = acc.toByte()
        val next = k + 1
        if (k == end) {
            // The result is read as ISO_8859_1, so each byte becomes one character.
            os[0] = String(out, Charsets.ISO_8859_1)
            return
        }
        pos++
        acc += -bs!![pos]
        k = next
    }
}
