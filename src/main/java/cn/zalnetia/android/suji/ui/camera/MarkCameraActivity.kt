/*
 * Runs a watermark camera screen. CameraX binds a preview and a still-capture use case to this
 * activity's lifecycle, while a ticker rewrites an on-screen stamp once a second from the latest
 * location fix and the saved preferences. The shutter takes an in-memory frame, turns it upright
 * and reads the fix again. It then passes the bitmap and a payload to the composer for the overlay
 * and the EXIF, and opens the preview screen with the cached file path. The site field is shared
 * state: onResume and the shutter path write it, and payloadNow reads it. imageCapture stays null
 * until bindCamera's asynchronous listener has run.
 */
package cn.zalnetia.android.suji.ui.camera

import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import cn.zalnetia.android.suji.R
import cn.zalnetia.android.suji.base.MarkBaseActivity
import cn.zalnetia.android.suji.databinding.ActivityStampCameraBinding
import cn.zalnetia.android.suji.ui.preview.MarkPreviewActivity
import cn.zalnetia.android.suji.util.MarkLocator
import cn.zalnetia.android.suji.util.MarkPermits
import cn.zalnetia.android.suji.util.MarkPrefs
import cn.zalnetia.android.suji.util.MarkVault
import cn.zalnetia.android.suji.watermark.MarkComposer
import cn.zalnetia.android.suji.watermark.MarkPayload

/** 水印相机：取景、网格、前后切换、实时水印预览；快门 → 盖水印 → 写 EXIF → 预览页。 */
class MarkCameraActivity : MarkBaseActivity<ActivityStampCameraBinding>() {

    private val prefs by lazy { MarkPrefs(this) }
    private val locator by lazy { MarkLocator(this) }
    /**
     * Picks the lens for the next bindCamera call; the switch button flips it and rebinds at once.
     */
    private var useFront = false
    /**
     * Assigned only inside the provider listener, so a shutter tap before the first bind completes
     * does nothing.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Starts with every part null, so the stamp shows no address or coordinates until onResume
     * reads a fix.
     */
    private var site = MarkLocator.SitePoint(null, null, null, null)

    /** Redraws the live stamp once a second while the screen is resumed. */
    private val ticker = object : Runnable {
        // Reposts itself on the stamp view, so it keeps running until onPause removes it; each
        // onResume starts a new chain with a direct run.
        override fun run() {
            val p = payloadNow()
            // listOfNotNull drops a null site line, so with no address, coordinates or project the
            // stamp is just the clock.
            ui.tvLiveStamp.text = listOfNotNull(p.bigClock(), siteLine(p)).joinToString("\n")
            ui.tvLiveStamp.postDelayed(this, 1000L)
        }
    }

    override fun buildBinding() = ActivityStampCameraBinding.inflate(layoutInflater)

    override fun onReady(savedInstanceState: Bundle?) {
        // Without camera permission the screen toasts and finishes before any button is wired or
        // the camera is bound.
        if (!MarkPermits.hasCamera(this)) {
            blip(getString(R.string.cam_need_camera))
            finish()
            return
        }
        // The saved grid choice is applied first, so the first toggle flips from the stored value
        // and writes the new one back.
        ui.hud.gridOn = prefs.gridOn
        ui.btnGrid.bindClickSilent {
            ui.hud.gridOn = !ui.hud.gridOn
            prefs.gridOn = ui.hud.gridOn
        }
        ui.btnSwitch.bindClickSilent {
            useFront = !useFront
            bindCamera()
        }
        ui.btnClose.bindClickSilent { finish() }
        ui.btnShutter.bindClick { shoot() }
        bindCamera()
    }

    override fun onResume() {
        super.onResume()
        // onResume still runs after finish was called in onReady, so this keeps the fix read and
        // the ticker off a closing screen.
        if (isFinishing) return
        site = locator.readLastKnown()
        ticker.run()
    }

    override fun onPause() {
        // Drops the pending ticker post, so no redraw runs while the screen is paused.
        ui.tvLiveStamp.removeCallbacks(ticker)
        super.onPause()
    }

    private fun bindCamera() {
        val future = ProcessCameraProvider.getInstance(this)
        future.addListener({
            val provider = future.get()
            val preview = Preview.Builder().build().also { it.setSurfaceProvider(ui.preview.surfaceProvider) }
            val capture = ImageCapture.Builder().build()
            val selector = if (useFront) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
            // Clears whatever the previous bind attached, so a lens switch rebinds preview and
            // capture from scratch.
            provider.unbindAll()
            provider.bindToLifecycle(this, selector, preview, capture)
            imageCapture = capture
        }, ContextCompat.getMainExecutor(this))
    }

    private fun shoot() {
        val capture = imageCapture ?: return
        blip(getString(R.string.cam_capturing))
        capture.takePicture(ContextCompat.getMainExecutor(this), object : ImageCapture.OnImageCapturedCallback() {
            override fun onCaptureSuccess(image: ImageProxy) {
                // The frame is rebuilt upright from rotationDegrees before close releases the
                // ImageProxy.
                val frame = upright(image.toBitmap(), image.imageInfo.rotationDegrees)
                image.close()
                stampAndPreview(frame)
            }

            // A failed capture only shows the message; no file is written and the preview is not
            // opened.
            override fun onError(exception: ImageCaptureException) = blip(exception.message)
        })
    }

    private fun stampAndPreview(frame: Bitmap) {
        // The fix is read again at the shutter so the photo carries the newest one.
        site = locator.readLastKnown()
        val payload = payloadNow()
        // The overlay is drawn and written to a cached JPEG first, because stampExif works on that
        // file.
        val file = MarkVault.cacheJpeg(this, MarkComposer.overlay(frame, payload))
        MarkComposer.stampExif(file, payload)
        MarkPreviewActivity.open(this, file.absolutePath)
    }

    private fun payloadNow() = MarkPayload(
        lat = site.lat,
        lng = site.lng,
        altitude = site.altitude,
        address = site.address,
        project = prefs.siteProject,
        operator = prefs.operatorName,
    )

    /**
     * Joins address, coordinate label and a non-blank project with " · ". If all three are
     * missing, the empty join becomes null and the ticker shows only the clock.
     */
    private fun siteLine(p: MarkPayload): String? =
        listOfNotNull(p.address, p.coordLabel(), p.project.ifBlank { null })
            .joinToString(" · ").ifBlank { null }

    private fun upright(frame: Bitmap, degrees: Int): Bitmap {
        // Zero rotation returns the same bitmap without creating a copy.
        if (degrees == 0) return frame
        val turn = Matrix().apply { postRotate(degrees.toFloat()) }
        // The rotation matrix swaps the sides for 90 or 270 degrees: a 1440×1080 frame at 90
        // becomes 1080×1440. The true flag filters the resampled pixels.
        return Bitmap.createBitmap(frame, 0, 0, frame.width, frame.height, turn, true)
    }
}
