/*
 * Shows a processing layout while the watchlist check runs. safeOnCreate injects the presenter and
 * immediately asks it to process. The presenter reports back through onCustomWatchlistProcessed,
 * which hands the result straight to publishResult, and destroy lets the presenter clean up first.
 */
package com.telrofen.welcome_sdk.ui.custom_watchlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityProcessingBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.CustomWatchlistResult
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

class CustomWatchlistActivity : BaseActivity(), CustomWatchlistContract.View {

    @Inject
    lateinit var presenter: CustomWatchlistPresenter

    override val screenName: ScreenName = ScreenName.CUSTOM_WATCHLIST

    override val module: Modules = Modules.INCODE_WATCHLIST

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        setContentView(OnboardSdkActivityProcessingBinding.inflate(layoutInflater).root)

        // Must come before processCustomWatchlist, since presenter is lateinit and unset until
        // inject runs.
        DaggerCustomWatchlistComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .customWatchlistPresenterModule(CustomWatchlistPresenterModule(this))
            .build()
            .inject(this)

        // Runs on every creation, including recreation after a configuration change.
        presenter.processCustomWatchlist()
    }

    override fun onCustomWatchlistProcessed(result: CustomWatchlistResult) {
        presenter.publishResult(result)
    }

    override fun safeOnDestroy() {
        presenter.onDestroy()
        super.safeOnDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, CustomWatchlistActivity::class.java)
            // Starting an activity from a non-Activity context requires a new task.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
