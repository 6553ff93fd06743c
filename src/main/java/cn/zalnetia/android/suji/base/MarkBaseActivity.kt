/*
 * Base activity that builds its ViewBinding in onCreate, sets its root as the content view, then
 * calls onReady, so subclasses must not read ui before onReady. The two click helpers share one
 * debounce window and differ only in whether clickFeedback runs first.
 */
package cn.zalnetia.android.suji.base

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * 轻量基类：基于 ViewBinding 创建界面；提供防抖点击，把按钮快速重复点击滤掉。
 */
abstract class MarkBaseActivity<VB : ViewBinding> : AppCompatActivity() {
    /**
     * Shared by every view bound through bindClick or bindClickSilent, so a tap on one view also
     * blocks taps on all others during the window.
     */
    private var lastTapAt = 0L

    protected lateinit var ui: VB
        private set

    abstract fun buildBinding(): VB
    abstract fun onReady(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ui = buildBinding()
        setContentView(ui.root)
        onReady(savedInstanceState)
    }

    protected fun View.bindClick(
        action: (View) -> Unit,
    ) {
        setOnClickListener { v ->
            if (!passClickDebounce()) return@setOnClickListener
            clickFeedback()
            action(v)
        }
    }

    protected fun View.bindClickSilent(
        action: (View) -> Unit,
    ) {
        setOnClickListener { v ->
            if (!passClickDebounce()) return@setOnClickListener
            action(v)
        }
    }

    private fun clickFeedback() {}

    private fun passClickDebounce(): Boolean {
        val tick = SystemClock.elapsedRealtime()
        // Example: taps at 1000 and 1300 ms elapsed; the second is dropped since 300 < 480, and a
        // dropped tap leaves lastTapAt unchanged.
        if (tick - lastTapAt < 480L) return false
        lastTapAt = tick
        return true
    }

    protected fun blip(msg: CharSequence?) {
        if (!msg.isNullOrBlank()) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
