/*
 * Shows a photo from a file path passed in the intent and offers three actions: close, retake and
 * save to the album. Close and retake both just finish the screen. Save reads the file again and
 * hands the bitmap to MarkVault.persist. The screen stays open on any failure.
 */
package cn.zalnetia.android.suji.ui.preview

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import cn.zalnetia.android.suji.R
import cn.zalnetia.android.suji.base.MarkBaseActivity
import cn.zalnetia.android.suji.databinding.ActivityStampPreviewBinding
import cn.zalnetia.android.suji.util.MarkVault
import java.io.File

/** 传入临时照片路径，支持：重拍 / 保存相册 / 关闭。 */
class MarkPreviewActivity : MarkBaseActivity<ActivityStampPreviewBinding>() {

    companion object {
        private const val EXTRA_PATH = "x_path"
        fun open(ctx: Context, path: String) {
            ctx.startActivity(Intent(ctx, MarkPreviewActivity::class.java).putExtra(EXTRA_PATH, path))
        }
    }

    /**
     * Lazy, so the extra is read on first use in onReady and then kept for the whole screen.
     */
    private val shotPath: String by lazy { intent.getStringExtra(EXTRA_PATH).orEmpty() }

    override fun buildBinding() = ActivityStampPreviewBinding.inflate(layoutInflater)

    override fun onReady(savedInstanceState: Bundle?) {
        val file = File(shotPath)
        if (file.exists()) ui.imgShot.setImageBitmap(BitmapFactory.decodeFile(shotPath))
        ui.btnClose.bindClickSilent { finish() }
        // Retake does no work of its own; finishing hands control back to the screen that opened
        // this one.
        ui.btnRetake.bindClickSilent { finish() }
        ui.btnSave.bindClick { saveToAlbum(file) }
    }

    private fun saveToAlbum(file: File) {
        if (!file.exists()) { blip(getString(R.string.preview_save_fail)); return }
        // A file that is there but does not decode (cut short, corrupt) fails the same way.
        val bmp = BitmapFactory.decodeFile(file.absolutePath) ?: run { blip(getString(R.string.preview_save_fail)); return }
        // A null uri counts as a failed save, and the screen stays open so the user can press save
        // again.
        val uri = MarkVault.persist(this, bmp)
        if (uri != null) { blip(getString(R.string.preview_saved)); finish() }
        else blip(getString(R.string.preview_save_fail))
    }
}
