/*
 * Checks the compass plugin inside the Flutter activity. Dart starts and ends sensor updates over
 * the flutter.sensor.compass method channel. Each reading comes back as a map with a method name
 * and arguments on the flutter.sensor.compass.event stream. Sensors are added to Robolectric's
 * shadow SensorManager, and events are pushed to its listeners by hand. FakeDart both sends calls
 * as if from Dart and records what is sent back.
 */
package com.wz.compass_sensor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.test.core.app.ApplicationProvider;

import com.wz.wz_bridge.FakeDart;
import com.wz.wz_bridge.WzFlutterActivity;

import io.flutter.embedding.engine.FlutterEngineCache;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class CompassSensorPluginTest {
    /**
     * The id under which the activity's engine is cached, and through which the test reaches it.
     */
    private static final String ENGINE = "com.wz/bridge_engine";
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void compassReportsHeadingAndFieldStrength() {
        // Putting null removes any engine cached by an earlier test, so setup caches a new one
        // under this id.
        FlutterEngineCache.getInstance().put(ENGINE, null);
        WzFlutterActivity activity = Robolectric.buildActivity(WzFlutterActivity.class,
                new WzFlutterActivity.WzCachedEngineIntentBuilder().build(app)).setup().get();
        SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensorManager).addSensor(orientation);
        shadowOf(sensorManager).addSensor(magnetic);
        FakeDart dart = new FakeDart();
        FlutterEngineCache.getInstance().get(ENGINE).getDartExecutor().addDartListener(dart);

        // listen opens the event stream first, so readings sent once updates start have somewhere
        // to go.
        FakeDart.callFromDart(ENGINE, "flutter.sensor.compass.event", "listen", null);
        FakeDart.callFromDart(ENGINE, "flutter.sensor.compass", "startOrientationUpdates", null);
        FakeDart.callFromDart(ENGINE, "flutter.sensor.compass", "startMagneticUpdates", null);

        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(orientation).setValues(new float[]{-90f, 10f, 5f}).build());
        // Only the newest message is read, since the event under test is the last one sent.
        Map<?, ?> event = (Map<?, ?>) dart.messages.get(dart.messages.size() - 1);
        assertEquals("onOrientationCallBack", event.get("method"));
        Map<?, ?> heading = (Map<?, ?>) event.get("arguments");
        // Worked case: a heading of -90 comes out as 270, that is -90 + 360, and the second value,
        // 10, is passed on as the slant.
        assertEquals(270f, heading.get("degree"));
        assertEquals(10f, heading.get("slant"));

        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(magnetic).setValues(new float[]{30f, 40f, 0f}).build());
        event = (Map<?, ?>) dart.messages.get(dart.messages.size() - 1);
        assertEquals("onMagneticCallBack", event.get("method"));
        // Worked case: the strength is the length of the field vector, sqrt(30² + 40² + 0²) = 50,
        // and it is reported as a double, unlike the float heading.
        assertEquals(50.0, ((Map<?, ?>) event.get("arguments")).get("magnetic"));
    }

    @Test
    public void endingOrientationKeepsTheFieldStrengthComingAndEveryCallIsAnswered() {
        FlutterEngineCache.getInstance().put(ENGINE, null);
        WzFlutterActivity activity = Robolectric.buildActivity(WzFlutterActivity.class,
                new WzFlutterActivity.WzCachedEngineIntentBuilder().build(app)).setup().get();
        SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // No events are sent from the orientation sensor in this test, so no reference to it is
        // kept.
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensorManager).addSensor(magnetic);
        FakeDart dart = new FakeDart();
        FlutterEngineCache.getInstance().get(ENGINE).getDartExecutor().addDartListener(dart);

        FakeDart.callFromDart(ENGINE, "flutter.sensor.compass.event", "listen", null);
        // Dart awaits each of these calls
        assertEquals("success", FakeDart.callFromDart(ENGINE, "flutter.sensor.compass", "startOrientationUpdates", null).kind);
        assertEquals("success", FakeDart.callFromDart(ENGINE, "flutter.sensor.compass", "startMagneticUpdates", null).kind);
        assertEquals("success", FakeDart.callFromDart(ENGINE, "flutter.sensor.compass", "endOrientationUpdates", null).kind);

        int before = dart.messages.size();
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(magnetic).setValues(new float[]{30f, 40f, 0f}).build());
        // Exactly one new message after one magnetic reading shows the magnetic listener is still
        // registered after orientation updates ended.
        assertEquals(before + 1, dart.messages.size());
        assertEquals("onMagneticCallBack", ((Map<?, ?>) dart.messages.get(before)).get("method"));
    }
}
