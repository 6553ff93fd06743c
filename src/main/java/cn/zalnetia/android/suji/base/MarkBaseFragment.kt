/*
 * Base fragment that creates its ViewBinding in onCreateView and passes control to onReady from
 * onViewCreated. The binding exists only between onCreateView and onDestroyView. Click helpers
 * debounce with one timestamp shared by all views in the fragment.
 */
package cn.zalnetia.android.suji.base

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** 轻量基类：处理 Binding 生命周期并挂上防呆。 */
abstract class MarkBaseFragment<VB : ViewBinding> : Fragment() {
    private var lastTapAt = 0L
    private var _ui: VB? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView.
     */
    protected val ui: VB get() = _ui!!

    abstract fun buildBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): VB

    abstract fun onReady(
        view: View,
        savedInstanceState: Bundle?,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _ui = buildBinding(inflater, container)
        return ui.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        onReady(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here lets the view tree be released while the fragment instance may
        // stay alive.
        _ui = null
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
        // elapsedRealtime does not jump with wall-clock changes, and a rejected tap keeps the old
        // lastTapAt, so the 480 ms window counts from the last accepted tap.
        if (tick - lastTapAt < 480L) return false
        lastTapAt = tick
        return true
    }

    protected fun blip(msg: CharSequence?) {
        if (!msg.isNullOrBlank()) {
            // requireContext throws if the fragment is not attached, so a call after detach
            // crashes rather than being skipped.
            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        }
    }
}
