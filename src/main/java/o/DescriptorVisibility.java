/*
 * Ranks declaration visibilities and defines each visibility as a singleton. A static map gives
 * private and private-to-this rank 0, internal and protected rank 1, and public rank 2. compare
 * subtracts ranks, and isPrivate tests identity against the two rank-0 instances. Inherited,
 * invisible-fake, local and the encoded visibility have no rank, so any comparison involving one
 * of them yields null. The encoded visibility computes its name during class initialization with a
 * character-mixing routine that resolves helper methods by reflection and caches them.
 */
package o;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

public final class DescriptorVisibility {
    public static final DescriptorVisibility INSTANCE = new DescriptorVisibility();
    /**
     * Keys are the singleton instances; a visibility missing from this map makes compare return
     * null.
     */
    private static final Map<Visibility, Integer> ORDER;

    private DescriptorVisibility() {
    }

    static {
        // The builder is filled through its Map view, then build() produces the map stored in
        // ORDER.
        Map map = (Map) new MapBuilder();
        map.put(PrivateToThis.INSTANCE, 0);
        map.put(Private.INSTANCE, 0);
        map.put(Internal.INSTANCE, 1);
        map.put(Protected.INSTANCE, 1);
        map.put(Public.INSTANCE, 2);
        Checks.checkNotNullParameter(map, "");
        ORDER = ((MapBuilder) map).build();
        Public defaultVisibility = Public.INSTANCE;
    }

    /**
     * Returns the rank difference: positive when first has the higher rank, 0 only for the same
     * instance, and null when the pair cannot be ordered. Example: compare(Public, Private) gives
     * 2 - 0 = 2, and compare(Private, Public) gives -2.
     */
    public static Integer compare(Visibility first, Visibility second) {
        Checks.checkNotNullParameter(first, "");
        Checks.checkNotNullParameter(second, "");
        if (first == second) {
            return 0;
        }
        Number firstI = ORDER.get(first);
        Number secondI = ORDER.get(second);
        // Distinct instances with equal ranks count as incomparable, so Internal versus Protected,
        // both rank 1, gives null rather than 0.
        if (firstI == null || secondI == null || Checks.areEqual(firstI, secondI)) {
            return null;
        }
        return Integer.valueOf(firstI.intValue() - secondI.intValue());
    }

    /**
     * Identity check against the two singletons; any other instance gives false, including the
     * ranked ones.
     */
    public static boolean isPrivate(Visibility visibility) {
        Checks.checkNotNullParameter(visibility, "");
        return visibility == Private.INSTANCE || visibility == PrivateToThis.INSTANCE;
    }

    /**
     * Each nested visibility is reached through INSTANCE, and its private constructor keeps other
     * code from making more, which is what lets compare and isPrivate use == instead of equals.
     */
    public static final class Inherited extends Visibility {
        public static final Inherited INSTANCE = new Inherited();

        private Inherited() {
            // The second argument is false here and for every other nested visibility except
            // Protected and Public.
            super("inherited", false);
        }
    }

    public static final class Internal extends Visibility {
        public static final Internal INSTANCE = new Internal();

        private Internal() {
            super("internal", false);
        }
    }

    public static final class InvisibleFake extends Visibility {
        public static final InvisibleFake INSTANCE = new InvisibleFake();

        private InvisibleFake() {
            super("invisible_fake", false);
        }
    }

    public static final class Local extends Visibility {
        public static final Local INSTANCE = new Local();

        private Local() {
            super("local", false);
        }
    }

    public static final class Private extends Visibility {
        public static final Private INSTANCE = new Private();

        private Private() {
            super("private", false);
        }
    }

    public static final class PrivateToThis extends Visibility {
        public static final PrivateToThis INSTANCE = new PrivateToThis();

        private PrivateToThis() {
            super("private_to_this", false);
        }

        /**
         * Overrides only the display text; the constructor still receives private_to_this.
         */
        @Override // o.Visibility
        public final String getDisplayName() {
            return "private/*private to this*/";
        }
    }

    public static final class Protected extends Visibility {
        public static final Protected INSTANCE = new Protected();

        private Protected() {
            super("protected", true);
        }
    }

    public static final class Public extends Visibility {
        public static final Public INSTANCE = new Public();

        private Public() {
            super("public", true);
        }
    }

    /**
     * Visibility whose name is not a literal but is computed by decryptName when the static
     * initializer builds INSTANCE.
     */
    public static final class EncodedVisibility extends Visibility {
        /**
         * The three key fields are assigned only by initKeys, and decryptString XORs each with the
         * same 64-bit constant when producing output characters.
         */
        private static long keyLong;
        private static char keyChar;
        private static int keyInt;
        /**
         * Byte table read by decodeName, starting at an offset set by its originalLen argument.
         */
        private static final byte[] encodedData = {};
        private static final int encodedLength;
        /**
         * Counters updated during decoding: decryptString writes oddCounter from evenCounter, and
         * the static block writes step from index.
         */
        private static int evenCounter;
        private static int oddCounter;
        private static int index;
        private static int step;
        public static final EncodedVisibility INSTANCE;

