/*
 * Holds an immutable label and text pair. The accessors, equals, hashCode and toString all update
 * the shared static counters, and several branch results depend on their parity. getLabel goes
 * through readLabel and readLabelInternal, which take the instance from slot 0 of an object array.
 * toString joins label and text with three strings that decodeString produces from char arrays.
 * decodeString runs rounds through a method found by reflection and cached in
 * ReflectionCache.methods.
 */
package o;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class LabeledText {
    // State of the obfuscated control flow; the parities keep the branches below fixed.
    private static int nextPoolIndex = 0;
    private static int poolIndex = 1;
    /**
     * The char keys feed the rounds in decodeString: charKeyC and charKeyB are XORed with a long
     * constant and cut to char, while charKeyD and charKeyA are passed straight to the reflected
     * method.
     */
    private static char charKeyA = '\uf30b';
    private static char charKeyB = '\u0d29';
    private static char charKeyC = '\ub3d8';
    private static int counterA = 1;
    private static int counterB;
    private static char charKeyD = '\uba6d';
    /**
     * Label and text are assigned once in the constructor, each after being passed to
     * getGroupOfPlatformPermission.extraCallback.
     */
    private final String label;
    private final String text;

    /**
     * The three int arguments are ignored; getLabel puts the instance in objArr[0] before the
     * call.
     */
    public static Object readLabel(Object[] objArr, int i, int i2, int i3) {
        return readLabelInternal(objArr);
    }

    public LabeledText(String str, String str2) {
        getGroupOfPlatformPermission.extraCallback(str, "");
        getGroupOfPlatformPermission.extraCallback(str2, "");
        this.label = str;
        this.text = str2;
    }

    private static Object readLabelInternal(Object[] objArr) {
        // objArr[0] must be a LabeledText or the cast throws ClassCastException; the result is its
        // label, and counterA is updated from counterB on the way.
        LabeledText labeledText = (LabeledText) objArr[0];
        int i = 2 % 2;
        int i2 = counterB + 35;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        String str = labeledText.label;
        if (i3 == 0) {
            int i4 = 87 / 0;
        }
        return str;
    }

    /**
     * Returns the text field; the counter arithmetic only rewrites counterA.
     */
    public final String getText() {
        int i = 2 % 2;
        int i2 = counterB;
        counterA = (i2 + 109) % 128;
        int i3 = (i2 + 109) % 2;
        String str = this.text;
        counterA = (i2 + 121) % 128;
        int i4 = (i2 + 121) % 2;
        return str;
    }

    // Decodes the char array pairwise through the reflected "C" rounds and stores a string of length i in objArr[0].
    private static void decodeString(int i, char[] cArr, Object[] objArr) {
        try {
            int i2 = 2 % 2;
            // The loop condition reads decodeCursor.index, and within this method that value
            // changes only through the reflected "z" call made at the end of each pass.
            DecodeCursor decodeCursor = new DecodeCursor();
            char[] cArr2 = new char[cArr.length];
            decodeCursor.index = 0;
            char[] cArr3 = new char[2];
            while (decodeCursor.index < cArr.length) {
                int i3 = poolIndex + 39;
                nextPoolIndex = i3 % 128;
                int i4;
                // Worked trace: poolIndex starts at 1, so i3 is 40 and the even branch loads a
                // full pair. After the rounds poolIndex is nextPoolIndex + 53, which is odd, so
                // every later i3 is even as well.
                if (i3 % 2 != 0) {
                    cArr3[1] = cArr[decodeCursor.index];
                    cArr3[1] = cArr[decodeCursor.index];
                    i4 = 1;
                } else {
                    cArr3[0] = cArr[decodeCursor.index];
                    cArr3[1] = cArr[decodeCursor.index + 1];
                    i4 = 0;
                }
                // i5 starts at 58224 and drops by 40503 after each round, giving every round its
                // own additive term.
                int i5 = 58224;
                try {
                    for (; i4 < 16; i4++) {
                        int i6 = nextPoolIndex + 53;
                        poolIndex = i6 % 128;
                        int i7 = i6 % 2;
                        char c = cArr3[1];
                        char c2 = cArr3[0];
                        // Each round updates the two halves in turn. Slot 1 is recomputed by "C"
                        // from its old value and terms derived from slot 0. Slot 0 is then
                        // recomputed from its old value and terms derived from the new slot 1.
                        int i8 = c2 + i5 ^ (c2 << 4) + (char) (int) (charKeyC ^ 0xa271ffcf9bf6ca78L);
                        int i9 = c2 >>> 5;
                        Object[] objArr2 = {(int) c, i8, i9, (int) charKeyD};
                        Object method = ReflectionCache.methods.get(1357368004);
                        if (method == null) {
                            int i10 = 3309 - KeyEvent.normalizeMetaState(0);
                            int i11 = 35 - ExpandableListView.getPackedPositionGroup(0L);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass(i10, i11,
                                    (char) (13847 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1))))
                                    .getMethod("C", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1357368004, method);
                        }
                        char charValue = (Character) ((Method) method).invoke(null, objArr2);
                        cArr3[1] = charValue;
                        char c3 = cArr3[0];
                        int i12 = charValue + i5 ^ (charValue << 4) + (char) (int) (charKeyB ^ 0xa271ffcf9bf6ca78L);
                        int i13 = charValue >>> 5;
                        Object[] objArr3 = {(int) c3, i12, i13, (int) charKeyA};
                        // This lookup uses the same key as the one above, so once the first call
                        // has stored the method it is found in the cache.
                        Object method2 = ReflectionCache.methods.get(1357368004);
                        if (method2 == null) {
                            method2 = ((Class) ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration() >> 16) + 3309,
                                    (byte) KeyEvent.getModifierMetaStateMask() + 36,
                                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 13847)))
                                    .getMethod("C", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1357368004, method2);
                        }
                        cArr3[0] = (Character) ((Method) method2).invoke(null, objArr3);
                        i5 -= 40503;
                    }
                    // Each pass reads and writes positions index and index + 1, so cArr must have
                    // even length; the three arrays passed from toString have 38, 8 and 2 chars.
                    cArr2[decodeCursor.index] = cArr3[0];
                    cArr2[decodeCursor.index + 1] = cArr3[1];
                    Object[] objArr4 = {decodeCursor, decodeCursor};
                    Object method3 = ReflectionCache.methods.get(297029814);
                    if (method3 == null) {
                        int i14 = 3478 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int i15 = 26 - View.resolveSizeAndState(0, 0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method3 = ((Class) ReflectionCache.loadClass(i14, i15,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 33250)))
                                .getMethod("z", Object.class, Object.class);
                        ReflectionCache.methods.put(297029814, method3);
                    }
                    ((Method) method3).invoke(null, objArr4);
                } catch (Throwable th) {
                    // Method.invoke wraps a failure of the called method in an
                    // InvocationTargetException. The underlying cause is rethrown, or the
                    // throwable itself when it has no cause.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Only the first i decoded chars form the result, so i must lie between 0 and
            // cArr.length or the String constructor throws.
            objArr[0] = new String(cArr2, 0, i);
        } catch (Throwable th2) {
            // rethrow lets checked throwables leave a method that declares none.
            throw rethrow(th2);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        int i = 2 % 2;
        String str = this.label;
        String str2 = this.text;
        Object[] objArr = new Object[1];
        // The first decode length is 38 plus the minimum fling velocity shifted right by 16. The
        // result is followed by the label, a second decoded piece, the text and a third decoded
        // piece.
        decodeString((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 38, new char[]{'\u99a5', '\u2803', '\u883c', '\u0bf5', '\u3a32', '\u0574', '\u08b7', '\ue977', '\u393c', '\u9f6c',
                '\u67c2', '\uc65f', '\u470f', '\u62b9', '\u5d6f', '\u5487', '\uc75f', '\uaf92', '\u3c71', '\uede5',
                '\u40e9', '\u74c3', '\u15da', '\ua158', '\u5d6f', '\u5487', '\ucdb0', '\uc5c0', '\u15da', '\ua158',
                '\u5d6f', '\u5487', '\u5054', '\ufa33', '\u0a50', '\u2f88', '\u7c39', '\uccca'}, objArr);
        String intern = ((String) objArr[0]).intern();
        StringBuilder append = new StringBuilder(intern).append(str);
        char[] cArr = {'\ud599', '\ube93', '\uea6f', '\ufea4', '\ucfc5', '\u8ebd', '\u1c88', '\u41a9'};
        Object[] objArr2 = new Object[1];
        decodeString(View.MeasureSpec.getMode(0) + 7, cArr, objArr2);
        StringBuilder append2 = append.append(((String) objArr2[0]).intern()).append(str2);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The last piece's length is the sign of the global action key timeout. A positive timeout
        // yields one char of the two decoded, zero yields an empty string, and a negative value
        // makes the String constructor throw.
        int i2 = globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1;
        char[] cArr2 = {'\u6beb', '\u22db'};
        Object[] objArr3 = new Object[1];
        decodeString(i2, cArr2, objArr3);
        String string = append2.append(((String) objArr3[0]).intern()).toString();
        int i3 = counterB + 25;
        counterA = i3 % 128;
        // The string is returned only when counterB is even; an odd counterB makes i3 even, and
        // throw null then raises a NullPointerException.
        if (i3 % 2 == 0) {
            throw null;
        }
        return string;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = 2 % 2;
        int i2 = counterA + 67;
        counterB = i2 % 128;
        // The label hash is multiplied by 31 when counterA + 67 is even and increased by 97 when
        // it is odd, so the result follows counterA at call time. For example, counterA 1 gives
        // 68, so the result is label hash × 31 + text hash. counterB is set to that sum modulo
        // 128.
        int hashCode = this.label.hashCode();
        if (i2 % 2 != 0) {
            hashCode += 97;
        } else {
            hashCode *= 31;
        }
        return hashCode + this.text.hashCode();
    }

    public final String getLabel() {
        return (String) readLabel(new Object[]{this}, 710413450, -710413450, System.identityHashCode(this));
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        int i = 2 % 2;
        counterA = (counterB + 81) % 128;
        if (this == obj) {
            return true;
        }
        if (obj instanceof LabeledText) {
            // When the labels differ, the result follows counterB: false when counterB + 1 is odd,
            // true when it is even.
            if (!getGroupOfPlatformPermission.onActivityResized((Object) this.label, (Object) ((LabeledText) obj).label)) {
                counterA = (counterB + 1) % 128;
                if ((counterB + 1) % 2 != 0) {
                    return false;
                }
                return true;
            } else if (getGroupOfPlatformPermission.onActivityResized((Object) this.text, (Object) ((LabeledText) obj).text)) {
                return true;
            } else {
                counterA = (counterB + 53) % 128;
                return false;
            }
        } else {
            counterA = (counterB + 121) % 128;
            // For an object that is not a LabeledText, the result is true exactly when counterB +
            // 121 is even, that is, when counterB is odd.
            return (counterB + 121) % 2 == 0;
        }
    }

    // Throws any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler accept throwing any T. The declared
        // RuntimeException is never returned, so callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
