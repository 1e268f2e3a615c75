/*
 * Runs inside the OkHttp chain and sends each request down one of four paths: a reset path, a
 * key-exchange path, an encrypt-and-decrypt path, or a plain pass-through. The key-exchange path
 * first fetches a server public key and session id through performHandshake, then posts the
 * exchange data through sendHandshake; only a successful second response sets handshakeDone, which
 * opens the encrypt path. That path uses sessionKey and sessionId on this single shared instance,
 * so the exchange must complete before any encrypted call. The companion helpers build the header
 * names, JSON keys and path names at run time from masked tables, through reflectively loaded
 * methods kept in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharDecodeState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.commons.Constants
import com.telrofen.welcome_sdk.commons.extensions.fromBase64
import com.telrofen.welcome_sdk.commons.extensions.toBase64
import com.telrofen.welcome_sdk.commons.extensions.toRequestBody
import com.telrofen.welcome_sdk.data.secure.E2EEResponse
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.security.PublicKey
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONObject

/**
 * Performs the end-to-end encryption (E2EE) handshake and transparently encrypts requests and decrypts responses.
 */
@Singleton
class E2EEInterceptor @Inject constructor() : Interceptor {

    /**
     * Shared by every thread that calls decryptResponse, so each use there runs under
     * synchronized(cipher). The lazy delegate creates it on first use.
     */
    private val cipher by lazy { Cipher.getInstance(decodeChars(intArrayOf(), false, "").intern()) }
    /**
     * Set only on the key-exchange path, and only after the server's first reply succeeded.
     * Reading it earlier throws UninitializedPropertyAccessException, so the encrypt path checks
     * handshakeDone first.
     */
    private lateinit var sessionKey: SecretKey
    /**
     * Sent as a header value on every encrypted request and on the second key-exchange request.
     */
    private lateinit var sessionId: String
    /**
     * Becomes true only when the second key-exchange response is successful. The reset branch sets
     * it back to false but leaves sessionKey and sessionId as they are.
     */
    private var handshakeDone = false

