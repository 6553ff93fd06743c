/*
 * Lists six watermark field toggles, each carrying a display title string.
 */
package cn.zalnetia.android.suji.watermark

/** The configurable field toggles. */
enum class MarkField(
    val title: String,
) {
    TIME("时间"),
    ADDR("地址"),
    GPS("坐标"),
    PROJ("项目"),
    OPERATOR("作业人"),
    NOTE("备注"),
}
