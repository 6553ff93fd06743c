/*
 * Runs the first-launch guide: a ViewPager2 of guide pages with a row of indicator dots, then a
 * tips overlay whose agree button checks camera and location permissions. Both the next and skip
 * buttons lead to the overlay. Agreeing enters the app at once, or after the permission request
 * returns, whatever the user grants. Entering the app marks the guide finished in prefs, starts
 * MarkShellActivity and finishes this activity.
 */
package cn.zalnetia.android.suji.ui.guide

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import cn.zalnetia.android.suji.R
import cn.zalnetia.android.suji.base.MarkBaseActivity
import cn.zalnetia.android.suji.databinding.ActivityGuideBinding
import cn.zalnetia.android.suji.ui.main.MarkShellActivity
import cn.zalnetia.android.suji.util.MarkPermits
import cn.zalnetia.android.suji.util.MarkPrefs

class MarkIntroActivity : MarkBaseActivity<ActivityGuideBinding>() {

    private val prefs by lazy { MarkPrefs(this) }

    /**
     * The result callback ignores which permissions were granted and enters the app in every case.
     */
    private val askPerms = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { enterApp() }

    override fun buildBinding() = ActivityGuideBinding.inflate(layoutInflater)

    override fun onReady(savedInstanceState: Bundle?) {
        ui.pager.adapter = MarkIntroAdapter()
        // This is the index of the final page: with three pages, last is 2 and three dots are
        // built.
        val last = ui.pager.adapter!!.itemCount - 1
        buildDots(last + 1)

        ui.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(pos: Int) {
                paintDots(pos)
                ui.btnAction.setText(
                    if (pos == last) R.string.guide_start else R.string.guide_next
                )
            }
        })
        // Paints the starting state so that the first dot is highlighted before any page change.
        paintDots(0)

        ui.btnSkip.bindClickSilent { revealTips() }
        ui.btnAction.bindClickSilent {
            // The button moves forward one page until the last page, where it shows the start text
            // and opens the tips overlay instead.
            if (ui.pager.currentItem < last) ui.pager.currentItem += 1 else revealTips()
        }
        ui.tips.btnTipAgree.bindClickSilent { requestThenEnter() }
    }

    /** 揭开说明弹层。 */
    private fun revealTips() {
        ui.tips.tipsOverlay.visibility = View.VISIBLE
    }

    /* ---- 权限 ---- */

    private fun requestThenEnter() {
        if (MarkPermits.hasCamera(this) && MarkPermits.hasLocation(this)) {
            enterApp()
        } else {
            askPerms.launch(MarkPermits.requestSet())
        }
    }

    private fun enterApp() {
        prefs.guideFinished = true
        startActivity(Intent(this, MarkShellActivity::class.java))
        finish()
    }

    /* ---- 指示点 ---- */

    private fun buildDots(count: Int) {
        val size = resources.getDimensionPixelSize(R.dimen.dp_8)
        val gap = resources.getDimensionPixelSize(R.dimen.dp_4)
        repeat(count) {
            val dot = View(this)
            dot.layoutParams = LinearLayout.LayoutParams(size, size).apply {
                marginStart = gap; marginEnd = gap
            }
            dot.setBackgroundResource(R.drawable.bg_dot)
            ui.dots.addView(dot)
        }
    }

    private fun paintDots(selected: Int) {
        // The selected dot stretches to dp_20 wide and is tinted redAccent, while the others stay
        // dp_8 wide and are tinted line2.
        val long = resources.getDimensionPixelSize(R.dimen.dp_20)
        val short = resources.getDimensionPixelSize(R.dimen.dp_8)
        for (i in 0 until ui.dots.childCount) {
            val v = ui.dots.getChildAt(i)
            val on = i == selected
            v.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this, if (on) R.color.redAccent else R.color.line2
                )
            )
            v.layoutParams.width = if (on) long else short
            // Assigning the same params object again makes the view request a new layout, so the
            // changed width takes effect.
            v.layoutParams = v.layoutParams
        }
    }
}
