/*
 * Exercises the camera screen, the preview's save and retake paths, EXIF writing, the watermark
 * renderer and the locator under Robolectric with native graphics, so bitmaps are really drawn and
 * decoded. device() registers a media content provider and grants camera and fine location before
 * each test. fix() seeds last-known locations. Results are read back from toasts, started intents,
 * pixel brightness, EXIF tags and media-store rows. FixedGeocoder makes every fix resolve to the
 * same address.
 */
package cn.zalnetia.android.suji

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.provider.MediaStore.Images.Media
import android.widget.TextView
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.RecyclerView
import cn.zalnetia.android.suji.ui.camera.MarkCameraActivity
import cn.zalnetia.android.suji.ui.camera.MarkOverlay
import cn.zalnetia.android.suji.ui.main.MarkShellActivity
import cn.zalnetia.android.suji.ui.preview.MarkPreviewActivity
import cn.zalnetia.android.suji.util.MarkLocator
import cn.zalnetia.android.suji.util.MarkPrefs
import cn.zalnetia.android.suji.watermark.MarkComposer
import cn.zalnetia.android.suji.watermark.MarkPayload
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import stubs.media.MediaStandInProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The geocoder stand-in: answers every lookup with one fixed Shanghai address. */
@Implements(Geocoder::class)
class FixedGeocoder {
    /**
     * Ignores its arguments and returns one address, so address text in assertions does not depend
     * on the coordinates.
     */
    @Implementation
    fun getFromLocation(lat: Double, lng: Double, max: Int): List<Address> =
        listOf(Address(Locale.CHINA).apply { adminArea = "上海市"; locality = "上海市"; subLocality = "黄浦区"; thoroughfare = "人民大道" })
}

