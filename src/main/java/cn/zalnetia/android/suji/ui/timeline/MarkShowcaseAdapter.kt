/*
 * Binds a fixed list of templates to horizontal cards, each showing a preview image, a name and a
 * meta badge. A tap reports the card's template through onPick.
 */
package cn.zalnetia.android.suji.ui.timeline

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.zalnetia.android.suji.databinding.ItemShowcaseCardBinding
import cn.zalnetia.android.suji.ui.home.MarkTpl

/** 模板橱窗卡片行（横向）。 */
class MarkShowcaseAdapter(
    private val data: List<MarkTpl>,
    private val onPick: (MarkTpl) -> Unit,
) : RecyclerView.Adapter<MarkShowcaseAdapter.Holder>() {

    inner class Holder(val b: ItemShowcaseCardBinding) : RecyclerView.ViewHolder(b.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemShowcaseCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        /**
         * Indexes data directly, so position must be below getItemCount; the list is never changed
         * here.
         */
        val tpl = data[position]
        holder.b.imgPreview.setImageResource(tpl.previewRes)
        holder.b.tvName.text = tpl.name
        holder.b.tvBadge.text = tpl.meta
        /**
         * The listener is reset on every bind, so a recycled holder reports the template now
         * shown, not the one it first held.
         */
        holder.itemView.setOnClickListener { onPick(tpl) }
    }

    override fun getItemCount() = data.size
}
