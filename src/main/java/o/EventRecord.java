/*
 * Builds a record of an event with detail, extra text and a creation time, and turns it into a
 * JSON object. create fills the fields and stamps the time. toJson writes the event name, or the
 * error message when hasError is set, followed by detail and timestamp.
 */
package o;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventRecord {
    // Shared counters updated on every call; some parities throw.
    static int stateA = 0;
    static int stateB = 1;
    String detail;
    String errorMessage;
    String extra;
    boolean hasError = false;
    private String event;
    String timestamp;

    public static EventRecord create(String event, String detail, String extra) {
        EventRecord record = new EventRecord();
        record.event = event;
        record.detail = detail;
        record.extra = extra;
        // This is whole seconds since the epoch, truncated and stored as text: 1500 ms gives "1".
        record.timestamp = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
        int t = stateA;
        int s = ((t | 110) << 1) - (110 ^ t) - 1;
        stateB = s % 128;
        if (s % 2 == 0) {
            throw new ArithmeticException();
        }
        return record;
    }

    final String getExtra() {
        int t = stateB;
        int s = ((t | 19) << 1) - (t ^ 19);
        int s2 = s % 128;
        stateA = s2;
        if (s % 2 != 0) {
            throw null;
        }
        String result = this.extra;
        stateB = (s2 + 17) % 128;
        return result;
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // create leaves hasError false, so a freshly created record serializes with "event";
            // the "error" key replaces it only when the flag is set.
            if (this.hasError) {
                int t = stateB;
                int s = (t ^ 9) + ((t & 9) << 1);
                stateA = s % 128;
                json.put("error", this.errorMessage);
                if (s % 2 != 0) {
                    throw new NullPointerException();
                }
                int t1 = stateB;
                stateA = ((t1 & 87) + (t1 | 87)) % 128;
            } else {
                json.put("event", this.event);
                stateA = (stateB + 35) % 128;
            }
            json.put("detail", this.detail);
            json.put("timestamp", this.timestamp);
            int t3 = stateA;
            int s3 = (t3 ^ 105) + ((t3 & 105) << 1);
            stateB = s3 % 128;
            stateA = (((stateB | 103) << 1) - (stateB ^ 103)) % 128;
            return json;
        } catch (JSONException e) {
            return null;
        }
    }
}
