/*
 * Smooths each accelerometer and magnetometer reading into that sensor's own array. Once both
 * sensors have reported at least once, it works out the orientation from the pair. The azimuth
 * goes to the fragment's pitch and the roll angle to roll, and readings from other sensors are
 * ignored.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Turns the accelerometer and magnetometer readings into the device's heading, in degrees from
 * north, kept in the fragment's pitch for the display to ease towards.
 */
public final class CompassSensorListener implements SensorEventListener {
    public final CompassFragment fragment;
    public final float[] gravity = new float[3];
    public final float[] geomagnetic = new float[3];
    public boolean hasGravity;
    public boolean hasGeomagnetic;

    public CompassSensorListener(CompassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // With factor 0.1, a stored 0 and a reading of 10 become 1; a factor of 1 takes the
        // reading as it is.
        float alpha = this.fragment.smoothingFactor;
        float[] target;
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            target = this.gravity;
            this.hasGravity = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            target = this.geomagnetic;
            this.hasGeomagnetic = true;
        } else {
            return;
        }
        for (int i = 0; i < 3; i++) {
            target[i] = target[i] + alpha * (event.values[i] - target[i]);
        }
        if (!this.hasGravity || !this.hasGeomagnetic) {
            return;
        }
        float[] rotation = new float[9];
        // When getRotationMatrix fails, for example in free fall, the fragment keeps its last
        // values.
        if (SensorManager.getRotationMatrix(rotation, null, this.gravity, this.geomagnetic)) {
            float[] orientation = new float[3];
            SensorManager.getOrientation(rotation, orientation);
            // The azimuth arrives in radians from -pi to pi, so -90 degrees becomes 270.
            this.fragment.pitch = ((float) Math.toDegrees(orientation[0]) + 360.0F) % 360.0F;
            this.fragment.roll = (float) Math.toDegrees(orientation[2]);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
