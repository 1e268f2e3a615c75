/*
 * Shows an identity-verification form whose visible and validated fields are chosen by boolean
 * intent extras, prefilled from the repository by per-group data-source ordinals, and submitted to
 * EKYCPresenter. Creation runs in a fixed order: bind the layout, build the code maps, register
 * the form items, pick the necessary ones, set field types, wire the selectors and the continue
 * button, then apply visibility and prefill. Picking a country edits the shared necessaryFormItems
 * set, which drives both visibility and validation. Extra keys and code values are rebuilt by
 * companion helpers, partly through static methods resolved by reflection and cached in
 * LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.ui.ekyc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.GridDecodeState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.KeyDecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.StringDecodeCursor
import com.telrofen.welcome_sdk.commons.extensions.hideKeyboard
import com.telrofen.welcome_sdk.commons.extensions.ifNotEmpty
import com.telrofen.welcome_sdk.commons.utils.DateUtils
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityEkycBinding
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.EKYCResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.views.IncodeFormItem
import java.lang.reflect.Method

/**
 * Implements EKYCContract.View so EKYCPresenter can switch between the loading, success and
 * failure layouts; the launch intent is built by start() in the companion.
 */
class EKYCActivity : BaseActivity(), EKYCContract.View {

    /**
     * Every field the form can show; showNecessaryFormItems walks only this list, so an item left
     * out here is never shown or hidden by it. Must be set before any visibility update.
     */
    private lateinit var formItems: List<IncodeFormItem>
    private lateinit var binding: OnboardSdkActivityEkycBinding
    /**
     * Display name to country code, filled by initCodeMaps; getCountryCode falls back to "" for
     * names not in it.
     */
    private lateinit var countryCodes: Map<String, String>
    /**
     * Nationality display name to code, read only through getNationalityCode.
     */
    private lateinit var brazilNationalities: Map<String, String>
    /**
     * Built on first access, after repo is reachable, and shared by result publishing and form
     * processing.
     */
    private val presenter by lazy { EKYCPresenter(this, repo) }

    // Form items that are shown and validated
    private val necessaryFormItems: MutableSet<IncodeFormItem> = LinkedHashSet()

    override val screenName: ScreenName
        get() = ScreenName.EKYC_INPUT

    /**
     * The same module is reported by the continue handler when the progress screen opens.
     */
    override val module: Modules
        get() = Modules.EXTERNAL_VERIFICATION

