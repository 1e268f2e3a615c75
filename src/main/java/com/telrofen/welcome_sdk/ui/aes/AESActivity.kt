/*
 * Screen for the advanced electronic signature step. safeOnCreate inflates the layout and gets the
 * AESViewModel, whose results are routed to aesBus. It also wires the list and buttons, starts
 * collecting UI state and the close signal in lifecycleScope, and loads unsigned documents only on
 * a fresh start. Each state passed to updateViewState sets the progress bar and status text, and
 * may show the no-network dialog or open an upload link. Back asks for confirmation and publishes
 * USER_CANCELLED before finishing.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityAesBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.AESResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import kotlinx.coroutines.launch

/**
 * The advanced electronic signature screen: the documents to sign, each can be viewed; continue
 * signs them all. With the module's upload option, a link to upload a document can be opened.
 */
class AESActivity : BaseActivity() {

    internal lateinit var viewModel: AESViewModel
    internal lateinit var binding: OnboardSdkActivityAesBinding
    internal lateinit var rvAdapter: DocumentsAdapter

    override val screenName: ScreenName = ScreenName.AE_SIGNATURE

    override val module: Modules = Modules.AE_SIGNATURE

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityAesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[AESViewModel::class.java]
        // The view model survives recreation, so each new activity sets this lambda again; it
        // sends results straight to the shared bus.
        viewModel.onResult = { IncodeWelcome.getInstance().aesBus.onNext(it) }

        rvAdapter = DocumentsAdapter(onViewDocumentClicked = AESActivityDocumentClickHandler(this))
        binding.documentsList.layoutManager = LinearLayoutManager(this)
        binding.documentsList.adapter = rvAdapter
        binding.continueButton.setOnClickListener { viewModel.signDocuments() }
        binding.aesUploadLayout.root.visibility =
            if (intent.getBooleanExtra(EXTRA_UPLOAD_DOCUMENT, false)) View.VISIBLE else View.GONE
        binding.aesUploadLayout.aesUploadContinueButton.setOnClickListener { viewModel.generateUploadLink() }

        // Both collectors run in lifecycleScope and are cancelled when the activity is destroyed.
        lifecycleScope.launch { observeUiState(this@AESActivity) }
        lifecycleScope.launch { viewModel.closeScreen.collect(AESActivityCloseScreenCollector(this@AESActivity)) }
        // Only a fresh start fetches documents; after recreation, the retained view model still
        // holds its state.
        if (savedInstanceState == null) {
            viewModel.getUnsignedDocuments()
        }
    }

    /** Opens the document of that name in the user's PDF viewer. */
    fun openPDFDocument(name: String) {
        // first throws NoSuchElementException when no loaded document has that name; with
        // duplicate names, the first one's URL is used.
        val url = viewModel.uiState.value.pdfDocuments.first { it.document.name == name }.document.url
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    internal fun updateViewState(screenState: AESScreenState) {
        // The spinner shows only for states that implement LastAPICallState.
        binding.progressBar.visibility = if (screenState is LastAPICallState) View.VISIBLE else View.GONE
        // The three failure states share one error text and the signed state has its own; any
        // other state clears the text.
        binding.statusText.text = when (screenState) {
            AESScreenState.FetchingUnsignedDocumentsFailed,
            AESScreenState.SigningFailed,
            AESScreenState.GeneratingUploadLinkFailed -> getString(R.string.onboard_sdk_aes_error)
            AESScreenState.DocumentsSigned -> getString(R.string.onboard_sdk_aes_signed)
            else -> ""
        }
        // NoInternetConnection hands its stored call to viewModel.retry when the user taps retry.
        // UploadLinkReady opens its URL in whatever app handles ACTION_VIEW.
        when (screenState) {
            is AESScreenState.NoInternetConnection ->
                showNoNetworkMessage { viewModel.retry(screenState.lastAPICallState) }
            is AESScreenState.UploadLinkReady ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(screenState.url)))
            else -> Unit
        }
    }

    override fun onBackPressed() {
        // Cancellation is published only on confirmation; declining keeps the screen open and
        // publishes nothing.
        handleExit { _, _ ->
            IncodeWelcome.getInstance().aesBus.onNext(AESResult(ResultCode.USER_CANCELLED))
            finish()
        }
    }

    companion object {
        private const val EXTRA_UPLOAD_DOCUMENT = "onboard_sdk_aes_upload_document"

        @JvmStatic
        fun start(context: Context, uploadDocument: Boolean) {
            val intent = Intent(context, AESActivity::class.java)
            intent.putExtra(EXTRA_UPLOAD_DOCUMENT, uploadDocument)
            // A context that is not an activity has no task to start into, so Android requires
            // FLAG_ACTIVITY_NEW_TASK there.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
