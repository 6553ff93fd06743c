/*
 * Stand-in for CameraX's androidx.camera.core, which no registry here serves. It holds only the
 * members that MarkCameraActivity calls. The camera device behind it is a plain stand-in: every
 * capture returns a plain FRAME_SIZE (1080x1440) frame with rotation 0, in one colour for the back
 * camera and another for the front.
 */
package androidx.camera.core

import android.graphics.Bitmap
import android.util.Size
import java.util.concurrent.Executor

class CameraSelector private constructor(internal val frameColor: Int) {
    companion object {
        @JvmField val DEFAULT_BACK_CAMERA = CameraSelector(0xFF5F6B73.toInt())
        @JvmField val DEFAULT_FRONT_CAMERA = CameraSelector(0xFF7A6A5E.toInt())
    }
}

/** A use case is live while it is bound to a camera. */
abstract class UseCase {
    internal var camera: CameraSelector? = null
}

class Preview private constructor() : UseCase() {
    private var surfaceProvider: SurfaceProvider? = null

    fun interface SurfaceProvider {
        fun onSurfaceRequested(request: SurfaceRequest)
    }

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
        streamTo(camera)
    }

    /** The camera asks the surface for frames as soon as both are there. */
    internal fun streamTo(selector: CameraSelector?) {
        camera = selector
        if (selector != null) surfaceProvider?.onSurfaceRequested(SurfaceRequest(FRAME_SIZE, selector.frameColor))
    }

    class Builder {
        fun build() = Preview()
    }
}

class SurfaceRequest internal constructor(val resolution: Size, internal val frameColor: Int)

class ImageCaptureException(message: String) : Exception(message)

interface ImageInfo {
    val rotationDegrees: Int
}

interface ImageProxy : AutoCloseable {
    val imageInfo: ImageInfo
    fun toBitmap(): Bitmap
}

class ImageCapture private constructor() : UseCase() {

    abstract class OnImageCapturedCallback {
        open fun onCaptureSuccess(image: ImageProxy) = image.close()
        open fun onError(exception: ImageCaptureException) = Unit
    }

    fun takePicture(executor: Executor, callback: OnImageCapturedCallback) {
        val selector = camera
        if (selector == null) {
            executor.execute { callback.onError(ImageCaptureException("Not bound to a valid Camera")) }
            return
        }
        val frame = Bitmap.createBitmap(FRAME_SIZE.width, FRAME_SIZE.height, Bitmap.Config.ARGB_8888)
        frame.eraseColor(selector.frameColor)
        executor.execute { callback.onCaptureSuccess(PlainFrame(frame)) }
    }

    private class PlainFrame(private val frame: Bitmap) : ImageProxy {
        override val imageInfo = object : ImageInfo {
            override val rotationDegrees = 0
        }
        override fun toBitmap() = frame
        override fun close() = Unit
    }

    class Builder {
        fun build() = ImageCapture()
    }
}

internal val FRAME_SIZE = Size(1080, 1440)
