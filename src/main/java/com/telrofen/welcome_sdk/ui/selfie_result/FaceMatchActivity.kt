/*
 * Hosts the face match step. It rebuilds a FaceMatch from intent extras, builds a
 * FaceMatchPresenter from it and from values on the SDK singleton, and starts processing at once.
 * The presenter then drives the screen through the view callbacks: it shows both faces and
 * progress, can slide the selfie onto the ID face, and then shows the done text and the liveness
 * outcome. start() writes the extras that safeOnCreate reads, so their keys must stay in step.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.ui.BaseActivity
import io.reactivex.Completable

/**
 * The face match screen: shows the selfie beside the face of the ID while the backend compares them,
 * then the outcome; the result goes to IncodeWelcome's face match bus.
 */
class FaceMatchActivity : BaseActivity(), FaceMatchContract.View {

    private lateinit var presenter: FaceMatchPresenter
    private lateinit var selfieImage: ImageView
    private lateinit var idFaceImage: ImageView
    private lateinit var progress: ProgressBar
    private lateinit var resultText: TextView
    private lateinit var livenessText: TextView

    override val screenName: ScreenName = ScreenName.FACE_MATCH

    override val module: Modules = Modules.FACE_MATCH

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        setContentView(R.layout.onboard_sdk_activity_face_match)
        // These lateinit views must be bound before startProcessing below, because the view
        // callbacks use them.
        selfieImage = requireViewById<ImageView>(R.id.selfieImage)
        idFaceImage = requireViewById<ImageView>(R.id.idFaceImage)
        progress = requireViewById<ProgressBar>(R.id.progress)
        resultText = requireViewById<TextView>(R.id.resultText)
        livenessText = requireViewById<TextView>(R.id.livenessText)

        val welcome = IncodeWelcome.getInstance()
        // When extras are missing, animate defaults to true and the ID categories to FIRST alone;
        // the match type and face id are passed on as read.
        val faceMatch = FaceMatch(
            FaceMatch.MatchType.find(intent.getStringExtra(EXTRA_MATCH_TYPE)),
            intent.getBooleanExtra(EXTRA_ANIMATE, true),
            (intent.getStringArrayExtra(EXTRA_ID_CATEGORIES) ?: arrayOf(IdCategory.FIRST.name)).map { IdCategory.valueOf(it) },
            intent.getStringExtra(EXTRA_FACE_ID)
        )
        presenter = FaceMatchPresenter(
            this,
            repo,
            welcome.selfieScanResult?.isSpoofAttempt == true,
            welcome.isSubmitOnlyMode,
            welcome.isTestMode,
            welcome.faceMatchBus,
            faceMatch
        )
        presenter.startProcessing()
    }

    override fun showInitialViewState(state: FaceMatchContract.ViewState) {
        selfieImage.setImageBitmap(state.selfie)
        idFaceImage.setImageBitmap(state.idFace)
        progress.visibility = View.VISIBLE
    }

    /**
     * Used instead of the animation; hideImages also removes both faces from the layout.
     */
    override fun showProgressWithoutAnimation(hideImages: Boolean) {
        if (hideImages) {
            selfieImage.visibility = View.GONE
            idFaceImage.visibility = View.GONE
        }
        progress.visibility = View.VISIBLE
    }

    /**
     * The selfie slides by the horizontal gap to the ID face: a selfie at x 40 and a face at x 400
     * move 360 pixels right over 300 ms.
     */
    override fun startAnimation(): Completable = Completable.create { emitter ->
        selfieImage.animate().translationX(idFaceImage.x - selfieImage.x).setDuration(ANIMATION_MILLIS)
            .setListener(AnimationEndCompletionListener(emitter)).start()
    }

    /**
     * Both result modes share one display and ignore the result value.
     */
    override fun showResultAnimationMode(result: FaceMatchResult) {
        showResult()
    }

    override fun showResultSubmitOnlyMode(result: FaceMatchResult) {
        showResult()
    }

    private fun showResult() {
        progress.visibility = View.GONE
        resultText.setText(R.string.onboard_sdk_face_match_done)
        resultText.visibility = View.VISIBLE
    }

    override fun showLivenessCheckResult(passed: Boolean) {
        livenessText.setText(if (passed) R.string.onboard_sdk_liveness_passed else R.string.onboard_sdk_liveness_failed)
        livenessText.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        // Cancelling goes through handleExit, and the presenter learns of it only from this
        // callback.
        handleExit { _, _ -> presenter.handleUserCancelled() }
    }

    override fun safeOnDestroy() {
        // The presenter is released before the base teardown runs.
        presenter.onDestroy()
        super.safeOnDestroy()
    }

    companion object {
        private const val EXTRA_MATCH_TYPE = "onboard_sdk_face_match_type"
        private const val EXTRA_ANIMATE = "onboard_sdk_face_match_animate"
        private const val EXTRA_ID_CATEGORIES = "onboard_sdk_face_match_id_categories"
        private const val EXTRA_FACE_ID = "onboard_sdk_face_match_face_id"
        private const val ANIMATION_MILLIS = 300L

        @JvmStatic
        fun start(context: Context, faceMatch: FaceMatch) {
            val intent = Intent(context, FaceMatchActivity::class.java)
                .putExtra(EXTRA_MATCH_TYPE, faceMatch.matchType.apiName)
                .putExtra(EXTRA_ANIMATE, faceMatch.animate)
                .putExtra(EXTRA_ID_CATEGORIES, faceMatch.idCategories.map { it.name }.toTypedArray())
                .putExtra(EXTRA_FACE_ID, faceMatch.faceId)
            // A context that is not an activity has no task to join, so startActivity needs
            // NEW_TASK.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
