/*
 * Models a dotted numeric version built from an int array. The constructor splits the numbers into
 * major, minor and patch, each -1 when absent, plus a list of any further numbers. The comparison,
 * equality, hashing and formatting methods all read those fields. isAtLeast(BinaryVersion)
 * forwards to the three-number overload, getMajor reaches the field through dispatchMajor and
 * readMajor, and toString formats the raw array obtained from toArray. Most methods also step the
 * shared static counters branchCounter and branchState, whose parity picks between branches;
 * decodeString separately uses decodeKey, which the static initializer sets first.
 */
package o;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.ArrayList;

public abstract class BinaryVersion {
    /**
     * Written only by the reversal loop in decodeString.
     */
    private static int decodeFlow;
    /**
     * Read by decodeString's reversal loop; it starts at 1 and is never reassigned in this class.
     */
    private static int decodeSeed = 1;
    /**
     * Class-wide counter shared by all instances; after each update it is reduced with % 128, so
     * it stays in 0..127, and the parity of each sum chooses a branch.
     */
    private static int branchCounter = 1;
    /**
     * Passed as the second argument to the first reflective call in decodeString; set once by
     * initDecodeKey.
     */
    private static int decodeKey;
    /**
     * Class-wide counter paired with branchCounter and reduced the same way with % 128; it starts
     * at 0 before the static initializer runs.
     */
    private static int branchState;
    /**
     * Holds the caller's array by reference, so later writes to that array show up in toString but
     * not in major, minor, patch or rest.
     */
    private final int[] numbers;
    /**
     * -1 when the array is empty; minor and patch use the same -1 fallback when index 1 or 2 is
     * missing.
     */
    private final int major;
    private final int minor;
    private final int patch;
    /**
     * Numbers from index 3 onward, or EmptyItems.INSTANCE when there are at most three numbers.
     */
    private final java.util.List<Integer> rest;

