/*
 * Describes one template: its number, name, meta label and preview drawable id.
 */
package cn.zalnetia.android.suji.ui.home

data class MarkTpl(
    val no: String,
    val name: String,
    val meta: String,
    val previewRes: Int,
)
