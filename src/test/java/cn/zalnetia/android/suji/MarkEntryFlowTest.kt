/*
 * Drives the entry flow under Robolectric: the boot screen's delayed consent dialog and its
 * routing, the first-run guide with its pager, dots and permission tips, the settings rows, the
 * web page screen, and a check that every binding class inflates. Time moves forward with idle
 * between steps. Outcomes are read from the latest dialog, the next started activity, toasts and
 * MarkPrefs flags. Flags written in one step, such as consentGranted or guideFinished, decide
 * where the next boot in the same test goes.
 */
package cn.zalnetia.android.suji

import android.Manifest
import android.content.DialogInterface
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import cn.zalnetia.android.suji.ui.guide.MarkIntroActivity
import cn.zalnetia.android.suji.ui.loading.MarkBootActivity
import cn.zalnetia.android.suji.ui.main.MarkShellActivity
import cn.zalnetia.android.suji.ui.settings.MarkSettingsActivity
import cn.zalnetia.android.suji.ui.web.MarkWebActivity
import cn.zalnetia.android.suji.util.MarkPrefs
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Splash and consent, first-run guide, settings, agreement page. */
@RunWith(RobolectricTestRunner::class)
class MarkEntryFlowTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun boot() = Robolectric.buildActivity(MarkBootActivity::class.java).setup().get()

    /**
     * Null when no dialog has been shown yet; a later dialog replaces the earlier one as the
     * latest.
     */
    private fun consentDialog() = ShadowDialog.getLatestDialog() as AlertDialog?

    @Test
    fun consentAfterSplashThenAgreeOpensGuideAndIsRemembered() {
        val splash = boot()
        // 1400 ms falls short of the 1.5 s wait and 1600 ms in total passes it, so the delay is
        // bracketed from both sides.
        idle(1400)
        assertNull("the splash holds 1.5 s", consentDialog())
        idle(200)
        val dialog = consentDialog()!!
        assertTrue(dialog.isShowing)
        val message = dialog.findViewById<TextView>(android.R.id.message)!!
        assertEquals(text(R.string.privacy_dialog_message), message.text.toString())

        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals(MarkIntroActivity::class.java.name, nextScreen(splash))
        assertTrue(splash.isFinishing)
        assertTrue(MarkPrefs(app).consentGranted)

        // Consent stored: the next launch asks nothing; the guide finished, it opens the timeline.
        MarkPrefs(app).guideFinished = true
        val again = boot()
        idle(1600)
        assertEquals(MarkShellActivity::class.java.name, nextScreen(again))
        // The latest dialog is still the first one, so the second boot showed no new dialog.
        assertEquals(dialog, consentDialog())
    }

    @Test
    fun consentLinksOpenThePagesAndDisagreeCloses() {
        val splash = boot()
        idle(1600)
        val dialog = consentDialog()!!
        val body = dialog.findViewById<TextView>(android.R.id.message)!!
        val spanned = body.text as Spanned
        // Each clickable span is found at its label's position in the message and clicked
        // directly; single() fails if that spot has no span or more than one.
        for ((label, url) in listOf(R.string.privacy_link_terms to R.string.url_terms, R.string.privacy_link_privacy to R.string.url_privacy)) {
            val at = spanned.toString().indexOf(text(label))
            spanned.getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(body)
            val web = shadowOf(splash).nextStartedActivity
            assertEquals(MarkWebActivity::class.java.name, web.component!!.className)
            assertEquals(text(url), web.getStringExtra("x_url"))
        }
        tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE))
        assertTrue(splash.isFinishing)
        // Disagree finishes the splash without starting any screen and leaves consent unset.
        assertNull(nextScreen(splash))
        assertFalse(MarkPrefs(app).consentGranted)
    }

    @Test
    fun splashClosedOrRecreatedDuringTheWaitRoutesOnlyFromTheLiveOne() {
        val splash = boot()
        // Finishing before the delay ends must cancel routing: no dialog and no next screen.
        splash.finish()
        idle(1600)
        assertNull(consentDialog())
        assertNull(nextScreen(splash))

        // Recreated during the wait (rotation): only the new splash routes, once.
        MarkPrefs(app).consentGranted = true
        val live = Robolectric.buildActivity(MarkBootActivity::class.java).setup().recreate().get()
        idle(1600)
        assertEquals(MarkIntroActivity::class.java.name, nextScreen(live))
        // A second read finds nothing, so the recreated splash routed once and the destroyed one
        // not at all.
        assertNull(nextScreen(live))
    }

    @Test
    fun guidePagesWithDotsNextStartThenTipsAskPermissionsAndOpenTimeline() {
        val guide = Robolectric.buildActivity(MarkIntroActivity::class.java).setup().get()
        val pager = guide.find<ViewPager2>(R.id.pager)
        val action = guide.find<TextView>(R.id.btnAction)
        val dots = guide.find<LinearLayout>(R.id.dots)
        val tips = guide.find<View>(R.id.tips)
        assertEquals(3, dots.childCount)
        // The current page's dot is drawn wider than the others.
        assertTrue(dots.getChildAt(0).layoutParams.width > dots.getChildAt(1).layoutParams.width)
        assertEquals(text(R.string.guide_next), action.text.toString())

        tap(action)
        tap(action)
        // Two taps move from page 0 to the last page, where the action text changes.
        assertEquals(2, pager.currentItem)
        assertEquals(text(R.string.guide_start), action.text.toString())
        assertTrue(dots.getChildAt(2).layoutParams.width > dots.getChildAt(0).layoutParams.width)
        assertEquals(View.GONE, tips.visibility)
        // On the last page the action shows the tips instead of advancing the pager.
        tap(action)
        assertEquals(View.VISIBLE, tips.visibility)

        // Denied or not, the guide ends at the timeline and counts as finished.
        tap(guide.find(R.id.btnTipAgree))
        val ask = shadowOf(guide).lastRequestedPermission
        assertTrue(ask.requestedPermissions.toList().containsAll(listOf(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)))
        // Every result is -1, PERMISSION_DENIED, yet the guide must still continue to the
        // timeline.
        guide.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size) { -1 })
        assertEquals(MarkShellActivity::class.java.name, nextScreen(guide))
        assertTrue(MarkPrefs(app).guideFinished)
        assertTrue(guide.isFinishing)
    }

    @Test
    fun skipShowsTipsAndHeldPermissionsSkipThePrompt() {
        // Camera plus coarse location is enough for the guide to skip the permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION)
        val guide = Robolectric.buildActivity(MarkIntroActivity::class.java).setup().get()
        tap(guide.find(R.id.btnSkip))
        // Skip shows the tips without moving the pager.
        assertEquals(0, guide.find<ViewPager2>(R.id.pager).currentItem)
        assertEquals(View.VISIBLE, guide.find<View>(R.id.tips).visibility)
        tap(guide.find(R.id.btnTipAgree))
        assertNull(shadowOf(guide).lastRequestedPermission)
        assertEquals(MarkShellActivity::class.java.name, nextScreen(guide))
    }

    @Test
    fun settingsShowsVersionOpensPagesToastsAboutAndCloses() {
        val settings = Robolectric.buildActivity(MarkSettingsActivity::class.java).setup().get()
        assertTrue(settings.find<TextView>(R.id.tvVersion).text.contains("1.0.0"))
        tap(settings.find(R.id.rowAgreement))
        // A second tap inside the 480 ms window is dropped.
        settings.find<View>(R.id.rowPrivacy).performClick()
        assertEquals(text(R.string.url_terms), shadowOf(settings).nextStartedActivity.getStringExtra("x_url"))
        // Only the agreement page started; the quick second click was dropped, so no further
        // intent is queued.
        assertNull(nextScreen(settings))
        tap(settings.find(R.id.rowPrivacy))
        val privacy = shadowOf(settings).nextStartedActivity
        assertEquals(text(R.string.url_privacy), privacy.getStringExtra("x_url"))
        assertEquals(text(R.string.mine_privacy_policy), privacy.getStringExtra("x_title"))
        tap(settings.find(R.id.rowAbout))
        assertEquals(text(R.string.app_name), ShadowToast.getTextOfLatestToast())
        // The toolbar's navigation button closes the settings screen.
        navigationButton(settings.find<MaterialToolbar>(R.id.toolbar)).performClick()
        assertTrue(settings.isFinishing)
    }

    @Test
    fun webPageLoadsHidesBarAtFullAndBackWalksHistoryFirst() {
        val intent = android.content.Intent(app, MarkWebActivity::class.java)
            .putExtra("x_url", text(R.string.url_terms)).putExtra("x_title", text(R.string.mine_user_agreement))
        val page = Robolectric.buildActivity(MarkWebActivity::class.java, intent).setup().get()
        val web = page.find<WebView>(R.id.web)
        val bar = page.find<ProgressBar>(R.id.bar)
        assertEquals(text(R.string.mine_user_agreement), page.find<TextView>(R.id.tvTitle).text.toString())
        assertEquals(text(R.string.url_terms), shadowOf(web).lastLoadedUrl)
        // The progress callback is called by hand: at 40 the bar shows, and at 100 it hides.
        web.webChromeClient!!.onProgressChanged(web, 40)
        assertEquals(View.VISIBLE, bar.visibility)
        web.webChromeClient!!.onProgressChanged(web, 100)
        assertEquals(View.GONE, bar.visibility)

        // With history, back calls goBack once and keeps the page open; without history, the back
        // button finishes it.
        shadowOf(web).setCanGoBack(true)
        page.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertFalse(page.isFinishing)
        shadowOf(web).setCanGoBack(false)
        tap(page.find(R.id.btnBack))
        assertTrue(page.isFinishing)
    }

    @Test
    fun everyLayoutInflatesThroughItsBindingClass() {
        val inflater = Robolectric.buildActivity(MarkSettingsActivity::class.java).setup().get().layoutInflater
        // The folder path is relative to the working directory, so the test must run from the
        // module root; the count of 20 fails whenever a binding is added or removed.
        val bindings = java.io.File("src/main/java/cn/zalnetia/android/suji/databinding").list()!!
        assertEquals(20, bindings.size)
        for (name in bindings) {
            val type = Class.forName("cn.zalnetia.android.suji.databinding." + name.removeSuffix(".java"))
            // Calls each class's static single-argument inflate reflectively and expects a
            // non-null root view.
            val binding = type.getMethod("inflate", android.view.LayoutInflater::class.java).invoke(null, inflater)
            assertNotNull(name, (binding as androidx.viewbinding.ViewBinding).root)
        }
    }
}
