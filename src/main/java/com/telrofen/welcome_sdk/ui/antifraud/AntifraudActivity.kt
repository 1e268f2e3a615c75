/*
 * Shows the processing layout while a presenter runs the antifraud step. safeOnCreate builds the
 * AntifraudPresenter from the inherited repo and this view, then calls processAntifraud at once.
 * safeOnDestroy tears the presenter down before the base class does its own teardown. start
 * launches the screen from any Context.
 */
package com.telrofen.welcome_sdk.ui.antifraud

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityProcessingBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

class AntifraudActivity : BaseActivity(), AntifraudContract.View {

    private lateinit var presenter: AntifraudPresenter

    override val screenName: ScreenName = ScreenName.ANTIFRAUD

    override val module: Modules = Modules.ANTIFRAUD

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        setContentView(OnboardSdkActivityProcessingBinding.inflate(layoutInflater).root)
        presenter = AntifraudPresenter(repo, this)
        presenter.processAntifraud()
    }

    override fun safeOnDestroy() {
        presenter.onDestroy()
        super.safeOnDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AntifraudActivity::class.java)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, since
            // there is no calling task to join.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
