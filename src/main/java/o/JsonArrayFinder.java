/*
 * Extends JSONArray with two helpers over its elements. findMatching scans the elements in order
 * and returns the first object whose string values satisfy every entry of a property map.
 * replaceLogEntry finds an element by identity, removes it and appends a replacement. Both read
 * and update two static counters whose parity selects between the normal path and a thrown
 * exception. findMatching returns null and replaceLogEntry logs when a JSONException occurs.
 */
package o;

import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonArrayFinder extends JSONArray {
    // Scrambling counters; the odd/even checks below depend on their values.
    private static int stateA = 1;
    private static int stateB;
    /**
     * Log tag used when replaceLogEntry catches a JSONException.
     */
    private final String tag = "setOutlineProvider";

    JsonArrayFinder() {
    }

    /**
     * Parses the given JSON text; a JSONException from parsing reaches the caller.
     */
    JsonArrayFinder(String source) throws JSONException {
        super(source);
    }

    /**
     * Returns the first object whose values equal every entry of the map. A key the object lacks
     * still counts as matching when it equals {@code nullKey}; an empty map matches nothing.
     */
    public final JSONObject findMatching(HashMap<String, String> properties, String nullKey) {
        stateB = (stateA + 83) % 128;
        int seed = stateA;
        int low = seed & 111;
        stateB = (((seed | 111) << 1) - (low ^ (seed | 111))) % 128;
        int i = 0;
        try {
            while (i < length()) {
                stateB = (stateA + 87) % 128;
                // getJSONObject throws for an element that is not an object. The catch below then
                // ends the whole search with null, even if a later element would match.
                JSONObject current = getJSONObject(i);
                Iterator<String> keys = properties.keySet().iterator();
                stateA = (stateB + 85) % 128;
                // Starts false so that an empty property map never produces a match.
                boolean matched = false;
                while (keys.hasNext()) {
                    stateB = (stateA + 93) % 128;
                    String key = keys.next();
                    boolean keyMatches = false;
                    if (current.has(key)) {
                        int check = stateB + 95;
                        stateA = check % 128;
                        if (check % 2 == 0) {
                            current.getString(key).equals(properties.get(key));
                            throw new ArithmeticException();
                        }
                        // If the map holds null for this key, String.equals(null) is false and the
                        // key fails.
                        keyMatches = current.getString(key).equals(properties.get(key));
                    }
                    // The nullKey fallback applies only when the key is absent. A present key with
                    // a different value fails straight away.
                    if (!keyMatches && !current.has(key)) {
                        stateA = (stateB + 35) % 128;
                        keyMatches = key.equals(nullKey);
                    }
                    // The first failing key ends this element's check; the remaining keys are not
                    // examined.
                    if (!keyMatches) {
                        stateA = (stateB + 123) % 128;
                        matched = false;
                        break;
                    }
                    stateB = (stateA + 99) % 128;
                    matched = true;
                }
                if (matched) {
                    int check = stateB + 103;
                    stateA = check % 128;
                    if (check % 2 != 0) {
                        return current;
                    }
                    throw new ArithmeticException();
                }
                i++;
                stateB = (stateA + 59) % 128;
            }
            stateB = (stateA + 31) % 128;
            int check = stateB + 95;
            stateA = check % 128;
            if (check % 2 == 0) {
                throw null;
            }
            return null;
        } catch (JSONException e) {
            return null;
        }
    }

    /** Replaces {@code remove} (compared by identity) with {@code put}, which is appended at the end. */
    public final void replaceLogEntry(JSONObject remove, JSONObject put) {
        int b = stateB;
        stateA = (((b & -76) | (~b & 75)) - (~((b & 75) << 1)) - 1) % 128;
        stateB = (stateA + 23) % 128;
        int i = 0;
        try {
            while (i < length()) {
                int check = stateA + 51;
                stateB = check % 128;
                if (check % 2 != 0) {
                    getJSONObject(i);
                    throw new ArithmeticException();
                }
                // The comparison is by reference, so an equal but distinct JSONObject is never
                // replaced.
                if (getJSONObject(i) == remove) {
                    int current = stateA;
                    stateB = (current + 75) % 128;
                    // With a null replacement nothing changes and the scan moves on to the next
                    // index.
                    if (put != null) {
                        stateB = (current + 51) % 128;
                        // remove shifts later elements left and put appends, so the replacement
                        // ends up last. For example, [a, b, c] with a replaced by x becomes [b, c,
                        // x]. Only the first hit is replaced, because the method returns right
                        // after.
                        remove(i);
                        put(put);
                        stateB = (stateA + 37) % 128;
                        return;
                    }
                }
                // Advances by one. For i = 2: 2 ^ 1 = 3 plus 0 gives 3. For i = 3: 3 ^ 1 = 2 plus
                // 2 gives 4.
                i = (i ^ 1) + ((i & 1) << 1);
                stateB = (stateA + 113) % 128;
            }
            stateA = (stateB + 33) % 128;
        } catch (JSONException e) {
            Log.e(this.tag, "Exception during replacing logs JSON. Error: " + e.getLocalizedMessage());
        }
    }
}
