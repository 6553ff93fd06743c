/*
 * A dialog with no title and two buttons: stay only dismisses it, while quit dismisses it and then
 * runs the caller's onQuit callback.
 */
package cn.zalnetia.android.suji.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import cn.zalnetia.android.suji.databinding.DialogExitRetainBinding

class MarkExitDialog(
    context: Context,
    private val onQuit: () -> Unit,
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val b = DialogExitRetainBinding.inflate(layoutInflater)
        setContentView(b.root)
        window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            // The dialog is 84% of the screen width, so 1080 px gives 907 px after toInt
            // truncates; its height wraps the content.
            val w = (context.resources.displayMetrics.widthPixels * 0.84f).toInt()
            setLayout(w, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        b.btnStay.setOnClickListener { dismiss() }
        b.btnQuit.setOnClickListener { dismiss(); onQuit() }
    }
}
