/*
 * Shows a consent screen and reports whether the user accepted it. start() puts a title and
 * content into the launch intent. safeOnCreate inflates the binding, injects the presenter, reads
 * those extras (falling back to string resources), renders the content inside a decrypted HTML
 * template in a WebView, and wires the checkbox and buttons. Accept submits consent as true;
 * cancel or back opens a dialog whose positive button submits false. Extra names, asset names and
 * replacement tokens are rebuilt at runtime by companion helpers, and several of these call static
 * methods that are looked up by reflection and cached under an int key.
 */
package com.telrofen.welcome_sdk.ui.user_consent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import com.telrofen.welcome_sdk.AssetStream
import com.telrofen.welcome_sdk.BlockDecodeState
import com.telrofen.welcome_sdk.CharDecodeState
import com.telrofen.welcome_sdk.EncryptedAssetStream
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LongDecodeState
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.utils.ClickableString
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityUserConsentBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.UserConsent
import com.telrofen.welcome_sdk.ui.BaseActivity
import java.io.InputStream
import java.lang.reflect.Method
import javax.inject.Inject

public class UserConsentActivity : BaseActivity(), UserConsentContract.View {

    companion object {

        // Encoded tables from which the screen's string constants are rebuilt at runtime.
        private val methodNameBytes = byteArrayOf()
        /**
         * Read by decodeShorts as running deltas; several callers also read single entries, either
         * directly or through getOrElse.
         */
        private val charDeltaTable = shortArrayOf()
        /**
         * Passed through transformKeys before decodeBlocks uses it: entries 0..15 become round
         * keys, and 16 and 17 are XORed in after the last round.
         */
        private val cipherKeyTable = intArrayOf()
        /**
         * Passed as the second argument to the reflective per-char transform in decodeChars.
         */
        private const val CHAR_KEY = 1270198649
        /**
         * Passed with STREAM_KEY_B into EncryptedAssetStream by openDecryptedStream; the argument
         * order there is fixed.
         */
        private const val STREAM_KEY_A = 666423521
        private const val STREAM_KEY_B = 1318393871
        /**
         * Deltas read by extraMethodName after it emits its first byte.
         */
        private val extraMethodNameBytes = byteArrayOf()
        /**
         * Source chars for decodeExtraName, addressed by a start offset and a length.
         */
        private val encodedExtraChars = charArrayOf()
        /**
         * Passed to the per-char mixing call in decodeExtraName, together with the char's index
         * and the caller's key.
         */
        private const val EXTRA_KEY = 6288698666481336859L

        @JvmStatic
        public fun start(context: Context, userConsent: UserConsent) {
            // The title and content travel as string extras whose names are rebuilt by
            // decodeExtraName, from chars 0..9 and 10..21 of encodedExtraChars.
            val intent = Intent(context, UserConsentActivity::class.java)
            intent.putExtra(decodeExtraName(0, 10, 4898.toChar()), userConsent.title)
            intent.putExtra(decodeExtraName(10, 12, 43949.toChar()), userConsent.content)
            // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a context
            // that is not an Activity, such as an application context.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * Click handlers live in the companion and take the activity explicitly. binding is null
         * until safeOnCreate inflates it, so each handler throws
         * UninitializedPropertyAccessException if called earlier.
         */
        private fun onAcceptClicked(activity: UserConsentActivity, view: View) {
            val binding2 = activity.binding ?: throw UninitializedPropertyAccessException("")
            binding2.acceptButton.preventDoubleClick()
            // Consent is submitted as accepted with the stored title and content. Both getters
            // throw if safeOnCreate has not yet stored them.
            activity.presenter.submitUserConsent(activity.getTitle_2(), activity.getContent(), true)
        }

        private fun onCancelClicked(activity: UserConsentActivity, view: View) {
            val binding2 = activity.binding ?: throw UninitializedPropertyAccessException("")
            binding2.cancelButton.preventDoubleClick()
            activity.showCancelDialog()
        }

        private fun onCheckedChanged(activity: UserConsentActivity, button: CompoundButton, checked: Boolean) {
            val binding2 = activity.binding ?: throw UninitializedPropertyAccessException("")
            // The accept button stays enabled exactly while the checkbox is checked.
            binding2.acceptButton.isEnabled = checked
        }

        private fun onCheckboxRowClicked(activity: UserConsentActivity, view: View) {
            val binding2 = activity.binding ?: throw UninitializedPropertyAccessException("")
            val checkbox = binding2.consentCheckbox
            val binding3 = activity.binding ?: throw UninitializedPropertyAccessException("")
            // Inverting the checkbox fires the listener set in setupConsentCheckbox, so tapping
            // the text row also updates the accept button.
            checkbox.isChecked = !binding3.consentCheckbox.isChecked
        }

        // Looks up a static method through the reflection cache and invokes it, unwrapping invocation errors.
        private fun invokeCached(
            key: Int,
            classSeed: Char,
            classId: Int,
            classLength: Int,
            parameterTypes: Array<Class<*>>,
            name: () -> String,
            vararg args: Any?
        ): Any? {
            // The name lambda runs only on a cache miss. After that, the Method stored under the
            // key is reused, so each key must always stand for the same method. invoke with a null
            // receiver requires that method to be static.
            try {
                var method = ReflectionCache.methodCache.get(key)
                if (method == null) {
                    val type = ReflectionCache.loadClass(classSeed, classId, classLength) as Class<*>
                    method = type.getMethod(name(), *parameterTypes)
                    ReflectionCache.methodCache.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps the target's exception in InvocationTargetException. Rethrowing
                // the cause passes the original exception to callers, and a throwable without a
                // cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        /**
         * Each key is mapped through a reflective static int method. The output has the same
         * length as the input, and the input array is not modified.
         */
        private fun transformKeys(keys: IntArray): IntArray {
            val transformed = IntArray(keys.size)
            for (i in keys.indices) {
                transformed[i] = invokeCached(
                    346812283, 53942.toChar(), 751, 65,
                    arrayOf<Class<*>>(Int::class.java),
                    { methodName(0, 0, 10) },
                    keys[i]
                ) as Int
            }
            return transformed
        }

        // Decodes a string stored as pairs of ints through a 16-round Feistel network.
        private fun decodeBlocks(encoded: IntArray, length: Int): String {
            val state = BlockDecodeState()
            val block = CharArray(4)
            val decoded = CharArray(encoded.size * 2)
            val keyCount = transformKeys(cipherKeyTable).size
            val roundKeys = IntArray(keyCount)
            System.arraycopy(transformKeys(cipherKeyTable), 0, roundKeys, 0, keyCount)
            state.index = 0
            while (state.index < encoded.size) {
                // Each int is split into high and low 16-bit chars and then rejoined. For example,
                // 0x00120034 gives 0x0012 and 0x0034, which combine back to 0x00120034, so left
                // and right equal the two ints of the pair.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockDecodeState.permuteKeys(roundKeys)
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockDecodeState.roundFunction(state.left)
                    // A Feistel step: the reflective result becomes the new right half, and the
                    // old right half becomes the new left half.
                    val result = invokeCached(
                        1128742273, 51699.toChar(), 2897, 29,
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java),
                        { methodName(0, 0, 12) },
                        state, mixed, state, state
                    ) as Int
                    state.left = state.right
                    state.right = result
                }
                // The swap left by the final round is undone, and key 16 and key 17 are XORed into
                // the right and left halves.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockDecodeState.permuteKeys(roundKeys)
                // Each pair of ints yields four chars at state.index * 2. The output array is
                // encoded.size * 2 long, which fits an index that steps through the pairs.
                decoded[state.index * 2] = block[0]
                decoded[state.index * 2 + 1] = block[1]
                decoded[state.index * 2 + 2] = block[2]
                decoded[state.index * 2 + 3] = block[3]
                // The loop has no other increment, so state.index advances only through this
                // reflective call.
                invokeCached(
                    -446471101, 0.toChar(), 3147, 31,
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    { methodName(0, 0, 13) },
                    state, state
                )
            }
            // Output is cut to the requested length, or to the chars actually produced if fewer.
            return String(decoded, 0, minOf(length, state.index * 2))
        }

        // Decodes a string as running sums of the deltas in charDeltaTable.
        private fun decodeShorts(start: Int, seed: Int, tail: Int): String {
            // The first char is 65510 − seed, and each later char is the previous code plus a
            // delta minus 8, wrapped to 16 bits. The result has 32 − tail chars; for example, tail
            // 30 gives 2 chars.
            var code = 65510 - seed
            var tableIndex = start + 4
            val chars = CharArray(32 - tail)
            val last = 31 - tail
            var index = 0
            while (true) {
                // tableIndex is incremented before the first delta is read, so deltas start at
                // charDeltaTable[start + 5].
                tableIndex++
                chars[index] = code.toChar()
                if (index == last) {
                    return String(chars)
                }
                // If the table runs out before the string is complete, an empty string is returned
                // instead of throwing.
                if (tableIndex >= charDeltaTable.size) return ""
                val delta = charDeltaTable[tableIndex]
                index++
                code = code + delta - 8
            }
        }

        // Shifts, transforms, rotates and optionally reverses the chars of an already decoded string.
        private fun decodeChars(rotation: Int, offset: Int, source: String, reverse: Boolean, length: Int): String {
            // length is capped at the source size, so a longer request never reads past the
            // source.
            val chars = source.toCharArray()
            val length = minOf(length, chars.size)
            val state = CharDecodeState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // offset is added to each char, and the sum then goes through a reflective (int,
                // int) call with CHAR_KEY that returns a Char.
                decoded[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val shifted = decoded[position]
                decoded[position] = invokeCached(
                    -1527143316, 41959.toChar(), 2251, 29,
                    arrayOf<Class<*>>(Int::class.java, Int::class.java),
                    { methodName(0, 0, 3) },
                    shifted.code, CHAR_KEY
                ) as Char
                // This reflective call is the only step that advances state.index, both here and
                // in the reverse loop.
                invokeCached(
                    1424251102, 0.toChar(), 485, 29,
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    { methodName(0, 0, 0) },
                    state, state
                )
            }
            // This rotates left by rotation places. With length 5 and rotation 2, "abcde" becomes
            // "cdeab". A rotation of 0 or one larger than length leaves the array unchanged.
            if (rotation in 1..length) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            // Reversal runs after the rotation, so "cdeab" would end as "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    invokeCached(
                        1424251102, 0.toChar(), 485, 29,
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        { methodName(0, 0, 0) },
                        state, state
                    )
                }
                decoded = reversed
            }
            return String(decoded)
        }

