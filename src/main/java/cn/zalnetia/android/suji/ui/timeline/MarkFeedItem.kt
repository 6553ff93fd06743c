/*
 * Models each kind of timeline row as one sealed type, so a when over it can cover every kind.
 * Empty carries no data and is a single shared object.
 */
package cn.zalnetia.android.suji.ui.timeline

import android.net.Uri
import cn.zalnetia.android.suji.ui.home.MarkTpl

/** 时间轴的一行：模板胶囊、模板橱窗、日期头、照片或空状态。 */
sealed class MarkFeedItem {
    data class ChipsHeader(val templates: List<MarkTpl>) : MarkFeedItem()
    data class Showcase(val templates: List<MarkTpl>) : MarkFeedItem()
    data class DateHeader(val day: String) : MarkFeedItem()
    data class Shot(val uri: Uri, val time: String) : MarkFeedItem()
    object Empty : MarkFeedItem()
}
