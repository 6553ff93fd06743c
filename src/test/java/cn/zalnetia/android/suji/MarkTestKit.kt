package cn.zalnetia.android.suji

import android.app.Activity
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Lets [ms] of main-looper time pass (the splash delay, the 480 ms tap debounce). */
fun idle(ms: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** The class name of the next activity that [from] started, or null. */
fun nextScreen(from: Activity): String? = shadowOf(from).nextStartedActivity?.component?.className

fun text(id: Int): String = RuntimeEnvironment.getApplication().getString(id)

inline fun <reified T : android.view.View> Activity.find(id: Int): T = findViewById<T>(id)!!

/** A user's tap: the 480 ms debounce window passes first (the clock starts near 0 here). */
fun tap(v: android.view.View) {
    idle()
    v.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Binds row [i] of [rv] the way RecyclerView would and returns its view. */
fun row(rv: androidx.recyclerview.widget.RecyclerView, i: Int): android.view.View {
    val adapter = rv.adapter!!
    val holder = adapter.createViewHolder(rv, adapter.getItemViewType(i))
    adapter.bindViewHolder(holder, i)
    return holder.itemView
}

/** The toolbar's navigation (back) button. */
fun navigationButton(bar: android.view.ViewGroup): android.view.View =
    (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is android.widget.ImageButton }