    static {
        // Runs before anything else in the class can reach decodeString, so decodeKey is already
        // set when it is read.
        initDecodeKey();
        new Companion((byte) 0);
        // The field initializers run first, so branchCounter is 1 here; 1 + 65 = 66, which makes
        // branchState 66 and takes the even path past the throw.
        int step = branchCounter + 65;
        branchState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    // Returns the major number of the version passed as args[0].
    public static Object dispatchMajor(Object[] args, int keyLow, int keyHigh, int identity) {
        return readMajor(args);
    }

    /**
     * Example: {1, 9} gives major 1, minor 9, patch -1 and an empty rest; {1, 2, 3, 4, 5} gives 1,
     * 2, 3 and rest [4, 5].
     */
    public BinaryVersion(int... numbers) {
        ParamChecks.checkNotNull(numbers, "");
        this.numbers = numbers;
        ParamChecks.checkNotNull(numbers, "");
        int length = numbers.length;
        Number third = null;
        Number first;
        // Each element is boxed into a Number so a missing position can be represented as null
        // before falling back to -1.
        if (length > 0) {
            first = numbers[0];
        } else {
            first = null;
        }
        int fallback = -1;
        major = first != null ? first.intValue() : -1;
        ParamChecks.checkNotNull(numbers, "");
        Number second;
        if (1 < numbers.length) {
            second = numbers[1];
        } else {
            int parity = 2 % 2;
            second = null;
        }
        int minorValue;
        if (second != null) {
            int step = branchCounter + 5;
            branchState = step % 128;
            int stepParity = step % 2;
            minorValue = second.intValue();
            int parity = 2 % 2;
        } else {
            minorValue = -1;
        }
        minor = minorValue;
        ParamChecks.checkNotNull(numbers, "");
        // third stays null from its declaration when the array has at most two numbers, so patch
        // falls back to -1.
        if (2 < numbers.length) {
            third = numbers[2];
        }
        patch = third != null ? third.intValue() : fallback;
        java.util.List restList;
        if (numbers.length > 3) {
            int step = branchState + 111;
            branchCounter = step % 128;
            // The length limit depends on the parity of step. For example, branchState 66 gives 66
            // + 111 = 177, which is odd, so any array longer than 1024 is rejected with the
            // message built below.
            if (step % 2 == 0 ? numbers.length > 26770 : numbers.length > 1024) {
                StringBuilder builder = new StringBuilder("BinaryVersion with length more than 1024 are not supported. Provided length ")
                        .append(numbers.length).append('.');
                throw new IllegalArgumentException(builder.toString());
            }
            ParamChecks.checkNotNull(numbers, "");
            // Wraps the array in a list view, takes the elements from index 3 to the end and
            // passes that sublist to CollectionUtils.toList to form rest.
            restList = CollectionUtils.toList((Iterable) ((java.util.List) new IntArrayListView(numbers))
                    .subList(3, numbers.length));
        } else {
            // Versions of one to three numbers, and the empty version, all share this single empty
            // instance.
            restList = (java.util.List) EmptyItems.INSTANCE;
            int step = branchState + 7;
            branchCounter = step % 128;
            if (step % 2 == 0) {
                int parity = 2 % 2;
            } else {
                int parity = 2 % 2;
            }
        }
        rest = restList;
    }

    /**
     * Casts args[0] to BinaryVersion, so a non-BinaryVersion argument fails with
     * ClassCastException; the counters advance both before and after major is read.
     */
    private static Object readMajor(Object[] args) {
        BinaryVersion version = (BinaryVersion) args[0];
        int parity = 2 % 2;
        int step = branchCounter + 75;
        int state = step % 128;
        branchState = state;
        int stepParity = step % 2;
        int majorValue = version.major;
        if (stepParity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        state += 111;
        branchCounter = state % 128;
        int stateParity = state % 2;
        return majorValue;
    }

    /**
     * Returns -1 when the version was built from fewer than two numbers.
     */
    public final int getMinor() {
        int parity = 2 % 2;
        int state = BinaryVersion.branchState;
        int step = state + 77;
        branchCounter = step % 128;
        int stepParity = step % 2;
        int minorValue = minor;
        int next = state + 47;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return minorValue;
    }

    /**
     * Returns the backing array itself rather than a copy; toString only reads it.
     */
    private int[] toArray() {
        int parity = 2 % 2;
        int step = branchState + 81;
        int counter = branchCounter = step % 128;
        int stepParity = step % 2;
        int[] values = numbers;
        int next = counter + 23;
        branchState = next % 128;
        int nextParity = next % 2;
        return values;
    }

    /**
     * Applies a compatibility rule. When this major is 0, the other major must also be 0 and the
     * minors must be equal: 0.3 against 0.4 fails. Otherwise the majors must match and this minor
     * must not exceed the other's: 1.2 against 1.5 matches. On a match the method returns matched,
     * whose value the parity branch sets.
     */
    protected final boolean isCompatibleWith(BinaryVersion other) {
        int parity = 2 % 2;
        int step = branchCounter + 57;
        branchState = step % 128;
        int stepParity = step % 2;
        boolean result = false;
        int ownMajor;
        boolean matched;
        // Breaking out of majorCheck skips the zero-major rule and goes to the general rule after
        // the block.
        majorCheck: {
            if (stepParity != 0) {
                ParamChecks.checkNotNull(other, "");
                ownMajor = this.major;
                matched = false;
                if (ownMajor != 0) {
                    break majorCheck;
                }
            } else {
                ParamChecks.checkNotNull(other, "");
                ownMajor = this.major;
                matched = true;
                if (ownMajor != 0) {
                    break majorCheck;
                }
            }
            // Zero-major rule: reached only when this major is 0.
            if (other.major == 0) {
                int next = branchCounter + 11;
                branchState = next % 128;
                int nextParity = next % 2;
                if (minor == other.minor) {
                    return matched;
                }
            }
            int next = branchCounter + 31;
            branchState = next % 128;
            int nextParity = next % 2;
            return result;
        }
        if (ownMajor == other.major && minor <= other.minor) {
            return matched;
        }
        int next = branchCounter + 31;
        branchState = next % 128;
        int nextParity = next % 2;
        return result;
    }

    /**
     * Only major, minor and patch of other are compared; its rest list plays no part.
     */
    public final boolean isAtLeast(BinaryVersion other) {
        int parity = 2 % 2;
        int step = branchCounter + 81;
        branchState = step % 128;
        boolean atLeast;
        if (step % 2 != 0) {
            ParamChecks.checkNotNull(other, "");
            atLeast = isAtLeast(other.major, other.minor,
                    other.patch);
            int trap = 37 / 0;
        } else {
            ParamChecks.checkNotNull(other, "");
            atLeast = isAtLeast(other.major, other.minor,
                    other.patch);
        }
        int next = branchCounter + 39;
        branchState = next % 128;
        int nextParity = next % 2;
        return atLeast;
    }

    /**
     * Compares major, then minor, then patch, stopping at the first difference. For example, this
     * 1.4.0 against (1, 3, 9) returns true at the minor step. Against (1, 4, 2) it falls to the
     * patch step, where 0 < 2 gives false.
     */
    public final boolean isAtLeast(int majorValue, int minorValue, int patchValue) {
        int parity = 2 % 2;
        int step = branchState + 51;
        int counter = step % 128;
        branchCounter = counter;
        int stepParity = step % 2;
        boolean result = false;
        int ownMajor;
        boolean matched;
        if (stepParity == 0) {
            ownMajor = this.major;
            if (ownMajor > majorValue) {
                return true;
            }
            matched = false;
        } else {
            ownMajor = this.major;
            if (ownMajor > majorValue) {
                return true;
            }
            matched = true;
        }
        if (ownMajor < majorValue) {
            counter += 85;
            branchState = counter % 128;
            return counter % 2 != 0 ? true : result;
        }
        // Reached only when the majors are equal.
        int ownMinor = minor;
        if (ownMinor > minorValue) {
            counter += 123;
            int state = branchState = counter % 128;
            int counterParity = counter % 2;
            int next = state + 81;
            branchCounter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return true;
        }
        if (ownMinor < minorValue) {
            return false;
        }
        // A missing patch is -1, so a two-number version such as 1.4 ranks below (1, 4, 0),
        // because -1 < 0.
        if (patch < patchValue) {
            counter += 31;
            branchState = counter % 128;
            int counterParity = counter % 2;
        } else {
            // All three numbers are equal or this patch is higher; the outcome is matched from the
            // parity branch above.
            result = matched;
        }
        return result;
    }

    // True when this version is at most 1.4.1.
    public final boolean isAtMostOneFourOne() {
        int parity = 2 % 2;
        int counter = BinaryVersion.branchCounter;
        int step = counter + 47;
        branchState = step % 128;
        int stepParity = step % 2;
        boolean result = false;
        int ownMajor;
        boolean matched;
        if (stepParity != 0) {
            ownMajor = this.major;
            if (ownMajor <= 0) {
                return true;
            }
            matched = false;
        } else {
            ownMajor = this.major;
            if (ownMajor <= 0) {
                return true;
            }
            matched = true;
        }
        // Checks run in order: major above 1 fails, minor below 4 passes, minor above 4 fails, and
        // with minor 4 the patch decides. For example, 1.5.0 gives false, while 1.4 with patch -1
        // satisfies patch <= 1.
        if (ownMajor > 1) {
            counter += 95;
            branchState = counter % 128;
            int counterParity = counter % 2;
            return false;
        }
        int ownMinor = minor;
        if (ownMinor < 4) {
            return true;
        }
        if (ownMinor > 4) {
            return false;
        }
        if (patch <= 1) {
            result = matched;
        }
        counter += 91;
        branchState = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    @Override
    public String toString() {
        int parity = 2 % 2;
        int[] values = toArray();
        AbstractCollection collection = new ArrayList<>();
        int length = values.length;
        for (int index = 0; index < length; index++) {
            int counter = BinaryVersion.branchCounter;
            int step = counter + 87;
            branchState = step % 128;
            int stepParity = step % 2;
            int value = values[index];
            // -1 ends the output even when later numbers are set, matching the -1 used for missing
            // minor and patch.
            if (value == -1) {
                break;
            }
            counter += 123;
            branchState = counter % 128;
            int counterParity = counter % 2;
            collection.add(value);
        }
        java.util.List list = (java.util.List) collection;
        String text;
        if (list.isEmpty()) {
            int shift = 4 - View.getDefaultSize(0, 0);
            int count = Gravity.getAbsoluteGravity(0, 0) + 7;
            char[] encoded = {};
            int offset = TextUtils.indexOf("", '0', 0, 0) + 312;
            Object[] result;
            Object[] resultHolder = result = new Object[1];
            // The text for an empty version comes back through result[0] and is interned.
            decodeString(false, shift, count, encoded, offset, result);
            text = ((String) resultHolder[0]).intern();
        } else {
            // Joins with "." as the separator; the other arguments are left at null, 0 or the
            // given flag value.
            text = CollectionUtils.joinToString((Iterable) list, (CharSequence) ".", null, null, 0, null, null, 62);
            int step = branchState + 99;
            BinaryVersion.branchCounter = step % 128;
            int stepParity = step % 2;
        }
        return text;
    }

    @Override
    public boolean equals(Object other) {
        int parity = 2 % 2;
        boolean result = false;
        if (other != null && !!ParamChecks.areEqual(getClass(), other.getClass())) {
            int ownMajor = this.major;
            BinaryVersion version = (BinaryVersion) other;
            if (ownMajor == version.major) {
                int step = branchState + 21;
                branchCounter = step % 128;
                if (step % 2 == 0) {
                    int otherMinor = version.minor;
                    throw null;
                }
                if (minor == version.minor && patch == version.patch
                        && ParamChecks.areEqual(rest,
                        version.rest)) {
                    int next = branchState + 11;
                    branchCounter = next % 128;
                    if (next % 2 == 0) {
                        return result;
                    }
                    return true;
                }
            }
        }
        int step = branchState + 19;
        branchCounter = step % 128;
        int stepParity = step % 2;
        return result;
    }

    @Override
    public int hashCode() {
        int parity = 2 % 2;
        int step = branchState + 39;
        branchCounter = step % 128;
        int stepParity = step % 2;
        int ownMajor = this.major;
        // Each step computes h + (h * 31 + next), which is h * 32 + next. For 1.2.3 this gives 1 *
        // 32 + 2 = 34, then 34 * 32 + 3 = 1091, then 34912 plus the hash of rest.
        int withMinor = ownMajor + (ownMajor * 31 + minor);
        int withPatch = withMinor + (withMinor * 31 + patch);
        int hash = withPatch + (withPatch * 31 + rest.hashCode());
        int next = branchState + 123;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return hash;
    }

    // Decodes the given characters by offset, key, rotation and optional reversal; the text goes to result[0].
    private static void decodeString(boolean reverse, int shift, int count, char[] encoded, int offset, Object[] result) {
        try {
            int parity = 2 % 2;
            DecodeState state = new DecodeState();
            char[] decoded = new char[count];
            state.index = 0;
            // Nothing in this loop increments state.index, so the loop ends only if the call that
            // receives state advances it.
            while (state.index < count) {
                state.current = encoded[state.index];
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char value = decoded[position];
                int key = BinaryVersion.decodeKey;
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) value;
                    // Looked-up Method objects are cached in methodCache under fixed keys, so the
                    // class lookup and getMethod run only on the first call.
                    Object method = ContactCounterpartThankYouActivity.methodCache.get(458231033);
                    if (method == null) {
                        method = ((Class) ContactCounterpartThankYouActivity.loadClass(View.MeasureSpec.getSize(0)
                                + 2665, 30 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("", int.class, int.class);
                        ContactCounterpartThankYouActivity.methodCache.put(458231033, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a thrown exception in InvocationTargetException; rethrowing
                    // the cause lets the original exception reach the caller.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = mixed;
                try {
                    Object[] args = {state, state};
                    Object method = ContactCounterpartThankYouActivity.methodCache.get(-476659930);
                    if (method == null) {
                        int classOffset = 5470 - Drawable.resolveOpacity(0, 0);
                        int classLength = 34 - TextUtils.lastIndexOf("", '0');
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ContactCounterpartThankYouActivity.loadClass(classOffset, classLength,
                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                .getMethod("", Object.class, Object.class);
                        ContactCounterpartThankYouActivity.methodCache.put(-476659930, method);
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
            // Rotates left by shift. For example, with count 5 and shift 2, "abcde" becomes
            // "cdeab": the first two characters move to the end. A shift larger than count makes
            // the arraycopy lengths negative and throws.
            if (shift > 0) {
                state.shift = shift;
                char[] copy = new char[count];
                System.arraycopy(decoded, 0, copy, 0, count);
                System.arraycopy(copy, 0, decoded, count - state.shift, state.shift);
                System.arraycopy(copy, state.shift, decoded, 0, count - state.shift);
            }
            if (!!reverse) {
                char[] reversed = new char[count];
                state.index = 0;
                int step = decodeSeed + 31;
                decodeFlow = step % 128;
                int stepParity = step % 2;
                while (state.index < count) {
                    int loopStep = decodeSeed + 105;
                    decodeFlow = loopStep % 128;
                    Throwable failure;
                    if (loopStep % 2 != 0) {
                        reversed[state.index] = decoded[count / state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = ContactCounterpartThankYouActivity.methodCache.get(-476659930);
                            if (method == null) {
                                method = ((Class) ContactCounterpartThankYouActivity.loadClass(ExpandableListView.getPackedPositionType(0L)
                                        + 5470, (ViewConfiguration.getJumpTapTimeout() >> 16) + 35,
                                        (char) (AndroidCharacter.getMirror('0') - 48)))
                                        .getMethod("", Object.class, Object.class);
                                ContactCounterpartThankYouActivity.methodCache.put(-476659930, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                    } else {
                        // Writes the characters in reverse order, so "abc" becomes "cba".
                        reversed[state.index] = decoded[count - state.index - 1];
                        try {
                            Object[] args = {state, state};
                            Object method = ContactCounterpartThankYouActivity.methodCache.get(-476659930);
                            if (method == null) {
                                method = ((Class) ContactCounterpartThankYouActivity.loadClass(ExpandableListView.getPackedPositionType(0L)
                                        + 5470, 35 - (android.os.Process.myPid() >> 22),
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                        .getMethod("", Object.class, Object.class);
                                ContactCounterpartThankYouActivity.methodCache.put(-476659930, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                decoded = reversed;
            }
            // The decoded text is handed back through result[0], because the method returns
            // nothing.
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, leaves through rethrowUnchecked without being
            // wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    static void initDecodeKey() {
        decodeKey = -2065595373;
    }

    /**
     * Returns -1 for an empty version. dispatchMajor ignores its last three arguments, so the key
     * values and the identity hash have no effect on the result.
     */
    public final int getMajor() {
        return ((Integer) dispatchMajor(new Object[]{this}, -2024562160, 2024562160, System.identityHashCode(this)))
                .intValue();
    }

    /**
     * The cast to T is erased, so the original throwable propagates unchanged even when it is
     * checked. The RuntimeException return type lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds no state; the byte constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(byte marker) {
            this();
        }
    }
}