    /**
     * The branches are tested in order and the first match wins. A reset request is therefore
     * never encrypted, even when handshakeDone is true.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        return when {
            // Only the last path segment is compared, so a matching name earlier in the path does
            // not trigger a reset.
            request.url.pathSegments.last() == decodeChars(intArrayOf(), false, "").intern() -> {
                // Clearing the flag before proceeding means that later requests pass through
                // unencrypted until a new key exchange succeeds.
                handshakeDone = false
                chain.proceed(request)
            }

            // The key exchange is sent to the rebuilt host, not the host the caller used.
            isHandshakePath(request) -> {
                val handshakeRequest =
                    request.newBuilder().url(rebuildHost(request.url).build()).build()

                // The key and nonce are created before the server replies, but the key becomes
                // sessionKey only after a successful first reply.
                val aesKey = generateSecretKey()
                val e2eeNonce = generateRandom16Bytes()

                // A failed first reply makes performHandshake return null, and the caller gets
                // E2EEHandshakeException without any state changing.
                val handshakeResponse =
                    performHandshake(chain, handshakeRequest) ?: throw E2EEHandshakeException()
                sessionKey = aesKey
                sessionId = handshakeResponse.sessionId

                // Wraps the new session key and the nonce with the server's public key. The server
                // uses this to learn the key that will later encrypt bodies.
                val exchangeData =
                    encrypt(sessionKey, e2eeNonce, handshakeResponse.publicKey)

                val response =
                    sendHandshake(chain, handshakeRequest, exchangeData, sessionId)
                // Both handshakeDone and the global config follow the same isSuccessful value, so
                // the two cannot disagree after this call.
                handshakeDone = response.isSuccessful
                IncodeWelcome.getInstance().internalConfig.setE2EEHandshakeEstablished(response.isSuccessful)
                // The caller receives the raw second response, which is not decrypted.
                response
            }

            // Requests to hosts that fail isTrustedHost go out unchanged even after a key
            // exchange, and so do all requests made before one.
            handshakeDone && isTrustedHost(request) -> {
                // Every encrypted request carries the session id header, whether or not its body
                // is rewritten.
                val encryptedRequest = request.newBuilder()
                    .header(
                        decodeString(
                            (-25 - KeyEvent.keyCodeFromString("")).toByte(),
                            -45 - signOf(AudioTrack.getMaxVolume()),
                            1111533271 - signOf(ExpandableListView.getPackedPositionForChild(0, 0)),
                            1383676539 + (ViewConfiguration.getFadingEdgeLength() shr 16),
                            (TextUtils.indexOf("", "", 0, 0) - 42).toShort()
                        ).intern(),
                        sessionId
                    )
                    .apply {
                        // an empty body is sent as it is
                        if (request.method != decodeChars(intArrayOf(), false, "").intern() &&
                            request.body?.contentLength() != 0L
                        ) {
                            // A request with no body also passes the check above, because null !=
                            // 0L. It is then encrypted from an empty buffer. The method name is
                            // kept as it is, and only the body is replaced.
                            method(request.method, encryptRequestBody(request))
                        }
                    }.apply {
                        // Reads the original request's content type. A wrapped binary body
                        // therefore gets the extra path segment even though its new body is JSON.
                        val updatedUrl = rebuildHost(request.url)
                        if (isEncryptedBodyRequest(request)) {
                            updatedUrl.addPathSegment(decodeChars(intArrayOf(), true, "").intern())
                        }
                        // The host is always rewritten on this path, whether or not the body was.
                        url(updatedUrl.build())
                    }
                    .build()

                val response = chain.proceed(encryptedRequest)
                // Decryption uses the same sessionKey, so a response to a request sent before a
                // new key exchange could be decrypted with the newer key.
                decryptResponse(response)
            }

            else -> chain.proceed(request)
        }
    }

    /**
     * Returns a JSON body with two fields: the GCM ciphertext and the nonce, both Base64. Non-JSON
     * content is first wrapped as Base64 inside a small JSON object, so the server always decrypts
     * to JSON text.
     */
    private fun encryptRequestBody(request: Request): RequestBody {
        val requestBufferBuffer = request.body.let { originalBody ->
            Buffer().apply {
                // With a null body nothing is written, and the buffer stays empty.
                originalBody?.writeTo(this)
            }
        }

        // use closes the buffer after reading, whichever branch runs.
        val jsonAsIs = requestBufferBuffer.use { buf ->
            if (!isEncryptedBodyRequest(request)) {
                // For plain bodies the payload is taken as UTF-8 text and encrypted unchanged.
                buf.readString(Charsets.UTF_8)
            } else {
                val originalMediaType = request.body?.contentType()
                // The JSON field name depends on the media type: one name when its type or subtype
                // matches the decoded values, another name for all other types.
                val key = (
                    if (originalMediaType?.type == decodeString(
                            (106 - KeyEvent.normalizeMetaState(0)).toByte(),
                            -46 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            1111533281 + (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            1383676529 - ((Process.getThreadPriority(0) + 20) shr 6),
                            (-12 - signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f))).toShort()
                        ).intern() ||
                        originalMediaType?.subtype == decodeString(
                            (TextUtils.getTrimmedLength("") + 100).toByte(),
                            signOf(ExpandableListView.getPackedPositionForGroup(0)) - 46,
                            TextUtils.lastIndexOf("", '0') + 1111533287,
                            1383676536 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            (TextUtils.getCapsMode("", 0, 0) - 100).toShort()
                        ).intern()
                    ) {
                        decodeString(
                            (86 - Color.alpha(0)).toByte(),
                            Color.alpha(0) - 46,
                            Color.alpha(0) + 1111533289,
                            signOf(AudioTrack.getMinVolume()) + 1383676522,
                            (-42 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0))).toShort()
                        )
                    } else {
                        decodeChars(intArrayOf(), false, "")
                    }
                    ).intern()
                // wraps the Base64-encoded raw body in a JSON object
                val wrappedBody = Base64.encodeToString(buf.readByteArray(), Base64.NO_WRAP)
                // Named like a URL but holds a Boolean. It is true only when the query parameter
                // reads exactly "true". toBooleanStrict throws IllegalArgumentException for any
                // value other than "true" or "false", and an absent parameter gives false.
                val updatedUrl =
                    request.url.queryParameter(decodeChars(intArrayOf(), true, null).intern())?.toBooleanStrict()
                        ?: false
                JSONObject().also { json ->
                    json.put(key, wrappedBody)
                    // The flag is copied into the wrapper JSON only when it is true, so the field
                    // is never sent as false.
                    if (updatedUrl) {
                        json.put(decodeChars(intArrayOf(), true, null).intern(), true)
                    }
                }.toString()
            }
        }

        // A new Cipher is created for each request, so encryption needs no lock, unlike the shared
        // cipher used for decryption.
        val keyGCM = Cipher.getInstance(decodeChars(intArrayOf(), false, "").intern())
        // A fresh 12-byte nonce for each call keeps the key and nonce pair unique under the same
        // sessionKey, as GCM requires.
        val gcmNonce = generateRandomBytes(12)
        keyGCM.init(
            Cipher.ENCRYPT_MODE,
            sessionKey,
            GCMParameterSpec(GCM_TAG_LENGTH_BITS, gcmNonce)
        )
        // doFinal appends the 128-bit authentication tag to the ciphertext, so encryptedBytes is
        // 16 bytes longer than the plaintext.
        val encryptedBytes = keyGCM.doFinal(jsonAsIs.toByteArray())

        return JSONObject().also { result ->
            result.put(
                decodeChars(intArrayOf(), true, "").intern(),
                encryptedBytes.toBase64()
            )
            // keyGCM.iv returns the nonce passed to init, and the receiver needs it to decrypt.
            result.put(
                decodeString(
                    (79 - KeyEvent.normalizeMetaState(0)).toByte(),
                    KeyEvent.getDeadChar(0, 0) - 46,
                    signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 1111533300,
                    MotionEvent.axisFromString("") + 1383676530,
                    (TextUtils.getCapsMode("", 0, 0) - 64).toShort()
                ).intern(),
                keyGCM.iv.toBase64()
            )
        }.toRequestBody()
    }

    /**
     * Returns a new Response. Blank bodies and any status other than 200 are passed through
     * without decryption; a 201 or 204, for example, is returned as it was received.
     */
    private fun decryptResponse(response: Response): Response {
        // peekBody copies the whole body without consuming the original, so the body is still
        // readable when the response is returned unchanged.
        val body = response.peekBody(Long.MAX_VALUE).string()
        val newResponseBuilder = response.newBuilder()
        if (body.isBlank() || response.code != 200) return newResponseBuilder.build()

        // A non-JSON 200 body makes JSONObject throw JSONException out of intercept.
        val jsonResponse = JSONObject(body)
        // The nonce is read from the field written under the same decoded name that
        // encryptRequestBody uses for its own nonce.
        val iv = (jsonResponse.optString(
            decodeString(
                (signOf(SystemClock.uptimeMillis()) + 78).toByte(),
                signOf(ExpandableListView.getPackedPositionForGroup(0)) - 46,
                Color.red(0) + 1111533300,
                MotionEvent.axisFromString("") + 1383676530,
                ((ViewConfiguration.getEdgeSlop() shr 16) - 64).toShort()
            ).intern()
        ) ?: "").fromBase64()
        // the interceptor is shared by the calls of all OkHttp threads, and so is its cipher
        val decryptedData = synchronized(cipher) {
            // Re-initialising with each response's own nonce is required: GCM will not decrypt
            // with a nonce other than the one used to encrypt.
            cipher.init(
                Cipher.DECRYPT_MODE,
                sessionKey,
                GCMParameterSpec(GCM_TAG_LENGTH_BITS, iv),
            )

            val encryptedData = jsonResponse.optString(decodeChars(intArrayOf(), true, "").intern())
            // doFinal checks the tag, and a tampered or wrongly keyed body throws
            // AEADBadTagException instead of returning data.
            cipher.doFinal(encryptedData.fromBase64())
        }

        // The decrypted bytes are decoded with the platform default charset, which is UTF-8 on
        // Android. If the media type text cannot be parsed, toMediaTypeOrNull gives null and the
        // body has no content type.
        return newResponseBuilder.body(
            decryptedData.toString(Charset.defaultCharset())
                .toResponseBody(decodeChars(intArrayOf(), false, "").intern().toMediaTypeOrNull())
        ).build()
    }

    /**
     * Returns the builder, not a built HttpUrl, so intercept can add a path segment before
     * building. E2EE_API_HOST is used when it is not blank; otherwise API_HOST is used.
     */
    private fun rebuildHost(url: HttpUrl) =
        url.newBuilder().host(
            Constants.E2EE_API_HOST.ifBlank { Constants.API_HOST }
                .removePrefix(decodeChars(intArrayOf(), false, "").intern())
        )


    /**
     * The second step of the key exchange: a POST with the session id header, carrying the
     * exchange data as JSON.
     */
    private fun sendHandshake(
        chain: Interceptor.Chain,
        request: Request,
        exchangeData: EncryptedExchange,
        sessionId: String
    ): Response {

        // Drops the last path segment of the first request's URL. For example, /v1/x/handshake
        // becomes /v1/x.
        val finalizeUrl =
            request.url.newBuilder().removePathSegment(request.url.pathSegments.size - 1).build()

        // Built from the first request, so its other headers are kept. The method and body become
        // a POST of toJson(exchangeData).
        val securityHandshake =
            request.newBuilder()
                .header(
                    decodeString(
                        (TextUtils.indexOf("", "", 0, 0) - 25).toByte(),
                        -46 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        1111533272 - TextUtils.getOffsetBefore("", 0),
                        Process.getGidForName("") + 1383676540,
                        (-42 - Drawable.resolveOpacity(0, 0)).toShort()
                    ).intern(),
                    sessionId
                )
                .url(finalizeUrl)
                .post(toJson(exchangeData).toRequestBody())
                .build()

        return chain.proceed(securityHandshake)
    }

    /**
     * Sends the first exchange request and turns a successful reply into the server key and
     * session id. Any unsuccessful status gives null.
     */
    private fun performHandshake(
        chain: Interceptor.Chain,
        handshakeRequest: Request
    ): ResponsePublicKeySessionId? {
        val response = chain.proceed(handshakeRequest)
        return response.takeIf { it.isSuccessful }?.let {
            // A missing body falls back to an empty string before it reaches fromJson.
            val responseContent = it.body?.string() ?: ""
            E2EEResponse.fromJson(responseContent).let { response ->
                ResponsePublicKeySessionId(
                    response.publicKey,
                    response.sessionIdValue()
                )
            }
        }
    }

    /**
     * Matches when any path segment, not only the last, equals the decoded name.
     */
    private fun isHandshakePath(request: Request) =
        request.url.pathSegments.contains(
            decodeString(
                (-52 - (ViewConfiguration.getTouchSlop() shr 8)).toByte(),
                Color.red(0) - 46,
                1111533303 - signOf(SystemClock.uptimeMillis()),
                1383676525 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                (ImageFormat.getBitsPerPixel(0) - 7).toShort()
            ).intern()
        )

    /**
     * Splits the host on a decoded delimiter and checks only the part before the first delimiter.
     * Any later parts of the host are ignored.
     */
    private fun isTrustedHost(request: Request): Boolean {
        // Used only to compute a sign, from -1 to 1, as part of a decode argument.
        val threadTime = SystemClock.currentThreadTimeMillis()
        val delimiter = decodeString(
            (-93 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte(),
            (Process.myTid() shr 22) - 46,
            1111533306 - (Process.myTid() shr 22),
            1383676471 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
            (-79 - TextUtils.indexOf("", "", 0)).toShort()
        ).intern()
        return request.url.host.split(delimiter).first()
            .contains(decodeChars(intArrayOf(), false, "").intern())
    }

    /**
     * Decides whether a body is wrapped as Base64 inside JSON before encryption. A request without
     * a body has a null content type, which matches none of the values, so the result is false.
     */
    private fun isEncryptedBodyRequest(request: Request): Boolean {
        val contentType = request.body?.contentType()
        // Uses the same decodeChars arguments as the segment that intercept appends. A URL that
        // already ends in that segment is therefore not treated as a wrapped-body request.
        if (request.url.pathSegments.last() == decodeChars(intArrayOf(), true, "").intern()) return false
        // Returns true when the main type is one of three decoded values, or when the subtype
        // matches the one decoded value.
        return contentType?.type in arrayOf(
            decodeString(
                (Color.green(0) + 106).toByte(),
                -46 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                1111533281 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                1383676529 + (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                (-13 - TextUtils.lastIndexOf("", '0')).toShort()
            ).intern(),
            decodeString(
                (signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 53).toByte(),
                -47 - TextUtils.lastIndexOf("", '0', 0, 0),
                AndroidCharacter.getMirror('0').code + 1111533259,
                ((Process.getThreadPriority(0) + 20) shr 6) + 1383676521,
                ((ViewConfiguration.getPressedStateDuration() shr 16) + 18).toShort()
            ).intern(),
            decodeChars(intArrayOf(), false, "").intern()
        ) || contentType?.subtype in arrayOf(
            decodeString(
                (100 - TextUtils.getOffsetAfter("", 0)).toByte(),
                -46 - TextUtils.indexOf("", "", 0),
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 1111533286,
                1383676536 - signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)),
                (-100 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toShort()
            ).intern()
        )
    }

    /**
     * Holds the server's public key and session id from the first exchange reply; performHandshake
     * creates it.
     */
    data class ResponsePublicKeySessionId(val publicKey: PublicKey, val sessionId: String)


    companion object {
        /**
         * The tag size for both encryption and decryption. Each ciphertext carries 128 / 8 = 16
         * tag bytes.
         */
        private const val GCM_TAG_LENGTH_BITS = 128

        // XOR mask applied to the encoded tables and keys below
        private const val MASK = -0x205A47064F314643L

        /**
         * Each of the three keys is unmasked before use in decodeString: this one gives the table
         * start offset, LENGTH_KEY the length, and STEP_KEY the step.
         */
        private const val TABLE_OFFSET_KEY = 225566869
        private const val LENGTH_KEY = -1328629360
        private const val STEP_KEY = 491289669

        /**
         * Source table for decodeChars: each call transforms the whole table before copying out a
         * slice.
         */
        private val charTable: CharArray? = charArrayOf()
        /**
         * Used by decodeString when it is not null; in that case shortTable is not read.
         */
        private val byteTable: ByteArray? = byteArrayOf()
        private val shortTable: ShortArray? = null
        /**
         * Read by decodeMethodName, which subtracts each entry from the running byte value.
         */
        private val methodNameTable: ByteArray? = byteArrayOf()

        /**
         * All three overloads map a value to -1, 0 or 1; the results shift decode arguments by at
         * most one.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        private fun signOf(value: Long): Int = if (value > 0L) 1 else if (value == 0L) 0 else -1

        /**
         * The Int is sign-extended to Long, XORed with MASK, and cut back to its low 32 bits. This
         * equals XOR with the low 32 bits of MASK, so unmask(unmask(x)) == x.
         */
        private fun unmask(value: Int): Int = (value.toLong() xor MASK).toInt()

        // Rethrows the cause of a failed reflective call
        private inline fun <T> unwrapReflective(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps errors in InvocationTargetException, so the original error
                // from the invoked method is thrown instead, or the wrapper itself when it has no
                // cause.
                throw e.cause ?: e
            }

        // Looks a decoding method up once and keeps it in the shared cache
        private inline fun cachedMethod(id: Int, lookup: () -> Method): Method {
            // The cache is shared by id. The lookup lambda runs only on a miss, so two call sites
            // that use the same id, such as 827391089 in decodeString, share whichever Method was
            // stored first.
            var method = LayoutInfo.methodCache.get(id)
            if (method == null) {
                method = lookup()
                LayoutInfo.methodCache.put(id, method)
            }
            return method as Method
        }

        /**
         * Decodes an obfuscated string constant from the shared character table.
         */
        private fun decodeChars(key: IntArray, reverse: Boolean, mask: String?): String {
            // An empty key ends decoding at once. Otherwise the key must hold at least four
            // entries (start, length, shift, rotation), and start + length must fit inside the
            // table.
            if (key.isEmpty()) return ""
            // When mask is given, its bytes choose a mixer for each character and must number at
            // least length.
            val maskBytes = mask?.toByteArray(charset(""))
            val state = PreviewView()
            val start = key[0]
            val length = key[1]
            val shift = key[2]
            val rotation = key[3]
            var source = charTable
            if (source != null) {
                val original = source
                // Each table character is passed through a reflective single-argument method
                // before the slice is copied.
                source = CharArray(original.size) { i ->
                    unwrapReflective {
                        cachedMethod(-1648292243) {
                            (LayoutInfo.loadClass(
                                (TextUtils.indexOf("", '0') + 3932).toChar(),
                                152 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                signOf(TypedValue.complexToFloat(0)) + 56
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        }.invoke(null, original[i].code) as Char
                    }
                }
            }
            var chars = CharArray(length)
            System.arraycopy(source, start, chars, 0, length)
            if (maskBytes != null) {
                val mixed = CharArray(length)
                state.position = 0
                var previous = '\u0000'
                while (state.position < length) {
                    val index = state.position
                    // A mask byte of 1 selects one two-argument mixer, and any other value selects
                    // the other. Both take the current character and the previous output
                    // character.
                    mixed[index] = if (maskBytes[state.position] == 1.toByte()) {
                        unwrapReflective {
                            cachedMethod(802804090) {
                                (LayoutInfo.loadClass(
                                    (Color.blue(0) + 51218).toChar(),
                                    ImageFormat.getBitsPerPixel(0) + 2927,
                                    TextUtils.indexOf("", '0') + 31
                                ) as Class<*>).getMethod(
                                    decodeMethodName(-1, 0, 0x33),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            }.invoke(null, chars[index].code, previous.code) as Char
                        }
                    } else {
                        unwrapReflective {
                            cachedMethod(1644169121) {
                                (LayoutInfo.loadClass(
                                    (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                    208 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                    38 - (ViewConfiguration.getEdgeSlop() shr 16)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            }.invoke(null, chars[index].code, previous.code) as Char
                        }
                    }
                    // Chaining on the previous output makes each character depend on all the
                    // characters before it in the slice.
                    previous = mixed[state.position]
                    // advances state.position
                    unwrapReflective {
                        cachedMethod(1436091114) {
                            (LayoutInfo.loadClass(
                                (43922 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                Color.argb(0, 0, 0, 0) + 2822,
                                30 - Color.blue(0)
                            ) as Class<*>).getMethod(decodeMethodName(-1, 0, 0), Any::class.java, Any::class.java)
                        }.invoke(null, state, state)
                    }
                }
                chars = mixed
            }
            // Moves the last rotation characters to the front. With length 5 and rotation 2, split
            // is 3, and "abcde" becomes "deabc".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Applied after rotation. Swapping the two steps would give a different result
            // whenever rotation is not zero.
            if (reverse) {
                val reversed = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    reversed[state.position] = chars[length - state.position - 1]
                    state.position++
                }
                chars = reversed
            }
            if (shift > 0) {
                state.position = 0
                while (state.position < length) {
                    // Subtracts the shift from every character. With a shift of 3, 'd' becomes
                    // 'a'.
                    chars[state.position] = chars[state.position] - key[2]
                    state.position++
                }
            }
            return String(chars)
        }

        /**
         * Decodes an obfuscated string constant from the shared byte or short table.
         */
        private fun decodeString(xorKey: Byte, lengthSeed: Int, startSeed: Int, stepSeed: Int, addend: Short): String {
            // Returns at once when neither table has any entries, so none of the reflective
            // methods are loaded.
            if ((byteTable?.size ?: 0) == 0 && (shortTable?.size ?: 0) == 0) return ""
            val state = CharDecodeState()
            val builder = StringBuilder()
            // The length comes from a reflective call on lengthSeed and LENGTH_KEY. A result of -1
            // means it must instead be read from a table.
            var length = unwrapReflective {
                cachedMethod(827391089) {
                    (LayoutInfo.loadClass(
                        (signOf(ViewConfiguration.getScrollFriction()) + 13123).toChar(),
                        (Process.myPid() shr 22) + 3428,
                        TextUtils.lastIndexOf("", '0', 0, 0) + 47
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }.invoke(null, lengthSeed, LENGTH_KEY) as Int
            }
            val fromTable = length == -1
            if (fromTable) {
                // Only whether this copy is null picks the branch. The length entry itself is read
                // from byteTable and unmasked directly.
                val table = byteTable?.let { source ->
                    ByteArray(source.size) { i ->
                        unwrapReflective {
                            cachedMethod(1227501767) {
                                (LayoutInfo.loadClass(
                                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 44463).toChar(),
                                    284 - (ViewConfiguration.getScrollBarSize() shr 8),
                                    Color.blue(0) + 55
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            }.invoke(null, source[i].toInt()) as Byte
                        }
                    }
                }
                // The sum wraps to a single byte, so 120 + 10 gives -126. Any length of zero or
                // less leads to an empty string through the check below.
                length = if (table != null) {
                    val index = unwrapReflective {
                        cachedMethod(827391089) {
                            (LayoutInfo.loadClass(
                                (13124 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                3428 - TextUtils.getTrimmedLength(""),
                                46 - View.MeasureSpec.getMode(0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }.invoke(null, startSeed, TABLE_OFFSET_KEY) as Int
                    }
                    (unmask(byteTable!![index].toInt()).toByte() + unmask(LENGTH_KEY)).toByte().toInt()
                } else {
                    (unmask(shortTable!![startSeed + unmask(TABLE_OFFSET_KEY)].toInt()).toShort() +
                        unmask(LENGTH_KEY)).toShort().toInt()
                }
            }
            if (length > 0) {
                // Points at the end of the string's run in the table, because characters are read
                // downward through state.index--. For example, with startSeed 10, length 4, offset
                // O and fromTable true, the start is 13 + O, and the loop reads entries 13 + O, 12
                // + O and 11 + O.
                state.index = startSeed + length - 2 + unmask(TABLE_OFFSET_KEY) + (if (fromTable) 1 else 0)
                // A reflective call produces the first character into state.current and returns
                // the builder, which this line then appends to.
                val output = unwrapReflective {
                    cachedMethod(760354285) {
                        (LayoutInfo.loadClass(
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 4351).toChar(),
                            signOf(AudioTrack.getMinVolume()) + 880,
                            signOf(SystemClock.uptimeMillis()) + 65
                        ) as Class<*>).getMethod(
                            decodeMethodName(-1, 0, 0x20),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                    }.invoke(null, state, stepSeed, STEP_KEY, builder)
                }
                (output as StringBuilder).append(state.current)
                state.previous = state.current
                // Used only as a null test. The loop unmasks each entry again from byteTable or
                // shortTable.
                val unmaskedTable = byteTable?.let { source ->
                    ByteArray(source.size) { i -> unmask(source[i].toInt()).toByte() }
                }
                val hasTable = unmaskedTable != null
                state.count = 1
                // Each character is the previous one plus (entry + addend) XOR xorKey. For
                // example, previous 'A' (65), entry 3, addend 1 and xorKey 6 give 4 xor 6 = 2, so
                // 'C'.
                while (state.count < length) {
                    state.current = if (!hasTable) {
                        val value = unmask(shortTable!![state.index--].toInt()).toShort()
                        state.previous + ((value + addend).toShort().toInt() xor xorKey.toInt())
                    } else {
                        val value = unmask(byteTable!![state.index--].toInt()).toByte()
                        state.previous + ((value + addend).toByte().toInt() xor xorKey.toInt())
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        /**
         * Decodes the name of a reflectively invoked decoding method.
         */
        private fun decodeMethodName(start: Int, lengthSeed: Int, seed: Int): String {
            // Returns 1 - 2 * lengthSeed characters. With lengthSeed 0 the array holds one byte,
            // last is 0, and the loop returns on its first pass without reading the table.
            val table = methodNameTable
            var index = start + 4
            // The first byte is seed + 71 when a table exists. Every later byte subtracts the next
            // table entry from the running value.
            var value = seed + 71
            val last = 0 - lengthSeed * 2
            val bytes = ByteArray(1 - lengthSeed * 2)
            var position = 0
            if (table == null) {
                // Without a table, the first byte comes from the start position instead of the
                // seed.
                value = -index + last
            }
            while (true) {
                bytes[position] = value.toByte()
                // Stops after writing the byte at index last, so the array is always exactly
                // filled.
                if (position == last) {
                    // each byte maps to the char of the same unsigned value
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                index++
                value = -table!![index] + value
            }
        }
    }
}
