/*
 * Wraps a string and bases equality and hashing on it alone. toString adds a prefix and a suffix,
 * both decoded on each call from the static character table by decode. decode resolves its helper
 * methods by reflection once and keeps them in ReflectionCache.cache under fixed integer keys. The
 * static counters are shared by all instances and rewritten by every method, so concurrent calls
 * interleave their updates.
 */
package app;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class StringValue {
    private static int decodeIndexA;
    /**
     * Static key passed to l for every decoded character, alongside the position and the caller's
     * char.
     */
    private static long key = 8968918555039971808L;
    private static int decodeIndexB = 1;
    private static int stateA = 1;
    /**
     * decode reads table[offset + index]. The offset plus the length must stay within these 46
     * entries, or ArrayIndexOutOfBoundsException is thrown.
     */
    private static char[] decodeTable = {'\u6841', '\u6aa0', '\u6dfe', '\u6034', '\u637a', '\u6598', '\u78cc',
            '\u7b16', '\u7e5e', '\u7088', '\u7397', '\u76f7', '\u4927', '\u4c67', '\u4e97', '\u41de', '\u4432',
            '\u4749', '\u598d', '\u5ca3', '\u5ffb', '\u520f', '\u557d', '\u579e', '\u2ad8', '\u2d18', '\u2056',
            '\u22a6', '\u25b8', '\u38e9', '\u3b35', '\u3e7f', '\u30da', '\u33c5', '\u3610', '\u0946', '\u0b9a',
            '\u0eb4', '\u01d6', '\u0436', '\u0767', '\u19af', '\u1cd1', '\u1f0d', '\u121b', '\u3ed4'};
    private static int stateB = 0;
    private final String value;

    public StringValue(String str) {
        Checks.checkNotNull(str, "");
        this.value = str;
    }

    public final String getValue() {
        int i = 2 % 2;
        // Counter step, worked through: with stateB at 0, stateA becomes 125 % 128 = 125. Counters
        // stay within 0..127 while non-negative.
        int i2 = stateB + 125;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return this.value;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the wrapped string, so instances that equals reports equal also hash
        // alike, as HashMap and HashSet require.
        int hashCode;
        int i = 2 % 2;
        int i2 = stateB + 55;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            hashCode = this.value.hashCode();
            int i3 = 36 / 0;
        } else {
            hashCode = this.value.hashCode();
        }
        int i4 = stateA + 109;
        stateB = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 57 / 0;
        }
        return hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = 2 % 2;
        int i2 = stateA + 111;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        // Identity short-circuits first. Null and non-StringValue objects fail the instanceof
        // check, and otherwise the wrapped strings are compared by Checks.areEqual.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringValue)) {
            int i4 = stateB + 107;
            stateA = i4 % 128;
            int i5 = i4 % 2;
            return false;
        }
        StringValue stringValue = (StringValue) obj;
        return Checks.areEqual((Object) this.value, (Object) stringValue.value);
    }

    @Override
    public final String toString() {
        int i = 2 % 2;
        String str = this.value;
        // Prefix arguments for decode are a key char, a start offset and a length. The length is
        // 45 plus the packed-position type of 0L, and the offset is that same type.
        char prefixKey = (char) (21301 - ExpandableListView.getPackedPositionGroup(0L));
        int prefixOffset = ExpandableListView.getPackedPositionType(0L);
        int prefixLength = ExpandableListView.getPackedPositionType(0L) + 45;
        Object[] objArr = new Object[1];
        decode(prefixKey, prefixOffset, prefixLength, objArr);
        // decode returns its string through objArr[0], which is interned before seeding the
        // builder.
        StringBuilder sb = new StringBuilder(((String) objArr[0]).intern());
        sb.append(str);
        // The suffix offset is 45 minus the pressed-state duration shifted right by 16. The suffix
        // length is one more than TextUtils.indexOf of two empty strings, so with offset 45 and
        // length 1 only the table's last entry is read.
        char suffixKey = (char) (1497 - MotionEvent.axisFromString(""));
        int suffixOffset = 45 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int suffixLength = TextUtils.indexOf("", "") + 1;
        Object[] objArr2 = new Object[1];
        decode(suffixKey, suffixOffset, suffixLength, objArr2);
        String intern = ((String) objArr2[0]).intern();
        sb.append(intern);
        String sb2 = sb.toString();
        int i2 = stateB + 3;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return sb2;
    }

    // Decodes a slice of the encoded table with helper methods loaded by reflection.
    private static void decode(char c, int i, int i2, Object[] objArr) {
        // Any throwable, reflective failures included, reaches the outer catch and leaves through
        // sneakyThrow, so decode declares nothing.
        try {
            int i3 = 2 % 2;
            // The holder's index counts positions in both phases and is reset to 0 before each.
            // Neither loop increments it directly; each pass relies on the reflective k call,
            // which receives the holder, to advance it.
            IndexHolder indexHolder = new IndexHolder();
            // The first phase stores one long per output character. The second phase narrows each
            // to a char by a plain cast, keeping the low 16 bits.
            long[] jArr = new long[i2];
            indexHolder.index = 0;
            Throwable th;
            while (true) {
                if (indexHolder.index >= i2) {
                    char[] cArr = new char[i2];
                    indexHolder.index = 0;
                    int i4 = decodeIndexA + 23;
                    decodeIndexB = i4 % 128;
                    int i5 = i4 % 2;
                    while (true) {
                        if (indexHolder.index >= i2) {
                            objArr[0] = new String(cArr);
                            return;
                        }
                        int i6 = decodeIndexA + 33;
                        decodeIndexB = i6 % 128;
                        if (i6 % 2 == 0) {
                            cArr[indexHolder.index] = (char) jArr[indexHolder.index];
                            try {
                                Object[] objArr2 = {indexHolder, indexHolder};
                                Object obj = ReflectionCache.cache.get(-439467511);
                                if (obj == null) {
                                    obj = ((Class) ReflectionCache.loadClass(3986 - Color.green(0), 22 - ImageFormat.getBitsPerPixel(0), (char) (TextUtils.indexOf("", '0', 0) + 19897))).getMethod("k", Object.class, Object.class);
                                    ReflectionCache.cache.put(-439467511, obj);
                                }
                                ((Method) obj).invoke(null, objArr2);
                            } catch (Throwable th2) {
                                th = th2;
                                break;
                            }
                            int i7 = 27 / 0;
                            continue;
                        }
                        cArr[indexHolder.index] = (char) jArr[indexHolder.index];
                        try {
                            Object[] objArr3 = {indexHolder, indexHolder};
                            // On a cache miss, the Method is resolved from the class that
                            // ReflectionCache.loadClass returns and then stored, so later
                            // characters and later calls reuse it.
                            Object obj2 = ReflectionCache.cache.get(-439467511);
                            if (obj2 == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                obj2 = ((Class) ReflectionCache.loadClass(3986 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1), android.os.Process.getGidForName("") + 24, (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 19896))).getMethod("k", Object.class, Object.class);
                                ReflectionCache.cache.put(-439467511, obj2);
                            }
                            ((Method) obj2).invoke(null, objArr3);
                        } catch (Throwable th2) {
                            th = th2;
                            break;
                        }
                    }
                    break;
                }
                int i10 = decodeIndexB + 113;
                decodeIndexA = i10 % 128;
                int i11 = i10 % 2;
                int i12 = indexHolder.index;
                // The table character at offset i plus index is passed to m, and its Long result
                // feeds l.
                char c2 = decodeTable[i + indexHolder.index];
                long longValue;
                try {
                    Object[] objArr4 = {Integer.valueOf((int) c2)};
                    Object obj3 = ReflectionCache.cache.get(2061541057);
                    if (obj3 == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        obj3 = ((Class) ReflectionCache.loadClass(2666 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), KeyEvent.normalizeMetaState(0) + 30, (char) Gravity.getAbsoluteGravity(0, 0))).getMethod("m", Integer.TYPE);
                        ReflectionCache.cache.put(2061541057, obj3);
                    }
                    longValue = ((Long) ((Method) obj3).invoke(null, objArr4)).longValue();
                } catch (Throwable th3) {
                    th = th3;
                    break;
                }
                long position = indexHolder.index;
                long currentKey = key;
                long longValue2;
                try {
                    Object[] objArr5 = new Object[4];
                    objArr5[3] = Integer.valueOf((int) c);
                    objArr5[2] = Long.valueOf(currentKey);
                    objArr5[1] = Long.valueOf(position);
                    objArr5[0] = Long.valueOf(longValue);
                    Object obj4 = ReflectionCache.cache.get(1653910299);
                    if (obj4 == null) {
                        int i13 = 4591 - (byte) KeyEvent.getModifierMetaStateMask();
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        obj4 = ((Class) ReflectionCache.loadClass(i13, (convertQuartSecToDecDegrees > 0.0d ? 1 : convertQuartSecToDecDegrees == 0.0d ? 0 : -1) + 30, (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 46223))).getMethod("l", Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE);
                        ReflectionCache.cache.put(1653910299, obj4);
                    }
                    longValue2 = ((Long) ((Method) obj4).invoke(null, objArr5)).longValue();
                } catch (Throwable th3) {
                    th = th3;
                    break;
                }
                // The value is stored at i12, the index captured before the calls, so the slot
                // matches the table entry even after k moves the holder.
                jArr[i12] = longValue2;
                try {
                    Object[] objArr6 = {indexHolder, indexHolder};
                    Object obj5 = ReflectionCache.cache.get(-439467511);
                    if (obj5 == null) {
                        int i14 = 3986 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int i15 = TextUtils.lastIndexOf("", '0', 0) + 24;
                        float minVolume = AudioTrack.getMinVolume();
                        obj5 = ((Class) ReflectionCache.loadClass(i14, i15, (char) ((minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 19896))).getMethod("k", Object.class, Object.class);
                        ReflectionCache.cache.put(-439467511, obj5);
                    }
                    ((Method) obj5).invoke(null, objArr6);
                    continue;
                } catch (Throwable th3) {
                    th = th3;
                }
                break;
            }
            // Method.invoke wraps exceptions from the invoked method in InvocationTargetException.
            // Rethrowing the cause surfaces the underlying error, and a throwable without a cause
            // is rethrown as is.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw cause;
            }
            throw th;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at run time, so the throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) throwable;
    }
}
