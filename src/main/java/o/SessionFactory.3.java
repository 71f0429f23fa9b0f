/*
 * Builds a session from an ElementMap by looking up three keys whose names decodeString produces
 * at runtime. Each element must convert to a primitive with non-null text, and the first text must
 * also yield a value from ContentExtractor. The three texts become SecretString values and, with
 * the extracted value, form the Session. A missing piece raises SessionException, with a message
 * chosen by where the lookup stopped. createSessionResult runs the same work through
 * SessionCoroutine under runBlocking on the background context and returns a Result. decodeString
 * resolves its helpers reflectively, naming them through decodeName.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * Holds only static members, so every caller in the process shares the counters and seeds below.
 */
public final class SessionFactory {
    /**
     * Byte steps read by decodeName; after the first output byte, each further byte adds the next
     * entry to a running value, starting at offset s * 4 + 4.
     */
    private static final byte[] decodeTable = {};
    private static final int decodeBase = 97;

    // Counters advanced on each call; their parity picks between branches.
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * Each of the three seeds is XORed with the same 64-bit mask inside decodeString, and the
     * results are folded into every output char.
     */
    private static long seedLong = 4099636029501575150L;
    private static int seedInt = 531024538;
    private static char seedChar = '\u8fee';

    /**
     * Returns whatever createSessionFromStore returns or throws. The counter steps around the call
     * only rewrite stateA, for example stateB 1 gives (1 + 55) % 128 = 56.
     */
    public static final it.prima.session.Session createSession(ElementMap store) {
        int i = 2 % 2;
        int i2 = stateB;
        int i3 = i2 + 55;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        it.prima.session.Session result = createSessionFromStore(store);
        int i5 = stateB;
        int i6 = i5 + 49;
        stateA = i6 % 128;
        int i7 = i6 % 2;
        return result;
    }

