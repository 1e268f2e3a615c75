/*
 * Handles live location updates: each fix is logged at verbose level with a decoded message,
 * passed to GeolocationManager.parseLocation for geocoding and publishing, and then the callback
 * unregisters itself from the manager's fetcher. The companion object builds the log text by
 * reflection. Its first pass turns each grid character into a long mixed with its index, mixKey
 * and a seed, and its second pass keeps the low 16 bits of each long as a character.
 */
package com.telrofen.welcome_sdk.ui.geolocation

import android.graphics.Color
import android.location.Location
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.IndexCounter
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.ui.geolocation.helpers.LocationCallback

import java.lang.reflect.Method

import timber.log.Timber

internal class LocationUpdateCallback(private val manager: GeolocationManager) : LocationCallback {

    override fun onLocationResult(location: Location) {
        // getAbsoluteGravity(0, 0) is 0, so start is 0. Positive uptime makes length 19, and mode
        // 0 makes the seed character code 26296.
        val start = Gravity.getAbsoluteGravity(0, 0)
        val uptimeMillis = SystemClock.uptimeMillis()
        val length = 20 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
        val seed = (View.MeasureSpec.getMode(0) + 26296).toChar()
        val text = arrayOfNulls<Any>(1)
        decodeText(start, length, seed, text)
        Timber.v((text[0] as String).intern(), location)
        // Geocoding begins before the callback is removed. The timer started by waitOnGeolocation
        // is cleared when the geocode finishes, not here.
        manager.parseLocation(location)
        // The callback is only created in getUserLocation after the fetcher was checked for null,
        // which is what the non-null assertion relies on.
        manager.locationFetcher!!.removeLocationUpdates(this)
    }

    companion object {

        /**
         * State shared by every callback instance. table holds the encoded characters, mixKey is
         * passed to the mixing method, and the counters are updated modulo 128.
         */
        private var nameData: ByteArray? = byteArrayOf()
        private var flowIndex = 0
        private var flowToggle = 1
        private var table: CharArray? = charArrayOf()
        private var mixKey: Long = -8211809698729445546L

        /**
         * Decodes an obfuscated text literal into out[0].
         */
        private fun decodeText(start: Int, length: Int, seed: Char, out: Array<Any?>) {
            // Fills out[0] with length characters taken from table starting at start. The first
            // pass stores a mixed long for each position; the counter is advanced by a cached
            // reflective method, not incremented inline. The second pass turns those longs into
            // characters.
            try {
                val counter = IndexCounter()
                val values = LongArray(length)
                counter.index = 0
                while (counter.index < length) {
                    val step = flowIndex + 103
                    flowToggle = step % 128
                    val position = counter.index
                    // The table must hold at least start + length entries, otherwise indexing
                    // throws.
                    val encoded = table!![start + counter.index]
                    var charMethod: Any? = ReflectionCache.methodCache.get(-764543712)
                    if (charMethod == null) {
                        val cls = ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 2090,
                                29 - TextUtils.indexOf("", '0')) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val names = arrayOfNulls<Any>(1)
                        buildName(first.toShort(), second, (second - 1).toByte().toShort(), names)
                        charMethod = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-764543712, charMethod)
                    }
                    val base = (charMethod as Method).invoke(null, encoded.code) as Long
                    val index = counter.index.toLong()
                    val currentKey = mixKey
                    var mixMethod: Any? = ReflectionCache.methodCache.get(1338015595)
                    if (mixMethod == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val cls = ReflectionCache.loadClass(((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                                + 41958).toChar(), 2250 - TextUtils.lastIndexOf("", '0'),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 29) as Class<*>
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        buildName(first.toShort(), second, (second - 1).toByte().toShort(), names)
                        mixMethod = cls.getMethod(names[0] as String, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1338015595, mixMethod)
                    }
                    // The mix combines the mapped character, its position, the current mixKey and
                    // the seed's character code, so the same table entry can give different values
                    // at different positions.
                    values[position] = (mixMethod as Method).invoke(null, base, index, currentKey, seed.code) as Long
                    var advanceMethod: Any? = ReflectionCache.methodCache.get(-1823624623)
                    if (advanceMethod == null) {
                        val classKey = TextUtils.getCapsMode("", 0, 0).toChar()
                        val classIndex = 2172 - Color.red(0)
                        val minVolume = AudioTrack.getMinVolume()
                        val cls = ReflectionCache.loadClass(classKey, classIndex,
                                79 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)) as Class<*>
                        val first: Byte = 3
                        val second = (first - 3).toByte()
                        val names = arrayOfNulls<Any>(1)
                        buildName(first.toShort(), second, (second - 1).toByte().toShort(), names)
                        advanceMethod = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1823624623, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, counter, counter)
                }
                // toInt().toChar() keeps only the low 16 bits. For example, 0x10041 (65601)
                // becomes 0x41 (65).
                val chars = CharArray(length)
                counter.index = 0
                while (counter.index < length) {
                    val step = flowToggle + 53
                    flowIndex = step % 128
                    chars[counter.index] = values[counter.index].toInt().toChar()
                    var advanceMethod: Any? = ReflectionCache.methodCache.get(-1823624623)
                    if (advanceMethod == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val cls = ReflectionCache.loadClass((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 2172, 78 - TextUtils.indexOf("", '0')) as Class<*>
                        val first: Byte = 3
                        val second = (first - 3).toByte()
                        val names = arrayOfNulls<Any>(1)
                        buildName(first.toShort(), second, (second - 1).toByte().toShort(), names)
                        advanceMethod = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1823624623, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, counter, counter)
                    // The counter updates keep flowIndex and flowToggle within 0..127.
                    val nextStep = flowIndex + 97
                    flowToggle = nextStep % 128
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                // The cause of a reflection failure is rethrown so callers see the original
                // exception.
                throw e.cause ?: e
            }
        }

        /**
         * Builds a reflective method name from the name data into out[0].
         */
        private fun buildName(seed: Short, count: Byte, offset: Short, out: Array<Any?>) {
            // Produces count*4+1 bytes, read as ISO-8859-1. The first byte is 100 - seed, and each
            // later byte is the previous one minus nameData starting at index offset+5. For
            // example, seed 2 with differences 3 and 1 gives 98, 95 and 94.
            var value = 100 - seed
            val last = count * 4
            val data = nameData
            var position = offset + 4
            val bytes = ByteArray(last + 1)
            var index = 0
            if (data == null) {
                // With no name data, the starting value is lowered by the start position.
                value += -position
            }
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    break
                }
                val next = data!![position]
                index++
                value += -next
            }
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }
    }
}
