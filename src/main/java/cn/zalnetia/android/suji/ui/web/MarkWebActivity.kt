/*
 * Shows a titled in-app WebView for a URL and title that open passes as intent extras. onReady
 * sets the title, loads the page with JavaScript and DOM storage on, and drives a progress bar
 * from WebChromeClient callbacks. The back button and system back both go through popOrFinish, so
 * the page history is walked first and the screen closes only when no history is left.
 */
package cn.zalnetia.android.suji.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import cn.zalnetia.android.suji.base.MarkBaseActivity
import cn.zalnetia.android.suji.databinding.ActivityAgreementWebBinding

/** Simple WebView screen for agreements. */
class MarkWebActivity : MarkBaseActivity<ActivityAgreementWebBinding>() {

    override fun buildBinding() = ActivityAgreementWebBinding.inflate(layoutInflater)

    override fun onReady(savedInstanceState: Bundle?) {
        // A missing title extra shows an empty title rather than null.
        ui.tvTitle.text = intent.getStringExtra(EXTRA_TITLE) ?: ""
        val url = intent.getStringExtra(EXTRA_URL).orEmpty()

        ui.btnBack.bindClickSilent { popOrFinish() }

        ui.web.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to an external browser.
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    ui.bar.progress = newProgress
                    // The bar hides once loading reaches 100 and shows again while a new page is
                    // below that.
                    ui.bar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
                }
            }
            loadUrl(url)
        }

        // The callback is tied to this activity's lifecycle, and being enabled it replaces the
        // default back behaviour for as long as the screen exists.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = popOrFinish()
        })
    }

    private fun popOrFinish() {
        if (ui.web.canGoBack()) ui.web.goBack() else finish()
    }

    override fun onDestroy() {
        ui.web.destroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_URL = "x_url"
        private const val EXTRA_TITLE = "x_title"

        fun open(ctx: Context, url: String, title: String) {
            ctx.startActivity(
                Intent(ctx, MarkWebActivity::class.java)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_TITLE, title),
            )
        }
    }
}
