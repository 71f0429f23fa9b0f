/*
 * Turns a string key taken from the given module into a small integer code, using a table built
 * once when the class loads. Keys not in the table give -1. The static initializer fills the
 * character table and seed first and builds the table second, and that order must hold. Each table
 * key comes from decodeLabel, which runs every character through helpers found by reflection and
 * cached in a shared map. Any failure in that work escapes unchecked.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

public class ViewStatePicker implements getMaxValue {
    /**
     * Seed passed unchanged as the third argument to the per-character mixing helper; it is set
     * before any label is decoded.
     */
    private static long extraCallback;
    /**
     * Packed character table; a label of length n starting at offset o reads entries o through
     * o+n-1.
     */
    private static char[] onActivityResized;
    /**
     * Label-to-code table; written only during class initialization, then only read by
     * onActivityLayout.
     */
    private static final Map<String, Integer> ICustomTabsCallback;

    static {
        // Must run before createMap, which reads both the character table and the seed through
        // decodeLabel.
        onActivityResized();
        ICustomTabsCallback = createMap();
    }

    /**
     * Looks the module's string up in the table. A missing key returns -1 instead of unboxing
     * null, so -1 is the not-found code beside the stored codes 0 to 5.
     */
    @Override
    public final int onActivityLayout(CymeLioClaimDescriptionViewModelModule module) throws IOException {
        String key = module.onWarmupCompleted();
        Integer result = ICustomTabsCallback.get(key);
        if (result == null) {
            return -1;
        }
        return result;
    }

    /**
     * Builds six entries, each a decoded label paired with a distinct code from 0 to 5. The
     * platform calls in the arguments evaluate to constants: Color.argb(0,0,0,0) is 0 and
     * TextUtils.indexOf("", '0') is -1. This gives the first four labels lengths 7, 7, 8 and 7 at
     * offsets 0, 7, 14 and 22, one after another in the table.
     */
    private static Map<String, Integer> createMap() {
        AbstractMap<String, Integer> result = new HashMap<>();
        // A fresh one-element array per call receives the decoded string in slot 0.
        Object[] label = new Object[1];
        decodeLabel((char) (30184 - Color.argb(0, 0, 0, 0)), View.MeasureSpec.makeMeasureSpec(0, 0) + 7,
                View.MeasureSpec.getSize(0), label);
        result.put((String) label[0], 4);
        label = new Object[1];
        decodeLabel((char) (View.combineMeasuredStates(0, 0) + 51364), TextUtils.indexOf("", "") + 7,
                6 - TextUtils.indexOf("", '0'), label);
        result.put((String) label[0], 2);
        float minVolume = AudioTrack.getMinVolume();
        label = new Object[1];
        decodeLabel((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 61316),
                TextUtils.indexOf("", '0') + 9, Color.argb(0, 0, 0, 0) + 14, label);
        result.put((String) label[0], 1);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        label = new Object[1];
        decodeLabel((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 12366),
                7 - Color.argb(0, 0, 0, 0), 22 - Color.red(0), label);
        result.put((String) label[0], 5);
        label = new Object[1];
        decodeLabel((char) TextUtils.getOffsetBefore("", 0), 11 - KeyEvent.getDeadChar(0, 0),
                29 - (ViewConfiguration.getKeyRepeatDelay() >> 16), label);
        result.put((String) label[0], 0);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char lastKey = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        int lastLength = 3 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        label = new Object[1];
        decodeLabel(lastKey, lastLength,
                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 41, label);
        result.put((String) label[0], 3);
        return result;
    }

    // Decodes a label from the packed character table through reflectively resolved helpers; the result goes to out[0].
    private static void decodeLabel(char key, int length, int offset, Object[] out) {
        try {
            // The state object's counter field is the loop index in both passes.
            ViewStateItemStateCompanion state = new ViewStateItemStateCompanion();
            // Holds one mixed value per character until it is narrowed to a char.
            long[] values = new long[length];
            char[] chars;
            try {
                state.onActivityResized = 0;
                // The counter is never incremented here; it moves only through the third
                // reflective call, which receives the state object as both arguments.
                while (state.onActivityResized < length) {
                    int index = state.onActivityResized;
                    char encoded = onActivityResized[offset + state.onActivityResized];
                    Object[] mapArgs = {(int) encoded};
                    // Each helper is resolved once and cached in the shared map under a fixed int
                    // key, then reused for later characters and labels.
                    Object mapMethod = ContactCounterpartThankYouActivity.access000.get(2061541057);
                    if (mapMethod == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        mapMethod = ((Class) ContactCounterpartThankYouActivity.extraCallbackWithResult(
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 2665,
                                30 - Color.red(0), (char) (MotionEvent.axisFromString("") + 1)))
                                .getMethod("", int.class);
                        ContactCounterpartThankYouActivity.access000.put(2061541057, mapMethod);
                    }
                    // Static invocation with a null receiver maps the encoded char to a long.
                    long mapped = (Long) ((Method) mapMethod).invoke(null, mapArgs);

                    long position = state.onActivityResized;
                    long seed = extraCallback;
                    // The mixing helper takes the mapped value, the character position, the seed
                    // and the key char, in that order.
                    Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) key;
                    mixArgs[2] = seed;
                    mixArgs[1] = position;
                    mixArgs[0] = mapped;
                    Object mixMethod = ContactCounterpartThankYouActivity.access000.get(1653910299);
                    if (mixMethod == null) {
                        int classId = 4591 - TextUtils.lastIndexOf("", '0', 0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        mixMethod = ((Class) ContactCounterpartThankYouActivity.extraCallbackWithResult(classId,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 29,
                                (char) (Color.alpha(0) + 46223)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ContactCounterpartThankYouActivity.access000.put(1653910299, mixMethod);
                    }
                    // Stored at the index captured before the advance call, so advancing cannot
                    // shift where the value lands.
                    values[index] = (Long) ((Method) mixMethod).invoke(null, mixArgs);

                    Object[] advanceArgs = {state, state};
                    Object advanceMethod = ContactCounterpartThankYouActivity.access000.get(-439467511);
                    if (advanceMethod == null) {
                        advanceMethod = ((Class) ContactCounterpartThankYouActivity.extraCallbackWithResult(3986
                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                android.os.Process.getGidForName("") + 24,
                                (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 19896)))
                                .getMethod("", Object.class, Object.class);
                        ContactCounterpartThankYouActivity.access000.put(-439467511, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                }
                // The second pass narrows each long to its low 16 bits as a char, reusing the same
                // cached advance helper.
                chars = new char[length];
                state.onActivityResized = 0;
                while (state.onActivityResized < length) {
                    chars[state.onActivityResized] = (char) (int) values[state.onActivityResized];
                    Object[] advanceArgs = {state, state};
                    Object advanceMethod = ContactCounterpartThankYouActivity.access000.get(-439467511);
                    if (advanceMethod == null) {
                        advanceMethod = ((Class) ContactCounterpartThankYouActivity.extraCallbackWithResult(-16773230
                                - Color.rgb(0, 0, 0), TextUtils.indexOf("", '0', 0, 0) + 24,
                                (char) (KeyEvent.normalizeMetaState(0) + 19896)))
                                .getMethod("", Object.class, Object.class);
                        ContactCounterpartThankYouActivity.access000.put(-439467511, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, advanceArgs);
                }
            } catch (Throwable failure) {
                // Reflective failures arrive wrapped, so the cause is rethrown when present to
                // surface the helper's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Reached only after both passes finish, so a partial string is never written to out.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // The throwable propagates without wrapping, including checked exceptions this method
            // does not declare.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Sets the character table and the seed; called from the static initializer before the table
     * is built.
     */
    static void onActivityResized() {
        onActivityResized = new char[]{};
        extraCallback = 5909157163276008886L;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
