/*
 * Rebuilds the main timeline list on every resume. It starts with two template items from
 * MarkTplBank, then shows either six bundled sample images under one fixed date header or the
 * recent MediaStore photos with a header for each calendar day. loadRecentShots returns the photos
 * newest first, and rebuildTimeline relies on that order to group them. The floating button and
 * the adapter's callback both open the camera, and menu items open the tool and settings screens.
 * Back is intercepted so that leaving goes through an exit dialog.
 */
package cn.zalnetia.android.suji.ui.main

import android.content.ContentUris
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.net.Uri
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalnetia.android.suji.R
import cn.zalnetia.android.suji.base.MarkBaseActivity
import cn.zalnetia.android.suji.databinding.ActivityMainHostBinding
import cn.zalnetia.android.suji.ui.camera.MarkCameraActivity
import cn.zalnetia.android.suji.ui.dialog.MarkExitDialog
import cn.zalnetia.android.suji.ui.home.MarkTplBank
import cn.zalnetia.android.suji.ui.settings.MarkSettingsActivity
import cn.zalnetia.android.suji.ui.timeline.MarkFeedAdapter
import cn.zalnetia.android.suji.ui.timeline.MarkFeedItem
import cn.zalnetia.android.suji.ui.tool.MarkLevelActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Main timeline: template showcase on top, then date-grouped shots. */
class MarkShellActivity : MarkBaseActivity<ActivityMainHostBinding>() {

    override fun buildBinding() = ActivityMainHostBinding.inflate(layoutInflater)

    override fun onReady(savedInstanceState: Bundle?) {
        // Making the toolbar the action bar is what lets the menu inflated in onCreateOptionsMenu
        // appear on it.
        setSupportActionBar(ui.toolbar)

        // FAB opens the camera.
        ui.fabNote.bindClickSilent { launchCamera() }

        // The layout manager is set once here, while the adapter is replaced on every resume.
        ui.rvTimeline.layoutManager = LinearLayoutManager(this)

        // Back on the timeline pops the exit dialog.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                MarkExitDialog(this@MarkShellActivity) { finish() }.show()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding here rather than in onReady lets photos taken in the camera screen appear on
        // return.
        rebuildTimeline()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_suji_top, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_tool -> startActivity(Intent(this, MarkLevelActivity::class.java))
            R.id.action_mine -> startActivity(Intent(this, MarkSettingsActivity::class.java))
            R.id.action_about -> blip(getString(R.string.app_name))
            else -> return super.onOptionsItemSelected(item)
        }
        // Returning true marks the item as handled; ids not listed fall through to the superclass.
        return true
    }

    /** Open the camera screen. */
    private fun launchCamera() {
        startActivity(Intent(this, MarkCameraActivity::class.java))
    }

    /** Template showcase + date-grouped shots (real shots if any, else bundled samples). */
    private fun rebuildTimeline() {
        val items = ArrayList<MarkFeedItem>()
        items += MarkFeedItem.ChipsHeader(MarkTplBank.rows)
        items += MarkFeedItem.Showcase(MarkTplBank.rows)

        val shots = loadRecentShots()
        // An empty result, including one from a failed query, falls back to the bundled samples.
        if (shots.isEmpty()) {
            val day = getString(R.string.suji_sample_date)
            items += MarkFeedItem.DateHeader(day)
            val samples = intArrayOf(R.drawable.sample_1, R.drawable.sample_2, R.drawable.sample_3,
                R.drawable.sample_4, R.drawable.sample_5, R.drawable.sample_6)
            val fmt = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            val now = System.currentTimeMillis()
            for (i in samples.indices) {
                val uri = Uri.parse("android.resource://$packageName/${samples[i]}")
                // Each sample is stamped i hours before now. With six samples, the first shows the
                // current time and the last shows five hours earlier, all under the same fixed
                // date string.
                items += MarkFeedItem.Shot(uri, fmt.format(Date(now - i * 3_600_000L)))
            }
        } else {
            val dayFmt = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val tmFmt = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            // A header is added only when the day changes, which groups correctly only because
            // shots arrive newest first. For example, days A, A, B give header A, shot, shot,
            // header B, shot.
            var lastDay: String? = null
            for ((uri, dateSec) in shots) {
                // DATE_ADDED is in seconds since the epoch, while Date expects milliseconds.
                val date = Date(dateSec * 1000L)
                val day = dayFmt.format(date)
                if (day != lastDay) {
                    items += MarkFeedItem.DateHeader(day)
                    lastDay = day
                }
                items += MarkFeedItem.Shot(uri, tmFmt.format(date))
            }
        }

        ui.rvTimeline.adapter = MarkFeedAdapter(items) { launchCamera() }
    }

    /** Up to 60 recent photos whose path contains 素记打卡, newest first, as (uri, date_added seconds). */
    private fun loadRecentShots(): List<Pair<Uri, Long>> {
        val out = ArrayList<Pair<Uri, Long>>()
        val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.RELATIVE_PATH, MediaStore.Images.Media.DATE_ADDED)
        val selection = "${MediaStore.Images.Media.RELATIVE_PATH} LIKE ?"
        val args = arrayOf("%素记打卡%")
        val order = "${MediaStore.Images.Media.DATE_ADDED} DESC"
        // Any exception from the query becomes null, and a null cursor leaves the list empty.
        // use() closes the cursor when reading is done.
        val cursor = runCatching { contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, args, order) }.getOrNull()
        cursor?.use {
            val idCol = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val dateCol = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
            // The size check caps the list at 60 entries even when more rows match; for example,
            // 100 matching photos yield the 60 newest.
            while (it.moveToNext() && out.size < 60) {
                val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.getLong(idCol))
                out += uri to it.getLong(dateCol)
            }
        }
        return out
    }
}
