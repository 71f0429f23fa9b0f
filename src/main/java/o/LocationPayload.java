/*
 * Holds a location's latitude and longitude as encoded character arrays and decodes them into a
 * JSON object on request. Running it on a background thread passes both arrays to the codec's
 * wipe, after which toJson works on the wiped arrays.
 */
package o;

import android.location.Location;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocationPayload implements Runnable {
    // sequence counters advanced on every call
    private static int sequenceA = 1;
    /**
     * Both counters are reduced modulo 128, so they stay in 0 to 127.
     */
    private static int sequenceB = 0;

    /**
     * Left null by the no-argument constructor, as is encodedLongitude.
     */
    private char[] encodedLatitude;

    private char[] encodedLongitude;

    public LocationPayload(Location location) {
        encodedLatitude = StringCodec.encode(String.valueOf(location.getLatitude()));
        encodedLongitude = StringCodec.encode(String.valueOf(location.getLongitude()));
    }

    public LocationPayload() {
    }

    public final JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // putOpt adds nothing for a null value, so a missing coordinate leaves its key out.
            jsonObject.putOpt("Latitude", StringCodec.decode(encodedLatitude));
            jsonObject.putOpt("Longitude", StringCodec.decode(encodedLongitude));
        } catch (JSONException e) {
            // On a JSON error the failure is reported and the object is returned with whatever was
            // already put.
            ErrorReporter.getInstance().report("13101", e.getLocalizedMessage(), null);
            sequenceA = (sequenceB + 113) % 128;
            return jsonObject;
        }
        sequenceB = (sequenceA + 61) % 128;
        sequenceA = (sequenceB + 113) % 128;
        return jsonObject;
    }

    public final void executeAsync() {
        int next = sequenceA + 39;
        sequenceB = next % 128;
        // Each call makes its own single-thread executor; shutdown lets the queued run finish and
        // then ends the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(this);
        executor.shutdown();
        if (next % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void run() {
        int next = sequenceA + 101;
        sequenceB = next % 128;
        if (next % 2 != 0) {
            StringCodec.wipe(encodedLatitude);
            StringCodec.wipe(encodedLongitude);
            throw null;
        }
        StringCodec.wipe(encodedLatitude);
        StringCodec.wipe(encodedLongitude);
        next = sequenceB + 15;
        sequenceA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }
}
