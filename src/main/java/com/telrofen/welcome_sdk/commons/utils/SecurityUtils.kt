/*
 * Provides string hashing, HMAC signing, symmetric encryption and decryption, and secret-key
 * construction. Every algorithm name and key text is produced at call time by decoding embedded
 * tables. decodeString turns a span of encodedData into characters by calling reflectively loaded
 * helpers for each character. decodeChars maps encodedChars through a helper, then slices,
 * optionally masks, rotates, reverses and shifts the result. Resolved helpers are stored in
 * RuntimeLoader.methodCache under fixed integer ids, so later calls with the same id reuse the
 * stored Method. encrypt puts its 12-byte IV in front of the ciphertext and decrypt reads it from
 * the same place, so the two only work as a pair with the same key.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.CharCursor
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.RuntimeLoader
import com.telrofen.welcome_sdk.commons.Constants
import com.telrofen.welcome_sdk.commons.httpinterceptors.generateIv

import java.io.UnsupportedEncodingException
import java.lang.reflect.Method
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.text.Charsets

object SecurityUtils {

  // Tables used to decode the embedded strings
  private val methodNameData: ByteArray = byteArrayOf()
  private val encodedData: CharArray = charArrayOf()
  /**
   * Passed unchanged as the third argument to the per-character helper in decodeString; it is the
   * same for every decoded string.
   */
  private val decodeKey: Long = -6823917223753806740L
  private val encodedChars: CharArray = charArrayOf()

  /**
   * Lookup table for toHex, decoded once when the object is initialised. toHex indexes it with
   * nibble values 0..15, so it must hold at least 16 entries.
   */
  private val hexEntries: CharArray = decodeString(
    Color.blue(0) + 324,
    View.resolveSizeAndState(0, 0, 0) + 16,
    ((android.os.Process.myTid() shr 22) + 41165).toChar()
  ).intern().toCharArray()

  @JvmStatic
  @get:Throws(UnsupportedEncodingException::class)
  val defaultBytes: ByteArray
    get() {
      // The text is decoded again on each read and nothing is cached, so every caller gets a new
      // array.
      val text = decodeChars(intArrayOf(), true, "").intern()
      return text.toByteArray(StandardCharsets.UTF_8)
    }

  /**
   * Inserts one character of the argument after each 64-character block of the receiver and
   * appends the rest of the argument at the end. The comparison uses the receiver's original
   * length, and each insert point adds index to make up for characters already inserted. For a
   * 150-character receiver: string[0] goes in at 64, string[1] at 129, and since 150 is not above
   * 192, string.substring(2) is appended. The argument needs at least one character more than the
   * number of inserts, or indexing throws.
   */
  @JvmStatic
  fun String.interleave(string: String): String {
    val interleavedString = StringBuffer(this)
    for (index in 0..63) {
      if (length > (index + 1) shl 6) {
        interleavedString.insert(((index + 1) shl 6) + index, string[index])
      } else {
        interleavedString.append(string.substring(index))
        break
      }
    }
    return interleavedString.toString()
  }

  private val String.newSecretKey: SecretKey
    get() {
      // The receiver's UTF-8 bytes are used directly as raw key material, so its length decides
      // the key size. SecretKeySpec throws IllegalArgumentException for an empty array.
      val bytes = toByteArray(Charsets.UTF_8)
      val algorithm = decodeString(
        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 15,
        3 - (ViewConfiguration.getWindowTouchSlop() shr 8),
        (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
      ).intern()
      val keySpec = SecretKeySpec(bytes, algorithm)
      return keySpec
    }

  private fun ByteArray.toHex(): String {
    val hex = CharArray(size shl 1)
    for (index in indices) {
      val value = get(index).toInt()
      // Masking with 0xFF before the shift stops negative bytes from sign-extending. Byte -1 gives
      // indices 15 and 15, and byte 0x3A gives 3 and 10. Each byte yields two characters, high
      // nibble first.
      hex[index shl 1] = hexEntries[(value and 0xFF) ushr 4]
      hex[(index shl 1) + 1] = hexEntries[value and 0x0F]
    }
    return String(hex)
  }

  /**
   * Built anew on every read from decoded text, so two reads return equal but separate key
   * objects.
   */
  private val newDefaultSecretKey: SecretKey
    get() = decodeChars(intArrayOf(), false, "").intern().newSecretKey

  @JvmStatic
  @get:Throws(NoSuchAlgorithmException::class)
  val String.newSHAString: String
    get() {
      val bytes = toByteArray(Charsets.UTF_8)
      val messageDigest = MessageDigest.getInstance(useAlgorithm)
      val digest = messageDigest.digest(bytes)
      // BigInteger(1, …) treats the digest as unsigned, and toString(16) drops leading zeros. A
      // digest starting 0x00 0x0A prints as "a…", three characters short, and to40Digits pads it
      // back.
      return BigInteger(1, digest).toString(16).to40Digits
    }

  private val String.to40Digits: String
    get() {
      val length = length
      // Left-pads to 40 characters, so a 38-character input gains two '0'. Longer input is
      // returned unchanged.
      return if (length < 40) buildString {
        repeat(40 - length) { append('0') }
        append(this@to40Digits)
      } else this
    }

  /**
   * Same as reading secretKey. Both build a new key from the decoded text and ignore
   * Constants.secretKey.
   */
  @JvmStatic
  fun defaultSecretKey(): SecretKey = newDefaultSecretKey

  @JvmStatic
  val secretKey: SecretKey
    get() = newDefaultSecretKey

  /**
   * Null or empty input, or a null or empty key, returns byteArray as it is (possibly null).
   * Otherwise each byte is XORed with the cycling key byte and with the low eight bits of its
   * index. Index 300 uses key[300 % key.size] and 300 and 255 = 44. Applying it twice with the
   * same key restores the input.
   */
  private fun xor(byteArray: ByteArray?, key: ByteArray?): ByteArray? =
    if (byteArray == null || byteArray.isEmpty() || key == null || key.isEmpty()) byteArray
    else ByteArray(byteArray.size) { index ->
      (byteArray[index].toInt() xor key[index % key.size].toInt() xor (index and 255)).toByte()
    }

  @JvmStatic
  @Throws(
    NoSuchAlgorithmException::class,
    InvalidKeyException::class,
    UnsupportedEncodingException::class
  )
  /**
   * Returns the MAC as hex, two characters per MAC byte. A null or empty key makes SecretKeySpec
   * throw IllegalArgumentException before any signing.
   */
  fun signHmac(value: String, key: ByteArray?): String {
    val algorithm = decodeString(
      48 - AndroidCharacter.getMirror('0').code,
      10 - (ViewConfiguration.getFadingEdgeLength() shr 16),
      (floatSign(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 2262).toChar()
    ).intern()
    val mac = Mac.getInstance(algorithm)
    // The key algorithm name is decoded separately from the Mac algorithm name, and each is
    // decoded on every call.
    val keyAlgorithm = decodeString(
      android.os.Process.myPid() shr 22,
      TextUtils.getTrimmedLength("") + 10,
      ((ViewConfiguration.getLongPressTimeout() shr 16) + 2262).toChar()
    ).intern()
    mac.init(SecretKeySpec(key, keyAlgorithm))
    val bytes = value.toByteArray(StandardCharsets.UTF_8)
    return mac.doFinal(bytes).toHex()
  }

  @JvmStatic
  @Throws(
    NoSuchAlgorithmException::class,
    NoSuchPaddingException::class,
    InvalidKeyException::class,
    IllegalBlockSizeException::class,
    BadPaddingException::class,
    UnsupportedEncodingException::class
  )
  fun encrypt(value: String, key: SecretKey?): ByteArray {
    val cipher = Cipher.getInstance(cipherTransformation)
    // A new 12-byte IV comes from generateIv on each call, so the output is always 12 bytes longer
    // than the ciphertext.
    val keyValueIv = generateIv(12)
    cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(keyValueIv))
    val encryptedBytes = cipher.doFinal(value.toByteArray(StandardCharsets.UTF_8))
    // The IV leads the encrypted bytes, so that what the caller stores can be decrypted later
    return keyValueIv + encryptedBytes
  }

  @JvmStatic
  @Throws(
    NoSuchPaddingException::class,
    NoSuchAlgorithmException::class,
    InvalidKeyException::class,
    BadPaddingException::class,
    IllegalBlockSizeException::class,
    UnsupportedEncodingException::class
  )
  fun decrypt(value: ByteArray?, key: SecretKey?): String? {
    // The Cipher is obtained before the input check, so a provider failure throws even for null
    // input.
    val cipher = Cipher.getInstance(cipherTransformation)
    // Null input, or input shorter than the 12-byte IV, returns null instead of throwing.
    if (value == null || value.size < 12) return null
    val keyValueIv = value.copyOfRange(0, 12)
    cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(keyValueIv))
    // Decrypts from offset 12 in place, so the ciphertext is never copied out of the input.
    val decryptedBytes = cipher.doFinal(value, 12, value.size - 12)
    return String(decryptedBytes, StandardCharsets.UTF_8)
  }

  @JvmStatic
  fun setSecretKey(mockSecretKey: String?) {
    // Only writes Constants.secretKey. defaultSecretKey, secretKey and the key text decoded here
    // do not read it.
    Constants.secretKey = mockSecretKey
  }

  // Base64 decoding followed by the XOR with the fixed key bytes
  private fun String.decodeBase64ToBytes(): ByteArray? {
    val bytes = toByteArray(Charsets.UTF_8)
    // Base64.decode throws IllegalArgumentException on malformed input, so fetchKeyText fails
    // before the XOR step.
    val decodedBase64Bytes = Base64.decode(bytes, Base64.NO_WRAP)
    val key = "XOR_KEY_PLACEHOLDER".toByteArray(Charsets.UTF_8)
    return xor(decodedBase64Bytes, key)
  }

  @JvmStatic
  fun fetchKeyText(): String {
    val encryptedText = decodeString(
      View.MeasureSpec.getSize(0) + 18,
      268 - ExpandableListView.getPackedPositionType(0L),
      (38528 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
    ).intern()
    // The embedded text is Base64-decoded, then passed through xor, then read as UTF-8.
    val decodedBytes = encryptedText.decodeBase64ToBytes()
    return String(decodedBytes!!, Charsets.UTF_8)
  }

  /**
   * Decoded on every read. encrypt and decrypt both use this getter, so they always agree on the
   * transformation.
   */
  private val cipherTransformation: String
    get() = decodeString(
      286 - TextUtils.getCapsMode("", 0, 0),
      21 - (KeyEvent.getMaxKeyCode() shr 16),
      Color.green(0).toChar()
    ).intern()

  private val useAlgorithm: String
    get() {
      val complexToFloat = TypedValue.complexToFloat(0)
      return decodeString(
        TextUtils.indexOf("", "") + 10,
        floatSign(complexToFloat) + 5,
        View.combineMeasuredStates(0, 0).toChar()
      ).intern()
    }

  /**
   * NaN fails both comparisons and returns -1.
   */
  private fun floatSign(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

  private fun longSign(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

  // Resolves a runtime method once, caches it and rethrows the underlying cause of a failed call
  private inline fun invokeCached(id: Int, args: Array<Any?>, lookup: () -> Method): Any? {
    try {
      var method = RuntimeLoader.methodCache[id]
      if (method == null) {
        method = lookup()
        RuntimeLoader.methodCache[id] = method
      }
      return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
      throw e.cause ?: e
    }
  }

  private fun cachedMethodName(mask: Int): String {
    // All three methodName arguments come from methodNameData[2]. Only the third differs between
    // callers, through the mask ORed into it, which selects which name is decoded.
    val b = (methodNameData[2] - 1).toByte()
    return methodName(b.toInt(), b.toShort(), (b.toInt() or mask).toShort())
  }

  // Decodes a string from the embedded table through the runtime-loaded helpers
  private fun decodeString(offset: Int, length: Int, key: Char): String {
    // Clamps the requested length to the characters left after offset. An offset at or past the
    // end of the table gives length 0.
    val length = minOf(length, maxOf(0, encodedData.size - offset))
    val cursor = DecodeCursor()
    val values = LongArray(length)
    cursor.index = 0
    // The body never increments cursor.index. The loop advances only because the third helper,
    // given the cursor twice, updates it.
    while (cursor.index < length) {
      // The slot is captured before the helpers run, so the value lands at the index it was
      // computed for, even though the cursor changes later in the body.
      val position = cursor.index
      val encoded = encodedData[offset + cursor.index]
      val mixed = invokeCached(-764543712, arrayOf<Any?>(encoded.code)) {
        val type = RuntimeLoader.loadClass(
          (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
          2088 - TextUtils.indexOf("", '0', 0),
          View.MeasureSpec.getMode(0) + 30
        ) as Class<*>
        type.getMethod(cachedMethodName(0x16), Int::class.javaPrimitiveType)
      } as Long
      val index = cursor.index.toLong()
      val mixedKey = decodeKey
      // Combines the first helper's Long with the character index, decodeKey and the per-string
      // key character.
      val decoded = invokeCached(1338015595, arrayOf<Any?>(mixed, index, mixedKey, key.code)) {
        val type = RuntimeLoader.loadClass(
          (AndroidCharacter.getMirror('0').code + 41911).toChar(),
          (ViewConfiguration.getPressedStateDuration() shr 16) + 2251,
          View.MeasureSpec.getMode(0) + 29
        ) as Class<*>
        type.getMethod(
          cachedMethodName(0x17),
          Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType
        )
      } as Long
      values[position] = decoded
      invokeCached(-1823624623, arrayOf<Any?>(cursor, cursor)) {
        val type = RuntimeLoader.loadClass(
          (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
          Color.rgb(0, 0, 0) + 16779388,
          79 - (android.os.Process.myTid() shr 22)
        ) as Class<*>
        type.getMethod(cachedMethodName(0x19), Any::class.java, Any::class.java)
      }
    }
    val chars = CharArray(length)
    cursor.index = 0
    while (cursor.index < length) {
      // Narrowing Long to Int to Char keeps only the low 16 bits of each decoded value.
      chars[cursor.index] = values[cursor.index].toInt().toChar()
      invokeCached(-1823624623, arrayOf<Any?>(cursor, cursor)) {
        val type = RuntimeLoader.loadClass(
          KeyEvent.keyCodeFromString("").toChar(),
          floatSign(TypedValue.complexToFloat(0)) + 2172,
          TextUtils.indexOf("", "", 0) + 79
        ) as Class<*>
        type.getMethod(cachedMethodName(0x19), Any::class.java, Any::class.java)
      }
    }
    return String(chars)
  }

  // Decodes a string from the embedded character table; data holds start, length, shift and rotation
  private fun decodeChars(data: IntArray, reverse: Boolean, mask: String?): String {
    val maskBytes = mask?.toByteArray(Charsets.ISO_8859_1)
    val cursor = CharCursor()
    val start = data.getOrElse(0) { 0 }
    val length = data.getOrElse(1) { 0 }
    val shift = data.getOrElse(2) { 0 }
    val rotation = data.getOrElse(3) { 0 }
    val source = encodedChars
    val mapped = CharArray(source.size)
    for (index in source.indices) {
      mapped[index] = invokeCached(-1648292243, arrayOf<Any?>(source[index].code)) {
        val minVolume = AudioTrack.getMinVolume()
        (RuntimeLoader.loadClass(
          (3931 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
          152 - floatSign(minVolume),
          56 - Color.argb(0, 0, 0, 0)
        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
      } as Char
    }
    var chars = CharArray(length)
    System.arraycopy(mapped, start, chars, 0, length)
    if (maskBytes != null) {
      val result = CharArray(length)
      cursor.index = 0
      var previous = '\u0000'
      while (cursor.index < length) {
        val position = cursor.index
        val current = chars[cursor.index]
        result[position] = if (maskBytes[cursor.index].toInt() == 1) {
          invokeCached(802804090, arrayOf<Any?>(current.code, previous.code)) {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val type = RuntimeLoader.loadClass(
              (longSign(elapsedRealtimeNanos) + 51217).toChar(),
              (ViewConfiguration.getPressedStateDuration() shr 16) + 2926,
              Color.rgb(0, 0, 0) + 16777246
            ) as Class<*>
            type.getMethod(cachedMethodName(0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          } as Char
        } else {
          invokeCached(1644169121, arrayOf<Any?>(current.code, previous.code)) {
            (RuntimeLoader.loadClass(
              (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
              208 - KeyEvent.getDeadChar(0, 0),
              38 - Gravity.getAbsoluteGravity(0, 0)
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
          } as Char
        }
        previous = result[cursor.index]
        invokeCached(1436091114, arrayOf<Any?>(cursor, cursor)) {
          val minVolume = AudioTrack.getMinVolume()
          val type = RuntimeLoader.loadClass(
            (43922 - floatSign(minVolume)).toChar(),
            2822 - ExpandableListView.getPackedPositionGroup(0L),
            30 - TextUtils.indexOf("", "", 0)
          ) as Class<*>
          type.getMethod(cachedMethodName(0x33), Any::class.java, Any::class.java)
        }
      }
      chars = result
    }
    if (rotation > 0) {
      val copy = CharArray(length)
      System.arraycopy(chars, 0, copy, 0, length)
      // Rotates left by rotation. With length 5 and rotation 2, "abcde" becomes "cdeab", because
      // copy[0..1] moves to positions 3..4 and copy[2..4] moves to 0..2.
      val split = length - rotation
      System.arraycopy(copy, 0, chars, split, rotation)
      System.arraycopy(copy, rotation, chars, 0, split)
    }
    if (reverse) {
      val reversed = CharArray(length)
      cursor.index = 0
      while (cursor.index < length) {
        reversed[cursor.index] = chars[length - cursor.index - 1]
        cursor.index++
      }
      chars = reversed
    }
    if (shift > 0) {
      cursor.index = 0
      while (cursor.index < length) {
        // Subtracts data[2] from each character code. Reaching this line means shift > 0, so data
        // has at least three entries.
        chars[cursor.index] = (chars[cursor.index].code - data[2]).toChar()
        cursor.index++
      }
    }
    return String(chars)
  }

  // Decodes the name of a runtime method from the embedded byte table
  private fun methodName(first: Int, second: Short, third: Short): String {
    // Builds a string of 1 - 2*first bytes. The first byte is 122 - third, and each later byte is
    // the previous value plus the next table byte, read from position 4 - 4*second. For example,
    // first = -2 gives five bytes and stops after writing index 4. Each running sum is truncated
    // to a byte.
    var position = 4 - second * 4
    val doubled = first * 2
    var value = 122 - third
    val data = methodNameData
    val result = ByteArray(1 - doubled)
    val last = 0 - doubled
    var index = 0
    while (true) {
      result[index] = value.toByte()
      if (index == last) {
        return String(result, Charsets.ISO_8859_1)
      }
      val b = data[position]
      index++
      position++
      value = b + value
    }
  }
}
