/*
 * Suspendable task that ScopedStatusCheck launches to perform one status fetch. On its first run
 * it asks the check's source for a status and may suspend. When the status arrives, either
 * directly or on resume, it logs a decoded message and notifies the listener if the failure reason
 * is ACTION_REQUIRED. It then completes the shared pending value. Strings come from char arrays
 * run through a 16-round pair transform, and the round function is resolved reflectively and
 * cached. Each entry point also updates the shared static step counters.
 */
package app;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

final class ScopedStatusCheck$RunTask extends SuspendTask implements SuspendFunction {
    // Control-flow counters used by the decoder.
    private static int decodeState;
    private static int decodeStep = 1;
    // Round keys of the decoder.
    private static char key2 = '\uf0d2';
    private static char key3 = '\ue893';
    // Control-flow counters used by the suspend steps.
    private static int stepState = 1;
    /**
     * Keys mixed into the first half of each decoder round, just as key2 and key3 are mixed into
     * the second half.
     */
    private static char key0 = '\ub81a';
    private static char key1 = '\u8771';
    private static int stepCount;
    /**
     * Receives the fetched outcome; ScopedStatusCheck awaits this same value.
     */
    private PendingValue<Outcome<StatusCheck.Reason, Empty>> pending;
    /**
     * Resume point: 0 before the fetch is issued and 1 after it; invokeSuspend rejects any other
     * value.
     */
    private int label;
    /**
     * Owning check whose private source and listener are read through its static accessors.
     */
    private ScopedStatusCheck check;