    /**
     * Field types are set before initFormSelectors installs the country callback that retypes
     * taxId and postalCode, and prefillForm runs last so prefilled text lands in fields that are
     * already configured.
     */
    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityEkycBinding.inflate(layoutInflater)
        initCodeMaps()
        setContentView(binding.root)
        initFormItems(binding)
        setupNecessaryFormItems(binding)
        setFieldTypes(binding)
        initFormSelectors(binding)
        setupContinueButton(binding)
        // Applies visibility again after the selectors are wired, so the screen matches
        // necessaryFormItems whether or not selecting the first country already refreshed it.
        showNecessaryFormItems()
        prefillForm(binding)
    }

    override fun onBackPressed() {
        // The callback given to handleExit reports USER_CANCELLED on the ekyc bus; whether and
        // when it runs is up to handleExit.
        handleExit { _, _ ->
            presenter.publishResult(
                IncodeWelcome.getInstance().ekycBus,
                EKYCResult(ResultCode.USER_CANCELLED)
            )
        }
    }

    override fun showLoading() = with(binding) {
        // Only raises the overlay; showResult is what hides it again.
        loadingView.visibility = View.VISIBLE
    }

    override fun showResult(success: Boolean) = with(binding) {
        // INVISIBLE keeps the overlay's layout space, and exactly one of the success and failure
        // layouts ends up visible.
        loadingView.visibility = View.INVISIBLE
        successLayout.visibility = if (success) View.VISIBLE else View.GONE
        failureLayout.visibility = if (success) View.GONE else View.VISIBLE
    }

    /**
     * Pairs each string-array entry with a decoded code by position; zip stops at the shorter
     * list, so with three country names and two codes the third name is dropped and getCountryCode
     * returns "" for it.
     */
    private fun initCodeMaps() {
        val countries = resources.getStringArray(R.array.onboard_sdk_ekyc_countries)
        countryCodes = countries.zip(
            listOf(
                decodeString(
                    Process.myTid() shr 22,
                    3 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar()
                ).intern(),
                decodeString(
                    3 - Process.getElapsedCpuTime().compareTo(0L),
                    compareToZero(TypedValue.complexToFloat(0)) + 2,
                    (-1 - Process.getGidForName("")).toChar()
                ).intern()
            )
        ).toMap()

        // Same positional pairing for nationalities, this time against four decoded codes.
        val nationalities = resources.getStringArray(R.array.onboard_sdk_ekyc_brazil_nationalities)
        brazilNationalities = nationalities.zip(
            listOf(
                decodeString(
                    (ViewConfiguration.getTapTimeout() shr 16) + 4,
                    9 - (ViewConfiguration.getScrollBarSize() shr 8),
                    (31927 - KeyEvent.normalizeMetaState(0)).toChar()
                ).intern(),
                decodeString(
                    Drawable.resolveOpacity(0, 0) + 13,
                    Color.green(0) + 20,
                    (compareToZero(AudioTrack.getMinVolume()) + 52271).toChar()
                ).intern(),
                decodeString(
                    Color.green(0) + 33,
                    ((Process.getThreadPriority(0) + 20) shr 6) + 9,
                    (SystemClock.uptimeMillis().compareTo(0L) - 1).toChar()
                ).intern(),
                decodeString(
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 42,
                    SystemClock.elapsedRealtimeNanos().compareTo(0L) + 18,
                    ((KeyEvent.getMaxKeyCode() shr 16) + 46678).toChar()
                ).intern()
            )
        ).toMap()
    }

    /**
     * Thirteen items; nationality is listed although setupNecessaryFormItems never adds it, so it
     * stays hidden until handleBrazilSelection adds it.
     */
    private fun initFormItems(binding: OnboardSdkActivityEkycBinding) = with(binding) {
        formItems = listOf(
            firstName, lastName, street,
            houseNumber, postalCode, state, city, country, phone,
            email, taxId, dateOfBirth, nationality
        )
    }

    /**
     * A missing extra counts as disabled, so an intent without these extras shows only the country
     * field.
     */
    private fun isVerificationEnabled(key: String): Boolean = intent.getBooleanExtra(key, false)

    private fun setupNecessaryFormItems(binding: OnboardSdkActivityEkycBinding) = with(binding) {
        // Country is required regardless of any flag.
        necessaryFormItems.add(country)
        // Each flag is read under a key rebuilt by decodeString; if it differs from the key the
        // launching intent used, the flag silently reads false.
        if (isVerificationEnabled(
                decodeString(
                    Color.argb(0, 0, 0, 0) + 61,
                    TextUtils.indexOf("", "", 0, 0) + 13,
                    (1 - SystemClock.uptimeMillis().compareTo(0L)).toChar()
                ).intern()
            )
        ) {
            necessaryFormItems.add(firstName)
            necessaryFormItems.add(lastName)
        }
        if (isVerificationEnabled(
                decodeString(
                    74 - (Process.myPid() shr 22),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 14,
                    (Color.blue(0) + 40243).toChar()
                ).intern()
            )
        ) {
            necessaryFormItems.add(email)
        }
        if (isVerificationEnabled(
                decodeString(
                    88 - TextUtils.getOffsetAfter("", 0),
                    (KeyEvent.getMaxKeyCode() shr 16) + 16,
                    (Gravity.getAbsoluteGravity(0, 0) + 19791).toChar()
                ).intern()
            )
        ) {
            // One flag governs all five address fields together.
            necessaryFormItems.add(street)
            necessaryFormItems.add(houseNumber)
            necessaryFormItems.add(postalCode)
            necessaryFormItems.add(state)
            necessaryFormItems.add(city)
        }
        if (isVerificationEnabled(
                decodeString(
                    KeyEvent.getModifierMetaStateMask().toByte() + 105,
                    14 - compareToZero(CdmaCellLocation.convertQuartSecToDecDegrees(0)),
                    (3192 - View.resolveSize(0, 0)).toChar()
                ).intern()
            )
        ) {
            // The phone field gets decoded initial text before it becomes necessary; prefillForm
            // never touches phone, so this text stays unless the user edits it.
            phone.setText(
                decodeString(
                    118 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    KeyEvent.keyCodeFromString("") + 1,
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                ).intern()
            )
            necessaryFormItems.add(phone)
        }
        if (isVerificationEnabled(
                decodeString(
                    119 - TextUtils.indexOf("", ""),
                    14 - ((Process.getThreadPriority(0) + 20) shr 6),
                    (1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar()
                ).intern()
            )
        ) {
            necessaryFormItems.add(taxId)
        }
        if (isVerificationEnabled(
                decodeString(
                    133 - TextUtils.getOffsetBefore("", 0),
                    20 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    (((Process.getThreadPriority(0) + 20) shr 6) + 16503).toChar()
                ).intern()
            )
        ) {
            necessaryFormItems.add(dateOfBirth)
        }
    }

    /**
     * The selector reports these codes back; index 1 is treated as Brazil and every other
     * selection as USA.
     */
    private fun initFormSelectors(binding: OnboardSdkActivityEkycBinding) = with(binding) {
        val countries = resources.getStringArray(R.array.onboard_sdk_ekyc_countries)
        val countryCodeOptions = arrayOf(
            decodeString(
                ViewConfiguration.getScrollBarSize() shr 8,
                ExpandableListView.getPackedPositionChild(0L) + 3,
                (TextUtils.indexOf("", '0', 0) + 1).toChar()
            ).intern(),
            decodeString(
                3 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                3 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                (compareToZero(ViewConfiguration.getScrollFriction()) - 1).toChar()
            ).intern()
        )
        // Each selection rewrites the field rules and necessaryFormItems, then refreshes
        // visibility so shown fields match the new set.
        country.useAsSelector(
            countries, countryCodeOptions, getString(R.string.onboard_sdk_ekyc_country_form_title)
        ) { selectedCode ->
            if (selectedCode == countryCodeOptions[1]) handleBrazilSelection(binding) else handleUSASelection(binding)
            showNecessaryFormItems()
        }
        // Starts the form with a concrete country selected instead of none.
        country.selectFirstOption()
        dateOfBirth.useAsDatePicker()

        val nationalities = resources.getStringArray(R.array.onboard_sdk_ekyc_brazil_nationalities)
        val nationalityTitle = getString(R.string.onboard_sdk_ekyc_nationality_form_title)
        // Gets four decoded codes as options but no callback, so picking a nationality changes no
        // other field.
        nationality.useAsSelector(
            nationalities,
            arrayOf(
                decodeString(
                    4 - compareToZero(CdmaCellLocation.convertQuartSecToDecDegrees(0)),
                    TextUtils.indexOf("", '0', 0) + 10,
                    (31926 - TextUtils.indexOf("", '0')).toChar()
                ).intern(),
                decodeString(
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 13,
                    21 - compareToZero(AudioTrack.getMaxVolume()),
                    ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 52271).toChar()
                ).intern(),
                decodeString(
                    (Process.myPid() shr 22) + 33,
                    10 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                    compareToZero(PointF.length(0f, 0f)).toChar()
                ).intern(),
                decodeString(
                    41 - TextUtils.indexOf("", '0', 0),
                    18 - TextUtils.indexOf("", '0', 0),
                    (Process.getElapsedCpuTime().compareTo(0L) + 46677).toChar()
                ).intern()
            ),
            nationalityTitle
        )
    }

    /**
     * Defaults match the USA branch, SSN tax ID and US postal code, so the form is consistent
     * before any country callback runs; city and dateOfBirth get no type here.
     */
    private fun setFieldTypes(binding: OnboardSdkActivityEkycBinding) = with(binding) {
        country.setFieldType(IncodeFormItem.FormType.SELECTOR)
        firstName.setFieldType(IncodeFormItem.FormType.NAME)
        lastName.setFieldType(IncodeFormItem.FormType.NAME)
        street.setFieldType(IncodeFormItem.FormType.STREET)
        houseNumber.setFieldType(IncodeFormItem.FormType.HOUSE_NUM)
        postalCode.setFieldType(IncodeFormItem.FormType.US_POSTAL_CODE)
        state.setFieldType(IncodeFormItem.FormType.STATE)
        phone.setFieldType(IncodeFormItem.FormType.PHONE)
        email.setFieldType(IncodeFormItem.FormType.EMAIL)
        taxId.setFieldType(IncodeFormItem.FormType.SSN)
        nationality.setFieldType(IncodeFormItem.FormType.SELECTOR)
    }

    /**
     * Email and phone are removed even when their flags are on, while nationality is added only
     * when its flag is set.
     */
    internal fun handleBrazilSelection(binding: OnboardSdkActivityEkycBinding) = with(binding) {
        taxId.updateErrorMessage(getString(R.string.onboard_sdk_ekyc_tax_id_form_br_error_message))
        taxId.updateTitleText(getString(R.string.onboard_sdk_ekyc_tax_id_form_br_title))
        taxId.setFieldType(IncodeFormItem.FormType.CPF)
        postalCode.setFieldType(IncodeFormItem.FormType.BR_POSTAL_CODE)
        if (isVerificationEnabled(
                decodeString(
                    TextUtils.indexOf("", "") + 153,
                    20 - View.MeasureSpec.getMode(0),
                    (compareToZero(ViewConfiguration.getScrollFriction()) - 1).toChar()
                ).intern()
            )
        ) {
            necessaryFormItems.add(nationality)
        }
        // Removing an item that is not in the set does nothing, so selecting Brazil repeatedly is
        // harmless.
        necessaryFormItems.remove(email)
        necessaryFormItems.remove(phone)
    }

    /**
     * Reverses the Brazil handler: SSN and US postal code return, email and phone come back only
     * if their flags are set, and nationality is dropped.
     */
    internal fun handleUSASelection(binding: OnboardSdkActivityEkycBinding) = with(binding) {
        taxId.updateErrorMessage(getString(R.string.onboard_sdk_ekyc_tax_id_form_us_error_message))
        taxId.updateTitleText(getString(R.string.onboard_sdk_ekyc_tax_id_form_us_title))
        taxId.setFieldType(IncodeFormItem.FormType.SSN)
        postalCode.setFieldType(IncodeFormItem.FormType.US_POSTAL_CODE)
        if (isVerificationEnabled(
                decodeString(
                    (ViewConfiguration.getTapTimeout() shr 16) + 74,
                    SystemClock.uptimeMillis().compareTo(0L) + 13,
                    (40244 - SystemClock.uptimeMillis().compareTo(0L)).toChar()
                ).intern()
            )
        ) {
            necessaryFormItems.add(email)
        }
        if (isVerificationEnabled(
                decodeString(
                    104 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    14 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                    (3240 - AndroidCharacter.getMirror('0').code).toChar()
                ).intern()
            )
        ) {
            necessaryFormItems.add(phone)
        }
        necessaryFormItems.remove(nationality)
    }

    private fun setupContinueButton(binding: OnboardSdkActivityEkycBinding) = with(binding) {
        // Validation covers only necessaryFormItems, but the form reads every field, so hidden
        // fields still send whatever text they hold, such as phone text left after switching to
        // Brazil.
        continueButton.setOnClickListener { view ->
            if (areFormItemsValid()) {
                val form = EKYCForm(
                    firstName.getText(),
                    lastName.getText(),
                    street.getText(),
                    houseNumber.getText(),
                    postalCode.getText(),
                    state.getText(),
                    city.getText(),
                    getCountryCode(country.getSpinnerSelectedItem()),
                    StringUtils.sanitizePhoneNumber(phone.getText()),
                    email.getText(),
                    if (taxId.getFiledType() == IncodeFormItem.FormType.CPF) {
                        StringUtils.removeSpecialCharactersFromCPF(taxId.getText())
                    } else {
                        taxId.getText()
                    },
                    dateOfBirth.getText(),
                    getNationalityCode(nationality.getSpinnerSelectedItem())
                )
                // The progress screen event is sent before the presenter starts, then the keyboard
                // is hidden.
                EventUtils.sendScreenOpened(repo, ScreenName.EKYC_PROGRESS, Modules.EXTERNAL_VERIFICATION)
                presenter.processEkycForm(form)
                view.hideKeyboard()
            } else {
                // On invalid input nothing is sent; fields are only marked.
                showValidationErrors()
            }
        }
    }

    /**
     * Items outside the set use GONE, so they take no layout space.
     */
    internal fun showNecessaryFormItems() {
        for (item in formItems) {
            item.visibility = if (necessaryFormItems.contains(item)) View.VISIBLE else View.GONE
        }
    }

    /**
     * Clears stale errors on items that became valid, so a second tap marks only the fields still
     * invalid; items no longer in the set keep any earlier error.
     */
    private fun showValidationErrors() {
        for (item in necessaryFormItems) {
            if (!item.isValidString()) {
                item.showErrorMessage()
                continue
            }
            item.removeError()
        }
    }

    private fun areFormItemsValid(): Boolean {
        // all is true for an empty set, but country is always present.
        return necessaryFormItems.all { it.isValidString() }
    }

    private fun getNationalityCode(nationality: String): String {
        return brazilNationalities[nationality] ?: ""
    }

    private fun getCountryCode(countryName: String): String {
        return countryCodes[countryName] ?: ""
    }

    /**
     * Three independent blocks read a data-source ordinal each, for names, address and birth date.
     * Only DOCUMENT, and for the address also PROOF_OF_ADDRESS, fills fields; any other source
     * leaves that group untouched.
     */
    private fun prefillForm(binding: OnboardSdkActivityEkycBinding) = with(binding) {
        when (getDataInputSource(
            decodeString(
                (KeyEvent.getMaxKeyCode() shr 16) + 173,
                17 - TextUtils.indexOf("", ""),
                View.getDefaultSize(0, 0).toChar()
            ).intern()
        )) {
            EKYC.DataInputSource.DOCUMENT -> {
                setTextIfNotEmpty(firstName, repo.getFirstName())
                // Middle name follows last name with a decoded separator between them; nulls
                // become "" and trim strips surrounding whitespace before setTextIfNotEmpty checks
                // the result.
                val lastNameText = repo.getLastName() ?: ""
                val middleNameText = repo.getMiddleName() ?: ""
                setTextIfNotEmpty(
                    lastName,
                    (lastNameText + decodeString(
                        191 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                        1 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        (View.MeasureSpec.makeMeasureSpec(0, 0) + 49213).toChar()
                    ).intern() + middleNameText).trim()
                )
            }
            else -> {
            }
        }

        when (getDataInputSource(
            decodeString(
                191 - TextUtils.getOffsetAfter("", 0),
                17 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                ((ViewConfiguration.getTouchSlop() shr 8) + 41113).toChar()
            ).intern()
        )) {
            EKYC.DataInputSource.DOCUMENT -> {
                setTextIfNotEmpty(street, repo.getStreet())
                setTextIfNotEmpty(houseNumber, repo.getHouseNumber())
                setTextIfNotEmpty(postalCode, repo.getPostalCode())
                setTextIfNotEmpty(state, repo.getState())
                setTextIfNotEmpty(city, repo.getCity())
            }
            // Proof-of-address data carries no house number, so that field keeps its current text
            // here.
            EKYC.DataInputSource.PROOF_OF_ADDRESS -> {
                setTextIfNotEmpty(street, repo.getPoaStreet())
                setTextIfNotEmpty(postalCode, repo.getPoaPostalCode())
                setTextIfNotEmpty(state, repo.getPoaState())
                setTextIfNotEmpty(city, repo.getPoaCity())
            }
            else -> {
            }
        }

        when (getDataInputSource(
            decodeString(
                207 - View.MeasureSpec.getMode(0),
                19 - MotionEvent.axisFromString(""),
                (17643 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
            ).intern()
        )) {
            EKYC.DataInputSource.DOCUMENT -> {
                // A null birth date yields null, which setTextIfNotEmpty skips; otherwise the
                // value goes to DateUtils.formatEncoded as a Long and the result is cast to
                // String?.
                val birthDate = repo.getBirthDate()
                setTextIfNotEmpty(
                    dateOfBirth,
                    birthDate?.let {
                        DateUtils.formatEncoded(
                            arrayOf<Any?>(it.toLong()),
                            -30605874,
                            30605874,
                            System.currentTimeMillis().toInt()
                        ) as String?
                    }
                )
            }
            else -> {
            }
        }
    }

    /**
     * setText runs only when the ifNotEmpty extension invokes the block with the text.
     */
    private fun setTextIfNotEmpty(item: IncodeFormItem, text: String?) {
        text.ifNotEmpty { item.setText(it) }
    }

    /**
     * A missing extra defaults to USER_INPUT's ordinal; an ordinal outside values() throws
     * ArrayIndexOutOfBoundsException.
     */
    private fun getDataInputSource(key: String): EKYC.DataInputSource {
        val ordinal =
            intent.getIntExtra(key, EKYC.DataInputSource.USER_INPUT.ordinal)
        return EKYC.DataInputSource.values()[ordinal]
    }

    companion object {
        /**
         * Source characters for decodeString, which indexes it by offset plus position.
         */
        private val stringTable: CharArray = charArrayOf()
        /**
         * Passed unchanged into the second per-character transform of decodeString.
         */
        private const val stringKey: Long = -779388974954890553L
        /**
         * Byte source for decodeMethodName, walked from a start position.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()

        /**
         * Byte source for decodeCompanionMethodName in the same way.
         */
        private val companionMethodNameBytes: ByteArray? = byteArrayOf()
        /**
         * Masked with small constants to derive the start arguments in decodeWithKey and
         * decodeGrid.
         */
        private val methodNameSeed: Int = 139
        /**
         * Remapped char by char through a cached static method on each decodeWithKey call;
         * keyOffset is turned into the subtracted shift the same way.
         */
        private val keyAlphabet: CharArray? = charArrayOf()
        private val keyOffset: Int = -2034610022
        /**
         * With decodeFromBytes true, decodeWithKey goes straight to the byte branch;
         * decodeFromChars matters only when it is false.
         */
        private val decodeFromChars: Boolean = true
        private val decodeFromBytes: Boolean = true
        /**
         * Turned into the grid width by the same cached method that remaps grid chars.
         */
        private val gridWidthSeed: Char = '\uf35e'
        private val grid: CharArray? = charArrayOf()

        /**
         * Every EKYC setting travels as an extra: seven booleans for which checks are on and seven
         * int ordinals for where each group's data comes from. Keys are rebuilt by decodeWithKey
         * or decodeGrid and must equal the ones the activity reads, or it sees defaults.
         */
        @JvmStatic
        fun start(context: Context, ekyc: EKYC) {
            val intent = Intent(context, EKYCActivity::class.java)
            intent.putExtra(
                decodeWithKey(null, "", null, 127 - View.resolveSize(0, 0)).intern(),
                ekyc.getVerifyName()
            )
            intent.putExtra(
                decodeWithKey(null, "", null, 127 - compareToZero(TypedValue.complexToFloat(0))).intern(),
                ekyc.getVerifyEmail()
            )
            intent.putExtra(
                decodeWithKey(
                    null, "", null,
                    127 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)
                ).intern(),
                ekyc.getVerifyAddress()
            )
            intent.putExtra(
                decodeGrid(
                    "",
                    (77 - SystemClock.uptimeMillis().compareTo(0L)).toByte(),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 14
                ).intern(),
                ekyc.getVerifyPhone()
            )
            intent.putExtra(
                decodeWithKey(null, "", null, ExpandableListView.getPackedPositionType(0L) + 127).intern(),
                ekyc.getVerifyTaxId()
            )
            intent.putExtra(
                decodeGrid(
                    "",
                    (KeyEvent.getModifierMetaStateMask().toByte() + 55).toByte(),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 20
                ).intern(),
                ekyc.getVerifyDateOfBirth()
            )
            intent.putExtra(
                decodeWithKey(null, "", null, (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 127).intern(),
                ekyc.getVerifyNationality()
            )
            intent.putExtra(
                decodeGrid(
                    "",
                    (TextUtils.lastIndexOf("", '0', 0, 0) + 126).toByte(),
                    TextUtils.indexOf("", "") + 17
                ).intern(),
                ekyc.getNameSource().ordinal
            )
            intent.putExtra(
                decodeGrid(
                    "",
                    (ExpandableListView.getPackedPositionGroup(0L) + 95).toByte(),
                    14 - Color.red(0)
                ).intern(),
                ekyc.getEmailSource().ordinal
            )
            intent.putExtra(
                decodeWithKey(null, "", null, ExpandableListView.getPackedPositionGroup(0L) + 127).intern(),
                ekyc.getAddressSource().ordinal
            )
            intent.putExtra(
                decodeWithKey(null, "", null, Process.getGidForName("") + 128).intern(),
                ekyc.getPhoneSource().ordinal
            )
            intent.putExtra(
                decodeGrid(
                    "",
                    (compareToZero(ViewConfiguration.getScrollFriction()) + 26).toByte(),
                    14 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                ).intern(),
                ekyc.getTaxIdSource().ordinal
            )
            intent.putExtra(
                decodeWithKey(null, "", null, 127 - (ViewConfiguration.getTapTimeout() shr 16)).intern(),
                ekyc.getDateOfBirthSource().ordinal
            )
            intent.putExtra(
                decodeWithKey(null, "", null, 126 - MotionEvent.axisFromString("")).intern(),
                ekyc.getNationalitySource().ordinal
            )
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, since
            // there is no calling task to join.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * Sign of a float as -1, 0 or 1: -0f equals 0f and gives 0, and NaN fails both tests and
         * gives -1.
         */
        private fun compareToZero(value: Float): Int = if (value > 0f) 1 else if (value == 0f) 0 else -1

        /**
         * Same for Double.
         */
        private fun compareToZero(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        // Looks up (and caches) a static method of a dynamically loaded class and invokes it
        private fun invokeCached(
            key: Int,
            owner: () -> Any?,
            name: () -> String,
            parameterTypes: Array<out Class<*>>,
            vararg args: Any?
        ): Any? {
            // Keyed by an int in LayoutInfo.methodCache, so the owner and name lambdas run only on
            // a miss and later calls with the same key reuse the first method resolved, whatever
            // their own lambdas would load. Invoked with a null receiver, so it must be static; a
            // wrapped failure such as InvocationTargetException is rethrown as its cause.
            try {
                var method = LayoutInfo.methodCache[key]
                if (method == null) {
                    // getMethod sees only public methods and matches exact parameter types, so
                    // Int::class.java selects a primitive int parameter.
                    method = (owner() as Class<*>).getMethod(name(), *parameterTypes)
                    LayoutInfo.methodCache[key] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a string from the obfuscated character table of the activity
        private fun decodeString(offset: Int, length: Int, seed: Char): String {
            // Clamps the length to the table: with a 10-char table, offset 8 and length 5, only 2
            // characters are decoded. Each character then goes through two cached transforms, the
            // second mixing in its index, stringKey and seed.
            val length = minOf(length, maxOf(0, stringTable.size - offset), stringTable.size)
            val cursor = StringDecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val index = cursor.index
                val tableChar = stringTable[offset + cursor.index]
                // First transform on the raw table char; its Long result feeds the second.
                val mixed = invokeCached(-764543712, {
                    LayoutInfo.loadClass(
                        (SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1).toChar(),
                        SystemClock.uptimeMillis().compareTo(0L) + 2088,
                        ((Process.getThreadPriority(0) + 20) shr 6) + 30
                    )
                }, { decodeMethodName(-1, 0, 0) }, arrayOf(Int::class.java), tableChar.code) as Long
                values[index] = invokeCached(1338015595, {
                    LayoutInfo.loadClass(
                        (View.resolveSizeAndState(0, 0, 0) + 41959).toChar(),
                        2251 - (KeyEvent.getMaxKeyCode() shr 16),
                        28 - TextUtils.indexOf("", '0', 0, 0)
                    )
                }, { decodeMethodName(-1, 0, 1) },
                    arrayOf(Long::class.java, Long::class.java, Long::class.java, Int::class.java),
                    mixed, cursor.index.toLong(), stringKey, seed.code
                ) as Long
                // The loop has no increment of its own; it ends only if this call advances
                // cursor.index.
                invokeCached(-1823624623, {
                    LayoutInfo.loadClass(
                        KeyEvent.normalizeMetaState(0).toChar(),
                        2172 - Color.argb(0, 0, 0, 0),
                        80 - compareToZero(ViewConfiguration.getScrollFriction())
                    )
                }, { decodeMethodName(-1, 0, 3) }, arrayOf(Any::class.java, Any::class.java), cursor, cursor)
            }
            // Narrowing each Long to Int and then Char keeps its low 16 bits.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                // Here too the index advances only through this call.
                invokeCached(-1823624623, {
                    LayoutInfo.loadClass(
                        (Process.myPid() shr 22).toChar(),
                        TextUtils.indexOf("", '0', 0) + 2173,
                        79 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    )
                }, { decodeMethodName(-1, 0, 3) }, arrayOf(Any::class.java, Any::class.java), cursor, cursor)
            }
            return String(chars)
        }

        /**
         * Writes length*2+1 bytes starting from 100 - start; each later byte is the previous value
         * minus the next byte of methodNameBytes, read from offset+5 onward, and ISO-8859-1 turns
         * each byte into one char.
         */
        private fun decodeMethodName(offset: Int, length: Int, start: Int): String {
            var value = 100 - start
            var position = offset + 4
            val last = length * 2
            val source = methodNameBytes
            val bytes = ByteArray(last + 1)
            var index = -1
            if (source == null) {
                value = position + -value
            }
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                // The first byte is written before any source byte is read, so length 0 reads
                // none.
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += -source!![position]
            }
        }

        /**
         * Returns "" when all three inputs are null or empty. Otherwise it remaps the alphabet,
         * gets a shift, and decodes one input back to front: each value, minus offset for chars
         * and ints or plus offset for bytes, indexes the alphabet, and the shift is subtracted
         * from the char found.
         */
        private fun decodeWithKey(source: String?, byteSource: String?, values: IntArray?, offset: Int): String {
            if (source.isNullOrEmpty() && byteSource.isNullOrEmpty() && (values == null || values.isEmpty())) return ""
            val bytes = if (byteSource != null) (byteSource as java.lang.String).getBytes("") else null
            val chars = source?.toCharArray()
            val cursor = KeyDecodeCursor()
            var alphabet = keyAlphabet
            if (alphabet != null) {
                val length = alphabet.size
                val decodedAlphabet = CharArray(length)
                for (i in 0 until length) {
                    decodedAlphabet[i] = invokeCached(202437794, {
                        LayoutInfo.loadClass(
                            (54877 - KeyEvent.normalizeMetaState(0)).toChar(),
                            2550 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            41 - (ViewConfiguration.getTouchSlop() shr 8)
                        )
                    }, {
                        // Start values come from methodNameSeed masks, and the other two arguments
                        // are derived from start.
                        val start = methodNameSeed and 5
                        decodeCompanionMethodName(start, start - 1, start - 1)
                    }, arrayOf(Int::class.java), alphabet[i].code) as Char
                }
                alphabet = decodedAlphabet
            }
            val shift = invokeCached(-1714181063, {
                LayoutInfo.loadClass(
                    (-1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar(),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 3105,
                    42 - KeyEvent.getDeadChar(0, 0)
                )
            }, {
                val start = methodNameSeed and 6
                decodeCompanionMethodName(start, start - 2, start - 2)
            }, arrayOf(Int::class.java), keyOffset) as Int
            // Only one input kind is decoded per call, picked by the two flags rather than by
            // which argument is present.
            if (!decodeFromBytes) {
                if (decodeFromChars) {
                    cursor.length = chars!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    // The loop ends only if the cached call advances cursor.index.
                    while (cursor.index < cursor.length) {
                        result[cursor.index] =
                            (alphabet!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                        invokeCached(-363288981, {
                            LayoutInfo.loadClass(
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                543 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                View.combineMeasuredStates(0, 0) + 30
                            )
                        }, { decodeCompanionMethodName(0, 0, 0) },
                            arrayOf(Any::class.java, Any::class.java), cursor, cursor)
                    }
                    return String(result)
                }
                cursor.length = values!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (alphabet!![values[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                    // The int-array branch is the only one that advances its own index.
                    cursor.index++
                }
                return String(result)
            }
            cursor.length = bytes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            // Again the index advances only through the cached call.
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (alphabet!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                invokeCached(-363288981, {
                    LayoutInfo.loadClass(
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                        543 - (Process.myPid() shr 22),
                        ExpandableListView.getPackedPositionGroup(0L) + 30
                    )
                }, { decodeCompanionMethodName(0, 0, 0) },
                    arrayOf(Any::class.java, Any::class.java), cursor, cursor)
            }
            return String(result)
        }

        // Decodes character pairs through the obfuscated grid
        private fun decodeGrid(source: String?, shift: Byte, length: Int): String {
            // Returns "" for null or empty input. The result has exactly length chars taken from
            // the front of source, so source must hold at least that many.
            if (source.isNullOrEmpty()) return ""
            val chars = source?.toCharArray()
            val decodeState = GridDecodeState()
            var table = grid
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                var i = 0
                while (i < size) {
                    decodedTable[i] = invokeCached(1555887860, {
                        LayoutInfo.loadClass(
                            (31626 - View.MeasureSpec.getSize(0)).toChar(),
                            compareToZero(PointF.length(0f, 0f)) + 686,
                            65 - ExpandableListView.getPackedPositionType(0L)
                        )
                    }, { decodeCompanionMethodName(methodNameSeed and 0x3d, 0, 0) },
                        arrayOf(Int::class.java), table[i].code) as Char
                    i++
                }
                table = decodedTable
            }
            // Width and table chars pass through the same cached static method, under one cache
            // key.
            val width = invokeCached(1555887860, {
                LayoutInfo.loadClass(
                    (TextUtils.lastIndexOf("", '0') + 31627).toChar(),
                    686 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    TextUtils.lastIndexOf("", '0', 0) + 66
                )
            }, { decodeCompanionMethodName(methodNameSeed and 0x3d, 0, 0) },
                arrayOf(Int::class.java), gridWidthSeed.code) as Char
            val result = CharArray(length)
            val pairsEnd: Int
            // An odd length leaves the last char unpaired and decodes it by subtracting shift
            // alone; with length 5, pairs are (0,1) and (2,3) and index 4 stands alone.
            if (length % 2 != 0) {
                pairsEnd = length - 1
                result[pairsEnd] = (chars!![pairsEnd].code - shift).toChar()
            } else {
                pairsEnd = length
            }
            // With pairsEnd 0 (length 0 or 1) no pairs are processed.
            if (pairsEnd > 1) {
                decodeState.index = 0
                while (decodeState.index < pairsEnd) {
                    decodeState.firstChar = chars!![decodeState.index]
                    decodeState.secondChar = chars[decodeState.index + 1]
                    // An identical pair skips the table and only subtracts shift from each char.
                    if (decodeState.firstChar == decodeState.secondChar) {
                        result[decodeState.index] = (decodeState.firstChar.code - shift).toChar()
                        result[decodeState.index + 1] = (decodeState.secondChar.code - shift).toChar()
                    } else {
                        // Receives decodeState and the width; the row and column fields read below
                        // are never assigned in this method, so the branch taken depends on what
                        // this call leaves in decodeState.
                        val column = invokeCached(-1754146101, {
                            LayoutInfo.loadClass(
                                (51699 - Color.red(0)).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2897,
                                KeyEvent.normalizeMetaState(0) + 29
                            )
                        }, { decodeCompanionMethodName(5, 0, 0) },
                            arrayOf(
                                Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java
                            ),
                            decodeState, decodeState, width.code,
                            decodeState, decodeState, width.code,
                            decodeState, decodeState, width.code,
                            decodeState, decodeState, width.code,
                            decodeState
                        ) as Int
                        // When the returned column equals secondColumn, the first index comes from
                        // another cached call and the second is secondRow*width+secondColumn.
                        if (column == decodeState.secondColumn) {
                            val firstIndex = invokeCached(550220432, {
                                LayoutInfo.loadClass(
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                    Color.green(0) + 2119,
                                    Process.getElapsedCpuTime().compareTo(0L) + 52
                                )
                            }, { decodeCompanionMethodName(6, 0, 0) },
                                arrayOf(
                                    Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                    Any::class.java, Int::class.java, Any::class.java
                                ),
                                decodeState, decodeState, width.code, width.code,
                                decodeState, decodeState, width.code, width.code,
                                decodeState, width.code, decodeState
                            ) as Int
                            val secondIndex = decodeState.secondRow * width.code + decodeState.secondColumn
                            result[decodeState.index] = table!![firstIndex]
                            result[decodeState.index + 1] = table[secondIndex]
                        } else if (decodeState.firstRow == decodeState.secondRow) {
                            // Same row: both columns move one left with wraparound, and adding
                            // width-1 before the modulo keeps the value non-negative; with width
                            // 5, column 0 becomes 4 and column 3 becomes 2.
                            decodeState.firstColumn = (decodeState.firstColumn + width.code - 1) % width.code
                            decodeState.secondColumn = (decodeState.secondColumn + width.code - 1) % width.code
                            val firstIndex = decodeState.firstRow * width.code + decodeState.firstColumn
                            val secondIndex = decodeState.secondRow * width.code + decodeState.secondColumn
                            result[decodeState.index] = table!![firstIndex]
                            result[decodeState.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise each char keeps its row and takes the other's column, the
                            // opposite corners of their rectangle; with width 5, (row 1, col 0)
                            // and (row 3, col 4) give indices 9 and 15.
                            val firstIndex = decodeState.firstRow * width.code + decodeState.secondColumn
                            val secondIndex = decodeState.secondRow * width.code + decodeState.firstColumn
                            result[decodeState.index] = table!![firstIndex]
                            result[decodeState.index + 1] = table[secondIndex]
                        }
                    }
                    decodeState.index += 2
                }
            }
            // Every char, including the shift-only ones, gets the same XOR mask as the last step.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            return String(result)
        }

        /**
         * Writes 1 - length*2 bytes from a running value that starts at start+112 and drops by the
         * next source byte each step, reading from 4 - offset*3; ISO-8859-1 maps each byte to one
         * char. A length of 1 or more gives a negative array size and throws
         * NegativeArraySizeException.
         */
        private fun decodeCompanionMethodName(start: Int, offset: Int, length: Int): String {
            val source = companionMethodNameBytes
            var position = 4 - offset * 3
            var value = start + 112
            val size = 1 - length * 2
            val bytes = ByteArray(size)
            var index = 0
            if (source == null) {
                value += -size
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                // The first byte is written before any source byte is read, so a size of 1 reads
                // none.
                if (++index == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += -source!![position]
                position++
            }
        }
    }
}