        // Builds the name of a reflectively called method from methodNameBytes.
        private fun methodName(start: Int, count: Int, seed: Int): String {
            // Every caller passes count 0. The array then holds 1 − 0 = 1 byte and the loop
            // returns at once, giving a one-char name whose code is seed + 98 cut to a byte.
            var index = start * 2 + 4
            var code = seed + 98
            val doubled = count * 2
            val bytes = ByteArray(1 - doubled)
            val last = -doubled
            var position = -1
            while (true) {
                position++
                bytes[position] = code.toByte()
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val delta = methodNameBytes[index]
                index++
                code = -delta + code
            }
        }

        // Builds the name of a reflectively called method from extraMethodNameBytes.
        private fun extraMethodName(half: Int, seedOffset: Int, indexOffset: Int): String {
            // Works like methodName. With half 0, the first byte, 100 − seedOffset, is returned
            // before extraMethodNameBytes is read.
            var code = 100 - seedOffset
            val doubled = half * 2
            var index = 3 - indexOffset * 4
            val bytes = ByteArray(1 - doubled)
            val last = -doubled
            var position = -1
            while (true) {
                position++
                bytes[position] = code.toByte()
                index++
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                code = extraMethodNameBytes[index] + code
            }
        }

        // Decodes an intent extra name from encodedExtraChars.
        private fun decodeExtraName(start: Int, length: Int, key: Char): String {
            // length is clamped to the chars left after start and is never negative, so a short
            // table yields a shorter name rather than an index error.
            val length = length.coerceAtMost(maxOf(0, encodedExtraChars.size - start))
            val state = LongDecodeState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val encoded = encodedExtraChars[start + state.index]
                // Each char code is first widened to a Long by one reflective call, then mixed
                // with its index, EXTRA_KEY and the caller's key by a second call.
                val expanded = invokeCached(
                    -764543712, 0.toChar(), 2089, 30,
                    arrayOf<Class<*>>(Int::class.java),
                    { extraMethodName(0, 0, 0) },
                    encoded.code
                ) as Long
                val index = state.index.toLong()
                val mixed = invokeCached(
                    1338015595, 41959.toChar(), 2251, 29,
                    arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java),
                    { extraMethodName(0, 1, 0) },
                    expanded, index, EXTRA_KEY, key.code
                ) as Long
                values[position] = mixed
                invokeCached(
                    -1823624623, 0.toChar(), 2172, 79,
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    { extraMethodName(0, 3, 0) },
                    state, state
                )
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // A second pass turns the mixed Longs into chars; toInt().toChar() keeps only the
                // low 16 bits.
                chars[state.index] = values[state.index].toInt().toChar()
                invokeCached(
                    -1823624623, 0.toChar(), 2172, 79,
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    { extraMethodName(0, 3, 0) },
                    state, state
                )
            }
            return String(chars)
        }
    }

    /**
     * Set by the Dagger inject call in safeOnCreate. The click handlers and the dialog use it, so
     * they must not run before injection.
     */
    @Inject
    lateinit var presenter: UserConsentPresenter

    /**
     * Null until safeOnCreate inflates the layout. Every reader throws
     * UninitializedPropertyAccessException while it is null.
     */
    private var binding: OnboardSdkActivityUserConsentBinding? = null

    /**
     * Filled through setTitle and setContent in safeOnCreate and read through getTitle_2 and
     * getContent.
     */
    private var title2: String? = null
    private var content: String? = null

    override val screenName: ScreenName = ScreenName.USER_CONSENT

    override val module: Modules = Modules.USER_CONSENT

    /**
     * Order matters here: the binding must exist before any view access, and the presenter must be
     * injected before the listeners that use it are set.
     */
    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        val binding2 = OnboardSdkActivityUserConsentBinding.inflate(layoutInflater)
        binding = binding2
        setContentView(binding2.root)

        DaggerUserConsentComponent.builder()
            .incodeWelcomeRepositoryComponent(
                IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent
            )
            .userConsentPresenterModule(UserConsentPresenterModule(this))
            .build()
            .inject(this)

        // The extras are looked up under names rebuilt at runtime by decodeBlocks and by
        // decodeChars over decodeShorts.
        val titleExtra = intent.getStringExtra(decodeBlocks(intArrayOf(), 10))
        val contentKeyStart = (charDeltaTable.getOrElse(67) { 0 } - 1).toByte().toInt()
        val contentExtra = intent.getStringExtra(
            decodeChars(
                11,
                137,
                decodeShorts(contentKeyStart, 0xffe2 or contentKeyStart, charDeltaTable.getOrElse(24) { 0 }.toByte().toInt()),
                true,
                12
            )
        )

        // A null or empty extra falls back to the matching string resource, so the title and
        // content are never left unset.
        val loadedTitle =
            if (!(titleExtra.isNullOrEmpty())) titleExtra else getString(R.string.onboard_sdk_user_consent_title)

        // For a String argument, Kotlin picks this class's setTitle(String) over
        // Activity.setTitle(CharSequence). The value is stored in title2, and the window title is
        // not set.
        setTitle(loadedTitle)

        val loadedContent =
            if (!(contentExtra.isNullOrEmpty())) contentExtra else getString(R.string.onboard_sdk_user_consent_description)

        setContent(loadedContent)

        val binding3 = binding ?: throw UninitializedPropertyAccessException("")
        // Must run after setContent, because getContent throws while content is null.
        loadConsentHtml(binding3.webView, getContent())

        setupConsentCheckbox()

        val binding4 = binding ?: throw UninitializedPropertyAccessException("")
        binding4.titleText.setText(getTitle_2())

        val binding5 = binding ?: throw UninitializedPropertyAccessException("")
        binding5.acceptButton.setOnClickListener {
            onAcceptClicked(this, it)
        }
        val binding6 = binding ?: throw UninitializedPropertyAccessException("")
        binding6.cancelButton.setOnClickListener {
            onCancelClicked(this, it)
        }
    }

    private fun setupConsentCheckbox() {
        val binding2 = binding ?: throw UninitializedPropertyAccessException("")
        // Each check change is forwarded to onCheckedChanged, which enables or disables the accept
        // button.
        binding2.consentCheckbox.setOnCheckedChangeListener { button, bl -> onCheckedChanged(this, button, bl) }

        val binding3 = binding ?: throw UninitializedPropertyAccessException("")
        val consentText = binding3.consentText
        consentText.setOnClickListener {
            onCheckboxRowClicked(this, it)
        }
        // The checkbox label is built from markdown. LinkMovementMethod is needed for its links to
        // respond to taps.
        consentText.text =
            ClickableString.fromMarkdown(
                this,
                getString(R.string.onboard_sdk_user_consent_checkbox)
            )
        consentText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Wraps the raw asset stream in EncryptedAssetStream, using the call's key arguments and the
     * two stream keys, and then in AssetStream.
     */
    private fun openDecryptedStream(stream: InputStream, keyShift: Short, keySeed: Int, keySalt: Int): InputStream {
        return AssetStream(EncryptedAssetStream(stream, keySeed, STREAM_KEY_B, keyShift, STREAM_KEY_A, keySalt))
    }

    private fun loadConsentHtml(webView: WebView, content: String) {
        val settings = webView.settings
        // JavaScript is enabled, but blockNetworkLoads stops the WebView from fetching network
        // resources.
        settings.javaScriptEnabled = true
        settings.blockNetworkLoads = true
        val assetManager = assets
        val assetName = decodeShorts(53, 65411, charDeltaTable.getOrElse(24) { 0 }.toByte().toInt())
        // If the asset name cannot be rebuilt, the method returns and the WebView is left without
        // content.
        if (assetName.isEmpty()) return
        val encryptedStream = try {
            // The asset is opened by reflection. A class and a one-String-argument method, both
            // named by decodeShorts, are invoked on the AssetManager, and any wrapped exception is
            // unwrapped.
            val className = decodeShorts(
                (-charDeltaTable[14]).toByte().toInt(),
                65413,
                (charDeltaTable[67] - 1).toByte().toInt()
            )
            val assetClass = Class.forName(className)
            val methodStart = (charDeltaTable[54] - 1).toByte().toInt()
            val methodName = decodeShorts(methodStart, 0xff34 or methodStart, charDeltaTable[41].toByte().toInt())
            assetClass.getMethod(methodName, String::class.java).invoke(assetManager, assetName) as InputStream
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The first five bytes of the asset are not part of the encrypted body.
        encryptedStream.skip(5L)
        val htmlTemplateStream = openDecryptedStream(encryptedStream, 4.toShort(), 1477897993, 998846893)
        // The whole decrypted template is read as UTF-8, and use closes the stream chain
        // afterwards.
        val htmlTemplate: String = htmlTemplateStream.bufferedReader(Charsets.UTF_8).use { it.readText() }

        val contentSearchStart = charDeltaTable[5].toByte().toInt()
        val contentSearch = decodeChars(
            1,
            41,
            decodeShorts(contentSearchStart, 0xffe6 and contentSearchStart, (-charDeltaTable[40]).toByte().toInt()),
            false,
            1
        )
        // The content goes through two replacements in a row: the first token, then the second on
        // that result.
        val partlyReplaced = content.replace(contentSearch, decodeBlocks(intArrayOf(-993171021, -897932249), 2))
        val secondSearch = decodeBlocks(intArrayOf(-1993790685, -1322914890), 1)
        val secondReplacementSeed = charDeltaTable[67] - 1
        val secondReplacement = decodeChars(
            2,
            96,
            decodeShorts(
                charDeltaTable[65].toByte().toInt(),
                secondReplacementSeed,
                (secondReplacementSeed or 0x1e).toByte().toInt()
            ),
            true,
            2
        )
        val formattedContent = partlyReplaced.replace(secondSearch, secondReplacement)
        val templateSearch = decodeChars(
            8,
            111,
            decodeShorts(42, 65489, charDeltaTable[24].toByte().toInt()),
            false,
            12
        )
        // The content is placed between a prefix and a suffix decoded by decodeBlocks; 28 is only
        // the builder's starting capacity.
        val wrappedContent = StringBuilder(28)
            .append(decodeBlocks(intArrayOf(), 11))
            .append(formattedContent)
            .append(decodeBlocks(intArrayOf(-1993790685, -1322914890), 1))
            .toString()
        // The wrapped content replaces every occurrence of the template token in the decrypted
        // HTML.
        val htmlTemplateReplaced = htmlTemplate.replace(templateSearch, wrappedContent)
        // The arguments are, in order, base URL, HTML data, MIME type and encoding, all rebuilt by
        // decodeBlocks; the history URL is null.
        webView.loadDataWithBaseURL(
            decodeBlocks(intArrayOf(), 22),
            htmlTemplateReplaced,
            decodeBlocks(intArrayOf(), 9),
            decodeBlocks(intArrayOf(), 5),
            null
        )
    }

    /**
     * An exit-prompt event is sent as soon as the dialog is requested. Each way of closing the
     * dialog then sends an exit-confirmed event with its own decoded label.
     */
    override fun showCancelDialog() {
        EventUtils.sendExitPromptEvent(repo, screenName.name, module)
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.onboard_sdk_user_consent_cancel_dialog_title)
        builder.setMessage(R.string.onboard_sdk_user_consent_cancel_dialog_message)
        builder.setPositiveButton(R.string.onboard_sdk_user_consent_cancel_dialog_button_positive)
        { _, _ ->
            EventUtils.sendExitConfirmedEvent(
                repo,
                screenName.name,
                module,
                decodeChars(3, 143, decodeShorts(64, 0xffdd, (-charDeltaTable[2]).toByte().toInt()), false, 3)
            )
            // Only the positive button ends the flow, by submitting consent as declined.
            presenter.submitUserConsent(getTitle_2(), getContent(), false)
        }
        // The negative button and the cancel listener send the same decoded label and submit
        // nothing, so the consent screen stays open.
        builder.setNegativeButton(R.string.onboard_sdk_user_consent_cancel_dialog_button_negative) { _, _ ->
            val start = charDeltaTable[5].toByte().toInt()
            EventUtils.sendExitConfirmedEvent(
                repo,
                screenName.name,
                module,
                decodeChars(2, 141, decodeShorts(start, 0xffe6 and start, 30), false, 2)
            )
        }
        builder.setOnCancelListener {
            val start = charDeltaTable[5].toByte().toInt()
            EventUtils.sendExitConfirmedEvent(
                repo,
                screenName.name,
                module,
                decodeChars(2, 141, decodeShorts(start, 0xffe6 and start, 30), false, 2)
            )
        }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Back never closes the screen directly; it goes through the same confirmation dialog as the
     * cancel button.
     */
    override fun onBackPressed() {
        showCancelDialog()
    }

    /**
     * Throws until setTitle has run, which safeOnCreate does before any listener is attached.
     */
    fun getTitle_2(): String {
        return title2 ?: throw UninitializedPropertyAccessException("")
    }

    fun setTitle(title: String) {
        this.title2 = title
    }

    /**
     * Throws until setContent has run. loadConsentHtml and both submit paths depend on it.
     */
    fun getContent(): String {
        return content ?: throw UninitializedPropertyAccessException("")
    }

    fun setContent(content: String) {
        this.content = content
    }
}
