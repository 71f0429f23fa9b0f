/*
 * Wraps a non-null string with equals and hashCode based on its value. toString places the value
 * between two texts that decode builds from ranges of encodedChars. decode looks up three helper
 * methods by reflection through ContactCounterpartThankYouActivity.loadClass and caches them in
 * its methodCache under fixed integer keys. With those helpers it maps each char to a long,
 * combines it with the position, keySeed and key, and moves the shared cursor forward. The static
 * counters are changed by nearly every method, are shared by all instances and threads, and drive
 * the parity branches.
 */
package app;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class StringValue {
    // Counters that only feed the parity checks scattered through the methods
    private static int counterA;
    private static int counterB = 1;
    private static int indexA = 1;
    private static int indexB;

    /**
     * The character table that decode reads from. toString chooses the offsets and lengths into
     * it.
     */
    private static char[] encodedChars = {};

    /**
     * Passed unchanged to the combining helper for every character decoded.
     */
    private static long keySeed = -7794571412760179978L;

    private final String value;

    public StringValue(String str) {
        Checks.checkNotNull(str, "");
        this.value = str;
    }

    /**
     * Every path returns this.value. The counter arithmetic around the read changes only indexA
     * and indexB.
     */
    public final String getValue() {
        int i = 2 % 2;
        int i1 = indexA + 103;
        int i2 = indexB = i1 % 128;
        int i3 = i1 % 2;
        String str = this.value;
        int i4 = i2 + 1;
        indexA = i4 % 128;
        int i5 = i4 % 2;
        return str;
    }

    // Decodes a run of encodedChars through reflectively resolved helpers; the text is stored in out[0]
    private static void decode(char key, int offset, int length, Object[] out) {
        try {
            int i2 = 2 % 2;
            // Inside the loops, only the reflective call cached under -439467511 can change
            // holder.index, and it receives the holder as both arguments. The loops end only if
            // that call moves the cursor toward length.
            IndexHolder holder = new IndexHolder();
            // Holds one combined long for each output character until the second loop narrows
            // them.
            long[] ls = new long[length];
            holder.index = 0;
            Throwable e;
            // The outer loop fills ls. Once the cursor reaches length, the inner loop resets the
            // cursor and converts each long to a char. Any reflective failure records e and falls
            // through to the rethrow below.
            while (true) {
                if (holder.index >= length) {
                    char[] cs = new char[length];
                    holder.index = 0;
                    while (true) {
                        if (holder.index >= length) {
                            out[0] = new String(cs);
                            return;
                        }
                        int i3 = counterA + 61;
                        counterB = i3 % 128;
                        int i4 = i3 % 2;
                        // The cast to char keeps only the low 16 bits of each combined long.
                        cs[holder.index] = (char) (int) ls[holder.index];
                        try {
                            Object[] args = {holder, holder};
                            // The methodCache is checked first. loadClass and getMethod run only
                            // on a miss, and the result is stored so later characters reuse it.
                            Object method = ContactCounterpartThankYouActivity.methodCache.get(-439467511);
                            if (method == null) {
                                method = ((Class) ContactCounterpartThankYouActivity.loadClass(3986
                                        - Color.blue(0), View.resolveSizeAndState(0, 0, 0) + 23,
                                        (char) (19896 - (ViewConfiguration.getWindowTouchSlop() >> 8))))
                                        .getMethod("", Object.class, Object.class);
                                ContactCounterpartThankYouActivity.methodCache.put(-439467511, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                    break;
                }
                int i3 = counterB + 17;
                counterA = i3 % 128;
                // The branch is chosen only by the parity of counterB + 17, which is shared static
                // state, not by the input. The two branches differ in how they index encodedChars.
                if (i3 % 2 != 0) {
                    int index = holder.index;
                    char c1 = encodedChars[offset / holder.index];
                    long longValue;
                    try {
                        Object[] args = {(int) c1};
                        Object method = ContactCounterpartThankYouActivity.methodCache.get(2061541057);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ContactCounterpartThankYouActivity.loadClass(2665
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    29 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    (char) KeyEvent.getDeadChar(0, 0))).getMethod("", int.class);
                            ContactCounterpartThankYouActivity.methodCache.put(2061541057, method);
                        }
                        // The first helper turns the raw table character into a long.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    long l = holder.index;
                    long seed = keySeed;
                    long longValue1;
                    try {
                        // The combining helper receives the value from the previous step, the
                        // current position, keySeed and the key, in that order.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = l;
                        args[0] = longValue;
                        Object method = ContactCounterpartThankYouActivity.methodCache.get(1653910299);
                        if (method == null) {
                            method = ((Class) ContactCounterpartThankYouActivity.loadClass(TextUtils.lastIndexOf("",
                                    '0', 0, 0) + 4593, 30 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (char) (46223 - View.getDefaultSize(0, 0))))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ContactCounterpartThankYouActivity.methodCache.put(1653910299, method);
                        }
                        longValue1 = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    ls[index] = longValue1;
                    try {
                        Object[] args = {holder, holder};
                        Object method = ContactCounterpartThankYouActivity.methodCache.get(-439467511);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ContactCounterpartThankYouActivity.loadClass(3986
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    23 - View.resolveSizeAndState(0, 0, 0),
                                    (char) (19895 - MotionEvent.axisFromString(""))))
                                    .getMethod("", Object.class, Object.class);
                            ContactCounterpartThankYouActivity.methodCache.put(-439467511, method);
                        }
                        ((Method) method).invoke(null, args);
                        // On success the loop moves to the next character. A throwable here
                        // instead leaves the loop with e set.
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                } else {
                    int index = holder.index;
                    char c1 = encodedChars[offset + holder.index];
                    long longValue;
                    try {
                        Object[] args = {(int) c1};
                        Object method = ContactCounterpartThankYouActivity.methodCache.get(2061541057);
                        if (method == null) {
                            method = ((Class) ContactCounterpartThankYouActivity.loadClass(TextUtils.lastIndexOf("",
                                    '0', 0, 0) + 2666, 30 - View.resolveSize(0, 0),
                                    (char) (KeyEvent.getMaxKeyCode() >> 16))).getMethod("", int.class);
                            ContactCounterpartThankYouActivity.methodCache.put(2061541057, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    long l = holder.index;
                    long seed = keySeed;
                    long longValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = l;
                        args[0] = longValue;
                        Object method = ContactCounterpartThankYouActivity.methodCache.get(1653910299);
                        if (method == null) {
                            int i4 = 4640 - AndroidCharacter.getMirror('0');
                            int i5 = View.combineMeasuredStates(0, 0) + 30;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ContactCounterpartThankYouActivity.loadClass(i4, i5,
                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 46222)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ContactCounterpartThankYouActivity.methodCache.put(1653910299, method);
                        }
                        longValue1 = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    ls[index] = longValue1;
                    try {
                        Object[] args = {holder, holder};
                        Object method = ContactCounterpartThankYouActivity.methodCache.get(-439467511);
                        if (method == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ContactCounterpartThankYouActivity.loadClass((convertQuartSecToDecDegrees
                                    > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 3986,
                                    Color.green(0) + 23, (char) (19896 - Gravity.getAbsoluteGravity(0, 0))))
                                    .getMethod("", Object.class, Object.class);
                            ContactCounterpartThankYouActivity.methodCache.put(-439467511, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                break;
            }
            // Reflective calls wrap a helper's own exception in InvocationTargetException.
            // Unwrapping it rethrows the helper's exception, and e itself is thrown when there is
            // no cause.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // Routes any throwable, including checked ones, out of decode, which declares no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        int i = 2 % 2;
        String str = this.value;
        // The key, offset and length for the prefix come from platform calls given constant
        // inputs. The decoded text is interned before the value is appended.
        char prefixKey = (char) (View.MeasureSpec.getMode(0) + 221);
        int i5 = (byte) KeyEvent.getModifierMetaStateMask() + 1;
        int i6 = 46 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] prefix = new Object[1];
        decode(prefixKey, i5, i6, prefix);
        String intern = ((String) prefix[0]).intern();
        StringBuilder sb = new StringBuilder(intern).append(str);
        float length = PointF.length(0.0f, 0.0f);
        char mode = (char) (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1));
        int lastIndexOf = 45 - TextUtils.lastIndexOf("", '0', 0, 0);
        int lastIndexOf2 = 1 - KeyEvent.keyCodeFromString("");
        Object[] suffix = new Object[1];
        // A second decode call, with its own key, offset and length, produces the text appended
        // after the value.
        decode(mode, lastIndexOf, lastIndexOf2, suffix);
        String sb2 = sb.append(((String) suffix[0]).intern()).toString();
        int i13 = indexB + 7;
        indexA = i13 % 128;
        if (i13 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return sb2;
    }

    @Override
    public final int hashCode() {
        int i = 2 % 2;
        int i2 = indexA + 119;
        indexB = i2 % 128;
        int i3 = i2 % 2;
        // Uses only value's hash, matching equals, which compares only value.
        int hashCode = this.value.hashCode();
        int i4 = indexB + 13;
        indexA = i4 % 128;
        int i5 = i4 % 2;
        return hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = 2 % 2;
        int current = StringValue.indexA;
        int i1 = current + 123;
        int i2 = i1 % 128;
        indexB = i2;
        sameInstance: {
            if (i1 % 2 != 0) {
                int i3 = 94 / 0;
                if (this != obj) {
                    break sameInstance;
                }
            } else if (this != obj) {
                break sameInstance;
            }
            current += 107;
            int i3 = indexB = current % 128;
            int i4 = current % 2;
            int i5 = i3 + 103;
            StringValue.indexA = i5 % 128;
            if (i5 % 2 == 0) {
                throw null;
            }
            return true;
        }
        // Any object that is not a StringValue, null included, gives false after further counter
        // updates.
        if (!(obj instanceof StringValue)) {
            int i3 = i2 + 97;
            StringValue.indexA = i3 % 128;
            int i4 = i3 % 2;
            i2 += 123;
            StringValue.indexA = i2 % 128;
            int i5 = i2 % 2;
            return false;
        }
        StringValue other = (StringValue) obj;
        // Two distinct instances are equal exactly when Checks.areEqual accepts their wrapped
        // strings.
        if (!Checks.areEqual((Object) this.value, (Object) other.value)) {
            int i9 = StringValue.indexA + 53;
            indexB = i9 % 128;
            int i10 = i9 % 2;
            return false;
        }
        return true;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException occurs and the throwable propagates
        // unchanged. The RuntimeException return type is never produced and only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
