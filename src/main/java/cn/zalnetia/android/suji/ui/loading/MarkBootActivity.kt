/*
 * Shows the splash layout, waits 1.5 seconds, then either opens the next screen or first asks for
 * consent in a dialog. Two MarkPrefs flags steer the route: consentGranted is written only when
 * the user agrees, and guideFinished chooses between the intro guide and the main shell. The
 * dialog's message is a SpannableString in which up to two labels become colored, tappable links
 * that open MarkWebActivity. The message view gets LinkMovementMethod after show() so that taps
 * reach those spans.
 */
package cn.zalnetia.android.suji.ui.loading

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import cn.zalnetia.android.suji.R
import cn.zalnetia.android.suji.base.MarkBaseActivity
import cn.zalnetia.android.suji.databinding.ActivityResourceLoadingBinding
import cn.zalnetia.android.suji.ui.guide.MarkIntroActivity
import cn.zalnetia.android.suji.ui.main.MarkShellActivity
import cn.zalnetia.android.suji.ui.web.MarkWebActivity
import cn.zalnetia.android.suji.util.MarkPrefs

/** Splash: holds for ~1.5s, then routes: consent gate → intro guide (first run) → timeline. */
class MarkBootActivity : MarkBaseActivity<ActivityResourceLoadingBinding>() {

    private val prefs by lazy { MarkPrefs(this) }

    override fun buildBinding() = ActivityResourceLoadingBinding.inflate(layoutInflater)

    override fun onReady(savedInstanceState: Bundle?) {
        // Posting to the root view runs the route on the main thread after 1500 ms. Nothing
        // removes this callback, which is why routeForward checks the Activity's state itself.
        ui.root.postDelayed({ routeForward() }, 1500L)
    }

    private fun routeForward() {
        // The delayed post still fires if the screen was closed or recreated (rotated) during the
        // wait; without this check the old instance would open the next screen too.
        if (isFinishing || isDestroyed) return
        if (prefs.consentGranted) advance() else askConsent()
    }

    private fun advance() {
        val next = if (prefs.guideFinished) MarkShellActivity::class.java else MarkIntroActivity::class.java
        startActivity(Intent(this, next))
        // Finishing after starting the next screen keeps the splash out of the back stack, so Back
        // from the next screen does not return here.
        finish()
    }

    /** Consent dialog on top of the splash. Agree → proceed; disagree → close the screen. */
    private fun askConsent() {
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.privacy_title)
            .setMessage(buildConsentText())
            .setCancelable(false)
            .setPositiveButton(R.string.privacy_agree) { _: DialogInterface, _: Int ->
                prefs.consentGranted = true
                // The flag is saved before advance() so that later launches skip the dialog.
                advance()
            }
            .setNegativeButton(R.string.privacy_disagree) { _, _ -> finish() }
            .show()
        (dialog.findViewById<TextView>(android.R.id.message))?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun buildConsentText(): CharSequence {
        val body = getString(R.string.privacy_dialog_message)
        val span = SpannableString(body)
        // Both click handlers capture this Activity and read their URL and page title from
        // resources only when the link is tapped.
        linkify(span, body, getString(R.string.privacy_link_privacy)) {
            MarkWebActivity.open(this, getString(R.string.url_privacy), getString(R.string.mine_privacy_policy))
        }
        linkify(span, body, getString(R.string.privacy_link_terms)) {
            MarkWebActivity.open(this, getString(R.string.url_terms), getString(R.string.mine_user_agreement))
        }
        return span
    }

    private fun linkify(span: SpannableString, body: String, label: String, click: () -> Unit) {
        // Only the first occurrence of the label is linked. For the body "Read Terms here" and the
        // label "Terms", start is 5 and both spans cover 5 to 10. A missing label gives -1 and
        // leaves the text plain.
        val start = body.indexOf(label)
        if (start < 0) return
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = click()
        }, start, start + label.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.redAccent)),
            start, start + label.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
