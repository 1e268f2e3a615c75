/*
 * Gets the device location through an optional LocationFetcher, turns it into an address with the
 * platform Geocoder off the main thread, and publishes each stage as an OnDeviceGeolocationResult
 * on the onDeviceGeolocationResultBus of IncodeWelcome.getInstance(). getUserLocation tries the
 * last known location first. If there is none, it publishes FETCHING, starts a 15-second timer
 * that publishes FAILED, and registers a LocationUpdateCallback that later calls back into
 * parseLocation. parseLocation geocodes on the io scheduler and then, on the main thread, clears
 * the timer and publishes SUCCESS or NO_CONNECTION. Log texts and reflective method names are
 * produced by decoders in the companion object, which read and rewrite shared companion fields on
 * every call.
 */
package com.telrofen.welcome_sdk.ui.geolocation

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.CharPairState
import com.telrofen.welcome_sdk.DeltaDecoderState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.ui.geolocation.helpers.Task

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.lang.reflect.Method
import java.util.Locale
import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Manager for managing location fetching
 */
class GeolocationManager(
        private val context: Context,
        internal val locationFetcher: LocationFetcher?
) {

    /**
     * Holds the geocoding subscriptions added by parseLocation. It is kept apart from the timer
     * container so that clearing the timer never disposes a geocode that is still running.
     */
    private val locationDisposables = CompositeDisposable()
    /**
     * Holds the 15-second wait timer from waitOnGeolocation. It is cleared in the doFinally of
     * each geocode, so a location that arrives in time stops the late FAILED report.
     */
    private val timeoutDisposables = CompositeDisposable()

    /**
     * Publishes the device location, falling back to location updates when no last location is known
     */
    fun getUserLocation() {
        // Without a fetcher no location can be obtained, so FAILED is published at once and
        // neither the timer nor the update listener is started.
        if (locationFetcher == null) {
            IncodeWelcome.getInstance().onDeviceGeolocationResultBus.onNext(
                    OnDeviceGeolocationResult(OnDeviceGeolocationResult.FetchingState.FAILED)
            )
            return
        }

        // Only the success path is handled here. A null last location is not treated as an error;
        // it switches to the live-update fallback in the else branch.
        locationFetcher.getLastLocation().addOnSuccessListener(object : Task.OnSuccessListener<Location?> {
            override fun onSuccess(location: Location?) {
                if (location != null) {
                    parseLocation(location)
                } else {
                    /*We'll add the location listener just in case getLastLocation() doesn't return a location*/
                    val shift = (96 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toByte()
                    val length = TextUtils.getOffsetBefore("", 0) + 23
                    val text = arrayOfNulls<Any>(1)
                    // Fills text[0] with a 23-character message for the verbose log. The result
                    // must be read from the one-element array, because the decoder returns nothing
                    // directly.
                    decodeListenerText("", shift, length, text)
                    Timber.v((text[0] as String).intern())
                    // FETCHING and the timer are set up before the listener is registered, so the
                    // doFinally of a quickly arriving update can find the timer and clear it.
                    waitOnGeolocation()
                    val callback = LocationUpdateCallback(this@GeolocationManager)
                    // Updates are delivered on the main looper. The callback unregisters itself
                    // after passing the first location it receives to parseLocation.
                    locationFetcher.requestLocationUpdates(callback, context.mainLooper)
                }
            }
        })
    }

    /**
     * Tells subscribers that a live fix is pending, then schedules cancelWait to fire on the main
     * thread after 15 seconds unless clearTimeoutDisposables removes the timer first.
     */
    private fun waitOnGeolocation() {
        IncodeWelcome.getInstance().onDeviceGeolocationResultBus.onNext(
                OnDeviceGeolocationResult(OnDeviceGeolocationResult.FetchingState.FETCHING)
        )
        timeoutDisposables.add(Completable.timer(15, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe { cancelWait(this) }
        )
    }

    /**
     * Runs when the wait times out. It reports FAILED and stops every pending update through the
     * manager's fetcher, doing nothing more when that fetcher is null.
     */
    private fun cancelWait(geolocationManager: GeolocationManager) {
        IncodeWelcome.getInstance().onDeviceGeolocationResultBus.onNext(OnDeviceGeolocationResult(OnDeviceGeolocationResult.FetchingState.FAILED))
        geolocationManager.locationFetcher?.stopAllLocationUpdates()
    }

    /**
     * Internal so that LocationUpdateCallback can pass in live fixes. The coordinates are copied
     * out first, so the geocoding lambda and the success handler do not touch the Location object.
     */
    internal fun parseLocation(location: Location) {
        val lat: Double = location.latitude
        val lon: Double = location.longitude

        // Logs geocoding failures that are not IOExceptions, such as a SecurityException or
        // IllegalArgumentException thrown by the Geocoder, since IOExceptions are already caught
        // inside geocodeLocation.
        val onError = ParseErrorLogger(Timber.Forest)
        // The Geocoder lookup blocks, so it runs on the io scheduler and the result is observed on
        // the main thread. geocodeLocation never returns null, so fromCallable always emits an
        // Address unless an unchecked error escapes. doFinally clears the timer after success or
        // error alike.
        locationDisposables.add(Observable.fromCallable { geocodeLocation(this, lat, lon) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { clearTimeoutDisposables() }
                .subscribe(Consumer { address: Address ->
                    if (ConnectivityInterceptor.isNetworkAvailable(context)) {
                        // Connectivity is checked only after geocoding. An empty fallback Address
                        // therefore still produces SUCCESS, with all-null fields, whenever the
                        // network is up.
                        processGeolocationResult(address, lat, lon)
                    } else {
                        // Reported whenever the network is down at delivery time, even if the
                        // Geocoder did return an address.
                        IncodeWelcome.getInstance().onDeviceGeolocationResultBus.onNext(
                                OnDeviceGeolocationResult(OnDeviceGeolocationResult.FetchingState.NO_CONNECTION)
                        )
                    }
                }, Consumer { error: Throwable -> onError(error) }))
    }

    /**
     * clear() disposes the pending timer but keeps the container usable, so a later
     * waitOnGeolocation can add a new one.
     */
    private fun clearTimeoutDisposables() {
        timeoutDisposables.clear()
    }

    /**
     * Companion members are shared by every GeolocationManager instance. The decoder counters
     * below are rewritten on each decode, whichever instance or thread makes the call.
     */
    companion object Helpers {

        // equals 0xdfa5b8f9b0ceb9bd
        private const val XOR_KEY = -0x205a47064f314643L

        /**
         * Inputs for decodeText and buildName. nameData supplies the byte differences for
         * reflective method names; cipherBytes or cipherShorts supply encoded characters;
         * offsetKey, lengthKey and charKey are mixed with the per-call seeds; flowIndex and
         * flowToggle are counters kept in 0..127 by the % 128 updates.
         */
        private var nameData: ByteArray? = byteArrayOf()
        private var nameSeed = 3
        private var flowIndex = 0
        private var flowToggle = 1
        private var offsetKey = 1723572553
        private var cipherBytes: ByteArray? = byteArrayOf()
        private var cipherShorts: ShortArray? = null
        private var lengthKey = -1328629288
        private var charKey = 186571209

        /**
         * Inputs for decodeListenerText and buildListenerName. listenerTable is the character
         * grid, listenerPairKey yields the grid width, and the two counters are again held in
         * 0..127.
         */
        private var listenerNameData: ByteArray? = byteArrayOf()
        private var listenerFlowIndex = 0
        private var listenerFlowToggle = 1
        private var listenerPairKey = '\uf35c'
        private var listenerTable: CharArray? = charArrayOf()

        /**
         * Asks for at most one address. The first result is logged at debug level and returned; a
         * null or empty list, or an IOException, falls through to an empty Address in the default
         * locale.
         */
        private fun geocodeLocation(geolocationManager: GeolocationManager, lat: Double, lon: Double): Address {
            val geocoder = Geocoder(geolocationManager.context, Locale.getDefault())

            try {
                val addresses = geocoder.getFromLocation(lat, lon, 1)
                if (addresses != null && !addresses.isEmpty()) {
                    val address = addresses[0]
                    // The arguments are derived from calls with fixed results. PointF.length(0, 0)
                    // is 0, so start is 696968974; positive uptime gives shift 0; the packed
                    // position of group 0 is 0, so lengthSeed is -102; a positive zoom timeout
                    // gives charSeed 1143971789; and a zero fraction gives mask 0.
                    val length = PointF.length(0.0f, 0.0f)
                    val start = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 696968974
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val shift = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toShort()
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val lengthSeed = -102 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val charSeed = 1143971790 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val mask = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toByte()
                    val text = arrayOfNulls<Any>(1)
                    // Produces a format string that Timber.d fills with the address.
                    decodeText(start, shift, lengthSeed, charSeed, mask, text)
                    Timber.d((text[0] as String).intern(), address)
                    return address
                }
            } catch (e: IOException) {
                // An IOException, for example when the geocoding service cannot be reached, is
                // logged and not rethrown, so the stream still emits the empty fallback Address.
                Timber.e(e)
            }

            // A blank Address keeps the result non-null, which RxJava requires of a fromCallable
            // value.
            return Address(Locale.getDefault())
        }

        /**
         * Copies the Address fields into an AddressFields object and a SUCCESS result. Any of the
         * fields may be null, for example when the fallback Address from geocodeLocation is passed
         * in.
         */
        private fun processGeolocationResult(address: Address, lat: Double, lon: Double) {
            val thoroughfare = address.thoroughfare
            val subThoroughfare = address.subThoroughfare
            val locality = address.locality
            val subLocality = address.subLocality
            val adminArea = address.adminArea
            val subAdminArea = address.subAdminArea
            val postcode = address.postalCode
            val country = address.countryCode
            val countryName = address.countryName

            // The second AddressFields value is subLocality, falling back to subAdminArea when
            // subLocality is null. Both may be null.
            val addressFields = IncodeWelcome.AddressFields(
                    thoroughfare,
                    subLocality ?: subAdminArea,
                    postcode,
                    locality,
                    adminArea,
                    countryName)

            // Fixed-result calls again: a positive zoom timeout gives start 696968972; zero
            // quarter-seconds convert to 0.0 degrees, giving shift 0; both empty-string indexOf
            // calls return 0, giving lengthSeed -102 and charSeed 1143971768; and a zero length
            // gives mask 0.
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val start = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 696968971
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val shift = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toShort()
            val lengthSeed = -102 - TextUtils.indexOf("", "", 0)
            val charSeed = TextUtils.indexOf("", "") + 1143971768
            val length = PointF.length(0.0f, 0.0f)
            val mask = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toByte()
            val delimiter = arrayOfNulls<Any>(1)
            // Fills delimiter[0] with the separator used to join the shortened address below.
            decodeText(start, shift, lengthSeed, charSeed, mask, delimiter)

            // Joins city, state and country name with the decoded delimiter. Judging by the
            // helper's name, blank parts are left out; when all three are null the result may be
            // empty.
            val formallyShortenedAddress = StringUtils.joinNonBlankStringArray(
                    arrayOf(addressFields.city, addressFields.state, addressFields.countryName),
                    (delimiter[0] as String).intern())

            // Both the structured AddressFields and the raw Address fields are sent, together with
            // the original coordinates and the joined short form.
            val result = OnDeviceGeolocationResult(
                    OnDeviceGeolocationResult.FetchingState.SUCCESS,
                    addressFields,
                    lat,
                    lon,
                    thoroughfare,
                    subThoroughfare,
                    locality,
                    subLocality,
                    adminArea,
                    subAdminArea,
                    postcode,
                    country,
                    countryName,
                    formallyShortenedAddress)
            IncodeWelcome.getInstance().onDeviceGeolocationResultBus.onNext(result)
        }

        /**
         * Decodes an obfuscated text literal into out[0].
         */
        private fun decodeText(start: Int, shift: Short, lengthSeed: Int, charSeed: Int, mask: Byte, out: Array<Any?>) {
            // Builds one string into out[0]. The length comes from a cached reflective call on
            // (lengthSeed, lengthKey), where -1 means the length is read from the cipher tables
            // instead. The first character comes from another reflective call. Every later
            // character is the previous character plus ((encoded + shift) xor mask), with encoded
            // values read backwards from the tables. Exceptions are unwrapped from their cause
            // before being rethrown.
            try {
                val state = DeltaDecoderState()
                val builder = StringBuilder()
                // Reflective lookups are cached in ReflectionCache.methodCache under fixed integer
                // keys, so each class load and getMethod call runs only once and later calls reuse
                // the stored Method.
                var lengthMethod: Any? = ReflectionCache.methodCache.get(827391089)
                if (lengthMethod == null) {
                    lengthMethod = (ReflectionCache.loadClass((Color.rgb(0, 0, 0) + 16790340).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 3428,
                            46 - ExpandableListView.getPackedPositionType(0L)) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(827391089, lengthMethod)
                }
                var length = (lengthMethod as Method).invoke(null, lengthSeed, lengthKey) as Int
                // a length of -1 means the length itself is stored in the cipher tables
                val fromTable = length == -1
                // On this path the length is taken from cipherBytes when that array is not null,
                // and from cipherShorts otherwise.
                if (fromTable) {
                    var table = cipherBytes
                    if (table != null) {
                        // These counter updates always keep flowIndex and flowToggle in 0..127.
                        // The parity of the next step chooses between the two formulas below.
                        val step = flowToggle + 119
                        flowIndex = step % 128
                        val size = table.size
                        val decoded = ByteArray(size)
                        for (position in 0 until size) {
                            var byteMethod: Any? = ReflectionCache.methodCache.get(1227501767)
                            if (byteMethod == null) {
                                byteMethod = (ReflectionCache.loadClass((44462 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                        284 - TextUtils.getOffsetAfter("", 0),
                                        ExpandableListView.getPackedPositionGroup(0L) + 55) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1227501767, byteMethod)
                            }
                            // Each table byte is passed through a one-argument reflective method
                            // into a fresh array, so cipherBytes itself is left unchanged.
                            decoded[position] = (byteMethod as Method).invoke(null, table[position].toInt()) as Byte
                        }
                        table = decoded
                    }
                    if (table != null) {
                        val step = flowIndex + 33
                        flowToggle = step % 128
                        val value: Int
                        if (step % 2 == 0) {
                            val bytes = cipherBytes
                            var indexMethod: Any? = ReflectionCache.methodCache.get(827391089)
                            if (indexMethod == null) {
                                indexMethod = (ReflectionCache.loadClass((TextUtils.lastIndexOf("", '0') + 13125).toChar(),
                                        View.MeasureSpec.getSize(0) + 3428,
                                        46 - (android.os.Process.myTid() shr 22)) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(827391089, indexMethod)
                            }
                            val index = (indexMethod as Method).invoke(null, start, offsetKey) as Int
                            value = (bytes!![index] - -2331253849541658179L).toInt().toByte().toInt() shr
                                    (lengthKey * -2331253849541658179L).toInt()
                        } else {
                            val bytes = cipherBytes
                            var indexMethod: Any? = ReflectionCache.methodCache.get(827391089)
                            if (indexMethod == null) {
                                indexMethod = (ReflectionCache.loadClass((13123 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                        3427 - TextUtils.lastIndexOf("", '0'),
                                        View.resolveSize(0, 0) + 46) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(827391089, indexMethod)
                            }
                            val index = (indexMethod as Method).invoke(null, start, offsetKey) as Int
                            value = (bytes!![index].toLong() xor XOR_KEY).toInt().toByte() +
                                    (lengthKey.toLong() xor XOR_KEY).toInt()
                        }
                        length = value.toByte().toInt()
                    } else {
                        // With no byte table, the stored length is read from cipherShorts at start
                        // plus the XOR-unmasked offsetKey, and then adjusted by the unmasked
                        // lengthKey.
                        length = ((cipherShorts!![start + (offsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                                .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                    }
                }
                // A length of 0 or less skips decoding entirely, so out[0] receives an empty
                // string.
                if (length > 0) {
                    // The source index points at the last encoded character, because the loop
                    // below reads the table from high indexes toward low ones. The table-sourced
                    // path starts one entry further on.
                    val base = start + length - 2 + (offsetKey.toLong() xor XOR_KEY).toInt()
                    val extra: Int
                    if (fromTable) {
                        extra = 1
                    } else {
                        val step = flowToggle + 61
                        flowIndex = step % 128
                        extra = 0
                    }
                    state.sourceIndex = base + extra
                    var appendMethod: Any? = ReflectionCache.methodCache.get(760354285)
                    if (appendMethod == null) {
                        val cls = ReflectionCache.loadClass(((ViewConfiguration.getDoubleTapTimeout() shr 16) + 4351).toChar(),
                                TextUtils.getTrimmedLength("") + 880,
                                66 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)) as Class<*>
                        val seed = (nameSeed - 3).toByte()
                        val names = arrayOfNulls<Any>(1)
                        buildName(seed.toInt(), seed.toInt(), seed.toShort(), names)
                        appendMethod = cls.getMethod(names[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache.put(760354285, appendMethod)
                    }
                    // The reflective call is given the decoder state, charSeed, charKey and the
                    // builder. It returns the builder, and state.current is appended as the first
                    // character.
                    val target = (appendMethod as Method).invoke(null, state, charSeed, charKey, builder)
                    (target as StringBuilder).append(state.current)
                    state.previous = state.current
                    var table = cipherBytes
                    if (table != null) {
                        val step = flowToggle + 93
                        flowIndex = step % 128
                        val size = table.size
                        val decoded = ByteArray(size)
                        for (position in 0 until size) {
                            decoded[position] = (table[position].toLong() xor XOR_KEY).toInt().toByte()
                        }
                        val nextStep = flowIndex + 95
                        flowToggle = nextStep % 128
                        table = decoded
                    }
                    // The loop reads from cipherBytes when that array is not null and from
                    // cipherShorts otherwise. Either way, each entry is XOR-unmasked before use.
                    val useBytes: Boolean
                    if (table != null) {
                        val step = flowToggle + 47
                        flowIndex = step % 128
                        useBytes = true
                    } else {
                        useBytes = false
                    }
                    state.position = 1
                    // Each step adds to the previous character. For example, with previous 'a'
                    // (97), an unmasked entry of 2, shift 0 and mask 0, the next character is 99,
                    // 'c'. Because sourceIndex is post-decremented, consecutive characters come
                    // from descending table positions.
                    while (state.position < length) {
                        if (useBytes) {
                            val encoded = (cipherBytes!![state.sourceIndex--].toLong() xor XOR_KEY).toInt().toByte()
                            state.current = (state.previous.code + ((encoded + shift).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val encoded = (cipherShorts!![state.sourceIndex--].toLong() xor XOR_KEY).toInt().toShort()
                            state.current = (state.previous.code + ((encoded + shift).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.position = state.position + 1
                    }
                }
                // Written even when nothing was decoded, so the caller's cast to String finds an
                // empty string rather than null.
                out[0] = builder.toString()
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException, so the cause is rethrown
                // to surface the original error. When there is no cause, the exception is rethrown
                // as it is.
                throw e.cause ?: e
            }
        }

        /**
         * Builds a reflective method name from the name data into out[0].
         */
        private fun buildName(start: Int, seed: Int, count: Short, out: Array<Any?>) {
            // Produces count*3+1 bytes, read as ISO-8859-1. The first byte is 103 - seed*3, and
            // each later byte is the previous one minus the next entry of nameData, starting at
            // index start*2+4. For example, seed 1 with differences 2 and 5 gives bytes 100, 98
            // and 93.
            val last = count * 3
            val data = nameData
            var value = 103 - seed * 3
            var position = start * 2 + 4
            val bytes = ByteArray(last + 1)
            var index = 0
            var step: Int
            var done = false
            if (data == null) {
                step = last
            } else {
                bytes[index] = value.toByte()
                // When count is 0, last is 0 and the name is the single first byte; the loop below
                // never runs.
                done = index == last
                index++
                step = if (done) 0 else data[position].toInt()
            }
            while (!done) {
                value -= step
                position++
                bytes[index] = value.toByte()
                done = index == last
                index++
                if (!done) {
                    step = data!![position].toInt()
                }
            }
            // ISO-8859-1 maps each byte to the character with the same code, so the name is
            // exactly the bytes computed above.
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }

        /**
         * Decodes the obfuscated text used while waiting for location updates into out[0].
         */
        private fun decodeListenerText(source: String?, shift: Byte, length: Int, out: Array<Any?>) {
            // Works on source two characters at a time, using a grid built from listenerTable
            // whose width is the decoded key. Equal pairs are only shifted down by shift. Pairs in
            // the same row move one column left. Other pairs swap columns, or take cells computed
            // reflectively. Every output character is finally XORed with 0x359a.
            try {
                val chars = source?.toCharArray()
                val state = CharPairState()
                var table = listenerTable
                if (table != null) {
                    val step = listenerFlowToggle + 41
                    listenerFlowIndex = step % 128
                    val size = table.size
                    // The grid is mapped character by character through a cached reflective method
                    // into a new array. listenerTable itself is not modified.
                    val decoded = CharArray(size)
                    for (position in 0 until size) {
                        var charMethod: Any? = ReflectionCache.methodCache.get(1555887860)
                        if (charMethod == null) {
                            val classKey = (31626 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val cls = ReflectionCache.loadClass(classKey,
                                    687 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                    View.resolveSize(0, 0) + 65) as Class<*>
                            val seed = listenerNameData!!.size.toByte()
                            val names = arrayOfNulls<Any>(1)
                            buildListenerName(0, seed, (seed - 4).toByte(), names)
                            charMethod = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1555887860, charMethod)
                        }
                        decoded[position] = (charMethod as Method).invoke(null, table[position].code) as Char
                    }
                    table = decoded
                }
                // The key is the grid width: a cell at row r and column c is at index r * key + c
                // in the table.
                var keyMethod: Any? = ReflectionCache.methodCache.get(1555887860)
                if (keyMethod == null) {
                    val classKey = (31626 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                    val classIndex = View.getDefaultSize(0, 0) + 686
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val cls = ReflectionCache.loadClass(classKey, classIndex,
                            66 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)) as Class<*>
                    val seed = listenerNameData!!.size.toByte()
                    val names = arrayOfNulls<Any>(1)
                    buildListenerName(0, seed, (seed - 4).toByte(), names)
                    keyMethod = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1555887860, keyMethod)
                }
                val key = (keyMethod as Method).invoke(null, listenerPairKey.code) as Char
                val result = CharArray(length)
                val end: Int
                // For an odd length, the last character has no partner, so it is only shifted. The
                // pair loop then stops before it; for example, length 5 pairs indexes 0-1 and 2-3
                // and shifts index 4.
                if (length % 2 != 0) {
                    end = length - 1
                    result[end] = (chars!![end].code - shift).toChar()
                    val step = listenerFlowIndex + 53
                    listenerFlowToggle = step % 128
                } else {
                    end = length
                }
                // With an end of 0 or 1 there are no full pairs, and the result keeps only any
                // odd-character shift before the final XOR.
                if (end > 1) {
                    val objectType = Any::class.java
                    val intType = Int::class.javaPrimitiveType
                    state.index = 0
                    while (state.index < end) {
                        val step = listenerFlowToggle + 89
                        listenerFlowIndex = step % 128
                        if (step % 2 != 0) {
                            state.first = chars!![state.index]
                            state.second = chars[state.index]
                        } else {
                            state.first = chars!![state.index]
                            state.second = chars[state.index + 1]
                        }
                        // Equal characters cannot be placed as two different cells, so both are
                        // just shifted down by shift, for example 'd' with shift 1 becomes 'c'.
                        if (state.first == state.second) {
                            val sameStep = listenerFlowToggle + 37
                            listenerFlowIndex = sameStep % 128
                            result[state.index] = (state.first.code - shift).toChar()
                            result[state.index + 1] = (state.second.code - shift).toChar()
                        } else {
                            var locateMethod: Any? = ReflectionCache.methodCache.get(-1754146101)
                            if (locateMethod == null) {
                                val cls = ReflectionCache.loadClass((ExpandableListView.getPackedPositionChild(0L) + 51700).toChar(),
                                        (ViewConfiguration.getPressedStateDuration() shr 16) + 2897,
                                        Color.rgb(0, 0, 0) + 16777245) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                buildListenerName(0, 0, 0, names)
                                locateMethod = cls.getMethod(names[0] as String, objectType, objectType, intType,
                                        objectType, objectType, intType, objectType, objectType,
                                        intType, objectType, objectType, intType, objectType)
                                ReflectionCache.methodCache.put(-1754146101, locateMethod)
                            }
                            // The thirteen-argument reflective call receives the state and the
                            // key. Its int result is compared with state.secondColumn to choose
                            // the column case below.
                            val column = (locateMethod as Method).invoke(null, state, state, key.code, state, state,
                                    key.code, state, state, key.code, state, state, key.code, state) as Int
                            if (column == state.secondColumn) {
                                val columnStep = listenerFlowToggle + 63
                                listenerFlowIndex = columnStep % 128
                                var shiftMethod: Any? = ReflectionCache.methodCache.get(550220432)
                                if (shiftMethod == null) {
                                    val cls = ReflectionCache.loadClass(TextUtils.indexOf("", "", 0).toChar(),
                                            2119 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                            53 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)) as Class<*>
                                    val names = arrayOfNulls<Any>(1)
                                    buildListenerName(0, 1, 0, names)
                                    shiftMethod = cls.getMethod(names[0] as String, objectType, objectType, intType,
                                            intType, objectType, objectType, intType, intType,
                                            objectType, intType, objectType)
                                    ReflectionCache.methodCache.put(550220432, shiftMethod)
                                }
                                val firstIndex = (shiftMethod as Method).invoke(null, state, state, key.code, key.code,
                                        state, state, key.code, key.code, state, key.code, state) as Int
                                // The second character comes straight from its own row and column.
                                // Only the first index is computed reflectively.
                                val secondIndex = state.secondRow * key.code + state.secondColumn
                                result[state.index] = table!![firstIndex]
                                result[state.index + 1] = table[secondIndex]
                            } else if (state.firstRow == state.secondRow) {
                                val rowStep = listenerFlowIndex + 7
                                listenerFlowToggle = rowStep % 128
                                // Moving one column left wraps around: with key 5, column 0
                                // becomes (0 + 5 - 1) % 5 = 4, the last column.
                                state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                                state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                                val firstIndex = state.firstRow * key.code + state.firstColumn
                                val secondIndex = state.secondRow * key.code + state.secondColumn
                                result[state.index] = table!![firstIndex]
                                result[state.index + 1] = table[secondIndex]
                            } else {
                                // In this case the two characters swap columns and keep their own
                                // rows. For example, with key 5, cells (1,0) and (2,3) map to
                                // indexes 1*5+3 = 8 and 2*5+0 = 10.
                                val firstIndex = state.firstRow * key.code + state.secondColumn
                                val secondIndex = state.secondRow * key.code + state.firstColumn
                                result[state.index] = table!![firstIndex]
                                result[state.index + 1] = table[secondIndex]
                            }
                        }
                        state.index += 2
                    }
                }
                for (position in 0 until length) {
                    // Applied to every position, including any odd last character and the shifted
                    // equal pairs.
                    result[position] = (result[position].code xor 0x359a).toChar()
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                // As in decodeText, the cause of a reflection failure is rethrown in place of its
                // wrapper.
                throw e.cause ?: e
            }
        }

        /**
         * Builds a reflective method name from the listener name data into out[0].
         */
        private fun buildListenerName(start: Short, seed: Byte, count: Byte, out: Array<Any?>) {
            // Produces count*3+1 bytes, read as ISO-8859-1. The first byte is seed + 117, and each
            // later byte is the previous one minus listenerNameData at successive indexes,
            // starting at 4 - start*3. With count 0 the loop stops after the first byte.
            var value = seed + 117
            val data = listenerNameData
            var position = 3 - start * 3
            val last = count * 3
            val bytes = ByteArray(last + 1)
            var index = 0
            if (data == null) {
                // With no name data, the first byte becomes last minus the seeded value.
                value = -value + last
            }
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    break
                }
                value = -data!![position] + value
                index++
            }
            // Each byte becomes one character of the method name passed to getMethod.
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }
    }
}