    ScopedStatusCheck$RunTask(ScopedStatusCheck check, PendingValue<Outcome<StatusCheck.Reason, Empty>> pending, ResumeCallback<? super ScopedStatusCheck$RunTask> callback) {
        super(2, (ResumeCallback) callback);
        this.check = check;
        this.pending = pending;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int zero = 2 % 2;
            // Each entry derives stepState from stepCount, keeping it within 0..127.
            int step = stepCount + 47;
            stepState = step % 128;
            int parity = step % 2;
            SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
            int state = this.label;
            // A nonzero label means this run is a resume after the fetch suspended, and obj holds
            // the fetch result.
            if (state != 0) {
                int resumeStep = stepCount + 103;
                stepState = resumeStep % 128;
                // Both arms test state != 1, so only label 1 is accepted as a resume point; any
                // other label throws IllegalStateException with a decoded message.
                if (resumeStep % 2 == 0 ? state != 1 : state != 1) {
                    // Shifting right by 16 gives 0 for any duration below 65536, so the length is
                    // then 47.
                    int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47;
                    char[] encoded = {};
                    Object[] out = new Object[1];
                    decode(length, encoded, out);
                    String message = ((String) out[0]).intern();
                    throw new IllegalStateException(message);
                }
                // A failure resume value carries the fetch's exception, which is rethrown instead
                // of being treated as an outcome.
                if (obj instanceof ResultValue.Failure) {
                    throw ((ResultValue.Failure) obj).exception;
                }
            } else {
                // On a first run, a failure passed in as the start value is rethrown before any
                // fetch starts.
                if (obj instanceof ResultValue.Failure) {
                    throw ((ResultValue.Failure) obj).exception;
                }
                StatusSource source = ScopedStatusCheck.sourceOf(this.check);
                ResumeCallback<Object> callback = (ResumeCallback) this;
                // The label is set before the call so that, if fetch suspends and later resumes
                // this task, execution continues at the result handling instead of fetching again.
                this.label = 1;
                obj = source.fetch(callback);
                // Only the suspend marker returns early; any other value is a finished result and
                // falls through to the handling below.
                if (obj == suspended) {
                    return suspended;
                }
            }
            Outcome outcome = (Outcome) obj;
            ScopedStatusCheck owner = this.check;
            // Only a failure whose reason is ACTION_REQUIRED logs and notifies the listener;
            // successes and other failures go straight to the pending value.
            if (outcome instanceof Outcome.Failure
                    && (StatusCheck.Reason) ((Outcome.Failure) outcome).error == StatusCheck.Reason.ACTION_REQUIRED) {
                int length = 33 - TextUtils.indexOf("", '0', 0);
                char[] encoded = {};
                Object[] out = new Object[1];
                decode(length, encoded, out);
                DebugLog.log(((String) out[0]).intern());
                // The listener is notified before the pending value completes, so any awaiting
                // caller resumes after the notification.
                ScopedStatusCheck.listenerOf(owner).onActionRequired();
            }
            this.pending.complete(outcome);
            return Empty.INSTANCE;
        } catch (Throwable th) {
            // Every throwable, checked ones included, leaves through rethrow unchanged.
            throw rethrow(th);
        }
    }

    // Decodes an obfuscated string into out[0]; the round function is resolved reflectively.
    private static void decode(int length, char[] encoded, Object[] out) {
        try {
            int zero = 2 % 2;
            // The index lives in a holder so the reflective call after each pair can update it in
            // place.
            IndexHolder position = new IndexHolder();
            // The output buffer matches the input size; the final string keeps only its first
            // length chars.
            char[] decoded = new char[encoded.length];
            position.index = 0;
            char[] block = new char[2];
            // Works through the input in pairs of chars, and each pair goes through 16 rounds.
            while (position.index < encoded.length) {
                int step = decodeStep + 117;
                decodeState = step % 128;
                int parity = step % 2;
                // The sum restarts at 58224 for every pair and drops by 40503 each round, so round
                // 0 uses 58224 and round 1 uses 17721.
                int sum = 58224;
                int round;
                if (parity != 0) {
                    block[0] = encoded[position.index];
                    block[1] = encoded[position.index % 0];
                    round = 1;
                } else {
                    block[0] = encoded[position.index];
                    block[1] = encoded[position.index + 1];
                    round = 0;
                }
                while (true) {
                    Throwable failure;
                    rounds: {
                        if (round < 16) {
                            int roundStep = decodeStep + 97;
                            decodeState = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char right = block[1];
                            char left = block[0];
                            // By precedence this is (left + sum) ^ ((left << 4) + k), where k is
                            // the low 16 bits of key0 XORed with the fixed long.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (key0 ^ 0xa271ffcf9bf6ca78L);
                            int shifted = left >>> 5;
                            char roundKey = key1;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // The round method is cached under one key, so after the first
                                // lookup both halves of every round reuse it.
                                Object method = ContactCounterpartThankYouActivity.methodCache.get(1357368004);
                                if (method == null) {
                                    // On a cache miss, the class is resolved from three computed
                                    // values and its static method with four int parameters is
                                    // fetched and stored.
                                    method = ((Class) ContactCounterpartThankYouActivity.resolveClass(View.MeasureSpec.makeMeasureSpec(0,
                                            0) + 3309, TextUtils.lastIndexOf("", '0', 0) + 36,
                                            (char) (13847 - (ViewConfiguration.getFadingEdgeLength() >> 16))))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ContactCounterpartThankYouActivity.methodCache.put(1357368004, method);
                                }
                                // The method receives the right char, the mixed value, the shifted
                                // left char and the round key, and returns the new right char.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break rounds;
                            }
                            block[1] = newRight;
                            char current = block[0];
                            // The second half repeats the mixing on the new right char with key2,
                            // and the method then turns the old left char into the new left char.
                            int mixedRight = newRight + sum
                                    ^ (newRight << 4) + (char) (int) (key2 ^ 0xa271ffcf9bf6ca78L);
                            int shiftedRight = newRight >>> 5;
                            char secondKey = key3;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) current;
                                Object method = ContactCounterpartThankYouActivity.methodCache.get(1357368004);
                                if (method == null) {
                                    int classId = TextUtils.lastIndexOf("", '0') + 3310;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ContactCounterpartThankYouActivity.resolveClass(classId,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 34,
                                            (char) (13847 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ContactCounterpartThankYouActivity.methodCache.put(1357368004, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break rounds;
                            }
                            block[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After the 16th round, the finished pair is stored at the current index.
                        decoded[position.index] = block[0];
                        decoded[position.index + 1] = block[1];
                        try {
                            // A second cached method receives the holder twice; the loop depends
                            // on it to change position.index, because nothing else here advances
                            // it.
                            Object[] args = {position, position};
                            Object method = ContactCounterpartThankYouActivity.methodCache.get(297029814);
                            if (method == null) {
                                method = ((Class) ContactCounterpartThankYouActivity.resolveClass(3478
                                        - View.MeasureSpec.makeMeasureSpec(0, 0), 26 - (KeyEvent.getMaxKeyCode() >> 16),
                                        (char) (33251 - Color.blue(0)))).getMethod("", Object.class, Object.class);
                                ContactCounterpartThankYouActivity.methodCache.put(297029814, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop and continues with the next pair.
                            break;
                        } catch (Throwable th) {
                            failure = th;
                        }
                    }
                    // Reflection wraps exceptions thrown by the target, so the cause is thrown
                    // when present and the wrapper otherwise.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            out[0] = new String(decoded, 0, length);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Builds a fresh task through create for the scope and callback, then runs it from the start
     * with Empty as the input value.
     */
    private Object execute(TaskScope scope, ResumeCallback<? super Empty> callback) {
        int zero = 2 % 2;
        int step = stepState + 83;
        stepCount = step % 128;
        int parity = step % 2;
        Object result = ((ScopedStatusCheck$RunTask) (Object) create(scope, callback)).invokeSuspend(Empty.INSTANCE);
        int nextStep = stepCount + 69;
        stepState = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override // app.SuspendFunction
    public final Object invoke(Object scope, Object callback) {
        int zero = 2 % 2;
        int step = stepCount + 55;
        stepState = step % 128;
        TaskScope taskScope = (TaskScope) scope;
        ResumeCallback resumeCallback = (ResumeCallback) callback;
        if (step % 2 != 0) {
            return execute(taskScope, resumeCallback);
        }
        execute(taskScope, resumeCallback);
        throw null;
    }

    @Override
    public final ResumeCallback<Empty> create(Object obj, ResumeCallback<?> callback) {
        int zero = 2 % 2;
        ScopedStatusCheck$RunTask task = new ScopedStatusCheck$RunTask(this.check, this.pending, (ResumeCallback) callback);
        int step = stepState + 15;
        stepCount = step % 128;
        if (step % 2 == 0) {
            return (ResumeCallback) task;
        }
        throw null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