    /**
     * store must be non-null, since checkNotNull runs before any work. Session failures come back
     * inside the Result rather than being thrown.
     */
    public static final Result<SessionException, it.prima.session.Session> createSessionResult(ElementMap store) {
        int i = 2 % 2;
        NullChecks.checkNotNull(store, "");
        // The null callback makes this a template instance; its create method copies the same
        // store into a fresh instance bound to a real callback.
        BinaryFunction coroutine = (BinaryFunction) new SessionCoroutine(store, null);
        Result<SessionException, it.prima.session.Session> result = (Result) BlockingCalls.runBlocking((ExecutionContext) ExecutionContexts.background, coroutine);
        // Advances the shared stateB counter from stateA; for example stateA 0 gives 33, so stateB
        // becomes 33.
        int i2 = stateA + 33;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            return result;
        }
        throw null;
    }

    /**
     * Checks the first, second and third keys in order and stops at the first failure. The four
     * failure points throw SessionException with code 2, each with its own decoded message.
     */
    private static final it.prima.session.Session createSessionFromStore(ElementMap store) {
        int i = 2 % 2;
        Object[] firstKey = new Object[1];
        // The int and char arguments combine platform calls on empty or zero inputs with large
        // constants. The decoded key is placed in firstKey[0] and interned before the lookup.
        decodeString(new char[0], 33543811 - TextUtils.getCapsMode("", 0, 0), (char) (4332 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), new char[0], new char[0], firstKey);
        // A null from store.get, meaning the key is absent, skips straight to the first-key error
        // at the end of the method.
        MapElement firstElement = (MapElement) store.get(((String) firstKey[0]).intern());
        if (firstElement != null) {
            int i2 = stateA + 39;
            stateB = i2 % 128;
            if (i2 % 2 == 0) {
                MapElementConversions.toPrimitiveOrNull(firstElement);
                throw null;
            }
            // A null conversion result, or null content on the next lines, leads to the same
            // first-key error as a missing element.
            PrimitiveValue firstValue = MapElementConversions.toPrimitiveOrNull(firstElement);
            if (firstValue != null) {
                int i3 = stateA + 27;
                stateB = i3 % 128;
                int i4 = i3 % 2;
                String content = firstValue.getContent();
                if (content != null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Object[] secondKey = new Object[1];
                    // Only the sign of uptimeMillis enters the int argument, as 1 minus that sign.
                    decodeString(new char[0], 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), (char) (-1 - android.os.Process.getGidForName("")), new char[0], new char[0], secondKey);
                    // If the second element is absent, cannot be converted, or has null content,
                    // control falls out to the second-key error after this block.
                    MapElement secondElement = (MapElement) store.get(((String) secondKey[0]).intern());
                    if (secondElement != null) {
                        PrimitiveValue secondValue = MapElementConversions.toPrimitiveOrNull(secondElement);
                        if (secondValue != null) {
                            int i6 = stateA + 31;
                            stateB = i6 % 128;
                            if (i6 % 2 == 0) {
                                secondValue.getContent();
                                throw null;
                            }
                            String content1 = secondValue.getContent();
                            if (content1 != null) {
                                Object[] thirdKey = new Object[1];
                                // The third key is decoded the same way, from getAbsoluteGravity
                                // and getOffsetBefore results added to constants.
                                decodeString(new char[0], Gravity.getAbsoluteGravity(0, 0) + 1595275111, (char) (TextUtils.getOffsetBefore("", 0) + 65494), new char[0], new char[0], thirdKey);
                                MapElement thirdElement = (MapElement) store.get(((String) thirdKey[0]).intern());
                                // Breaking out of this labelled block lands on the third-key error
                                // just after it, so null third content and a missing third element
                                // share one message.
                                missingThird: {
                                    if (thirdElement != null) {
                                        PrimitiveValue thirdValue = MapElementConversions.toPrimitiveOrNull(thirdElement);
                                        if (thirdValue != null) {
                                            int i8 = stateA + 29;
                                            stateB = i8 % 128;
                                            String content2;
                                            if (i8 % 2 == 0) {
                                                content2 = thirdValue.getContent();
                                                int i9 = 13 / 0;
                                                if (content2 == null) {
                                                    break missingThird;
                                                }
                                            } else {
                                                content2 = thirdValue.getContent();
                                                if (content2 == null) {
                                                    break missingThird;
                                                }
                                            }
                                            int i9 = stateB + 37;
                                            stateA = i9 % 128;
                                            if (i9 % 2 != 0) {
                                                ContentExtractor.extract(content);
                                                ((Object) null).hashCode();
                                                throw null;
                                            }
                                            // Extraction reads only the first key's text. Its
                                            // result is the fourth constructor argument, and a
                                            // null result triggers the extraction error below.
                                            String extracted = ContentExtractor.extract(content);
                                            if (extracted != null) {
                                                // Each text is null-checked again before wrapping.
                                                // The Session receives the first, second and third
                                                // secrets in key order, followed by the extracted
                                                // value.
                                                NullChecks.checkNotNull(content, "");
                                                it.prima.secret.SecretString secretString = new it.prima.secret.SecretString(content);
                                                NullChecks.checkNotNull(content1, "");
                                                it.prima.secret.SecretString secretString1 = new it.prima.secret.SecretString(content1);
                                                NullChecks.checkNotNull(content2, "");
                                                it.prima.secret.SecretString secretString2 = new it.prima.secret.SecretString(content2);
                                                return new it.prima.session.Session(secretString, secretString1, secretString2, extracted);
                                            }
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            Object[] objArr = new Object[1];
                                            // Extraction error: the first key's text was present,
                                            // but ContentExtractor returned null for it.
                                            decodeString(new char[0], 343776750 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), (char) (14782 - Color.blue(0)), new char[0], new char[0], objArr);
                                            throw new SessionException(((String) objArr[0]).intern(), null, 2, null);
                                        }
                                    }
                                }
                                // Third-key error: the third element is missing, cannot be
                                // converted, or has null content. Only the sign of
                                // AudioTrack.getMinVolume enters the int argument.
                                float minVolume = AudioTrack.getMinVolume();
                                Object[] objArr2 = new Object[1];
                                decodeString(new char[0], minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1, (char) (40385 - TextUtils.indexOf("", '0')), new char[0], new char[0], objArr2);
                                throw new SessionException(((String) objArr2[0]).intern(), null, 2, null);
                            }
                        }
                    }
                    // Second-key error, reached after the first key succeeded but the second
                    // element, its conversion or its content was null.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Object[] objArr3 = new Object[1];
                    decodeString(new char[0], (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 602882370, (char) (62769 - TextUtils.lastIndexOf("", '0')), new char[0], new char[0], objArr3);
                    throw new SessionException(((String) objArr3[0]).intern(), null, 2, null);
                }
            }
        }
        // First-key error, reached when the first element, its primitive form or its content is
        // null.
        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] objArr4 = new Object[1];
        decodeString(new char[0], (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1, (char) (9102 - ImageFormat.getBitsPerPixel(0)), new char[0], new char[0], objArr4);
        throw new SessionException(((String) objArr4[0]).intern(), null, 2, null);
    }

    // Decodes an obfuscated string into results[0], using reflectively loaded helpers.
    private static void decodeString(char[] charArrayA, int i, char c, char[] charArrayB, char[] charArrayC, Object[] results) {
        try {
            int i1 = 2 % 2;
            // The state object is handed to every reflective helper. Its position drives the loop,
            // and its currentChar, read after the helpers run, becomes the new key char.
            CipherState controllerObj = new CipherState();
            int keyLength = charArrayC.length;
            char[] xorChars = new char[keyLength];
            int tableLength = charArrayA.length;
            char[] decodedChars = new char[tableLength];
            // The work is done on copies, so the caller's arrays stay unchanged while the copies
            // are mutated below.
            System.arraycopy(charArrayC, 0, xorChars, 0, keyLength);
            System.arraycopy(charArrayA, 0, decodedChars, 0, tableLength);
            // The char argument is XORed into the first key char and the int argument is added to
            // the third table char, so the same arrays decode differently at each call site.
            xorChars[0] ^= c;
            decodedChars[2] += (char) i;
            int outputLength = charArrayB.length;
            char[] output = new char[outputLength];
            controllerObj.position = 0;
            int i2 = sequenceB + 43;
            sequenceA = i2 % 128;
            int i3 = i2 % 2;
            // Produces one output char per iteration, so the output has exactly charArrayB.length
            // chars.
            while (controllerObj.position < outputLength) {
                Throwable failure;
                invocationFailed: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {controllerObj};
                        // Each helper is resolved once and cached under a fixed int key in
                        // ReflectionCache.methodCache; later iterations and calls reuse the cached
                        // Method.
                        Object method = ReflectionCache.methodCache.get(-629028244);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) ReflectionCache.loadClass((currentThreadTimeMillis
                                    < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2104, 39 - Color.blue(0),
                                    (char) (TextUtils.indexOf("", '0', 0, 0) + 19401));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            // The method name comes from decodeName with zero arguments, which
                            // here give a one-byte name.
                            decodeName(b, b1, (byte) b1, name);
                            method = type.getMethod((String) name[0], Object.class);
                            ReflectionCache.methodCache.put(-629028244, method);
                        }
                        // The first helper returns an index into the table copy; the second
                        // returns an index into the key copy.
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {controllerObj};
                        Object method2 = ReflectionCache.methodCache.get(1516651771);
                        if (method2 == null) {
                            Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("",
                                    "", 0) + 2074, (ViewConfiguration.getWindowTouchSlop() >> 8) + 31,
                                    (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) (b1 - 1), name);
                            method2 = type.getMethod((String) name[0], Object.class);
                            ReflectionCache.methodCache.put(1516651771, method2);
                        }
                        secondIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invocationFailed;
                    }
                    // The key char is picked by position % 4, for example position 5 reads
                    // xorChars[1], and is multiplied by 32718.
                    int mixed = xorChars[controllerObj.position % 4] * 32718;
                    char tableChar = decodedChars[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        // The helper receives the arguments in the order state object, mixed
                        // value, table char.
                        args[2] = (int) tableChar;
                        args[1] = mixed;
                        args[0] = controllerObj;
                        Object method = ReflectionCache.methodCache.get(174490018);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(3248
                                    - KeyEvent.keyCodeFromString(""), 30 - KeyEvent.normalizeMetaState(0),
                                    (char) (17808 - (ViewConfiguration.getTouchSlop() >> 8))))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(174490018, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invocationFailed;
                    }
                    // The key side uses secondIndex, but the table char is still read at
                    // firstIndex.
                    int mixedSecond = xorChars[secondIndex] * 32718;
                    char tableCharSecond = decodedChars[firstIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableCharSecond;
                        args[0] = mixedSecond;
                        Object method = ReflectionCache.methodCache.get(-1977254841);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(5139
                                    - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    16 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (char) (23699 - View.MeasureSpec.getMode(0)))).getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(-1977254841, method);
                        }
                        // The helper's Character result is unboxed and written back into the table
                        // copy at secondIndex.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invocationFailed;
                    }
                    decodedChars[secondIndex] = charValue;
                    // The key char at secondIndex is replaced by the state's currentChar, which
                    // the helpers updated.
                    xorChars[secondIndex] = controllerObj.currentChar;
                    int position = controllerObj.position;
                    char inputChar = charArrayB[controllerObj.position];
                    // The output char is the updated key char XOR the input char XOR the three
                    // masked seeds, truncated to 16 bits.
                    output[position] = (char) (int) (xorChars[secondIndex] ^ inputChar
                            ^ (seedLong ^ 0x38e4d53f7ed58feeL) ^ (int) (seedInt ^ 0x38e4d53f7ed58feeL)
                            ^ (char) (int) (seedChar ^ 0x38e4d53f7ed58feeL));
                    controllerObj.position++;
                    int i5 = sequenceA + 97;
                    sequenceB = i5 % 128;
                    int i6 = i5 % 2;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // results[0] receives the decoded text. Callers cast it to String and intern it.
            results[0] = new String(output);
        } catch (Throwable undeclared) {
            // Lets checked throwables, including a rethrown cause, escape this method without
            // declaring them.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Builds a method name from the decode table into results[0].
    private static void decodeName(int i, byte b, short s, Object[] results) {
        // This is the starting offset into decodeTable, for example s = 0 gives 4.
        int i2 = (s * 4) + 4;
        byte[] bytes = decodeTable;
        // The name's length is 1 - 2i, so i = 0 gives one byte, and negative i gives longer names,
        // for example i = -1 gives 3.
        byte[] buffer = new byte[1 - (i * 2)];
        int idx = 0;
        // The running value starts at b + 113 and is written as the first byte.
        int seedValue = b + 113;
        if (bytes == null) {
            seedValue += i2;
            i2 += 1;
        }
        while (true) {
            buffer[idx] = (byte) seedValue;
            idx++;
            if (idx == buffer.length) {
                // The hibyte constructor with hibyte 0 maps each byte to the char with the same
                // unsigned value.
                results[0] = new String(buffer, 0);
                return;
            } else {
                seedValue += bytes[i2];
                i2 += 1;
            }
        }
    }

    /**
     * T is inferred as RuntimeException at the call sites, so checked throwables pass through
     * undeclared. The return type lets callers write throw at the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Coroutine body that builds the session once and maps the outcome to a Result. Every instance
     * made by create carries the same store.
     */
    private static final class SessionCoroutine extends SuspendBlock implements BinaryFunction {
        /**
         * These are static, so all instances and threads share them. invoke, create and
         * runCoroutine rewrite them on every call.
         */
        private static int seed = 0;
        private static int counter = 1;

        private int state;
        private final ElementMap store;

        /**
         * A resumed Outcome.Failure is rethrown before any work. Otherwise createSession runs
         * directly, because the body has no suspension point.
         */
        @Override
        public final Object invokeSuspend(Object obj) {
            try {
                int i = 2 % 2;
                int i2 = seed + 89;
                counter = i2 % 128;
                if (i2 % 2 == 0) {
                    SuspensionMarker required = SuspensionMarker.COROUTINE_SUSPENDED;
                    boolean failed = obj instanceof Outcome.Failure;
                    ((Object) null).hashCode();
                    throw null;
                }
                SuspensionMarker required = SuspensionMarker.COROUTINE_SUSPENDED;
                if (obj instanceof Outcome.Failure) {
                    throw ((Outcome.Failure) obj).exception;
                }
                Result.Companion companion = Result.Companion;
                ElementMap storeVar = store;
                Result attempt;
                try {
                    it.prima.session.Session session = SessionFactory.createSession(storeVar);
                    attempt = (Result) new Result.Success<>(session);
                } catch (Throwable e) {
                    // Any caught throwable passes through nonFatalOrThrow, and what it returns
                    // becomes the failure value.
                    Throwable error = ErrorHandling.nonFatalOrThrow(e);
                    attempt = (Result) new Result.Failure<>(error);
                }
                Result mapped;
                // A success value is re-wrapped unchanged in a new Success.
                if (attempt instanceof Result.Success) {
                    Object value = ((Result.Success) attempt).value;
                    mapped = new Result.Success<>(value);
                } else {
                    Throwable error = (Throwable) ((Result.Failure) attempt).error;
                    // An existing SessionException is passed through as is. Any other error is
                    // wrapped as its cause with code 1, while createSessionFromStore's own
                    // failures use code 2.
                    SessionException exception = error instanceof SessionException
                            ? (SessionException) error
                            : new SessionException(null, error, 1, null);
                    mapped = new Result.Failure<>(exception);
                }
                Result result = (Result) mapped;
                int i3 = counter + 39;
                seed = i3 % 128;
                int i4 = i3 % 2;
                return result;
            } catch (Throwable undeclared) {
                throw rethrowUnchecked(undeclared);
            }
        }

        /**
         * Creates a fresh instance bound to the callback, then runs its body with the Unit input
         * and returns the Result directly.
         */
        private Object runCoroutine(TaskScope scope,
                ResumeCallback<? super Result<SessionException, it.prima.session.Session>> callback) {
            int i = 2 % 2;
            int i2 = counter + 99;
            seed = i2 % 128;
            int i3 = i2 % 2;
            SessionCoroutine coroutine = (SessionCoroutine) (Object) create(scope, callback);
            UnitValue unit = UnitValue.INSTANCE;
            if (i3 != 0) {
                coroutine.invokeSuspend(unit);
                throw null;
            }
            Object result = coroutine.invokeSuspend(unit);
            int i4 = counter + 101;
            seed = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            return result;
        }

        /**
         * Entry point that takes the scope and callback as untyped arguments, casts them, and
         * passes them to runCoroutine.
         */
        @Override
        public final Object invoke(Object obj, Object obj2) {
            int i = 2 % 2;
            int i2 = seed + 115;
            counter = i2 % 128;
            int i3 = i2 % 2;
            TaskScope scope = (TaskScope) obj;
            ResumeCallback callback = (ResumeCallback) obj2;
            if (i3 == 0) {
                runCoroutine(scope, callback);
                throw null;
            }
            return runCoroutine(scope, callback);
        }

        /**
         * The first argument is ignored; only the store and the callback move to the new instance.
         */
        @Override
        public final ResumeCallback<UnitValue> create(Object obj, ResumeCallback<?> callback) {
            int i = 2 % 2;
            ResumeCallback created = (ResumeCallback) new SessionCoroutine(store, (ResumeCallback) callback);
            int i2 = counter + 1;
            seed = i2 % 128;
            int i3 = i2 % 2;
            return created;
        }

        /**
         * Passes 2 and the callback to SuspendBlock; a null callback marks the template instance
         * built in createSessionResult.
         */
        SessionCoroutine(ElementMap storeVar, ResumeCallback<? super SessionCoroutine> callback) {
            super(2, (ResumeCallback) callback);
            this.store = storeVar;
        }

        /**
         * Same unchecked rethrow as the outer class's helper, used by invokeSuspend's catch-all.
         */
        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
