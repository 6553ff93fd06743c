/*
 * Builds a one-shot location snapshot from cached fixes only and never requests fresh updates.
 * readLastKnown checks location permission, scans each enabled provider's last known fix, keeps
 * the one with the smallest accuracy radius, then asks Geocoder for an address. A missing
 * permission, service or fix returns all-null fields, and a failed address lookup nulls only the
 * address.
 */
package cn.zalnetia.android.suji.util

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import java.util.Locale

/** Reads last-known location and resolves a crude address string via Geocoder. */
class MarkLocator(private val ctx: Context) {

    /**
     * Altitude is null when the chosen fix has none.
     */
    data class SitePoint(val lat: Double?, val lng: Double?, val altitude: Double?, val address: String?)

    fun readLastKnown(): SitePoint {
        if (!MarkPermits.hasLocation(ctx)) return SitePoint(null, null, null, null)

        val mgr = ctx.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            ?: return SitePoint(null, null, null, null)

        // Find the most accurate cached fix across providers.
        var best: Location? = null
        for (provider in mgr.getProviders(true)) {
            // A provider that throws or has no cached fix is skipped.
            val loc = runCatching { mgr.getLastKnownLocation(provider) }.getOrNull() ?: continue
            // Accuracy is a radius in meters, so smaller wins: a 12 m fix replaces a 30 m one.
            if (best == null || loc.accuracy < best.accuracy) best = loc
        }
        val loc = best ?: return SitePoint(null, null, null, null)

        return SitePoint(
            lat = loc.latitude,
            lng = loc.longitude,
            altitude = if (loc.hasAltitude()) loc.altitude else null,
            address = resolveAddress(loc.latitude, loc.longitude),
        )
    }

    private fun resolveAddress(lat: Double, lng: Double): String? = runCatching {
        val geo = Geocoder(ctx, Locale.CHINA)
        val hit: Address = geo.getFromLocation(lat, lng, 1)?.firstOrNull() ?: return@runCatching null
        buildString {
            hit.adminArea?.let { append(it) }
            // Locality is dropped when it equals adminArea, so the same name is not written twice.
            hit.locality?.takeIf { it != hit.adminArea }?.let { append(it) }
            hit.subLocality?.let { append(it) }
            hit.thoroughfare?.let { append(it) }
            hit.featureName?.let { append(it) }
        }.ifBlank { null }
    }.getOrNull()
}
