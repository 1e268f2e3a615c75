package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.modules.Modules
import java.lang.reflect.Method
import org.json.JSONObject

public class Module {
  private val key: String

  private val configuration: ModuleConfiguration

  public constructor(
    key: String,
    configuration: ModuleConfiguration,
  ) {
    this.key = key
    this.configuration = configuration
  }

  public fun getKey(): String = key

  public fun resolveConfiguration(): ModuleConfiguration =
    unwrap(arrayOf<Any?>(this), 636712687, -636712687, System.identityHashCode(this)) as ModuleConfiguration

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Module) return false

    return key == other.key
    && configuration == other.configuration
  }

  override fun hashCode(): Int = key.hashCode() * 31 + configuration.hashCode()

  override fun toString(): String {
    val builder = StringBuilder(60)
    val prefix = arrayOfNulls<Any>(1)
    decryptString(intArrayOf(), true, "", prefix)
    val withKey = builder.append((prefix[0] as String).intern()).append(key)
    val separator = arrayOfNulls<Any>(1)
    decryptString(intArrayOf(), false, "", separator)
    val withConfiguration = withKey.append((separator[0] as String).intern()).append(configuration)
    val suffix = arrayOfNulls<Any>(1)
    decryptString(intArrayOf(), false, "", suffix)
    return withConfiguration.append((suffix[0] as String).intern()).toString()
  }

  public companion object {
    private var encodedBytes: ByteArray? = null

    private var seedValue: Int = 0

    private var charTable: CharArray? = null

    private var keyBytes: ByteArray? = null

    private var keySeed: Int = 0

    private var magic: Int = 1270198583

    init {
      initEncoded()
      initTable()
      initKeyBytes()
    }

    @JvmStatic
    public fun unwrap(args: Array<Any?>, token: Int, inverseToken: Int, identity: Int): Any? = readConfiguration(args)

    private fun readConfiguration(args: Array<Any?>): Any? {
      val module = args[0] as Module
      return module.configuration
    }

    @JvmStatic
    public fun fromJson(json: JSONObject): Module? {
      val moduleKeyLength = Color.blue(0) + 3
      val moduleKeyOffset = 190 - TextUtils.getOffsetAfter("", 0)
      val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
      val moduleKeyRotation = 3 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
      val moduleKey = arrayOfNulls<Any>(1)
      decryptKey("", moduleKeyLength, moduleKeyOffset, false, moduleKeyRotation, moduleKey)
      val moduleName = json.optString((moduleKey[0] as String).intern())
      val module = Modules.values().firstOrNull { it.name == moduleName }

      val configurationKeyLength = ExpandableListView.getPackedPositionGroup(0L) + 13
      val configurationKeyOffset = 188 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
      val cpuTime = Process.getElapsedCpuTime()
      val configurationKeyRotation = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 11
      val configurationKey = arrayOfNulls<Any>(1)
      decryptKey("", configurationKeyLength, configurationKeyOffset, false, configurationKeyRotation, configurationKey)
      val configurationJson = json.optJSONObject((configurationKey[0] as String).intern()) ?: JSONObject()

      if (module != null) {
        return Module(moduleName, ModuleConfiguration.fromJson(module, configurationJson))
      }
      return null
    }

    // Decodes an obfuscated string through reflectively resolved character transforms.
    private fun decryptString(ints: IntArray, reverse: Boolean, str: String?, args: Array<Any?>) {
      val bytes = str?.toByteArray(Charsets.ISO_8859_1)
      val view = PreviewView()
      val offset = ints[0]
      val length = ints[1]
      val shift = ints[2]
      val rotation = ints[3]
      var table = charTable
      if (table != null) {
        val mapped = CharArray(table.size)
        for (i in table.indices) {
          val c = table[i]
          val value = try {
            var method: Any? = LayoutInfo.methodCache.get(-1648292243)
            if (method == null) {
              method = (LayoutInfo.resolveClass(
                (3931 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                151 - Process.getGidForName(""),
                (ViewConfiguration.getTouchSlop() shr 8) + 56,
              ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
              LayoutInfo.methodCache.put(-1648292243, method)
            }
            (method as Method).invoke(null, c.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
          mapped[i] = value
        }
        table = mapped
      }
      var chars = CharArray(length)
      System.arraycopy(table, offset, chars, 0, length)
      if (bytes != null) {
        val decoded = CharArray(length)
        view.index = 0
        var previous = '\u0000'
        while (view.index < length) {
          val position = view.index
          val current = chars[view.index]
          if (bytes[view.index].toInt() == 1) {
            decoded[position] = try {
              var method: Any? = LayoutInfo.methodCache.get(802804090)
              if (method == null) {
                val type = LayoutInfo.resolveClass(
                  (51218 - Color.argb(0, 0, 0, 0)).toChar(),
                  (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2926,
                  30 - KeyEvent.getDeadChar(0, 0),
                ) as Class<*>
                val zero: Byte = 0
                val names = arrayOfNulls<Any>(1)
                decodeName(zero, zero.toShort(), (zero + 1).toByte().toInt(), names)
                method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                LayoutInfo.methodCache.put(802804090, method)
              }
              (method as Method).invoke(null, current.code, previous.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          } else {
            decoded[position] = try {
              var method: Any? = LayoutInfo.methodCache.get(1644169121)
              if (method == null) {
                method = (LayoutInfo.resolveClass(
                  Gravity.getAbsoluteGravity(0, 0).toChar(),
                  (ViewConfiguration.getScrollDefaultDelay() shr 16) + 208,
                  (ViewConfiguration.getWindowTouchSlop() shr 8) + 38,
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                LayoutInfo.methodCache.put(1644169121, method)
              }
              (method as Method).invoke(null, current.code, previous.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
          }
          previous = decoded[view.index]
          try {
            var method: Any? = LayoutInfo.methodCache.get(1436091114)
            if (method == null) {
              val type = LayoutInfo.resolveClass(
                (43922 - Drawable.resolveOpacity(0, 0)).toChar(),
                2821 - TextUtils.lastIndexOf("", '0'),
                KeyEvent.normalizeMetaState(0) + 30,
              ) as Class<*>
              val zero: Byte = 0
              val names = arrayOfNulls<Any>(1)
              decodeName(zero, zero.toShort(), zero.toInt(), names)
              method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
              LayoutInfo.methodCache.put(1436091114, method)
            }
            // Advances the cursor held by the view.
            (method as Method).invoke(null, view, view)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        chars = decoded
      }
      if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        val split = length - rotation
        System.arraycopy(copy, 0, chars, split, rotation)
        System.arraycopy(copy, rotation, chars, 0, split)
      }
      if (reverse) {
        val reversed = CharArray(length)
        view.index = 0
        while (view.index < length) {
          reversed[view.index] = chars[length - view.index - 1]
          view.index = view.index + 1
        }
        chars = reversed
      }
      if (shift > 0) {
        view.index = 0
        while (view.index < length) {
          chars[view.index] = chars[view.index] - ints[2]
          view.index = view.index + 1
        }
      }
      args[0] = String(chars)
    }

    // Builds a reflective method name from the encoded byte table.
    private fun decodeName(lengthFactor: Byte, startFactor: Short, base: Int, out: Array<Any?>) {
      val bytes = encodedBytes
      var value = base * 51 + 71
      val last = lengthFactor * 4
      var position = startFactor * 2 + 4
      val result = ByteArray(last + 1)
      var index = 0
      if (bytes == null) {
        value += last
        position++
      }
      while (true) {
        result[index] = value.toByte()
        if (index == last) {
          // Each byte maps to the char with the same low eight bits.
          out[0] = String(result, Charsets.ISO_8859_1)
          return
        }
        index++
        value += bytes!![position]
        position++
      }
    }

    // Decodes an obfuscated JSON key through reflectively resolved character transforms.
    private fun decryptKey(source: String?, length: Int, offset: Int, reverse: Boolean, rotation: Int, out: Array<Any?>) {
      val chars = source?.toCharArray()
      val approval = Approval()
      var decoded = CharArray(length)
      approval.index = 0
      while (approval.index < length) {
        approval.current = chars!![approval.index]
        decoded[approval.index] = (offset + approval.current.code).toChar()
        val position = approval.index
        val c = decoded[position]
        val seed = magic
        decoded[position] = try {
          var method: Any? = LayoutInfo.methodCache.get(-1527143316)
          if (method == null) {
            val maxVolume = AudioTrack.getMaxVolume()
            val type = LayoutInfo.resolveClass(
              (41960 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
              2250 - Process.getGidForName(""),
              28 - TextUtils.indexOf("", '0', 0, 0),
            ) as Class<*>
            val zero: Byte = 0
            val names = arrayOfNulls<Any>(1)
            decodeKeyName(zero.toInt(), zero.toShort(), zero.toInt(), names)
            method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            LayoutInfo.methodCache.put(-1527143316, method)
          }
          (method as Method).invoke(null, c.code, seed) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        try {
          var method: Any? = LayoutInfo.methodCache.get(1424251102)
          if (method == null) {
            val type = LayoutInfo.resolveClass(
              (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
              485 - TextUtils.indexOf("", "", 0, 0),
              29 - View.combineMeasuredStates(0, 0),
            ) as Class<*>
            val zero: Byte = 0
            val one = (zero + 1).toByte()
            val names = arrayOfNulls<Any>(1)
            decodeKeyName(zero.toInt(), one.toShort(), (one - 1).toByte().toInt(), names)
            method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
            LayoutInfo.methodCache.put(1424251102, method)
          }
          // Advances the cursor held by the approval.
          (method as Method).invoke(null, approval, approval)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      if (rotation > 0) {
        approval.shift = rotation
        val copy = CharArray(length)
        System.arraycopy(decoded, 0, copy, 0, length)
        System.arraycopy(copy, 0, decoded, length - approval.shift, approval.shift)
        System.arraycopy(copy, approval.shift, decoded, 0, length - approval.shift)
      }
      if (reverse) {
        val reversed = CharArray(length)
        approval.index = 0
        while (approval.index < length) {
          reversed[approval.index] = decoded[length - approval.index - 1]
          try {
            var method: Any? = LayoutInfo.methodCache.get(1424251102)
            if (method == null) {
              val type = LayoutInfo.resolveClass(
                (Process.myPid() shr 22).toChar(),
                Color.green(0) + 485,
                29 - (Process.myTid() shr 22),
              ) as Class<*>
              val zero: Byte = 0
              val one = (zero + 1).toByte()
              val names = arrayOfNulls<Any>(1)
              decodeKeyName(zero.toInt(), one.toShort(), (one - 1).toByte().toInt(), names)
              method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
              LayoutInfo.methodCache.put(1424251102, method)
            }
            (method as Method).invoke(null, approval, approval)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        decoded = reversed
      }
      out[0] = String(decoded)
    }

    // Builds a reflective method name from the encoded key byte table.
    private fun decodeKeyName(startFactor: Int, base: Short, lengthFactor: Int, out: Array<Any?>) {
      val bytes = keyBytes
      var value = 101 - base * 3
      var position = 4 - startFactor * 3
      val scaled = lengthFactor * 4
      val result = ByteArray(1 - scaled)
      val last = 0 - scaled
      var index = -1
      if (bytes == null) {
        value += last
        position++
      }
      while (true) {
        index++
        result[index] = value.toByte()
        if (index == last) {
          // Each byte maps to the char with the same low eight bits.
          out[0] = String(result, Charsets.ISO_8859_1)
          return
        }
        value += bytes!![position]
        position++
      }
    }

    internal fun initEncoded() { encodedBytes = byteArrayOf(); seedValue = 0xCC }

    internal fun initTable() { charTable = charArrayOf() }

    internal fun initKeyBytes() { keyBytes = byteArrayOf(); keySeed = 27 }
  }
}
