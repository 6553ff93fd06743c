/*
 * Holds a fixed list of six templates, each with a two-digit number, a name, a meta label and a
 * bundled preview drawable.
 */
package cn.zalnetia.android.suji.ui.home

import cn.zalnetia.android.suji.R

/** 模板库。预览图以 drawable 入包。 */
object MarkTplBank {

    /**
     * Each meta text pairs an English style tag with a field count, for example STANDARD with 4.
     */
    val rows = listOf(
        MarkTpl("01", "标准黑", "STANDARD · 4 字段", R.drawable.sample_1),
        MarkTpl("02", "反白块", "INVERT · 5 字段", R.drawable.sample_2),
        MarkTpl("03", "大字编号", "NUMERAL · 3 字段", R.drawable.sample_3),
        MarkTpl("04", "极简线框", "HAIRLINE · 4 字段", R.drawable.sample_4),
        MarkTpl("05", "报刊版式", "GAZETTE · 6 字段", R.drawable.sample_5),
        MarkTpl("06", "纯文字", "TYPESET · 2 字段", R.drawable.sample_6),
    )
}
