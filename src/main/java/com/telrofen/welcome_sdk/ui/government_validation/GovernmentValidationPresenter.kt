/*
 * Runs the government validation request and routes the returned status code to the view. The
 * repository call is subscribed on the io scheduler and observed on the main thread.
 * ValidationStatusMapper reduces each response to its statusCode, and the values 0, 1 and any
 * other code each pick a different view callback. Failures are logged with a message built by
 * ErrorDecoder and then forwarded to view.onError. Results go to the government-validation bus
 * from IncodeWelcome.
 */
package com.telrofen.welcome_sdk.ui.government_validation

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.GovernmentValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class GovernmentValidationPresenter @Inject constructor(
    private val repository: IncodeWelcomeRepository,
    private val view: GovernmentValidationContract.View
) : BaseModulePresenter(view), GovernmentValidationContract.Presenter {

    /**
     * Holds the validate subscriptions so that onDestroy can stop callbacks reaching a view that
     * is gone.
     */
    private val disposables = CompositeDisposable()

    override fun validate() {
        // In RxJava 2 a null returned by map is signalled as an error, so a missing statusCode
        // reaches the error handler rather than the else branch.
        disposables.add(repository.processGovernmentValidation()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ValidationStatusMapper.instance)
            .doOnNext { status ->
                when (status) {
                    0 -> view.onIdentityVerified()
                    1 -> view.onIdentityNotVerified()
                    else -> view.onGovernmentValidationError(status)
                }
            }
            .subscribe({ }) { t: Throwable ->
                val message = arrayOfNulls<Any>(1)
                // The log message is produced into a one-element array, which is read back as a
                // String once the call returns.
                ErrorDecoder.decryptMessage(
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 98813544,
                    Color.alpha(0).toShort(),
                    -127 - KeyEvent.getDeadChar(0, 0),
                    -1841949333 + ExpandableListView.getPackedPositionType(0L),
                    (-1 - TextUtils.indexOf("", '0', 0)).toByte(),
                    message
                )
                Timber.e(t, (message[0] as String).intern())
                view.onError(t)
            }
        )
    }

    override fun publishResult(result: GovernmentValidationResult) {
        publishResult(
            IncodeWelcome.getInstance().getGovernmentValidationBus(),
            result
        )
    }

    /**
     * isIdentityVerified is true only for code 0; a null code or any other code gives false.
     */
    fun publishSuccessResult(statusCode: Int?) {
        publishResult(
            GovernmentValidationResult(
                ResultCode.SUCCESS,
                isIdentityVerified = statusCode == 0
            )
        )
    }

    override fun onDestroy() {
        // clear disposes the current subscriptions but keeps the container usable, so validate can
        // still add new ones afterwards.
        disposables.clear()
    }
}
