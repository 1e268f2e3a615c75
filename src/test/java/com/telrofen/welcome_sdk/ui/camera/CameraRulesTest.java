package com.telrofen.welcome_sdk.ui.camera;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.Sensor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The rules of the camera screens. */
@RunWith(RobolectricTestRunner.class)
public class CameraRulesTest {

    @Test
    public void movementDetectorCallsTheDeviceStableUntilTheAccelerationRisesByMoreThanATenth() {
        MovementDetector detector = new MovementDetector(RuntimeEnvironment.getApplication());
        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_LINEAR_ACCELERATION);

        for (float x : new float[]{0.30f, 0.25f, 0.32f}) {
            detector.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor)
                    .setValues(new float[]{x, 0f, 0f}).build());
        }
        assertTrue(detector.isDeviceStable());

        detector.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor)
                .setValues(new float[]{0f, 0.9f, 0f}).build());
        assertFalse(detector.isDeviceStable());
    }
}
