/*
 * Mixed timeline feed that turns each MarkFeedItem into one of five view types. getItemViewType
 * maps the item to a type, onCreateViewHolder inflates the matching holder, and onBindViewHolder
 * fills it. Chip and showcase items hold nested horizontal lists whose picks go to onTemplate. The
 * item list is fixed when the adapter is built.
 */
package cn.zalnetia.android.suji.ui.timeline

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zalnetia.android.suji.databinding.ItemTimelineChipsBinding
import cn.zalnetia.android.suji.databinding.ItemTimelineDateBinding
import cn.zalnetia.android.suji.databinding.ItemTimelineEmptyBinding
import cn.zalnetia.android.suji.databinding.ItemTimelineShotBinding
import cn.zalnetia.android.suji.databinding.ItemTimelineShowcaseBinding
import cn.zalnetia.android.suji.ui.home.MarkTpl

/** 时间轴混合消息流（多类型 Adapter）。 */
class MarkFeedAdapter(
    private val items: List<MarkFeedItem>,
    private val onTemplate: (MarkTpl) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These ids link getItemViewType to onCreateViewHolder, and each must stay distinct.
     */
    companion object {
        private const val TYPE_CHIPS = 0
        private const val TYPE_SHOWCASE = 1
        private const val TYPE_DATE = 2
        private const val TYPE_SHOT = 3
        private const val TYPE_EMPTY = 4
    }

    /**
     * As an expression, this when must cover every MarkFeedItem case, so a new item type will not
     * compile until it gets a view type here.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is MarkFeedItem.ChipsHeader -> TYPE_CHIPS
        is MarkFeedItem.Showcase -> TYPE_SHOWCASE
        is MarkFeedItem.DateHeader -> TYPE_DATE
        is MarkFeedItem.Shot -> TYPE_SHOT
        MarkFeedItem.Empty -> TYPE_EMPTY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inf = LayoutInflater.from(parent.context)
        // Anything not matched above, which in practice is TYPE_EMPTY, gets the empty holder.
        return when (viewType) {
            TYPE_CHIPS -> ChipsHolder(ItemTimelineChipsBinding.inflate(inf, parent, false))
            TYPE_SHOWCASE -> ShowcaseHolder(ItemTimelineShowcaseBinding.inflate(inf, parent, false))
            TYPE_DATE -> DateHolder(ItemTimelineDateBinding.inflate(inf, parent, false))
            TYPE_SHOT -> ShotHolder(ItemTimelineShotBinding.inflate(inf, parent, false))
            else -> EmptyHolder(ItemTimelineEmptyBinding.inflate(inf, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because the holder was built from the type that getItemViewType returned
        // for this same item.
        when (val item = items[position]) {
            is MarkFeedItem.ChipsHeader -> {
                val rv = (holder as ChipsHolder).b.rvChips
                // Each bind creates a new layout manager and inner adapter, so a rebound row
                // starts again at its first item.
                rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.HORIZONTAL, false)
                rv.adapter = MarkChipAdapter(item.templates, onTemplate)
            }
            is MarkFeedItem.Showcase -> {
                val rv = (holder as ShowcaseHolder).b.rvShowcase
                rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.HORIZONTAL, false)
                // Showcase cards report picks through the same onTemplate callback as the chips.
                rv.adapter = MarkShowcaseAdapter(item.templates, onTemplate)
            }
            is MarkFeedItem.DateHeader -> (holder as DateHolder).b.tvDate.text = item.day
            is MarkFeedItem.Shot -> {
                val b = (holder as ShotHolder).b
                // The image loads straight from the item's uri on every bind.
                b.img.setImageURI(item.uri)
                b.tvTime.text = item.time
            }
            // The empty placeholder has no data to bind.
            MarkFeedItem.Empty -> Unit
        }
    }

    override fun getItemCount() = items.size

    /**
     * Each holder only keeps its binding so that onBindViewHolder can reach the views.
     */
    inner class ChipsHolder(val b: ItemTimelineChipsBinding) : RecyclerView.ViewHolder(b.root)
    inner class ShowcaseHolder(val b: ItemTimelineShowcaseBinding) : RecyclerView.ViewHolder(b.root)
    inner class DateHolder(val b: ItemTimelineDateBinding) : RecyclerView.ViewHolder(b.root)
    inner class ShotHolder(val b: ItemTimelineShotBinding) : RecyclerView.ViewHolder(b.root)
    inner class EmptyHolder(val b: ItemTimelineEmptyBinding) : RecyclerView.ViewHolder(b.root)
}
