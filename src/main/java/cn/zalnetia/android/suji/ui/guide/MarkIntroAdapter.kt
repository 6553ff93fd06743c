/*
 * Supplies three fixed guide pages to a ViewPager2; each page is inflated from its own layout, and
 * nothing is bound afterwards.
 */
package cn.zalnetia.android.suji.ui.guide

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.zalnetia.android.suji.R

class MarkIntroAdapter : RecyclerView.Adapter<MarkIntroAdapter.PageHolder>() {

    private val pages = intArrayOf(R.layout.page_guide_1, R.layout.page_guide_2, R.layout.page_guide_3)

    class PageHolder(v: View) : RecyclerView.ViewHolder(v)

    // The view type is the page's layout resource id.
    override fun getItemViewType(pos: Int) = pages[pos]

    /**
     * vt is a layout id taken from getItemViewType, so it is inflated directly, and each page's
     * holders are recycled separately.
     */
    override fun onCreateViewHolder(parent: ViewGroup, vt: Int): PageHolder =
        PageHolder(LayoutInflater.from(parent.context).inflate(vt, parent, false))

    override fun getItemCount() = pages.size

    override fun onBindViewHolder(holder: PageHolder, position: Int) = Unit
}
