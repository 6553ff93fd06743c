package cn.zalnetia.android.suji

import android.content.ContentValues
import android.hardware.Sensor
import android.hardware.SensorManager
import android.provider.MediaStore.Images.Media
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.zalnetia.android.suji.ui.camera.MarkCameraActivity
import cn.zalnetia.android.suji.ui.dialog.MarkExitDialog
import cn.zalnetia.android.suji.ui.main.MarkShellActivity
import cn.zalnetia.android.suji.ui.settings.MarkSettingsActivity
import cn.zalnetia.android.suji.ui.tool.MarkLevelActivity
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import stubs.media.MediaStandInProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Timeline, menu and exit, bubble level. */
@RunWith(RobolectricTestRunner::class)
class MarkTimelineTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun media() {
        // This must run before timeline(), or the activity's MediaStore query has no provider
        // behind the "media" authority.
        Robolectric.setupContentProvider(MediaStandInProvider::class.java, "media")
    }

    private fun timeline() = Robolectric.buildActivity(MarkShellActivity::class.java).setup().get()

    /**
     * Binds outer row i and digs out the RecyclerView it holds, e.g. the template chips in row 0.
     */
    private fun nested(rv: RecyclerView, i: Int, id: Int) = row(rv, i).findViewById<RecyclerView>(id)!!

    /**
     * Inserts a row with only a folder and a DATE_ADDED in seconds, so the provider does not stamp
     * the current time.
     */
    private fun addShot(folder: String, addedSec: Long) {
        app.contentResolver.insert(Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(Media.RELATIVE_PATH, "Pictures/$folder")
            put(Media.DATE_ADDED, addedSec)
        })
    }

    @Test
    fun emptyAlbumShowsTemplatesAndSamplesAndEveryTemplateOpensTheCamera() {
        val shell = timeline()
        val rv = shell.find<RecyclerView>(R.id.rvTimeline)
        // Two fixed rows (chips, showcase), one date header and six sample rows; row 2 is that
        // header, checked below.
        assertEquals(2 + 1 + 6, rv.adapter!!.itemCount)
        val chips = nested(rv, 0, R.id.rvChips)
        val cards = nested(rv, 1, R.id.rvShowcase)
        assertEquals(6, chips.adapter!!.itemCount)
        assertEquals(6, cards.adapter!!.itemCount)
        assertEquals("01 标准黑", (row(chips, 0) as TextView).text.toString())
        assertEquals("标准黑", row(cards, 0).findViewById<TextView>(R.id.tvName)!!.text.toString())
        assertEquals(text(R.string.suji_sample_date), (row(rv, 2) as TextView).text.toString())

        // nextScreen pops the started intent, so each assertion sees only the start caused by the
        // click just before it.
        row(chips, 3).performClick()
        assertEquals(MarkCameraActivity::class.java.name, nextScreen(shell))
        row(cards, 5).performClick()
        assertEquals(MarkCameraActivity::class.java.name, nextScreen(shell))
        // The fab goes through tap() because of the 480 ms debounce; the chip and card clicks
        // above are plain performClick calls.
        tap(shell.find(R.id.fabNote))
        assertEquals(MarkCameraActivity::class.java.name, nextScreen(shell))
    }

    @Test
    fun albumShotsNewestFirstWithOneHeaderPerDayOnlyFromTheAlbum() {
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val older = 1_700_000_000L
        // Two days of 86,400 s later, so this shot needs a header of its own.
        val newer = older + 2 * 86_400
        addShot("素记打卡", older)
        addShot("素记打卡", newer)
        // Same day as older but one minute later, and inserted last, so the expected order must
        // come from DATE_ADDED rather than insert order.
        addShot("素记打卡", older + 60)
        // The newest row overall, but outside the album folder, so it must not appear.
        addShot("Camera", newer + 60)
        val rv = timeline().find<RecyclerView>(R.id.rvTimeline)
        // Skips the two fixed rows; header rows are plain TextViews, shot rows are labelled "shot"
        // plus their tvTime.
        val texts = (2 until rv.adapter!!.itemCount).map { i ->
            val v = row(rv, i)
            (v as? TextView)?.text?.toString() ?: "shot " + v.findViewById<TextView>(R.id.tvTime)!!.text
        }
        val time = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        // Newest first, also within a day: the older+60 shot comes before the older one, under the
        // same header.
        assertEquals(listOf(
            day.format(Date(newer * 1000)), "shot " + time.format(Date(newer * 1000)),
            day.format(Date(older * 1000)), "shot " + time.format(Date((older + 60) * 1000)), "shot " + time.format(Date(older * 1000)),
        ), texts)
    }

    @Test
    fun atMostSixtyShots() {
        // 65 rows one second apart fall within about a minute, so one day header is expected.
        repeat(65) { addShot("素记打卡", 1_700_000_000L + it) }
        // Only 60 of the 65 shots are shown, plus that header.
        assertEquals(2 + 1 + 60, timeline().find<RecyclerView>(R.id.rvTimeline).adapter!!.itemCount)
    }

    @Test
    fun menuOpensLevelAndSettingsAndToastsTheName() {
        val shell = timeline()
        shadowOf(shell).clickMenuItem(R.id.action_tool)
        assertEquals(MarkLevelActivity::class.java.name, nextScreen(shell))
        shadowOf(shell).clickMenuItem(R.id.action_mine)
        assertEquals(MarkSettingsActivity::class.java.name, nextScreen(shell))
        shadowOf(shell).clickMenuItem(R.id.action_about)
        assertEquals(text(R.string.app_name), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backAsksFirstStayKeepsQuitCloses() {
        val shell = timeline()
        // The first back press opens the exit dialog instead of finishing.
        shell.onBackPressedDispatcher.onBackPressed()
        val stay = ShadowDialog.getLatestDialog() as MarkExitDialog
        assertTrue(stay.isShowing)
        stay.findViewById<View>(R.id.btnStay)!!.performClick()
        assertFalse(stay.isShowing)
        assertFalse(shell.isFinishing)
        shell.onBackPressedDispatcher.onBackPressed()
        // A fresh dialog is fetched because Stay dismissed the first one.
        val quit = ShadowDialog.getLatestDialog() as MarkExitDialog
        quit.findViewById<View>(R.id.btnQuit)!!.performClick()
        assertFalse(quit.isShowing)
        assertTrue(shell.isFinishing)
    }

    @Test
    fun levelReadsGravityShowsAnglesAndHintAndStopsWhenPaused() {
        val sensors = app.getSystemService(SensorManager::class.java)
        val gravity = ShadowSensor.newInstance(Sensor.TYPE_GRAVITY)
        // The gravity sensor is added before the activity is built, so it is there when the level
        // registers for it.
        shadowOf(sensors).addSensor(gravity)
        val controller = Robolectric.buildActivity(MarkLevelActivity::class.java).setup()
        val level = controller.get()
        val angles = level.find<TextView>(R.id.tvAngles)
        val hint = level.find<TextView>(R.id.tvHint)
        fun send(x: Float, y: Float, z: Float) = shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(gravity).setValues(floatArrayOf(x, y, z)).build())

        // All of gravity on z: the phone is flat, both angles are 0 and the hint reads level.
        send(0f, 0f, 9.81f)
        assertEquals(app.getString(R.string.tool_level_pitch, 0f) + "   " + app.getString(R.string.tool_level_roll, 0f), angles.text.toString())
        assertEquals(text(R.string.tool_level_ok), hint.text.toString())

        // Tilted both ways: the signs follow y and x, and the hint asks to level.
        send(2f, -3f, 9f)
        // Matching numbers: atan2(-3, √(2²+9²)) ≈ -18.0° and atan2(2, √((-3)²+9²)) ≈ 11.9°.
        assertEquals(app.getString(R.string.tool_level_pitch, -18.0f) + "   " + app.getString(R.string.tool_level_roll, 11.9f), angles.text.toString())
        assertEquals(text(R.string.tool_level_hint), hint.text.toString())

        controller.pause()
        // The activity itself is the registered listener, and pausing must remove it.
        assertFalse(shadowOf(sensors).hasListener(level))
        navigationButton(level.find<MaterialToolbar>(R.id.toolbar)).performClick()
        assertTrue(level.isFinishing)
    }
}
