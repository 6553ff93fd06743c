/*
 * Horizontal row of template chips; tapping a chip passes its template to onPick.
 */
package cn.zalnetia.android.suji.ui.timeline

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.zalnetia.android.suji.databinding.ItemTimelineChipBinding
import cn.zalnetia.android.suji.ui.home.MarkTpl

/** 顶部快捷模板胶囊行（横向）。 */
class MarkChipAdapter(
    private val data: List<MarkTpl>,
    private val onPick: (MarkTpl) -> Unit,
) : RecyclerView.Adapter<MarkChipAdapter.Holder>() {

    inner class Holder(val b: ItemTimelineChipBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemTimelineChipBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val tpl = data[position]
        /**
         * The label is the template number, then a space, then its name.
         */
        holder.b.tvChip.text = "${tpl.no} ${tpl.name}"
        /**
         * The listener is set again on every bind, so a recycled holder reports the template now
         * at its position.
         */
        holder.itemView.setOnClickListener { onPick(tpl) }
    }

    override fun getItemCount() = data.size
}
