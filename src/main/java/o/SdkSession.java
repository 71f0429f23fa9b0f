/*
 * Keeps one static SdkSession and its SessionState, created together on the first getInstance call
 * and dropped together by reset. start, report and reset use the static sessionState directly. If
 * getInstance has not run first, they fail with a NullPointerException. After reset, the next
 * getInstance builds a fresh pair. Alongside their main work, start and reset rewrite the guardA
 * and guardB counters held in SessionState.
 */
package o;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

public class SdkSession {
    /**
     * Second lock, taken inside the class monitor during first creation.
     */
    private static final Object LOCK = new Object();
    private static SdkSession instance;
    /**
     * Public and static, so any code can read or replace it; it is null before the first
     * getInstance call and after reset.
     */
    public static SessionState sessionState;

    /**
     * Both instance and sessionState are assigned while the class lock and LOCK are held, so
     * concurrent first calls create a single pair.
     */
    public static SdkSession getInstance() {
        synchronized (SdkSession.class) {
            if (SdkSession.instance == null) {
                synchronized (SdkSession.LOCK) {
                    if (SdkSession.instance == null) {
                        SdkSession.instance = new SdkSession();
                        SdkSession.sessionState = SessionState.create();
                    }
                }
            }
            return SdkSession.instance;
        }
    }

    public static void start(final String s, final ErrorContext errorContext) {
        final SessionState sessionState = SdkSession.sessionState;
        // Guard counter updates
        final int guardA = SessionState.guardA;
        final int n = guardA & 0x4D;
        final int n1 = (guardA ^ 0x4D | n) << 1;
        final int n2 = -((guardA | 0x4D) & ~n);
        // Each stored counter is a remainder by 128, so it stays between -127 and 127.
        SessionState.guardB = (((n1 | n2) << 1) - (n2 ^ n1)) % 128;
        SessionState.logger.info("CardinalInit", "Init started");
        // The error context is stored before the state check, so it is kept even when the
        // transition is refused.
        sessionState.errorContext = errorContext;
        // Only a move from the current state to InitStarted that StateTransitions accepts leads to
        // init with s.
        if (StateTransitions.isValid(SessionState.currentState, SdkStates.InitStarted)) {
            final int guardA1 = SessionState.guardA;
            final int n3 = (guardA1 & 0xFFFFFFB6 | (guardA1 ^ -1) & 0x49) + ((guardA1 & 0x49) << 1);
            SessionState.guardB = n3 % 128;
            if (n3 % 2 != 0) {
                sessionState.init(s);
                throw null;
            }
            sessionState.init(s);
        } else {
            final Logger logger = SessionState.logger;
            final StringBuilder sb = new StringBuilder();
            sb.append("Error: Current State, Next state  :");
            sb.append(SessionState.currentState);
            sb.append(", ");
            sb.append(SdkStates.InitStarted);
            // A refused transition is logged with code 10201 and both states in the message, then
            // reported through onError with the same code.
            logger.log(new ErrorReport(10201, sb.toString()), null);
            sessionState.onError(new ErrorReport(10201));
            final int n4 = SessionState.guardB + 6;
            final int n5 = ~n4 + (n4 << 1);
            SessionState.guardA = n5 % 128;
            if (n5 % 2 == 0) {
                throw new ArithmeticException();
            }
        }
    }

    /**
     * Hands the two strings and the callback straight to the session state; no state check is made
     * here.
     */
    public static void report(final String s, final String s2, final ReportCallback reportCallback) {
        SdkSession.sessionState.report(s, s2, reportCallback);
    }

    public static void reset() {
        final SessionState sessionState = SdkSession.sessionState;
        int guardB = SessionState.guardB;
        final int n = (guardB ^ 0x4D | guardB & 0x4D) << 1;
        final int n1 = -(guardB & ~0x4D | ~guardB & 0x4D);
        final int n2 = (n ^ n1) + ((n & n1) << 1);
        SessionState.guardA = n2 % 128;
        if (n2 % 2 == 0) {
            throw new ArithmeticException();
        }
        // Registered listeners are cleared only when the list exists; a null list is skipped.
        if (SessionState.listeners != null) {
            guardB += 30;
            final int n3 = -2 - ~guardB;
            SessionState.guardA = n3 % 128;
            if (n3 % 2 == 0) {
                SessionState.listeners.clear();
                throw null;
            }
            SessionState.listeners.clear();
        }
        final WeakReference<Context> appContext = sessionState.appContext;
        final WeakReference<Activity> hostActivity = sessionState.hostActivity;
        // Static context and activity references are set to null, so the session state no longer
        // holds either.
        SessionState.contextRef = null;
        SessionState.activityRef = null;
        Cleanup.release();
        Cleanup.reset();
        final int guardB2 = SessionState.guardB;
        final int n4 = guardB2 & ~0x43 | ~guardB2 & 0x43;
        final int n5 = (guardB2 & 0x43) << 1;
        SessionState.guardA = ((n4 ^ n5) + ((n5 & n4) << 1)) % 128;
        // Once both statics are dropped, the next getInstance call builds a new session and state;
        // start or report called before that fail.
        SdkSession.instance = null;
        SdkSession.sessionState = null;
    }
}
