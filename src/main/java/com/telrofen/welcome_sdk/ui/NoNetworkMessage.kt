/*
 * Implements a Function0 that builds a message at runtime and logs it through Timber at debug
 * level. invoke computes length, offset and rotation from platform calls and passes them to
 * decryptString. decryptString shifts each input char by offset, transforms it through a static
 * method found by reflection, then rotates and optionally mirrors the buffer. invokeCached
 * resolves those methods by loading an owner class with LayoutInfo.loadClass and building the
 * method name with decodeMethodName. It caches each Method in LayoutInfo.methodCache under an int
 * key.
 */
package com.telrofen.welcome_sdk.ui

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import timber.log.Timber

internal object NoNetworkMessage : Function0<Unit> {
  private var methodNameBytes: ByteArray? = null
  private var methodNameSeed = 0
  private var charKey = 0
  private var decodeCounter = 0
  private var decodeState = 0
  private var parityCounter = 0
  private var parityState = 0

  /**
   * The initializers must run first: decodeMethodName reads methodNameBytes from initMethodNames,
   * and decryptString reads charKey from initCharKey.
   */
  init {
    initMethodNames()
    decodeCounter = 0
    decodeState = 1
    parityCounter = 0
    parityState = 1
    initCharKey()
    val step = parityCounter + 89
    parityState = step % 128
  }

  override operator fun invoke() {
    var step = parityState + 15
    parityCounter = step % 128
    step = parityState + 59
    parityCounter = step % 128
    val length = 25 - TextUtils.getOffsetAfter("", 0)
    // Drawable.resolveOpacity gets two equal arguments here and returns that value, 0, so offset
    // is 139.
    val offset = 139 - Drawable.resolveOpacity(0, 0)
    val rotation = (KeyEvent.getMaxKeyCode() shr 16) + 25
    val result = arrayOfNulls<Any>(1)
    decryptString("", length, offset, true, rotation, result)
    // decryptString hands back its text through result[0], so this cast relies on that slot being
    // filled; the string is interned before logging.
    Timber.d((result[0] as String).intern())
    step = parityCounter + 93
    parityState = step % 128
    step = parityCounter + 43
    parityState = step % 128
  }

  private fun decryptString(
    encoded: String?,
    length: Int,
    offset: Int,
    reverse: Boolean,
    rotation: Int,
    result: Array<Any?>
  ) {
    val chars = encoded?.toCharArray()
    // Approval carries the loop state (index, current char and rotation) as one object that the
    // reflected calls receive.
    val state = Approval()
    var decoded = CharArray(length)
    state.index = 0
    // Nothing in this body increments state.index directly; the loop moves on only through the
    // reflected call at the end of each pass, which is given state.
    while (state.index < length) {
      state.current = chars!![state.index]
      decoded[state.index] = (offset + state.current.code).toChar()
      val position = state.index
      val current = decoded[position]
      val key = charKey
      // The shifted char code and charKey go to a static method taking two ints, and its return
      // value, cast to Char, replaces the shifted char.
      decoded[position] = invokeCached(
        -1527143316,
        {
          val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
          LayoutInfo.loadClass(
            (41959 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
            2251 - Drawable.resolveOpacity(0, 0),
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 29
          )
        },
        0,
        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
        current.code,
        key
      ) as Char
      // Advances the state to the next position.
      invokeCached(
        1424251102,
        {
          LayoutInfo.loadClass(
            View.combineMeasuredStates(0, 0).toChar(),
            KeyEvent.normalizeMetaState(0) + 485,
            29 - KeyEvent.normalizeMetaState(0)
          )
        },
        1,
        arrayOf<Class<*>?>(Any::class.java, Any::class.java),
        state,
        state
      )
    }
    // Rotates the buffer left by rotation places: with length 5 and rotation 2, abcde becomes
    // cdeab, while a rotation equal to length leaves it unchanged.
    if (rotation > 0) {
      state.rotation = rotation
      val copy = CharArray(length)
      System.arraycopy(decoded, 0, copy, 0, length)
      System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
      System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
    }
    if (reverse) {
      val reversed = CharArray(length)
      state.index = 0
      while (state.index < length) {
        val step = decodeCounter + 123
        decodeState = step % 128
        // On the first call decodeCounter is 0, so step is 123 and odd, and the else branch fills
        // reversed in mirror order, last char first.
        if (step % 2 == 0) {
          reversed[state.index] = decoded[length % state.index]
          invokeCached(
            1424251102,
            {
              LayoutInfo.loadClass(
                (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                TextUtils.lastIndexOf("", '0') + 486,
                29 - Drawable.resolveOpacity(0, 0)
              )
            },
            1,
            arrayOf<Class<*>?>(Any::class.java, Any::class.java),
            state,
            state
          )
        } else {
          reversed[state.index] = decoded[length - state.index - 1]
          invokeCached(
            1424251102,
            {
              val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
              LayoutInfo.loadClass(
                (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                TextUtils.indexOf("", "", 0) + 485,
                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 28
              )
            },
            1,
            arrayOf<Class<*>?>(Any::class.java, Any::class.java),
            state,
            state
          )
        }
      }
      val step = decodeState + 111
      decodeCounter = step % 128
      decoded = reversed
    }
    result[0] = String(decoded)
  }

  // Looks up a reflected static method, caching it by key, and rethrows the cause of any failure.
  private fun invokeCached(
    cacheKey: Int,
    loadOwner: () -> Any,
    nameSeed: Int,
    parameterTypes: Array<Class<*>?>,
    vararg args: Any?
  ): Any? {
    // Only a cache miss runs loadOwner and decodes a name, so calls sharing key 1424251102 reuse
    // whichever method the first one resolved, and their later loaders never run.
    try {
      var method = LayoutInfo.methodCache[cacheKey]
      if (method == null) {
        val owner = loadOwner() as Class<*>
        val first: Byte = -1
        val second = (first + 1).toByte()
        val name = arrayOfNulls<Any>(1)
        // first is -1 and second 0, so decodeMethodName gets offset -1, lengthSeed 0 and a
        // valueSeed equal to nameSeed truncated to a byte.
        decodeMethodName(first.toShort(), second, (second + nameSeed).toByte().toInt(), name)
        method = owner.getMethod(name[0] as String, *parameterTypes)
        LayoutInfo.methodCache[cacheKey] = method
      }
      return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
      // Reflection wraps exceptions thrown by the invoked method in InvocationTargetException, so
      // rethrowing the cause lets callers see the original exception.
      throw e.cause ?: e
    }
  }

  private fun initCharKey() {
    charKey = 1270198607
  }

  /**
   * With lengthSeed 0, tripled and lastIndex are both 0 and decoded holds one byte, so the loop
   * writes that byte once and returns a one-character name without reading source.
   */
  private fun decodeMethodName(offset: Short, lengthSeed: Byte, valueSeed: Int, result: Array<Any?>) {
    var position = offset + 4
    val tripled = lengthSeed * 3
    val source = methodNameBytes
    var value = 101 - valueSeed * 3
    val decoded = ByteArray(1 - tripled)
    val lastIndex = 0 - tripled
    var index = -1
    if (source == null) {
      value = -value + lastIndex
    }
    while (true) {
      index++
      decoded[index] = value.toByte()
      if (index == lastIndex) {
        result[0] = String(decoded, Charsets.ISO_8859_1)
        return
      }
      position++
      value = -source!![position] + value
    }
  }

  private fun initMethodNames() {
    methodNameBytes = byteArrayOf()
    methodNameSeed = 241
  }
}
