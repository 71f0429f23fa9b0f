/*
 * Records up to 150 readings from one device sensor into JSON. start resets the buffers and queues
 * this object on a shared background executor. run then registers the listener on the handler and
 * tags the record with sensor details. onSensorChanged keeps samples more than 25 ms apart. stop
 * unregisters the listener, attaches the readings and returns the record. A static counter caps
 * active registrations across instances at 120.
 */
package core;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SensorRecorder extends BackgroundCollector implements SensorEventListener {
    /**
     * Holds the sensor description and type tag, and after stop the readings payload.
     */
    private JSONObject record;
    private JSONArray results;
    private JSONArray readings;
    private Handler handler;
    private SensorManager sensorManager;
    private Sensor sensor;
    private int sensorType;
    private long lastSampleTime = 0L;
    /**
     * Set by stop, so a register that runs later on the executor does nothing.
     */
    private boolean stopped = false;
    private boolean registered = false;

    /**
     * Shared by all instances, and counts listeners currently registered.
     */
    private static AtomicInteger activeSensorCount = new AtomicInteger(0);

    SensorRecorder(Context context, Handler handler, int sensorWanted) {
        this.handler = handler;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensorType = sensorWanted;
        // This is null when the device lacks the sensor. In that case register does nothing and
        // stop returns an empty object.
        sensor = sensorManager.getDefaultSensor(sensorWanted);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public final synchronized void start() {
        record = new JSONObject();
        readings = new JSONArray();
        results = new JSONArray();
        stopped = false;
        BackgroundExecutors.getInstance().executor.execute(this);
    }

    @Override
    public final synchronized void register() {
        if (stopped || registered) {
            return;
        }
        SensorManager manager = sensorManager;
        try {
            if (sensor != null && activeSensorCount != null && activeSensorCount.get() < 120) {
                // The period is 50,000 microseconds, and events are delivered on the handler's
                // thread.
                manager.registerListener(this, this.sensor, 50000, handler);
                activeSensorCount.getAndIncrement();
                registered = true;

                // prepare sensor meta info
                JSONObject sensorMetaInfo = SensorJson.describeSensor(this.sensor);
                this.record = SensorJson.merge(this.record, sensorMetaInfo);
                // 1, 4 and 2 are Sensor.TYPE_ACCELEROMETER, TYPE_GYROSCOPE and
                // TYPE_MAGNETIC_FIELD. Other types get no type tag.
                if(sensorType == 1) {
                    this.record.put(SensorKeys.Key.SENSOR_TYPE.toString(), SensorKeys.Kind.AC.toString());
                }
                if(sensorType == 4) {
                    this.record.put(SensorKeys.Key.SENSOR_TYPE.toString(), SensorKeys.Kind.GY.toString());
                }
                if (sensorType == 2) {
                    this.record.put(SensorKeys.Key.SENSOR_TYPE.toString(), SensorKeys.Kind.MG.toString());
                }
            }
        } catch(JSONException e) {
            ErrorReporter.report(this.getClass(), e);
        }
    }

    public final synchronized JSONObject stop() {
        stopped = true;
        if(sensor == null) {
            return new JSONObject();
        } else {
            if (registered) {
                sensorManager.unregisterListener(this, sensor);
                registered = false;
                // Guarded so the shared count never drops below zero.
                if(activeSensorCount != null && activeSensorCount.get() > 0) {
                    activeSensorCount.getAndDecrement();
                }
            }
            flush();

            return record;
        }
    }

    @Override
    public void run() {
        // Without a handler, nothing is registered.
        if(handler == null) {
            return;
        }
        register();
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        final long currentTime = System.currentTimeMillis();

        // check min sampling value and max array dimension
        if(currentTime - lastSampleTime > 25L && readings.length() < 150) {
            JSONArray reading = new JSONArray();
            // Only the first three values are kept, as strings of their double form, with the
            // millisecond time as a number.
            reading.put(String.valueOf((double) sensorEvent.values[0]));
            reading.put(String.valueOf((double) sensorEvent.values[1]));
            reading.put(String.valueOf((double) sensorEvent.values[2]));
            reading.put(currentTime);

            readings.put(reading);
            lastSampleTime = currentTime;
        }
    }

    private void flush() {
        try {
            // Replaces any earlier payload on the record. Each stop also appends the record to
            // results.
            record.put(SensorKeys.Key.SENSOR_PAYLOAD.toString(), readings);
            results.put(record);
        } catch(JSONException e) {
            ErrorReporter.report(this.getClass(), e);
        }
    }
}
