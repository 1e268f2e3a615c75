/*
 * Implements a Function0 that assembles a message at runtime and logs it through Timber at debug
 * level. decryptString first maps every char of charTable through a reflected one-int static
 * method. It then derives a key by passing tableKey through another reflected method. Next it
 * builds the output from bytes, chars or int codes, chosen by the two flags. Each output char is a
 * table entry at the input value plus or minus shift, minus the key, with the input read back to
 * front. invokeCached and decodeMethodName resolve those static methods and cache them in
 * LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.ui

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import timber.log.Timber

internal object NoNetworkRetryAction : Function0<Unit> {
  private var methodNameBytes: ByteArray? = null
  private var methodNameSeed = 0
  private var charTable: CharArray? = null
  private var decodeFromChars = false
  private var decodeFromBytes = false
  private var tableKey = 0
  private var decodeCounter = 0
  private var decodeState = 0
  private var parityCounter = 0
  private var parityState = 0

  /**
   * initMethodNames and initDecodeTable must run before any call, because decryptString reads
   * charTable, tableKey and both flags, and invokeCached reads methodNameBytes.
   */
  init {
    initMethodNames()
    decodeCounter = 0
    decodeState = 1
    parityCounter = 0
    parityState = 1
    initDecodeTable()
    val step = parityCounter + 69
    parityState = step % 128
    if (step % 2 == 0) {
      throw ArithmeticException("/ by zero")
    }
  }

  override operator fun invoke() {
    var step = parityCounter + 69
    parityState = step % 128
    step = parityState + 67
    parityCounter = step % 128
    val shift = 127 - TextUtils.getCapsMode("", 0, 0)
    val result = arrayOfNulls<Any>(1)
    decryptString(null, "", null, shift, result)
    Timber.d((result[0] as String).intern())
    step = parityState + 93
    parityCounter = step % 128
    if (step % 2 != 0) {
      throw NullPointerException()
    }
    step = parityCounter + 41
    parityState = step % 128
    if (step % 2 == 0) {
      throw NullPointerException()
    }
  }

  private fun decryptString(
    chars: String?,
    bytes: String?,
    codes: IntArray?,
    shift: Int,
    result: Array<Any?>
  ) {
    // ISO_8859_1 turns each char into one signed byte, so byteData entries lie in -128..127, and
    // shift is added to them before they index the table.
    val byteData = bytes?.toByteArray(Charsets.ISO_8859_1)
    val charData: CharArray?
    if (chars != null) {
      val step = decodeState + 123
      decodeCounter = step % 128
      if (step % 2 != 0) {
        chars.toCharArray()
        throw NullPointerException()
      }
      charData = chars.toCharArray()
    } else {
      charData = null
    }
    val cursor = DecodeCursor()
    var table = charTable
    // The mapped copy replaces only the local table: charTable keeps its contents, so every call
    // repeats the mapping, and an empty charTable gives an empty copy.
    if (table != null) {
      val step = decodeCounter + 109
      decodeState = step % 128
      val decodedTable = CharArray(table.size)
      for (position in table.indices) {
        val code = table[position]
        decodedTable[position] = invokeCached(
          202437794,
          {
            LayoutInfo.loadClass(
              (Gravity.getAbsoluteGravity(0, 0) + 54877).toChar(),
              2550 - KeyEvent.keyCodeFromString(""),
              (ViewConfiguration.getPressedStateDuration() shr 16) + 41
            )
          },
          1,
          arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
          code.code
        ) as Char
      }
      table = decodedTable
    }
    // The key subtracted from every output char comes from passing tableKey through a reflected
    // static method that takes one int.
    val key = invokeCached(
      -1714181063,
      {
        val maxVolume = AudioTrack.getMaxVolume()
        LayoutInfo.loadClass(
          (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
          (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 3104,
          42 - Color.green(0)
        )
      },
      0,
      arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
      tableKey
    ) as Int

    // decodeFromBytes is checked first, so when both flags are true, as initDecodeTable sets them,
    // the byte path runs and returns, and the char path never runs.
    if (decodeFromBytes) {
      val step = decodeCounter + 71
      decodeState = step % 128
      cursor.length = byteData!!.size
      val decoded = CharArray(cursor.length)
      cursor.index = 0
      // Output slot i reads input slot length - 1 - i, so with three bytes slot 0 takes
      // byteData[2], and the table entry at that byte plus shift, minus key, becomes the char.
      while (cursor.index < cursor.length) {
        decoded[cursor.index] =
          (table!![byteData[cursor.length - 1 - cursor.index] + shift].code - key).toChar()
        // Advances the cursor to the next position.
        invokeCached(
          -363288981,
          {
            val elapsedCpuTime = Process.getElapsedCpuTime()
            LayoutInfo.loadClass(
              View.getDefaultSize(0, 0).toChar(),
              543 - Color.alpha(0),
              31 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            )
          },
          2,
          arrayOf<Class<*>?>(Any::class.java, Any::class.java),
          cursor,
          cursor
        )
      }
      result[0] = String(decoded)
      return
    }
    // The char path subtracts shift from each char code instead of adding it, and it also fills
    // the output in reverse input order.
    if (decodeFromChars) {
      cursor.length = charData!!.size
      val decoded = CharArray(cursor.length)
      cursor.index = 0
      while (cursor.index < cursor.length) {
        decoded[cursor.index] =
          (table!![charData[cursor.length - 1 - cursor.index].code - shift].code - key).toChar()
        invokeCached(
          -363288981,
          {
            LayoutInfo.loadClass(
              KeyEvent.getDeadChar(0, 0).toChar(),
              Drawable.resolveOpacity(0, 0) + 543,
              30 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            )
          },
          2,
          arrayOf<Class<*>?>(Any::class.java, Any::class.java),
          cursor,
          cursor
        )
        val step = decodeCounter + 85
        decodeState = step % 128
      }
      result[0] = String(decoded)
      return
    }
    // When neither flag is set, codes must be non-null; the else branch below reads it in reverse,
    // like the other paths.
    var next = 0
    cursor.length = codes!!.size
    val decoded = CharArray(cursor.length)
    while (true) {
      cursor.index = next
      if (cursor.index >= cursor.length) {
        break
      }
      val step = decodeState + 91
      decodeCounter = step % 128
      if (step % 2 != 0) {
        decoded[cursor.index] =
          (table!![codes[(cursor.length shr 1) * cursor.index] - shift].code - key).toChar()
      } else {
        decoded[cursor.index] =
          (table!![codes[cursor.length - 1 - cursor.index] - shift].code - key).toChar()
      }
      // next holds the following index, and cursor.index is reset from it at the top of each pass,
      // so the loop ends once it reaches codes.size.
      next = cursor.index + 1
    }
    val text = String(decoded)
    val step = decodeState + 33
    decodeCounter = step % 128
    if (step % 2 != 0) {
      throw ArithmeticException("/ by zero")
    }
    result[0] = text
  }

  // Looks up a reflected static method, caching it by key, and rethrows the cause of any failure.
  private fun invokeCached(
    cacheKey: Int,
    loadOwner: () -> Any,
    nameSeed: Int,
    parameterTypes: Array<Class<*>?>,
    vararg args: Any?
  ): Any? {
    try {
      // LayoutInfo.methodCache is also used by NoNetworkMessage, so keys must differ between the
      // two objects, or one would invoke a method resolved by the other.
      var method = LayoutInfo.methodCache[cacheKey]
      if (method == null) {
        val owner = loadOwner() as Class<*>
        val first: Byte = -1
        val second = (first + 1).toByte()
        val name = arrayOfNulls<Any>(1)
        // first and second widen to shorts here, so decodeMethodName gets offset -1, lengthSeed 0
        // and a valueSeed equal to nameSeed truncated to a byte.
        decodeMethodName(first.toShort(), second.toShort(), (second + nameSeed).toByte().toShort(), name)
        method = owner.getMethod(name[0] as String, *parameterTypes)
        LayoutInfo.methodCache[cacheKey] = method
      }
      return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
      // Unwrapping the cause rethrows what the invoked method threw, not the
      // InvocationTargetException that reflection wraps around it.
      throw e.cause ?: e
    }
  }

  private fun initDecodeTable() {
    tableKey = -2034610035
    decodeFromChars = true
    decodeFromBytes = true
    charTable = charArrayOf()
  }

  /**
   * With lengthSeed 0, doubled and lastIndex are 0 and decoded holds one byte, so the first pass
   * writes it and returns a one-character name; here index starts at 0 and grows only after the
   * check.
   */
  private fun decodeMethodName(offset: Short, lengthSeed: Short, valueSeed: Short, result: Array<Any?>) {
    val doubled = lengthSeed * 2
    val source = methodNameBytes
    var value = 114 - valueSeed
    var position = offset + 4
    val decoded = ByteArray(1 - doubled)
    val lastIndex = 0 - doubled
    var index = 0
    if (source == null) {
      value = -value + lastIndex
    }
    while (true) {
      decoded[index] = value.toByte()
      if (index == lastIndex) {
        result[0] = String(decoded, Charsets.ISO_8859_1)
        return
      }
      position++
      index++
      value = -source!![position] + value
    }
  }

  private fun initMethodNames() {
    methodNameBytes = byteArrayOf()
    methodNameSeed = 166
  }
}
