/*
 * Shows the outcome of the front ID scan and, unless the document is a passport, the back scan,
 * each with a pass or fail border, icon, text and the captured image scaled to the screen width.
 * The activity inflates its binding, injects the presenter through a Dagger component, then calls
 * mPresenter.init(). The contract callback showResults reads frontIdResult and backIdResult from
 * the presenter, where 0 means success, and loads the image files the presenter supplies. Cancel
 * ends with RESULT_OK, while back goes through handleExit and publishes USER_CANCELLED on the ID
 * process bus before finishing.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityReferredToExecutiveBinding
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.IdScan.IdType
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import java.io.File
import javax.inject.Inject

class ReferredToExecutiveActivity : BaseActivity(), ReferredToExecutiveContract.View {

    @Inject lateinit var mPresenter: ReferredToExecutivePresenter

    override val screenName: ScreenName = ScreenName.ID_SUMMARY
    override val module: Modules = Modules.ID
    private lateinit var binding : OnboardSdkActivityReferredToExecutiveBinding
    /**
     * Read lazily so that resources are only touched once the activity has a context;
     * frameThickness is only an alias for this value.
     */
    private val previewFrameThickness : Int by lazy { resources.getDimension(R.dimen.onboard_sdk_photo_preview_frame_thickness).toInt() }
    private val frameThickness: Int get() = previewFrameThickness

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)

        binding = OnboardSdkActivityReferredToExecutiveBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Injection has to come before mPresenter.init(), because mPresenter is lateinit and
        // reading it earlier throws UninitializedPropertyAccessException.
        DaggerReferredToExecutiveComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .referredToExecutivePresenterModule(ReferredToExecutivePresenterModule(this))
            .build()
            .inject(this)

        mPresenter.init()

        binding.cancel.setOnClickListener {
            it.preventDoubleClick()

            // Cancel finishes with RESULT_OK and, unlike the back button, publishes nothing on the
            // ID process bus.
            setResult(RESULT_OK)
            closeScreen()
        }
    }

    override fun showResults(idType: IdType) {
        binding.resultContainer.visibility = View.VISIBLE

        // Captures the container's current state so that the padding, margin and visibility
        // changes that follow are animated.
        TransitionManager.beginDelayedTransition(binding.resultContainer)

        // The padding equals the frame thickness, so the success or fail border set as the
        // background shows as a frame around the image.
        binding.frontImage.setPadding(
            frameThickness,
            frameThickness,
            frameThickness,
            frameThickness
        )
        (binding.resultLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
            setMargins(
                frameThickness,
                frameThickness,
                frameThickness,
                frameThickness
            )
            binding.resultLayout.layoutParams = this
        }

        updateFrontResult(binding,idType)

        // A passport has no back side, so the back image and its result layout are hidden and
        // updateBackResult is skipped.
        updateImageVisibility(binding,idType != IdType.PASSPORT)

        if (idType != IdType.PASSPORT) {
            updateBackResult(binding, idType)
        }
    }

    private fun updateFrontResult(binding: OnboardSdkActivityReferredToExecutiveBinding, type: IdType) {
        // Any non-zero result counts as a failure, and passports get their own failure text
        // instead of the front-ID one.
        if (mPresenter.frontIdResult == 0) {
            binding.frontImage.setBackgroundResource(R.drawable.onboard_sdk_bg_border_success)
            binding.frontStatusIcon.setImageResource(R.drawable.onboard_sdk_results_status_ok)
            binding.frontStatusText.setText(R.string.onboard_sdk_validation_front_id_scan_success)
        } else {
            binding.frontImage.setBackgroundResource(R.drawable.onboard_sdk_bg_border_fail)
            binding.frontStatusIcon.setImageResource(R.drawable.onboard_sdk_results_status_fail)
            val text = if (type == IdType.PASSPORT) {
                R.string.onboard_sdk_validation_passport_scan_failure
            } else {
                R.string.onboard_sdk_validation_front_id_scan_failure
            }
            binding.frontStatusText.setText(text)
        }

        loadIdImage(type, IdScan.ScanStep.FRONT, binding.frontImage)
    }

    private fun updateBackResult(binding: OnboardSdkActivityReferredToExecutiveBinding, type: IdType) {
        if (mPresenter.backIdResult == 0) {
            binding.backImage.setBackgroundResource(R.drawable.onboard_sdk_bg_border_success)
            binding.backStatusIcon.setImageResource(R.drawable.onboard_sdk_results_status_ok)
            binding.backStatusText.setText(R.string.onboard_sdk_validation_back_id_scan_success)
        } else {
            binding.backImage.setBackgroundResource(R.drawable.onboard_sdk_bg_border_fail)
            binding.backStatusIcon.setImageResource(R.drawable.onboard_sdk_results_status_fail)
            binding.backStatusText.setText(R.string.onboard_sdk_validation_back_id_scan_failure)
        }

        loadIdImage(type, IdScan.ScanStep.BACK, binding.backImage)
    }

    private fun updateImageVisibility(binding: OnboardSdkActivityReferredToExecutiveBinding, showBack: Boolean) {
        binding.backImage.visibility = if (showBack) View.VISIBLE else View.GONE
        binding.backResultLayout.visibility = if (showBack) View.VISIBLE else View.GONE

        if (showBack) {
            binding.backImage.setPadding(
                frameThickness,
                frameThickness,
                frameThickness,
                frameThickness
            )
            (binding.backResultLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                setMargins(
                    frameThickness,
                    frameThickness,
                    frameThickness,
                    frameThickness
                )
                binding.backResultLayout.layoutParams = this
            }
        }
    }

    private fun loadIdImage(type: IdType, step: IdScan.ScanStep, view: ImageView) {
        val imageFile: File = mPresenter.getImageFile(type, step)
        var bitmap = if (imageFile.exists()) {
            BitmapUtils.getBitmapFromFile(imageFile)
        } else {
            null
        }

        // A missing or undecodable file leaves the view without an image and only resets its
        // horizontal margins.
        if (bitmap == null) {
            resetImageMargins(view)
            return
        }
        // Portrait images are shown rotated to landscape
        if (bitmap.height > bitmap.width) {
            bitmap = BitmapUtils.rotateBitmap(bitmap, 90F)
        }
        // If rotation yields no bitmap, nothing is loaded and the view keeps its current size and
        // margins.
        if (bitmap == null) {
            return
        }

        val horizontalMargin = resources.getDimension(R.dimen.onboard_sdk_photo_preview_margin_horizontal).toInt()

        // The space inside the screen margins and the frame. For example, a screen width of 1080,
        // a margin of 48 and a frame of 8 give 1080 - 96 - 16 = 968.
        val displayWidth = screenWidth - (horizontalMargin * 2) - (frameThickness * 2)
        var width: Int
        var height: Int

        val aspectRatio = bitmap!!.width.toFloat() / bitmap!!.height.toFloat()

        if (aspectRatio < 0.75f) {
            width = (displayWidth * (aspectRatio / 0.75f)).toInt()
        } else {
            width = displayWidth
        }

        // Height follows from the width and the aspect ratio. A 1600x1000 bitmap (ratio 1.6) at a
        // width of 968 gets a height of 605.
        height = (width / aspectRatio).toInt()

        // This is the ratio of bitmap pixels to displayed pixels, used to scale the corner radius
        // from display size to bitmap size. In the 1000-high example it is 1000 / 605, about 1.65.
        val roundingFactor = bitmap!!.height.toFloat() / height.toFloat()

        // Adds the frame on both sides so the view fits the padding set earlier. 968x605 becomes
        // 984x621 with a frame of 8.
        width += frameThickness * 2
        height += frameThickness * 2

        // The max with 1 keeps the radius above zero, which Glide's RoundedCorners requires.
        val radius = (resources.getDimension(R.dimen.onboard_sdk_rounded_rectangle_inner_radius).toInt() * roundingFactor).toInt()
        Glide.with(this)
            .load(bitmap)
            .transform(RoundedCorners(Math.max(radius, 1)))
            .into(view)

        // Posting defers the size change until the view's current layout pass is done. The
        // captured width and height already include the frame.
        view.post {
            applyImageSize(view, width, height)
        }
    }

    private fun applyImageSize(view: ImageView, width: Int, height: Int) {
        (view.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.width = width
            this.height = height
            view.layoutParams = this
        }
    }

    /**
     * Used when no image can be shown. It restores the standard horizontal preview margins on the
     * view.
     */
    private fun resetImageMargins(view: ImageView) {
        (view.layoutParams as ConstraintLayout.LayoutParams).apply {
            setMarginStart(resources.getDimension(R.dimen.onboard_sdk_photo_preview_margin_horizontal).toInt())
            setMarginEnd(resources.getDimension(R.dimen.onboard_sdk_photo_preview_margin_horizontal).toInt())
            view.layoutParams = this
        }
    }

    override fun closeScreen() = finish()

    override fun onBackPressed() {
        // The listener handed to handleExit publishes USER_CANCELLED and then finishes; when it
        // runs is decided by handleExit.
        handleExit(
            DialogInterface.OnClickListener { _, _ ->
                IncodeWelcome.getInstance().idProcessBus.onNext(IdProcessResult(ResultCode.USER_CANCELLED))
                finish()
            }
        )
    }

    companion object {
        @JvmStatic
        fun startForResult(activity: Activity) {
            // The activity is started with request code 1, so the caller's onActivityResult sees
            // that code and RESULT_OK after cancel.
            activity.startActivityForResult(Intent(activity,ReferredToExecutiveActivity::class.java), 1)
        }
    }
}
