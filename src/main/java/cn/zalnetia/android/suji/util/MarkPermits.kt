/*
 * Answers whether camera or location permission is granted and supplies the permissions to request
 * together. Location counts as granted when either fine or coarse is held, which is why requestSet
 * asks for both.
 */
package cn.zalnetia.android.suji.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Camera / location permission probes. */
object MarkPermits {

    fun hasCamera(ctx: Context): Boolean = granted(ctx, Manifest.permission.CAMERA)

    fun hasLocation(ctx: Context): Boolean =
        granted(ctx, Manifest.permission.ACCESS_FINE_LOCATION) ||
            granted(ctx, Manifest.permission.ACCESS_COARSE_LOCATION)

    fun requestSet(): Array<String> = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )

    private fun granted(ctx: Context, perm: String): Boolean =
        ContextCompat.checkSelfPermission(ctx, perm) == PackageManager.PERMISSION_GRANTED
}