/** Watermark camera, preview and save, and the rules under them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [FixedGeocoder::class])
class MarkCameraTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shadow of the location manager, through which fix seeds each provider's last-known location.
     */
    private val locations = shadowOf(app.getSystemService(LocationManager::class.java))

    @Before
    fun device() {
        // Registered under the "media" authority before each test, so saves have a provider to
        // insert into.
        Robolectric.setupContentProvider(MediaStandInProvider::class.java, "media")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Enables the provider and sets its last fix with altitude 4. The accuracy argument lets a
     * test choose which fix the locator should prefer.
     */
    private fun fix(provider: String, lat: Double, lng: Double, accuracy: Float) {
        locations.setProviderEnabled(provider, true)
        locations.setLastKnownLocation(provider, Location(provider).apply {
            latitude = lat; longitude = lng; this.accuracy = accuracy; altitude = 4.0
        })
    }

    /**
     * setup drives create, start and resume, which checks permission, binds the camera and starts
     * the ticker.
     */
    private fun camera() = Robolectric.buildActivity(MarkCameraActivity::class.java).setup().get().also { idle(0) }

    /**
     * Mean of the red, green and blue channels, 0 to 255; tests use it to tell the dark panel from
     * lighter pixels above it.
     */
    private fun luma(c: Int) = (Color.red(c) + Color.green(c) + Color.blue(c)) / 3

    /**
     * Writes a 64×64 bitmap as a quality-90 JPEG under a fixed name in the cache directory,
     * replacing the file on each call.
     */
    private fun plainJpeg(): File = File(app.cacheDir, "plain.jpg").apply {
        outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    @Test
    fun shutterStampsTheShotWritesExifAndOpensThePreview() {
        // GPS fix with 8 m accuracy; the live stamp and the EXIF below are checked against these
        // coordinates.
        fix(LocationManager.GPS_PROVIDER, 31.2304, 121.4737, 8f)
        MarkPrefs(app).siteProject = "一号楼"
        MarkPrefs(app).operatorName = "张工"
        val cam = camera()
        val live = cam.find<TextView>(R.id.tvLiveStamp).text.toString()
        // The stamp text is the failure message, so a mismatch shows what was actually displayed.
        assertTrue(live, live.contains("上海市黄浦区人民大道") && live.contains("31.2304°N · 121.4737°E") && live.contains("一号楼"))

        tap(cam.find(R.id.btnShutter))
        assertEquals(text(R.string.cam_capturing), ShadowToast.getTextOfLatestToast())
        // nextStartedActivity consumes the intent that the shutter path started.
        val preview = shadowOf(cam).nextStartedActivity
        assertEquals(MarkPreviewActivity::class.java.name, preview.component!!.className)
        val path = preview.getStringExtra("x_path")!!
        val shot = BitmapFactory.decodeFile(path)
        // The decoded size is fixed here, so any change to the capture or rotation steps shows up
        // as a failure.
        assertEquals(1080, shot.width)
        assertEquals(1440, shot.height)
        // Four lines (SITE, GPS, PROJ, BY) make the ink panel start near y = 985.
        assertTrue(luma(shot.getPixel(540, 975)) > 70)
        // The two samples sit 10 px above and below the expected panel edge, so changing the line
        // count or spacing moves the edge past one of them.
        assertTrue(luma(shot.getPixel(540, 995)) < 40)
        val exif = ExifInterface(path)
        // Only the first ten characters are compared, the yyyy:MM:dd date in EXIF's colon form, so
        // the clock time need not match.
        assertEquals(SimpleDateFormat("yyyy:MM:dd", Locale.US).format(Date()), exif.getAttribute(ExifInterface.TAG_DATETIME)!!.take(10))
        assertEquals("N", exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF))
        assertEquals("E", exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF))
        // latLong turns the stored degree rationals back into signed decimals; 1e-4 allows for
        // rounding in that round trip.
        assertEquals(31.2304, exif.latLong!![0], 1e-4)
        assertEquals(121.4737, exif.latLong!![1], 1e-4)
    }

    @Test
    fun gridChoiceIsRememberedAndSwitchChangesTheCamera() {
        val cam = camera()
        val preview = cam.find<android.view.View>(R.id.preview)
        // Reads the preview view's background colour; the test treats a change in it as a sign
        // that the lens switched.
        fun frameColor() = (preview.background as ColorDrawable).color
        val back = frameColor()
        assertTrue(cam.find<MarkOverlay>(R.id.hud).gridOn)
        tap(cam.find(R.id.btnGrid))
        assertFalse(MarkPrefs(app).gridOn)
        tap(cam.find(R.id.btnSwitch))
        assertNotEquals(back, frameColor())
        // A fresh activity reads the grid choice back from prefs, which shows the toggle persisted
        // past the first screen.
        assertFalse(camera().find<MarkOverlay>(R.id.hud).gridOn)
    }

    @Test
    fun withoutCameraPermissionTheCameraToastsAndCloses() {
        // Denial here overrides the grant made in device().
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val cam = Robolectric.buildActivity(MarkCameraActivity::class.java).setup().get()
        assertEquals(text(R.string.cam_need_camera), ShadowToast.getTextOfLatestToast())
        assertTrue(cam.isFinishing)
    }

    @Test
    fun saveStoresTheShotInTheAlbumAndTheTimelineShowsItToday() {
        val file = plainJpeg()
        val preview = Robolectric.buildActivity(MarkPreviewActivity::class.java,
            Intent(app, MarkPreviewActivity::class.java).putExtra("x_path", file.absolutePath)).setup().get()
        assertNotNull(preview.find<android.widget.ImageView>(R.id.imgShot).drawable)
        tap(preview.find(R.id.btnSave))
        assertEquals(text(R.string.preview_saved), ShadowToast.getTextOfLatestToast())
        assertTrue(preview.isFinishing)
        // Queries the provider registered in device(); one row means the save inserted exactly
        // once.
        app.contentResolver.query(Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            // The relative path must end in the album folder and IS_PENDING must be 0, so the item
            // was finalised rather than left pending.
            assertTrue(it.getString(it.getColumnIndexOrThrow(Media.RELATIVE_PATH)).endsWith("素记打卡"))
            assertEquals(0, it.getInt(it.getColumnIndexOrThrow(Media.IS_PENDING)))
        }

        val rv = Robolectric.buildActivity(MarkShellActivity::class.java).setup().get().find<RecyclerView>(R.id.rvTimeline)
        // Counts two rows ahead of the photos plus two more, with the date header at index 2.
        assertEquals(2 + 2, rv.adapter!!.itemCount)
        // The header uses yyyy-MM-dd in the default locale, unlike the EXIF date.
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date()), (row(rv, 2) as TextView).text.toString())
    }

    @Test
    fun saveOfAMissingFileFailsAndStaysOpenWhileRetakeCloses() {
        // Points at a file that was never written.
        val intent = Intent(app, MarkPreviewActivity::class.java).putExtra("x_path", File(app.cacheDir, "gone.jpg").absolutePath)
        val preview = Robolectric.buildActivity(MarkPreviewActivity::class.java, intent).setup().get()
        tap(preview.find(R.id.btnSave))
        assertEquals(text(R.string.preview_save_fail), ShadowToast.getTextOfLatestToast())
        assertFalse(preview.isFinishing)
        // A file that is there but does not decode (cut short) fails the same way.
        val cut = File(app.cacheDir, "cut.jpg").apply { writeBytes(plainJpeg().readBytes().copyOf(8)) }
        // The same intent is reused; putExtra replaces x_path.
        val broken = Robolectric.buildActivity(MarkPreviewActivity::class.java, intent.putExtra("x_path", cut.absolutePath)).setup().get()
        tap(broken.find(R.id.btnSave))
        assertEquals(text(R.string.preview_save_fail), ShadowToast.getTextOfLatestToast())
        assertFalse(broken.isFinishing)
        // Retake is tapped on the first screen, which the failed save left open.
        tap(preview.find(R.id.btnRetake))
        assertTrue(preview.isFinishing)
    }

    @Test
    fun negativeCoordinatesAreUnsignedWithSouthAndWestInExifAndOnTheStamp() {
        val file = plainJpeg()
        // stampExif is called directly on a plain file, with no camera involved, to check
        // hemisphere handling.
        MarkComposer.stampExif(file, MarkPayload(lat = -33.8688, lng = -70.6693))
        val exif = ExifInterface(file.absolutePath)
        assertEquals("S", exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF))
        assertEquals("W", exif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF))
        // Latitude is stored as unsigned degree, minute and second rationals. For 33.8688°, 0.8688
        // × 60 = 52.128, so 33 degrees and 52 minutes.
        assertTrue(exif.getAttribute(ExifInterface.TAG_GPS_LATITUDE)!!.startsWith("33/1,52/1,"))
        assertEquals(-33.8688, exif.latLong!![0], 1e-4)
        assertEquals(-70.6693, exif.latLong!![1], 1e-4)
        // The label shows absolute values with hemisphere letters instead of minus signs.
        assertEquals("33.8688°S · 70.6693°W", MarkPayload(lat = -33.8688, lng = -70.6693).coordLabel())
    }

    @Test
    fun rendererDrawsOneFallbackLineWhenNothingIsSet() {
        val plain = Bitmap.createBitmap(1080, 1440, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        // An empty payload has no coordinates, address, project or operator.
        val marked = MarkComposer.overlay(plain, MarkPayload())
        // One line: the panel starts near y = 1156; without a line it would start near 1213.
        assertEquals(Color.WHITE, marked.getPixel(540, 1150))
        assertTrue(luma(marked.getPixel(540, 1160)) < 40)
        // Requires overlay to leave its input untouched: a point inside the panel area stays white
        // on the source bitmap.
        assertEquals(Color.WHITE, plain.getPixel(540, 1300))
    }

    @Test
    fun locatorTakesTheMostAccurateFixAndNothingWithoutPermission() {
        fix(LocationManager.GPS_PROVIDER, 1.0, 1.0, 30f)
        // The network fix is more accurate (5 m against 30 m), so its coordinates must win even
        // though GPS was seeded first.
        fix(LocationManager.NETWORK_PROVIDER, 2.0, 3.0, 5f)
        val best = MarkLocator(app).readLastKnown()
        assertEquals(2.0, best.lat!!, 0.0)
        assertEquals(3.0, best.lng!!, 0.0)
        // The address comes from FixedGeocoder, so only its presence is checked.
        assertNotNull(best.address)
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Without fine location the result is the all-null point, the same value the camera screen
        // starts from.
        assertEquals(MarkLocator.SitePoint(null, null, null, null), MarkLocator(app).readLastKnown())
    }
}
