/*
 * Wraps one private SharedPreferences file as typed properties for consent, guide, operator,
 * project and grid settings. Each getter reads from the file on every access and each setter
 * writes asynchronously with apply, so this object caches nothing.
 */
package cn.zalnetia.android.suji.util

import android.content.Context
import android.content.SharedPreferences

/** Lightweight key/value store for app-level flags. */
class MarkPrefs(ctx: Context) {

    private val sp = ctx.getSharedPreferences("gongpai_store", Context.MODE_PRIVATE)

    /**
     * Consent and guide flags stay false until set explicitly.
     */
    var consentGranted: Boolean
        get() = sp.getBoolean(K_CONSENT, false)
        set(v) = sp.edit().putBoolean(K_CONSENT, v).apply()

    var guideFinished: Boolean
        get() = sp.getBoolean(K_GUIDE, false)
        set(v) = sp.edit().putBoolean(K_GUIDE, v).apply()

    /** Default operator name. */
    var operatorName: String
        get() = sp.getString(K_OPERATOR, "").orEmpty()
        set(v) = sp.edit().putString(K_OPERATOR, v).apply()

    /**
     * Strings fall back to empty, never null, when unset.
     */
    var siteProject: String
        get() = sp.getString(K_PROJECT, "").orEmpty()
        set(v) = sp.edit().putString(K_PROJECT, v).apply()

    /** Whether the grid is on; defaults to true. */
    var gridOn: Boolean
        get() = sp.getBoolean(K_GRID, true)
        set(v) = sp.edit().putBoolean(K_GRID, v).apply()

    companion object {
        private const val K_CONSENT = "consent_granted"
        private const val K_GUIDE = "guide_finished"
        private const val K_OPERATOR = "operator_name"
        private const val K_PROJECT = "site_project"
        private const val K_GRID = "grid_on"
    }
}
