/*
 * Runs the face-match step of the selfie result screen and publishes its outcome as a
 * FaceMatchResult on a shared bus. startProcessing chains the steps into one Rx pipeline: show an
 * initial state, wait for face-match screen recording, process the face on the repository, then
 * play the result animation or pause, and publish. The pipeline's subscription is kept in
 * disposables, which onDestroy clears. processFace chooses one or two repository calls based on
 * the id categories. In test mode a fixed EMULATOR_DETECTED result is published in place of the
 * real one.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.commons.VideoRecordingStatus
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import timber.log.Timber

class FaceMatchPresenter(
  private val view: FaceMatchContract.View,
  private val repository: IncodeWelcomeRepository,
  private val spoofAttempt: Boolean,
  private val isSubmitOnlyMode: Boolean,
  private val isTestMode: Boolean,
  private val faceMatchBus: Subject<FaceMatchResult>,
  private val faceMatch: FaceMatch,
  private val viewStateGenerator: FaceMatchViewStateGenerator =
    FaceMatchViewStateGenerator(repository),
  private val uiScheduler: Scheduler = AndroidSchedulers.mainThread(),
  private val ioScheduler: Scheduler = Schedulers.io()
) : BaseModulePresenter(view), FaceMatchContract.Presenter {

  /**
   * Clearing this in onDestroy cancels a pipeline still running, so nothing is published after
   * that point.
   */
  val disposables = CompositeDisposable()

  /**
   * Lazy, so it is built only when test mode publishes; every score is -1.0 and only idCategories
   * comes from faceMatch.
   */
  private val testModeResult by lazy {
    FaceMatchResult(
      ResultCode.EMULATOR_DETECTED,
      confidence = -1.0,
      rbt = -1.0,
      similarityControl = -1.0,
      similarityDocument = -1.0,
      idCategories = faceMatch.idCategories
    )
  }

  /**
   * Computed once at construction: the generated initial image is shown only when animated and not
   * in submit-only mode.
   */
  private val skipInitialViewState = isSubmitOnlyMode || !faceMatch.animate

  override fun onDestroy() {
    disposables.clear()
  }

  override fun startProcessing() {
    // The initial view state comes first, then the wait for screen recording, and only then the
    // face request on ioScheduler. A failed request becomes an ERROR result, published like any other.
    val processingResult = setupInitialViewState()
      .andThen(VideoRecordingStatus.waitForRecordingStatus(listOf(ScreenRecordModule.FACE_MATCH)))
      .andThen(processFace().subscribeOn(ioScheduler))
      .onErrorResumeNext { throwable: Throwable -> Single.just(FaceMatchResult(ResultCode.ERROR, throwable)) }
      .observeOn(uiScheduler)
      .flatMap { result ->
        val delay = if (faceMatch.animate) {
          // there is an animation, wait for the callback then publish the result
          view.startAnimation()
            .andThen(proceedWithResults(result))
        } else {
          // not animated, wait a bit
          Completable.timer(DELAY_ANIMATION_SECONDS, TimeUnit.SECONDS)
        }
        // The result is emitted only after the delay completes. In the animated path that means
        // after the animation and the result and liveness screens. In the other path it is a plain
        // one-second wait, and showResult* is never called.
        delay.andThen(Single.just(result))
      }
      .subscribe(
        { publishResultOrDefaultToTestModeIfEnabled(it) },
        Timber::e
      )

    disposables.add(processingResult)
  }

  override fun handleUserCancelled() {
    // Published straight to the bus, so the test-mode substitution does not apply to cancellation.
    publishResult(
      faceMatchBus,
      FaceMatchResult(
        ResultCode.USER_CANCELLED,
        idCategories = faceMatch.idCategories
      )
    )
  }

  private fun setupInitialViewState(): Completable {
    if (!skipInitialViewState) {
      // animated mode, generate and show the initial view state
      return viewStateGenerator.generate(faceMatch)
        .observeOn(uiScheduler)
        .doOnSuccess(view::showInitialViewState)
        .ignoreElement()
    }

    // submit-only or not animating, just show the progress without the initial image
    return Completable
      .fromAction { view.showProgressWithoutAnimation(!faceMatch.animate) }
      .subscribeOn(uiScheduler)
  }

  /**
   * Shows the result at once, shows the liveness check one second later (passed when spoofAttempt
   * is false), then holds for 3 s in submit-only mode or 1 s otherwise. The total is 4 s or 2 s
   * before the result is emitted.
   */
  private fun proceedWithResults(result: FaceMatchResult): Completable {
    return Completable.fromAction {
      if (!isSubmitOnlyMode) {
        view.showResultAnimationMode(result)
      } else {
        view.showResultSubmitOnlyMode(result)
      }
    }.delay(1, TimeUnit.SECONDS, uiScheduler)
      .doOnComplete { view.showLivenessCheckResult(!spoofAttempt) }
      .delay(resultDelaySeconds(), TimeUnit.SECONDS, uiScheduler)
  }

  /**
   * In test mode the real result, including an ERROR result, is discarded.
   */
  private fun publishResultOrDefaultToTestModeIfEnabled(result: FaceMatchResult) {
    if (!isTestMode) {
      // regular flow
      publishResult(faceMatchBus, result)
      return
    }

    // test mode, publish the test result instead
    publishResult(faceMatchBus, testModeResult)
  }

  private fun resultDelaySeconds() = when {
    isSubmitOnlyMode -> DELAY_RESULT_SUBMIT_ONLY
    else -> DELAY_RESULT_ANIMATION
  }

  private fun processFace(): Single<FaceMatchResult> {
    return when {
      // With more than one category, two calls are zipped. The scores come from the call without
      // similarity, and the similarity comes from the second call. A failure of either call fails
      // the pair.
      faceMatch.idCategories.size > 1 -> {
        val frontResultObservable = repository.processFace(
          calculateSimilarity = false,
          faceId = faceMatch.faceId
        )
        val backResultObservable = repository.processFace(
          calculateSimilarity = true,
          faceId = faceMatch.faceId
        )

        return frontResultObservable
          .zipWith(backResultObservable) { front, back ->
            front.toFaceMatchResult(
              faceMatch.idCategories,
              faceMatch.faceId,
              back.similarity
            )
          }
      }

      // A category list holding FIRST as its only entry skips similarity entirely.
      faceMatch.idCategories.contains(IdCategory.FIRST) -> {
        repository
          .processFace(
            calculateSimilarity = false,
            faceId = faceMatch.faceId
          )
          .flatMap { response ->
            Single.just(
              response.toFaceMatchResult(
                faceMatch.idCategories,
                faceMatch.faceId
              )
            )
          }
      }

      else -> {
        // Any other case, including an empty category list, takes both the scores and the
        // similarity from the same response.
        repository
          .processFace(
            calculateSimilarity = true,
            faceId = faceMatch.faceId
          )
          .flatMap { response ->
            Single.just(
              response.toFaceMatchResult(
                faceMatch.idCategories,
                faceMatch.faceId,
                response.similarity
              )
            )
          }
      }
    }
  }

  companion object {
    private const val DELAY_ANIMATION_SECONDS = 1L
    private const val DELAY_RESULT_SUBMIT_ONLY = 3L
    private const val DELAY_RESULT_ANIMATION = 1L
  }
}
