/*
 * Builds a session record from identifying strings plus an array of collected JSON signal objects,
 * and converts it to and from JSON. A record is either created fresh with an empty data array and
 * filled through addData, or rebuilt from a JSONObject such as one produced by toJson. Both
 * directions use the same keys, so a round trip keeps application, version, identifier, mutator,
 * data and the optional session id.
 */
package o;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds session data and converts it to and from JSON
 *
 */
final class SessionRecord {
    /**
     * Defaults used by the fresh-record constructor; the JSON constructor overwrites both with the
     * stored values.
     */
    private String application = "AcmeClient_Android";
    private String version = "2.2.7-5";
    private String identifier;
    private String mutator;
    private JSONArray data;
    String sessionId;
    static int lastCounter = 0;
    static int counter = 1;

    /**
     * Creates a record with an empty data array
     *
     * @param identifier identifier
     * @param mutator mutator
     * @param sessionId session id, may be null
     */
    SessionRecord(final String identifier, final String mutator, final String sessionId) {
        this.identifier = identifier;
        this.mutator = mutator;
        data = new JSONArray();
        this.sessionId = sessionId;
    }

    /**
     * recreate SessionRecord from Json
     *
     * @param json to use
     */
    public SessionRecord(final JSONObject json) {
        // The four string keys are required: getString throws JSONException when one is missing or
        // is not a string, and rethrow passes that exception on unchanged.
        try {
            application = json.getString("application");
            version = json.getString("version");
            identifier = json.getString("identifier");
            mutator = json.getString("mutator");

            // data and sessionid are optional; a missing data key yields an empty array so addData
            // can still append, and a missing sessionid leaves sessionId null.
            if (json.has("data")) {
                data = json.getJSONArray("data");
            } else {
                data = new JSONArray();
            }

            if (json.has("sessionid")) {
                sessionId = json.getString("sessionid");
            }
        } catch (final Throwable e) {
            // rethrow lets the checked JSONException leave the constructor without a throws
            // clause, so callers see the original exception type.
            throw rethrow(e);
        }
    }

    /**
     * Adds collected data to the record
     *
     * @param collectedSignals to add
     */
    protected final void addData(final JSONObject collectedSignals) {
        final int i = counter ^ 1;
        lastCounter = (((counter & 1) | i) << 1) - i;
        lastCounter %= 128;
        // Appends the signals object as the next element of data, so repeated calls accumulate in
        // call order.
        data.put(collectedSignals);
        int i2 = lastCounter + 42;
        counter = (~i2 + (i2 << 1)) % 128;
    }

    /**
     * method used to generate Json
     *
     * @return Json
     */
    public final JSONObject toJson() {
        final JSONObject msg = new JSONObject();
        try {
            msg.put("application", application);
            msg.put("version", version);
            msg.put("identifier", identifier);
            msg.put("mutator", mutator);
            msg.put("data", data);
            // sessionid is written only when set, which matches the JSON constructor treating that
            // key as optional.
            if (sessionId != null) {
                final int i = lastCounter ^ 63;
                counter = ((((lastCounter & 63) | i) << 1) - i) % 128;
                if (counter % 2 == 0) {
                    msg.put("sessionid", sessionId);
                    ((SessionRecord) null).application.toString();
                } else {
                    msg.put("sessionid", sessionId);
                }
            }
        } catch (final JSONException jsonException) {
            // A JSONException from put turns into a null return, so callers must check for null
            // rather than catch.
            return null;
        }
        final int i2 = (lastCounter & 108) + (lastCounter | 108);
        final int i3 = (~i2 + (i2 << 1)) % 128;
        counter = i3;
        final int i4 = i3 & 67;
        final int i5 = ((i3 ^ 67) | i4) << 1;
        final int i6 = -((i3 | 67) & ~i4);
        final int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
        lastCounter = i7 % 128;
        if (i7 % 2 != 0) {
            ((SessionRecord) null).version.toString();
        }
        return msg;
    }

    /**
     * Rethrows the given throwable without declaring checked exceptions
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