        private EncodedVisibility() {
            super(decryptName(), false);
        }

        /**
         * Assembles the inputs for decryptString, passes a one-element array as an out-parameter,
         * and interns the result so equal names share one String instance.
         */
        private static String decryptName() {
            char[] identity = {};
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The sign of the timeout (-1, 0 or 1) is subtracted from a fixed constant, so the
            // value differs by at most one across those cases.
            int secretIndex = -185222018 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            char keyIndex = (char) TextUtils.getOffsetAfter("", 0);
            char[] encrypted = {};
            char[] results = {};
            Object[] decrypted = new Object[1];
            decryptString(identity, secretIndex, keyIndex, encrypted, results, decrypted);
            return ((String) decrypted[0]).intern();
        }

        // Decodes the obfuscated name into secretValue[0]
        private static void decryptString(char[] identity, int secretIndex, char keyIndex, char[] encryptedString, char[] results, Object[] secretValue) {
            // Works on copies of results and identity made with System.arraycopy, so the caller's
            // arrays stay unchanged while the loop rewrites entries.
            try {
                int zero = 2 % 2;
                Cursor cursor = new Cursor();
                int resultsLength = results.length;
                char[] results2 = new char[resultsLength];
                int identityLength = identity.length;
                char[] identityData = new char[identityLength];
                System.arraycopy(results, 0, results2, 0, resultsLength);
                System.arraycopy(identity, 0, identityData, 0, identityLength);
                results2[0] ^= keyIndex;
                identityData[2] += (char) secretIndex;
                int length = encryptedString.length;
                char[] results3 = new char[length];
                // cursor carries the current position and a symbol shared with the reflectively
                // invoked helpers; the loop advances position itself at the end of each pass.
                cursor.position = 0;
                while (cursor.position < length) {
                    // oddCounter becomes (evenCounter + 1) mod 128; with evenCounter at its
                    // initial 0 this stores 1.
                    int counter = evenCounter + 1;
                    oddCounter = counter % 128;
                    int parity = counter % 2;
                    try {
                        Object[] objArr = {cursor};
                        // Method lookups are cached in ReflectionCache.cache under fixed integer
                        // keys. Class loading, name decoding and getMethod therefore run only when
                        // the key is absent, and later characters and later calls reuse the stored
                        // Method.
                        Object invoke = ReflectionCache.cache.get(-629028244);
                        if (invoke == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class loaderClass = (Class) ReflectionCache.loadClass(2106
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    39 - TextUtils.getOffsetBefore("", 0),
                                    (char) (19400 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)));
                            byte seed = (byte) 0;
                            byte count = (byte) seed;
                            Object[] nameHolder = new Object[1];
                            // decodeName gets originalLen 0 and newLen 0, so it writes a single
                            // byte and never reads encodedData; only the third argument sets that
                            // byte.
                            decodeName(seed, count, (byte) (count + 1), nameHolder);
                            invoke = loaderClass.getMethod((String) nameHolder[0], Object.class);
                            ReflectionCache.cache.put(-629028244, invoke);
                        }
                        // Static helper invoked with a null receiver; its Integer result indexes
                        // identityData for this position.
                        int firstIndex = (Integer) ((Method) invoke).invoke(null, objArr);
                        Object[] objArr2 = {cursor};
                        Object invoke2 = ReflectionCache.cache.get(1516651771);
                        if (invoke2 == null) {
                            int classIndex = AndroidCharacter.getMirror('0') + 2026;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class loaderClass = (Class) ReflectionCache.loadClass(classIndex,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 31,
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                            byte seed = (byte) 0;
                            byte count = (byte) seed;
                            Object[] nameHolder = new Object[1];
                            // Same call shape as the first lookup but with third argument 0,
                            // giving a different one-character method name.
                            decodeName(seed, count, (byte) count, nameHolder);
                            invoke2 = loaderClass.getMethod((String) nameHolder[0], Object.class);
                            ReflectionCache.cache.put(1516651771, invoke2);
                        }
                        int secondIndex = (Integer) ((Method) invoke2).invoke(null, objArr2);
                        // position % 4 selects among the first four entries of results2, cycling
                        // as the position grows.
                        int firstProduct = results2[cursor.position % 4] * 32718;
                        char firstSymbol = identityData[firstIndex];
                        Object[] objArr3 = new Object[3];
                        objArr3[2] = (int) firstSymbol;
                        objArr3[1] = firstProduct;
                        objArr3[0] = cursor;
                        Object invoke3 = ReflectionCache.cache.get(174490018);
                        if (invoke3 == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            invoke3 = ((Class) ReflectionCache.loadClass(3249
                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    29 - TextUtils.lastIndexOf("", '0'),
                                    (char) (17808 - (ViewConfiguration.getScrollBarSize() >> 8))))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.cache.put(174490018, invoke3);
                        }
                        ((Method) invoke3).invoke(null, objArr3);
                        int secondProduct = results2[secondIndex] * 32718;
                        char secondSymbol = identityData[firstIndex];
                        Object[] objArr4 = new Object[2];
                        objArr4[1] = (int) secondSymbol;
                        objArr4[0] = secondProduct;
                        Object invoke4 = ReflectionCache.cache.get(-1977254841);
                        if (invoke4 == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            invoke4 = ((Class) ReflectionCache.loadClass(5140
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    Drawable.resolveOpacity(0, 0) + 16,
                                    (char) (Gravity.getAbsoluteGravity(0, 0) + 23699)))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.cache.put(-1977254841, invoke4);
                        }
                        // The returned char replaces identityData at secondIndex, and results2 at
                        // that index takes cursor.symbol, so each character changes state used by
                        // the next; the output depends on processing in position order.
                        char mixed = (Character) ((Method) invoke4).invoke(null, objArr4);
                        identityData[secondIndex] = mixed;
                        results2[secondIndex] = cursor.symbol;
                        int position = cursor.position;
                        char encryptedChar = encryptedString[cursor.position];
                        // Output char = results2[secondIndex] XOR the input char XOR the three key
                        // fields, each first XORed with the same 64-bit constant; the char cast
                        // keeps only the low 16 bits of the long result.
                        results3[position] = (char) (int) (results2[secondIndex] ^ encryptedChar
                                ^ (keyLong ^ 0x38e4d53f7ed58feeL)
                                ^ (int) (keyInt ^ 0x38e4d53f7ed58feeL)
                                ^ (char) (int) (keyChar ^ 0x38e4d53f7ed58feeL));
                        cursor.position++;
                    } catch (Throwable e) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException,
                        // so rethrowing the cause surfaces the helper's own exception; throwables
                        // without a cause are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                String str = new String(results3);
                int counter = evenCounter + 35;
                oddCounter = counter % 128;
                if (counter % 2 == 0) {
                    int trap = 90 / 0;
                    secretValue[0] = str;
                    return;
                }
                secretValue[0] = str;
            } catch (Throwable thrown) {
                // rethrow lets any Throwable, checked or not, leave this method without a throws
                // clause.
                throw rethrow(thrown);
            }
        }

        static void initKeys() {
            keyLong = 5399438651929317515L;
            keyInt = 2127925230;
            keyChar = '\u8fee';
        }

        /**
         * Produces a string from 1 - 4*newLen bytes. The first byte is 114 - indexOfName, and each
         * later byte is the previous value minus the next encodedData entry, starting at offset 4
         * - 2*originalLen. With newLen 0, as both callers pass, last is 0, so one byte is written
         * and the method returns.
         */
        private static void decodeName(byte originalLen, int newLen, short indexOfName, Object[] deobfuscated) {
            int value = 114 - indexOfName;
            int scaled = newLen * 4;
            byte[] data = encodedData;
            int offset = 4 - originalLen * 2;
            byte[] bytes = new byte[1 - scaled];
            int last = 0 - scaled;
            int position = -1;
            if (data == null) {
                value += -last;
                offset++;
            }
            while (true) {
                position++;
                bytes[position] = (byte) value;
                if (position == last) {
                    // String(byte[], int hibyte) with hibyte 0 maps each byte to the char with the
                    // same low eight bits, so a negative byte becomes a char from 0x80 to 0xFF.
                    deobfuscated[0] = new String(bytes, 0);
                    return;
                }
                value += -data[offset];
                offset++;
            }
        }

        /**
         * The cast to T is unchecked and erased, so the original Throwable propagates unchanged
         * while the compiler sees no checked exception. The RuntimeException return type lets
         * callers write throw rethrow(e), although the method never returns normally.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static {
            encodedLength = 7;
            evenCounter = 0;
            oddCounter = 1;
            index = 0;
            step = 1;
            // Keys must be set before INSTANCE is built, because the constructor runs
            // decryptString, which reads them; unassigned static fields would still hold zero.
            initKeys();
            INSTANCE = new EncodedVisibility();
            // step becomes (index + 89) mod 128, which is 89 with index at 0.
            int counter = index + 89;
            step = counter % 128;
            if (counter % 2 == 0) {
                int trap = 59 / 0;
            }
        }
    }
}
