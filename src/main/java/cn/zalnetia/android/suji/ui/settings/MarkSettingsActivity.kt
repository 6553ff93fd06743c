/*
 * Settings screen whose rows open the terms and privacy pages in MarkWebActivity, each with its
 * own title, and whose toolbar back arrow closes the screen.
 */
package cn.zalnetia.android.suji.ui.settings

import android.os.Bundle
import cn.zalnetia.android.suji.R
import cn.zalnetia.android.suji.base.MarkBaseActivity
import cn.zalnetia.android.suji.databinding.ActivitySettingsBinding
import cn.zalnetia.android.suji.ui.web.MarkWebActivity

class MarkSettingsActivity : MarkBaseActivity<ActivitySettingsBinding>() {
    override fun buildBinding(): ActivitySettingsBinding = ActivitySettingsBinding.inflate(layoutInflater)

    override fun onReady(savedInstanceState: Bundle?) {
        ui.toolbar.setNavigationOnClickListener { finish() }
        // The version shown is a fixed literal filled into the format string, not read from the
        // package.
        ui.tvVersion.text = getString(R.string.mine_version, "1.0.0")
        ui.rowAgreement.bindClickSilent {
            MarkWebActivity.open(this, getString(R.string.url_terms), getString(R.string.mine_user_agreement))
        }
        ui.rowPrivacy.bindClickSilent {
            MarkWebActivity.open(this, getString(R.string.url_privacy), getString(R.string.mine_privacy_policy))
        }
        // About only pops a message with the app name and opens no screen.
        ui.rowAbout.bindClickSilent { blip(getString(R.string.app_name)) }
    }
}
