/*
 * getRate blocks on a background coroutine that calls the API service's fetch once, then builds a
 * playback rate from the query's default value and the local cache when the fetch succeeds.
 * FetchTask is the suspend lambda for that call: create makes a fresh instance, invokeSuspend is a
 * two-state machine driven by label, and the task passes itself to fetch as the continuation.
 * decrypt and decodeName produce an exception message and reflective method names from static
 * tables, caching resolved methods in a shared map. Static counters such as flowStep and flowRound
 * are shared by all instances, and their parity picks branches in several places.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class Repository implements DataSource {
    /**
     * Package-private so FetchTask can read it through its repository reference when it starts the
     * fetch.
     */
    final ApiService apiService;
    /**
     * Read only by getRate, after a successful fetch, as input to RateFactory.
     */
    private final LocalCache localCache;

    /**
     * Both dependencies go through Validation.requireNotNull before being stored, and neither
     * final field changes afterwards.
     */
    @EntryPoint
    public Repository(ApiService apiService, LocalCache localCache) {
        Validation.requireNotNull(apiService, "");
        Validation.requireNotNull(localCache, "");
        this.apiService = apiService;
        this.localCache = localCache;
    }

    /**
     * Suspend lambda whose label records where it is: 0 before fetch is called, 1 once it is
     * waiting on or resuming from fetch.
     */
    static final class FetchTask extends CoroutineLambda implements SuspendBlock {
        private static final byte[] NAME_DATA = {};
        private static final int NAME_SEED;
        /**
         * cipherRound and cipherStep are static counters that decrypt rewrites modulo 128; their
         * parity chooses between code paths there.
         */
        private static int cipherRound;
        private static int cipherStep;
        /**
         * flowStep and flowRound play the same role for the coroutine methods and, being static,
         * are shared by every FetchTask and thread.
         */
        private static int flowStep;
        private static int flowRound;
        private static char[] alphabet;
        private static char alphabetWidth;
        private int label;
        private Repository repository;

        static {
            NAME_SEED = 60;
            cipherRound = 0;
            cipherStep = 1;
            flowStep = 0;
            flowRound = 1;
            alphabet = new char[]{};
            alphabetWidth = '\uf82c';
        }

        /**
         * Arity 2 matches invoke's scope and continuation arguments; getRate passes a null
         * completion here.
         */
        FetchTask(Repository repository, ContinuationCallback<? super FetchTask> completion) {
            super(2, (ContinuationCallback) completion);
            this.repository = repository;
        }

        /**
         * Builds a new task for the same repository instead of reusing this one, so each run
         * starts with label 0.
         */
        @Override
        public final ContinuationCallback<EmptyResult> create(Object value, ContinuationCallback<?> completion) {
            int zero = 2 % 2;
            ContinuationCallback task = (ContinuationCallback) new FetchTask(repository,
                    (ContinuationCallback) completion);
            // Example: with flowStep at 0, next is 123, so flowRound becomes 123.
            int next = flowStep + 123;
            flowRound = next % 128;
            int parity = next % 2;
            return task;
        }

        /**
         * Casts the raw arguments, then delegates to run, whose return is either fetch's result or
         * the suspension marker.
         */
        @Override
        public final Object invoke(Object scopeArg, Object continuationArg) {
            int zero = 2 % 2;
            int next = flowStep + 73;
            flowRound = next % 128;
            int parity = next % 2;
            TaskScope scope = (TaskScope) scopeArg;
            ContinuationCallback continuation = (ContinuationCallback) continuationArg;
            if (parity == 0) {
                run(scope, continuation);
                throw null;
            }
            return run(scope, continuation);
        }

        /**
         * Starts a fresh task from create and drives it with EmptyResult.INSTANCE as the first
         * result; in state 0 that value is only checked for being a Failure.
         */
        private Object run(TaskScope scope,
                ContinuationCallback<? super ApiResult<? extends ApiService.ApiError, EmptyResult>> continuation) {
            int zero = 2 % 2;
            // Example: with flowRound at 1, next is 8, so flowStep becomes 8; then after is 8 +
            // 103 = 111 and flowRound becomes 111.
            int next = flowRound + 7;
            flowStep = next % 128;
            int parity = next % 2;
            Object result = ((FetchTask) (Object) create(scope, continuation)).invokeSuspend(EmptyResult.INSTANCE);
            int after = flowStep + 103;
            flowRound = after % 128;
            int afterParity = after % 2;
            return result;
        }

        /**
         * Called with EmptyResult.INSTANCE on the first step or with what fetch delivered on
         * resume; returns the suspension marker while fetch is pending and fetch's result once it
         * is available.
         */
        @Override
        public final Object invokeSuspend(Object result) {
            try {
                int zero = 2 % 2;
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                int currentLabel = label;
                // A non-zero label means this call resumes after fetch suspended.
                if (currentLabel != 0) {
                    int counter = flowStep;
                    int next = counter + 89;
                    flowRound = next % 128;
                    // Any label other than 1 is a state this method never sets, so it raises
                    // IllegalStateException with a message that decrypt builds.
                    if (next % 2 == 0 ? currentLabel != 1 : currentLabel != 1) {
                        // Color.argb with all four components 0 packs to 0, so length is 47.
                        int length = 47 - Color.argb(0, 0, 0, 0);
                        char[] encoded = {};
                        // For any maximum fling velocity below 65536 the shift yields 0 and key is
                        // 76.
                        byte key = (byte) (76 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        Object[] out = new Object[1];
                        decrypt(length, encoded, key, out);
                        // Interned, so repeated failures share one String instance.
                        String message = ((String) out[0]).intern();
                        throw new IllegalStateException(message);
                    }
                    // A Failure result on resume carries the exception fetch ended with; it is
                    // rethrown instead of returned.
                    if (result instanceof SuspendResult.Failure) {
                        counter += 93;
                        flowRound = counter % 128;
                        if (counter % 2 == 0) {
                            Throwable exception = ((SuspendResult.Failure) result).exception;
                            int crash = 23 / 0;
                            throw exception;
                        }
                        throw ((SuspendResult.Failure) result).exception;
                    }
                } else {
                    // A Failure passed in before the first step is rethrown without fetch ever
                    // being called.
                    if (result instanceof SuspendResult.Failure) {
                        int next = flowStep + 85;
                        flowRound = next % 128;
                        int parity = next % 2;
                        throw ((SuspendResult.Failure) result).exception;
                    }
                    ApiService service = repository.apiService;
                    ContinuationCallback<Object> continuation = (ContinuationCallback) this;
                    // Setting label to 1 before the call is required: if fetch suspends and later
                    // resumes this continuation, invokeSuspend must take the resume branch instead
                    // of calling fetch again.
                    label = 1;
                    // This task is the continuation, so fetch's eventual result re-enters
                    // invokeSuspend.
                    result = service.fetch(continuation);
                    // Returning the marker tells the caller the task is waiting; otherwise fetch
                    // returned at once and its value falls through to the return below.
                    if (result == suspended) {
                        int next = flowStep + 17;
                        flowRound = next % 128;
                        int parity = next % 2;
                        return suspended;
                    }
                }
                return result;
            } catch (Throwable thrown) {
                // sneakyThrow lets checked exceptions from fetch leave unwrapped, although
                // invokeSuspend declares none.
                throw sneakyThrow(thrown);
            }
        }

        // Decodes an obfuscated string into out[0] using a digraph table cipher.
        private static void decrypt(int length, char[] encoded, byte key, Object[] out) throws Throwable {
            int zero = 2 % 2;
            // index tracks the current pair; the character and row and column fields are read by
            // the pair cases below and passed to the reflective helpers.
            CipherState state = new CipherState();
            // Works on a new mapped array when alphabet is non-null; the static array itself is
            // never written.
            char[] table = alphabet;
            Throwable error;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    // Each table character goes through a reflected static method taking an int
                    // and returning a Character, and the results form the working table.
                    for (int index = 0; index < tableLength; index++) {
                        char c = table[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) c};
                            // Resolved methods are cached in methodCache by integer key, so class
                            // loading and name decoding happen only on the first miss; both
                            // lookups under 351155013 share one entry, and whichever runs first
                            // fills it for the other.
                            Object method = ContactCounterpartThankYouActivity.methodCache.get(351155013);
                            if (method == null) {
                                int classIndex = 1083 - TextUtils.indexOf("", '0', 0, 0);
                                int nameLength = 36 - TextUtils.lastIndexOf("", '0');
                                // elapsedRealtime counts up from boot and is not negative, so the
                                // char argument is 0 whenever it is positive and 1 when it is
                                // zero.
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class cls = (Class) ContactCounterpartThankYouActivity.loadClass(classIndex,
                                        nameLength,
                                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = cls.getMethod((String) name[0], int.class);
                                ContactCounterpartThankYouActivity.methodCache.put(351155013, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            // A failure anywhere in the reflective work is saved in error and
                            // leaves the decode block, jumping straight to the rethrow at the end.
                            error = failure;
                            break decode;
                        }
                        mapped[index] = mappedChar;
                    }
                    table = mapped;
                }
                // alphabetWidth goes through the same mapping to give columns, the row width used
                // to turn a row and column into a table index.
                char width = FetchTask.alphabetWidth;
                char columns;
                try {
                    Object[] args = {(int) width};
                    Object method = ContactCounterpartThankYouActivity.methodCache.get(351155013);
                    if (method == null) {
                        int classIndex = 1084 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class cls = (Class) ContactCounterpartThankYouActivity.loadClass(classIndex,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 36,
                                (char) TextUtils.getTrimmedLength(""));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = cls.getMethod((String) name[0], int.class);
                        ContactCounterpartThankYouActivity.methodCache.put(351155013, method);
                    }
                    columns = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    error = failure;
                    break decode;
                }
                // Sized to length; every slot is rewritten by the final XOR pass.
                char[] decoded = new char[length];
                int limit;
                if (length % 2 != 0) {
                    int next = cipherStep + 103;
                    cipherRound = next % 128;
                    if (next % 2 != 0) {
                        limit = length + 111;
                        decoded[limit] = (char) (encoded[limit] % key);
                    } else {
                        // The unpaired last character is decoded by subtracting key, and limit =
                        // length - 1 keeps it out of the pair loop; with length 47, limit is 46.
                        limit = length - 1;
                        decoded[limit] = (char) (encoded[limit] - key);
                    }
                } else {
                    // An even length leaves no unpaired character, so every position belongs to a
                    // pair.
                    limit = length;
                }
                if (limit > 1) {
                    int next = cipherStep + 73;
                    cipherRound = next % 128;
                    if (next % 2 != 0) {
                        state.index = 1;
                    } else {
                        state.index = 0;
                    }
                    // Pairs are handled two positions at a time, index and index + 1, until index
                    // reaches limit.
                    while (state.index < limit) {
                        int loopNext = cipherStep + 73;
                        cipherRound = loopNext % 128;
                        int loopParity = loopNext % 2;
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        // A pair of identical characters skips the table, and key is subtracted
                        // from each.
                        if (state.first == state.second) {
                            decoded[state.index] = (char) (state.first - key);
                            decoded[state.index + 1] = (char) (state.second - key);
                        } else {
                            int lookup;
                            try {
                                // For a differing pair, a reflected helper receives state and
                                // columns in a fixed 13-argument order; its int result is compared
                                // with secondColumn to pick one of three cases.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) columns;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) columns;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) columns;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) columns;
                                args[1] = state;
                                args[0] = state;
                                // The parameter types given to getMethod follow the same order as
                                // args, with int where columns sits and Object elsewhere.
                                Object method = ContactCounterpartThankYouActivity.methodCache.get(1764980665);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) ContactCounterpartThankYouActivity.loadClass(3473
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            6 - View.combineMeasuredStates(0, 0),
                                            (char) (TextUtils.indexOf("", "", 0, 0) + 52887)))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ContactCounterpartThankYouActivity.methodCache.put(1764980665, method);
                                }
                                lookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                error = failure;
                                break decode;
                            }
                            // When the helper's result equals secondColumn, a second reflected
                            // helper gives the first character's table index, and the second
                            // character keeps its own row and column.
                            if (lookup == state.secondColumn) {
                                int branchNext = cipherRound + 81;
                                cipherStep = branchNext % 128;
                                int branchParity = branchNext % 2;
                                int position;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) columns;
                                    args[8] = state;
                                    args[7] = (int) columns;
                                    args[6] = (int) columns;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) columns;
                                    args[2] = (int) columns;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ContactCounterpartThankYouActivity.methodCache.get(-668223024);
                                    if (method == null) {
                                        int classIndex = android.os.Process.getGidForName("") + 1496;
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        Class cls = (Class) ContactCounterpartThankYouActivity.loadClass(classIndex,
                                                (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1) + 47,
                                                (char) View.resolveSize(0, 0));
                                        byte first = (byte) 0;
                                        byte second = (byte) (first + 1);
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) (second - 1), name);
                                        method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ContactCounterpartThankYouActivity.methodCache.put(-668223024, method);
                                    }
                                    position = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable failure) {
                                    error = failure;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * columns + state.secondColumn;
                                decoded[state.index] = table[position];
                                decoded[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: each column moves one left with wraparound; with 5
                                // columns, column 0 becomes (0 + 4) % 5 = 4.
                                state.firstColumn = (state.firstColumn + columns - 1) % columns;
                                state.secondColumn = (state.secondColumn + columns - 1) % columns;
                                int firstIndex = state.firstRow * columns + state.firstColumn;
                                int secondIndex = state.secondRow * columns + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else {
                                // Different rows and columns: the two characters swap columns;
                                // with 5 columns, rows 1 and 2 and columns 0 and 3 give indices
                                // 1*5+3 = 8 and 2*5+0 = 10.
                                int firstIndex = state.firstRow * columns + state.secondColumn;
                                int secondIndex = state.secondRow * columns + state.firstColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                                int tailNext = cipherStep + 33;
                                cipherRound = tailNext % 128;
                                int tailParity = tailNext % 2;
                            }
                        }
                        state.index += 2;
                    }
                }
                // After pair decoding, every character, an unpaired last one included, is XORed
                // with 0x359a to give the final text.
                for (int index = 0; index < length; index++) {
                    decoded[index] ^= 0x359a;
                }
                out[0] = new String(decoded);
                return;
            }
            // Method.invoke wraps a thrown exception in InvocationTargetException, so the cause is
            // rethrown when present to surface the underlying failure.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        }

        // Builds a method name from NAME_DATA into out[0].
        private static void decodeName(byte lengthSeed, short valueSeed, byte offsetSeed, Object[] out) {
            // The name has lengthSeed*3 + 1 bytes; the first is valueSeed*2 + 103, and each later
            // one subtracts the next NAME_DATA byte, starting at offset offsetSeed*4 + 4.
            int last = lengthSeed * 3;
            int value = valueSeed * 2 + 103;
            int offset = offsetSeed * 4 + 4;
            byte[] data = NAME_DATA;
            byte[] bytes = new byte[last + 1];
            int index = -1;
            if (data == null) {
                value = last + -offset;
                offset++;
                index = -1;
            }
            // The stop check comes before the data read, so a one-byte name, from lengthSeed 0,
            // reads nothing from NAME_DATA.
            while (true) {
                index++;
                bytes[index] = (byte) value;
                if (index == last) {
                    // The hibyte constructor with 0 turns each byte into a char whose upper eight
                    // bits are zero.
                    out[0] = new String(bytes, 0);
                    return;
                }
                value += -data[offset];
                offset++;
            }
        }

        /**
         * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, is
         * thrown as it is; the RuntimeException return type only lets callers write throw
         * sneakyThrow(...).
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Runs a fresh FetchTask on the background dispatcher and treats the returned value as its
     * ApiResult. Success builds a rate with RateFactory from query.defaultValue and the local
     * cache; Failure leaves rate null; any other result throws UnknownResultException.
     */
    @Override
    public final PlaybackRate getRate(Query query) {
        Validation.requireNotNull(query, "");
        PlaybackRate rate = null;
        // A new task per call means label starts at 0 every time; the null completion is the one
        // the constructor stores.
        SuspendBlock block = (SuspendBlock) new FetchTask(this, null);
        ApiResult result = (ApiResult) CoroutineRunner.runBlocking(
                (ExecutionContext) DispatcherProvider.background, block);
        if (result instanceof ApiResult.Success) {
            EmptyResult value = (EmptyResult) ((ApiResult.Success) result).value;
            RateFactory.Companion companion = RateFactory.Companion;
            rate = RateFactory.Companion.toRate(query.defaultValue, this.localCache);
        } else {
            if (!(result instanceof ApiResult.Failure)) {
                throw new UnknownResultException();
            }
            // The error is read but rate stays null, so callers get null after a failed fetch.
            ApiService.ApiError error = (ApiService.ApiError) ((ApiResult.Failure) result).error;
        }
        return rate;
    }
}
