/*
 * Turns gravity readings into pitch and roll angles and feeds them to the bubble view, an angle
 * readout and a level hint. Listening starts in onResume and stops in onPause, so no readings
 * arrive while the screen is hidden. A device with neither sensor simply shows the views without
 * updates.
 */
package cn.zalnetia.android.suji.ui.tool

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import cn.zalnetia.android.suji.R
import cn.zalnetia.android.suji.base.MarkBaseActivity
import cn.zalnetia.android.suji.databinding.ActivityLevelBinding
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.sqrt

/** 水平仪：读重力（或加速度）传感器，算出俯仰与横滚角。 */
class MarkLevelActivity : MarkBaseActivity<ActivityLevelBinding>(), SensorEventListener {

    private val sensors by lazy { getSystemService(Context.SENSOR_SERVICE) as SensorManager }

    override fun buildBinding() = ActivityLevelBinding.inflate(layoutInflater)

    override fun onReady(savedInstanceState: Bundle?) {
        ui.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        // The gravity sensor is tried first, and the raw accelerometer is the fallback when the
        // device lacks one.
        val sensor = sensors.getDefaultSensor(Sensor.TYPE_GRAVITY)
            ?: sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        sensor?.let { sensors.registerListener(this, it, SensorManager.SENSOR_DELAY_UI) }
    }

    override fun onPause() {
        sensors.unregisterListener(this)
        super.onPause()
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = event.values
        // Lying flat, gravity is all on z, so both angles are 0.
        val pitch = Math.toDegrees(atan2(y, sqrt(x * x + z * z)).toDouble()).toFloat()
        val roll = Math.toDegrees(atan2(x, sqrt(y * y + z * z)).toDouble()).toFloat()
        ui.levelView.setAngles(pitch, roll)
        ui.tvAngles.text = getString(R.string.tool_level_pitch, pitch) + "   " + getString(R.string.tool_level_roll, roll)
        // Counts as level only when both angles are within one degree, inclusive.
        val level = abs(pitch) <= 1f && abs(roll) <= 1f
        ui.tvHint.setText(if (level) R.string.tool_level_ok else R.string.tool_level_hint)
    }

    /**
     * Accuracy changes are ignored; every reading is used as it arrives.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
}
