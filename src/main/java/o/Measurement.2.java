/*
 * Holds a count, a width and a height set once in the constructor, and gives them value semantics
 * through equals, hashCode and toString. Most methods also advance two static counters,
 * branchCounter and branchSeed, modulo 128, so these counters are state shared by every instance.
 * toString builds its text from four segments produced by decodeChars, placing the three field
 * values between them. hashCode and decodeChars get helper methods by reflection through
 * MethodCache, storing each Method under a fixed integer key after the first lookup.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class Measurement {
    /**
     * decodeCounter and decodeSeed are written only inside decodeChars, while branchCounter and
     * branchSeed are written by the accessors and Object methods. Each write takes a non-negative
     * sum modulo 128, so the values stay in 0 to 127.
     */
    private static int decodeCounter;
    private static int decodeSeed = 1;
    private static int branchCounter;
    private static int branchSeed = 1;
    /**
     * decodeChars reads this array at offset plus the running index for each output character.
     */
    private static char[] encodedChars = {};
    /**
     * decodeChars passes this value unchanged as one argument of its per-character mixing call.
     */
    private static long decodeKey = 3370107089850554420L;
    /**
     * The three value fields are final; equals, hashCode and toString read all three of them.
     */
    private final int count;
    private final double width;
    private final double height;

    /**
     * The three int arguments are ignored. The result is the width of the Measurement in args[0],
     * autoboxed to a Double, which getWidth then unboxes.
     */
    public static Object dispatch(Object[] args, int i, int i2, int i3) {
        return readWidth(args);
    }

    /**
     * args[0] must be a Measurement, otherwise the cast throws ClassCastException before any
     * counter changes.
     */
    private static Object readWidth(Object[] args) {
        Measurement measurement = (Measurement) args[0];
        int i = 2 % 2;
        int next = branchCounter + 83;
        int seed = branchSeed = next % 128;
        int parity = next % 2;
        double width = measurement.width;
        int after = seed + 83;
        branchCounter = after % 128;
        if (after % 2 != 0) {
            int trap = 40 / 0;
            return width;
        }
        return width;
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it, by an unchecked cast to
     * the type parameter. Callers write "throw rethrow(e)" so the compiler sees the path end,
     * although the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * No validation is done: any count, and any double including NaN or negatives, is stored as
     * given.
     */
    public Measurement(int count, double width, double height) {
        this.count = count;
        this.width = width;
        this.height = height;
    }

    public final int getCount() {
        int i = 2 % 2;
        int next = branchSeed + 37;
        int counter = next % 128;
        branchCounter = counter;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int count = this.count;
        counter += 97;
        branchSeed = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return count;
    }

    /**
     * The constants and the identity hash are passed only to satisfy dispatch's signature; the
     * value returned is this.width.
     */
    public final double getWidth() {
        return ((Double) dispatch(new Object[]{this}, -1144935640, 1144935640, System.identityHashCode(this)))
                .doubleValue();
    }

    /**
     * Both writes to branchSeed start from the same branchCounter snapshot, so only the second
     * survives. For example, with branchCounter 10 the first write stores 79 and the second leaves
     * 37.
     */
    public final double getHeight() {
        int i = 2 % 2;
        int counter = branchCounter;
        int next = counter + 69;
        branchSeed = next % 128;
        int parity = next % 2;
        double height = this.height;
        int after = counter + 27;
        branchSeed = after % 128;
        int afterParity = after % 2;
        return height;
    }

    // Decodes length chars of encodedChars, starting at offset, with the given key into out[0].
    private static void decodeChars(char key, int offset, int length, Object[] out) {
        try {
            int i = 2 % 2;
            // The loop index lives in an IndexCounter object so that the reflective step call at
            // the end of each iteration can advance it. Nothing else increments counter.index, so
            // both loops depend on that call to finish.
            IndexCounter counter = new IndexCounter();
            long[] decoded = new long[length];
            counter.index = 0;
            while (counter.index < length) {
                int next = decodeSeed + 15;
                decodeCounter = next % 128;
                int parity = next % 2;
                int index = counter.index;
                // Each position goes through two reflective calls. The first maps the source char
                // to a long; the second mixes that long with the position, decodeKey and the
                // caller's key. The result lands at decoded[index], using the index captured
                // before the step call moves the counter.
                char encoded = encodedChars[offset + counter.index];
                Throwable error;
                step: {
                    long value;
                    try {
                        Object[] args = {(int) encoded};
                        // Each helper Method is looked up only when its cache key is missing, then
                        // stored, so later characters and later calls skip getMethod. The
                        // lookupClass arguments are computed from platform calls at lookup time.
                        Object method = MethodCache.cache.get(2061541057);
                        if (method == null) {
                            int classId = Color.argb(0, 0, 0, 0) + 2665;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) MethodCache.lookupClass(classId,
                                    31 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                                    .getMethod("", int.class);
                            MethodCache.cache.put(2061541057, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break step;
                    }
                    long position = counter.index;
                    long mixKey = Measurement.decodeKey;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = mixKey;
                        args[1] = position;
                        args[0] = value;
                        Object method = MethodCache.cache.get(1653910299);
                        if (method == null) {
                            method = ((Class) MethodCache.lookupClass(AndroidCharacter.getMirror('0')
                                    + 4544, Drawable.resolveOpacity(0, 0) + 30,
                                    (char) (View.MeasureSpec.getSize(0) + 46223)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            MethodCache.cache.put(1653910299, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break step;
                    }
                    decoded[index] = mixed;
                    try {
                        Object[] args = {counter, counter};
                        Object method = MethodCache.cache.get(-439467511);
                        if (method == null) {
                            method = ((Class) MethodCache.lookupClass(3986
                                    - KeyEvent.getDeadChar(0, 0), 23 - View.combineMeasuredStates(0, 0),
                                    (char) (19896 - TextUtils.indexOf("", "", 0))))
                                    .getMethod("", Object.class, Object.class);
                            MethodCache.cache.put(-439467511, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break step;
                    }
                    int after = decodeSeed + 5;
                    decodeCounter = after % 128;
                    int afterParity = after % 2;
                    continue;
                }
                // A reflective invoke wraps the target's exception; when the failure has a cause,
                // that cause is rethrown so callers see the original exception rather than the
                // wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            char[] chars = new char[length];
            counter.index = 0;
            while (counter.index < length) {
                // The second pass narrows each mixed long to a char by keeping its low 16 bits,
                // for example 65601 becomes 65.
                chars[counter.index] = (char) (int) decoded[counter.index];
                try {
                    Object[] args = {counter, counter};
                    Object method = MethodCache.cache.get(-439467511);
                    if (method == null) {
                        method = ((Class) MethodCache.lookupClass(ExpandableListView.getPackedPositionGroup(0L)
                                + 3986, 23 - Color.alpha(0), (char) (19896 - View.getDefaultSize(0, 0))))
                                .getMethod("", Object.class, Object.class);
                        MethodCache.cache.put(-439467511, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The method is void, so the string goes back through out[0]; each caller passes a
            // fresh one-element array and reads index 0.
            String result = new String(chars);
            int next = decodeCounter + 121;
            decodeSeed = next % 128;
            int parity = next % 2;
            out[0] = result;
        } catch (Throwable undeclared) {
            // Any Throwable leaves through rethrow unchanged, so checked exceptions propagate
            // although the method declares none.
            throw rethrow(undeclared);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        int i = 2 % 2;
        int count = this.count;
        double width = this.width;
        double height = this.height;
        // Each of the four segments comes from decodeChars with a key, offset and length computed
        // from platform calls. The output order is segment, count, segment, width, segment,
        // height, segment.
        char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int offset = TextUtils.getOffsetAfter("", 0);
        int length = 48 - MotionEvent.axisFromString("");
        Object[] objArr = new Object[1];
        decodeChars(key, offset, length, objArr);
        // intern returns the pooled canonical instance, so repeated toString calls reuse the same
        // segment strings.
        String prefix = ((String) objArr[0]).intern();
        StringBuilder append = new StringBuilder(prefix).append(count);
        char windowTouchSlop = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        float minVolume = AudioTrack.getMinVolume();
        int offset2 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 49;
        int green = 11 - Color.green(0);
        Object[] objArr2 = new Object[1];
        decodeChars(windowTouchSlop, offset2, green, objArr2);
        StringBuilder append2 = append.append(((String) objArr2[0]).intern()).append(width);
        char keyRepeatTimeout = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 18418);
        int scrollBarSize = (ViewConfiguration.getScrollBarSize() >> 8) + 60;
        int alpha = 12 - Color.alpha(0);
        Object[] objArr3 = new Object[1];
        decodeChars(keyRepeatTimeout, scrollBarSize, alpha, objArr3);
        StringBuilder append3 = append2.append(((String) objArr3[0]).intern()).append(height);
        long uptimeMillis = SystemClock.uptimeMillis();
        char key4 = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 7063);
        int green2 = 72 - Color.green(0);
        int lastIndexOf = -TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] objArr4 = new Object[1];
        decodeChars(key4, green2, lastIndexOf, objArr4);
        String intern = append3.append(((String) objArr4[0]).intern()).toString();
        int next = branchSeed + 93;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return intern;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        try {
            int i = 2 % 2;
            int next = branchSeed + 43;
            branchCounter = next % 128;
            int parity = next % 2;
            // Uses the 31-multiplier pattern ((count * 31 + h(width)) * 31) + h(height), where h
            // is the reflective extraCallback(double). For example, count 2, h(width) 5 and
            // h(height) 7 give (62 + 5) * 31 + 7 = 2084. The int arithmetic wraps silently on
            // overflow.
            int hash = count * 31;
            double width = this.width;
            Throwable error;
            compute: {
                int widthHash;
                try {
                    Object[] args = {width};
                    // Both lookups share cache key -1718191133, so whichever runs first fills the
                    // cache and the other reuses that Method, even though their lookupClass
                    // arguments are computed differently.
                    Object method = MethodCache.cache.get(-1718191133);
                    if (method == null) {
                        method = ((Class) MethodCache.lookupClass(4974
                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 20 - TextUtils.lastIndexOf("", '0'),
                                (char) (44952 - (ViewConfiguration.getFadingEdgeLength() >> 16))))
                                .getMethod("extraCallback", double.class);
                        MethodCache.cache.put(-1718191133, method);
                    }
                    widthHash = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break compute;
                }
                int combined = (hash + widthHash) * 31;
                double height = this.height;
                int heightHash;
                try {
                    Object[] args = {height};
                    Object method = MethodCache.cache.get(-1718191133);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int classId = 4975 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        int nameLength = 21 - TextUtils.indexOf("", "");
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) MethodCache.lookupClass(classId, nameLength,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 44951)))
                                .getMethod("extraCallback", double.class);
                        MethodCache.cache.put(-1718191133, method);
                    }
                    heightHash = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break compute;
                }
                int result = combined + heightHash;
                int after = branchSeed + 3;
                branchCounter = after % 128;
                if (after % 2 != 0) {
                    throw null;
                }
                return result;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        int i = 2 % 2;
        // Checks identity first, then type, count, width and height in that order, returning false
        // at the first difference.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Measurement)) {
            int next = branchCounter + 35;
            branchSeed = next % 128;
            int parity = next % 2;
            return false;
        }
        Measurement measurement = (Measurement) obj;
        if (this.count != measurement.count) {
            return false;
        }
        // Double.compare is used rather than ==, so NaN equals NaN while 0.0 and -0.0 compare as
        // different.
        if (Double.compare(this.width, measurement.width) != 0) {
            int next = branchCounter + 111;
            branchSeed = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return false;
        }
        return Double.compare(this.height, measurement.height) == 0;
    }
}
