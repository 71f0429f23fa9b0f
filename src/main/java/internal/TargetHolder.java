/*
 * Wraps one non-null TargetValue and gives the wrapper value semantics: equals compares the
 * wrapped values through Checks.areEqual, hashCode hands off to the wrapped value, and toString
 * puts the target between a prefix and a suffix produced by decodeInto. decodeInto turns a char
 * array and an int key into a String. It does this by calling two static helper methods, which
 * ReflectionCache resolves and caches by int id, and which share one DecodeState. The static int
 * fields are rewritten modulo 128 by most methods, so they are mutable state shared by every
 * instance.
 */
package internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class TargetHolder
{
    /**
     * rotationA and rotationB are only written inside decodeInto's loops, each set from the other
     * plus a constant and reduced modulo 128, so both stay in 0..127.
     */
    private static int rotationA;
    private static int rotationB;
    /**
     * stateB and counter are written by getTarget, toString, hashCode and equals, each from the
     * other plus a constant modulo 128, so both stay in 0..127.
     */
    private static int stateB;
    private static int counter;
    /**
     * Combined with every long the decode helper returns in the first pass, through AND or XOR
     * depending on the branch taken.
     */
    private static long mask;
    private final TargetValue target;
    /**
     * A null target is rejected here, and the field is final, so a holder keeps the same non-null
     * target for its whole life.
     */
    public TargetHolder(final TargetValue target) {
        Checks.checkParameterNotNull((Object)target, "");
        this.target = target;
    }
    
    /**
     * Returns the stored target. From the initial state, counter 0 gives 41 and then 89 for
     * stateB, and the odd 89 leaves the if block untaken.
     */
    public final TargetValue getTarget() {
        final int n = 2 % 2;
        final int counter = TargetHolder.counter;
        final int n2 = counter + 41;
        TargetHolder.stateB = n2 % 128;
        final int n3 = n2 % 2;
        final TargetValue target = this.target;
        final int n4 = counter + 89;
        TargetHolder.stateB = n4 % 128;
        if (n4 % 2 == 0) {
            final int n5 = 17 / 0;
        }
        return target;
    }
    
    static {
        TargetHolder.rotationA = 0;
        TargetHolder.rotationB = 1;
        TargetHolder.stateB = 1;
        TargetHolder.counter = 0;
        TargetHolder.mask = 5440761223990181976L;
    }
    
    // Decodes the chars with the given key through reflectively loaded helpers; the result is stored in array2[0].
    private static void decodeInto(final int n, final char[] array, final Object[] array2) {
        // Everything sits in one try, so any throwable, checked or not, leaves through rethrow
        // without being wrapped.
        try {
            final int n2 = 2 % 2;
            // DecodeState carries the key and the current index. Both helpers receive it, and the
            // advance helper is what moves index forward.
            final DecodeState state = new DecodeState();
            state.key = n;
            final int length = array.length;
            // Holds one long per input char until the second pass narrows them to chars.
            final long[] array3 = new long[length];
            state.index = 0;
            // The helper method invoked after each char advances state.index.
            while (state.index < array.length) {
                final int n3 = TargetHolder.rotationA + 115;
                TargetHolder.rotationB = n3 % 128;
                // The position is read before the helpers run, because the advance helper changes
                // state.index.
                final int position = state.index;
                final char c = array[state.index];
                try {
                    if (n3 % 2 == 0) {
                        // Each helper is resolved at most once per cache id and then reused on
                        // every later character and call. Both branches store under the same ids.
                        Object decodeMethod = ReflectionCache.methodCache.get(-159215931);
                        if (decodeMethod == null) {
                            final int classId = Color.argb(0, 0, 0, 0) + 2893;
                            final int nameLength = TextUtils.lastIndexOf("", '0') + 20;
                            final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            decodeMethod = ((Class) ReflectionCache.resolveClass(classId, nameLength,
                                    (char) (53549 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-159215931, decodeMethod);
                        }
                        // Method.invoke returns Object, so the helper's result is unboxed from
                        // Long.
                        final long decoded = (Long) ((Method) decodeMethod).invoke(null, (int) c, state, state);
                        // In Java % binds tighter than &, so mask % constant is computed first and
                        // then ANDed with the decoded value.
                        array3[position] = decoded & TargetHolder.mask % -886979029487599944L;
                        Object advanceMethod = ReflectionCache.methodCache.get(822150362);
                        if (advanceMethod == null) {
                            advanceMethod = ((Class) ReflectionCache.resolveClass(46 - TextUtils.indexOf("", ""),
                                    35 - View.MeasureSpec.getMode(0), (char) View.resolveSize(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(822150362, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, state, state);
                    }
                    else {
                        Object decodeMethod = ReflectionCache.methodCache.get(-159215931);
                        if (decodeMethod == null) {
                            final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            final long uptimeMillis = SystemClock.uptimeMillis();
                            decodeMethod = ((Class) ReflectionCache.resolveClass((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2892,
                                    20 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 53547)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-159215931, decodeMethod);
                        }
                        final long decoded = (Long) ((Method) decodeMethod).invoke(null, (int) c, state, state);
                        // The mask is first XORed with the constant, and that result is XORed with
                        // the decoded value.
                        array3[position] = decoded ^ (TargetHolder.mask ^ 0xF3B0D145A82BBEB8L);
                        Object advanceMethod = ReflectionCache.methodCache.get(822150362);
                        if (advanceMethod == null) {
                            advanceMethod = ((Class) ReflectionCache.resolveClass(TextUtils.indexOf("", "", 0, 0) + 46,
                                    34 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(822150362, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, state, state);
                    }
                }
                catch (Throwable t) {
                    // Method.invoke wraps exceptions from the helper in InvocationTargetException.
                    // Throwing its cause surfaces the helper's own exception, and a throwable with
                    // no cause is rethrown unchanged.
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // The second pass keeps only the low 16 bits of each long when casting it to char.
            final char[] array4 = new char[length];
            // Resets the shared index so the second pass starts at the first element again.
            state.index = 0;
            while (state.index < array.length) {
                final int n4 = TargetHolder.rotationB + 97;
                TargetHolder.rotationA = n4 % 128;
                final int n5 = n4 % 2;
                array4[state.index] = (char)(int)array3[state.index];
                try {
                    // The loop body itself never changes state.index, so this advance call is the
                    // only thing that moves the loop toward its end.
                    Object advanceMethod = ReflectionCache.methodCache.get(822150362);
                    if (advanceMethod == null) {
                        final float complexToFloat = TypedValue.complexToFloat(0);
                        final int classId = 46 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        final int nameLength = 35 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        advanceMethod = ((Class) ReflectionCache.resolveClass(classId, nameLength,
                                (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(822150362, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, state, state);
                }
                catch (Throwable t2) {
                    final Throwable cause2 = t2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw t2;
                }
            }
            // The caller passes a one-element array and reads the String back from slot 0.
            array2[0] = new String(array4);
        }
        catch (Throwable t3) {
            // rethrow always throws, and its declared return type lets this be written as a throw
            // statement.
            throw rethrow(t3);
        }
    }
    
    @Override
    public final String toString() {
        final int n = 2 % 2;
        final TargetValue target = this.target;
        final int deadChar = KeyEvent.getDeadChar(0, 0);
        final char[] array = {};
        final Object[] result = new Object[1];
        // Decodes the prefix and interns it, so equal decoded text shares one String instance.
        decodeInto(24083 + deadChar, array, result);
        final String intern = ((String)result[0]).intern();
        final StringBuilder sb = new StringBuilder(intern);
        // StringBuilder.append(Object) uses String.valueOf, so the target contributes its own
        // toString.
        sb.append(target);
        final int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
        final char[] array2 = { '\u3ec9' };
        final Object[] result2 = new Object[1];
        // Decodes a one-char suffix with a different key, and it is appended after the target.
        decodeInto(52757 - packedPositionGroup, array2, result2);
        final String string = sb.append(((String)result2[0]).intern()).toString();
        // Writes counter from stateB, the same modulo-128 update the other methods perform.
        final int n2 = TargetHolder.stateB + 57;
        TargetHolder.counter = n2 % 128;
        if (n2 % 2 != 0) {
            final int n3 = 99 / 0;
        }
        return string;
    }
    
    @Override
    public final int hashCode() {
        // Returns the wrapped target's hash, so two holders that equals reports as equal get the
        // same hash whenever TargetValue's own hashCode agrees with Checks.areEqual.
        final int n = 2 % 2;
        final int n2 = TargetHolder.stateB + 71;
        TargetHolder.counter = n2 % 128;
        final int n3 = n2 % 2;
        final TargetValue target = this.target;
        if (n3 != 0) {
            target.hashCode();
            ((Object)null).hashCode();
            throw null;
        }
        return target.hashCode();
    }
    
    @Override
    public final boolean equals(final Object o) {
        // The same instance returns true at once. null and any other type fail the instanceof test
        // and return false. Otherwise the result comes from Checks.areEqual on the two targets.
        final int n = 2 % 2;
        if (this != o) {
            if (!(o instanceof TargetHolder)) {
                final int n2 = TargetHolder.stateB + 67;
                TargetHolder.counter = n2 % 128;
                final int n3 = n2 % 2;
                return false;
            }
            if (!Checks.areEqual((Object)this.target, (Object)((TargetHolder)o).target)) {
                return false;
            }
            final int n4 = TargetHolder.stateB + 27;
            TargetHolder.counter = n4 % 128;
            final int n5 = n4 % 2;
            return true;
        }
        else {
            final int n6 = TargetHolder.counter + 23;
            TargetHolder.stateB = n6 % 128;
            final int n7 = n6 % 2;
            return true;
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased, so this throws the original throwable unchanged while the
        // compiler treats it as unchecked.
        throw (T) thrown;
    }
}
