/*
 * Logging helper that writes messages to android.util.Log under a lazily resolved tag and passes
 * warnings and errors to a scheduler as SrmPutV1Platform1 tasks. Callers choose one of nine preset
 * SrmPutV1EncodingType1 loggers, and every one funnels into ICustomTabsCallback. Each preset fixes
 * a level and whether to skip the local log or the scheduler. Messages and up to three arguments
 * are joined into one line. With the redact flag set, numbers collapse to a digit-count range,
 * throwables to a class name and one frame, and other values to a dash.
 */
package o;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

public final class SrmPutV1EncodingTypeEncodingTypeVerifier extends getPlatformValue {
    /**
     * Read and written only through the static accessors at the end of the class; starts at 0.
     */
    private char ICustomTabsCallback = 0;
    /**
     * Starts at -1 until the static setter stores a value.
     */
    private long onActivityResized = -1L;
    /**
     * Each preset passes (level, skipLog, skipScheduler). Levels 6 down to 2 match the
     * android.util.Log priorities ERROR down to VERBOSE. Only the level 6 and 5 presets have
     * variants that skip the log or the scheduler.
     */
    private final SrmPutV1EncodingType1 extraCallback = new SrmPutV1EncodingType1(this, 6, false, false);
    private final SrmPutV1EncodingType1 extraCallbackWithResult = new SrmPutV1EncodingType1(this, 6, true, false);
    private final SrmPutV1EncodingType1 onNavigationEvent = new SrmPutV1EncodingType1(this, 6, false, true);
    private final SrmPutV1EncodingType1 onRelationshipValidationResult = new SrmPutV1EncodingType1(this, 5, false, false);
    private final SrmPutV1EncodingType1 onMinimized = new SrmPutV1EncodingType1(this, 5, true, false);
    private final SrmPutV1EncodingType1 onPostMessage = new SrmPutV1EncodingType1(this, 5, false, true);
    private final SrmPutV1EncodingType1 onMessageChannelReady = new SrmPutV1EncodingType1(this, 4, false, false);
    private final SrmPutV1EncodingType1 ICustomTabsCallbackStub = new SrmPutV1EncodingType1(this, 3, false, false);
    private final SrmPutV1EncodingType1 onWarmupCompleted = new SrmPutV1EncodingType1(this, 2, false, false);
    /**
     * Cached log tag, set once by access000 while holding this instance's lock.
     */
    private String onActivityLayout;

    /**
     * Getter names do not match their fields: this getter returns the level 3 preset.
     */
    public final SrmPutV1EncodingType1 extraCallbackWithResult() {
        return this.ICustomTabsCallbackStub;
    }

    /**
     * Returns the level 6 preset that both logs and schedules.
     */
    public final SrmPutV1EncodingType1 onPostMessage() {
        return this.extraCallback;
    }

    public final SrmPutV1EncodingType1 onRelationshipValidationResult() {
        return this.onNavigationEvent;
    }

    /**
     * Returns the level 6 preset that skips local logging but still schedules.
     */
    public final SrmPutV1EncodingType1 asBinder() {
        return this.extraCallbackWithResult;
    }

    public final SrmPutV1EncodingType1 ICustomTabsCallbackDefault() {
        return this.onMessageChannelReady;
    }

    public final SrmPutV1EncodingType1 onTransact() {
        return this.onWarmupCompleted;
    }

    public final SrmPutV1EncodingType1 access100() {
        return this.onRelationshipValidationResult;
    }

    public final SrmPutV1EncodingType1 ICustomTabsService() {
        return this.onPostMessage;
    }

    public final SrmPutV1EncodingType1 readTypedObject() {
        return this.onMinimized;
    }

    /**
     * A wrapped string is printed through SrmPutV1PlatformPlatformVerifier's own method even when
     * redacting, instead of becoming a dash; null stays null and prints as empty.
     */
    protected static Object onActivityLayout(String str) {
        return str == null ? null : new SrmPutV1PlatformPlatformVerifier(str);
    }

    // Builds "message: arg1, arg2, arg3", leaving out empty parts
    static String onActivityLayout(boolean redact, String str, Object obj, Object obj2, Object obj3) {
        // A null message is treated as empty, so it is left out along with its ": ".
        if (str == null) {
            str = "";
        }
        String arg1 = onActivityLayout(redact, obj);
        String arg2 = onActivityLayout(redact, obj2);
        String arg3 = onActivityLayout(redact, obj3);
        StringBuilder stringBuilder = new StringBuilder();
        String nextSeparator = ", ";
        String separator = "";
        if (!TextUtils.isEmpty(str)) {
            stringBuilder.append(str);
            separator = ": ";
        }
        if (!TextUtils.isEmpty(arg1)) {
            stringBuilder.append(separator);
            stringBuilder.append(arg1);
            separator = ", ";
        }
        if (!TextUtils.isEmpty(arg2)) {
            stringBuilder.append(separator);
            stringBuilder.append(arg2);
        } else {
            // Trace: message "m", arg1 empty, arg2 "b", arg3 "c" gives "m: b, c", because the
            // separator stays ": " when arg1 is skipped. If arg2 is also empty, arg3 takes the
            // pending separator, so "m", "", "", "c" gives "m: c".
            nextSeparator = separator;
        }
        if (!TextUtils.isEmpty(arg3)) {
            stringBuilder.append(nextSeparator);
            stringBuilder.append(arg3);
        }
        return stringBuilder.toString();
    }

    // With redact set, numbers are shown only as their magnitude range and other values are hidden
    private static String onActivityLayout(boolean redact, Object obj) {
        if (obj == null) {
            return "";
        }
        // Integers are widened to Long so both share the number branch. Other numeric types, such
        // as Double, reach the last branch and become "-" when redacting.
        Object value = obj instanceof Integer ? Long.valueOf((long) ((Integer) obj).intValue()) : obj;
        String sign = "";
        int i = 0;
        if (value instanceof Long) {
            if (!redact) {
                return String.valueOf(value);
            }
            // Magnitudes below 100 are shown exactly even when redacting.
            if (Math.abs(((Long) value).longValue()) < 100) {
                return String.valueOf(value);
            }
            if (String.valueOf(value).charAt(0) == '-') {
                sign = "-";
            }
            String digits = String.valueOf(Math.abs(((Long) value).longValue()));
            // Example: 12345 has 5 digits, so lower is 10^4 = 10000 and upper is 10^5 - 1 = 99999,
            // giving "10000...99999". The value -250 gives "-100...-999", with the sign on both
            // bounds.
            long lower = Math.round(Math.pow(10.0d, (double) (digits.length() - 1)));
            long upper = Math.round(Math.pow(10.0d, (double) digits.length()) - 1.0d);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(sign);
            stringBuilder.append(lower);
            stringBuilder.append("...");
            stringBuilder.append(sign);
            stringBuilder.append(upper);
            return stringBuilder.toString();
        } else if (value instanceof Boolean) {
            return String.valueOf(value);
        } else {
            if (value instanceof Throwable) {
                Throwable th = (Throwable) value;
                String str;
                // Redacted throwables keep only the class name, while toString also carries the
                // exception message.
                if (redact) {
                    str = th.getClass().getName();
                } else {
                    str = th.toString();
                }
                StringBuilder stringBuilder2 = new StringBuilder(str);
                // Append the first stack frame that comes from the app's own package
                String ownPackage = extraCallbackWithResult(NestmsetAppVersionBytes.class.getCanonicalName());
                StackTraceElement[] stackTrace = th.getStackTrace();
                int length = stackTrace.length;
                while (i < length) {
                    StackTraceElement stackTraceElement = stackTrace[i];
                    if (!stackTraceElement.isNativeMethod()) {
                        String className = stackTraceElement.getClassName();
                        // Packages must be exactly equal, so frames from subpackages do not match.
                        // Frames with a null class name are skipped, and if no frame matches only
                        // the name or toString is returned.
                        if (!(className == null || !extraCallbackWithResult(className).equals(ownPackage))) {
                            stringBuilder2.append(": ");
                            stringBuilder2.append(stackTraceElement);
                            break;
                        }
                    }
                    i++;
                }
                return stringBuilder2.toString();
            } else if (value instanceof SrmPutV1PlatformPlatformVerifier) {
                return SrmPutV1PlatformPlatformVerifier.extraCallbackWithResult((SrmPutV1PlatformPlatformVerifier) value);
            } else {
                // Any other type, including a plain String argument, becomes "-" when redacting.
                // Strings wrapped through onActivityLayout(String) reach the branch above instead.
                return redact ? "-" : String.valueOf(value);
            }
        }
    }

    // Returns the package part of a class name
    private static String extraCallbackWithResult(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // 46 is the '.' character, so "a.b.C" yields "a.b".
        int lastIndexOf = str.lastIndexOf(46);
        if (lastIndexOf == -1) {
            // A name with no dot is returned whole unless both checks hold, in which case its
            // package is empty.
            if (NestmsetRecordingId.onActivityLayout() && NestmclearColorHex.ITrustedWebActivityCallbackDefault.onActivityResized(null).booleanValue()) {
                return "";
            }
            return str;
        }
        return str.substring(0, lastIndexOf);
    }

    @Override
    protected final boolean onUnminimized() {
        return false;
    }

    public final String writeTypedObject() {
        // Builds "second:first" from the pair source, so a pair ("x", 7) becomes "7:x". The result
        // is null when there is no source, no pair, or the pair is the very
        // NestmsetContentTypeBytes.ICustomTabsCallback object, compared by reference. The first
        // element must be a String, or the cast fails.
        if (ICustomTabsCallbackStub().pairSource == null) {
            return null;
        }
        Pair pair = ICustomTabsCallbackStub().pairSource.readPair();
        if (pair == null || pair == NestmsetContentTypeBytes.ICustomTabsCallback) {
            return null;
        }
        String str = ":";
        return pair.second + str + ((String) pair.first);
    }

    private final String access000() {
        synchronized (this) {
            if (this.onActivityLayout == null) {
                // newSession() is used when non-null, otherwise "FA". The result is cached, so
                // later changes in newSession() do not affect the tag.
                this.onActivityLayout = readTypedObject.newSession() != null ? readTypedObject.newSession() : "FA";
            }
            MoveMutationKtDslCompanion.ICustomTabsCallback(this.onActivityLayout);
            return this.onActivityLayout;
        }
    }

    SrmPutV1EncodingTypeEncodingTypeVerifier(NestmsetAppVersionBytes nestmsetAppVersionBytes) {
        super(nestmsetAppVersionBytes);
    }

    protected final void ICustomTabsCallback(int i, boolean skipLog, boolean skipScheduler, String str, Object obj, Object obj2, Object obj3) {
        // With skipLog false, the line is formatted unredacted and printed only if Log.isLoggable
        // allows this level for the tag.
        if (!skipLog && extraCallback(i)) {
            onActivityLayout(i, onActivityLayout(false, str, obj, obj2, obj3));
        }
        // Only levels 5 and above reach the scheduler, and the raw message and arguments are
        // passed rather than the formatted line.
        if (!skipScheduler && i >= 5) {
            MoveMutationKtDslCompanion.ICustomTabsCallback(str);
            NestmremoveResources resources = readTypedObject.access100();
            if (resources == null) {
                // These fallback notices go straight to Log.println at level 6, without the
                // isLoggable check.
                onActivityLayout(6, "Scheduler not set. Not logging error/warn");
            } else if (resources.postMessage()) {
                if (i < 0) {
                    i = 0;
                }
                // The level is capped at 8 before it is stored in the task.
                if (i >= 9) {
                    i = 8;
                }
                // The task receives this instance, the capped level, and the unformatted message
                // with its three arguments.
                resources.extraCallback(new SrmPutV1Platform1(this, i, str, obj, obj2, obj3));
            } else {
                onActivityLayout(6, "Scheduler not initialized. Not logging error/warn");
            }
        }
    }

    protected final void onActivityLayout(int i, String str) {
        // Every write uses the tag from access000, which resolves the tag on first use.
        Log.println(i, access000(), str);
    }

    protected final boolean extraCallback(int i) {
        return Log.isLoggable(access000(), i);
    }

    /**
     * Static accessors for the long and char fields; they take no lock, unlike the tag lookup.
     */
    static long onActivityResized(SrmPutV1EncodingTypeEncodingTypeVerifier verifier) {
        return verifier.onActivityResized;
    }

    static void extraCallbackWithResult(SrmPutV1EncodingTypeEncodingTypeVerifier verifier, long j) {
        verifier.onActivityResized = j;
    }

    static void onActivityLayout(SrmPutV1EncodingTypeEncodingTypeVerifier verifier, char c) {
        verifier.ICustomTabsCallback = c;
    }

    static char onActivityLayout(SrmPutV1EncodingTypeEncodingTypeVerifier verifier) {
        return verifier.ICustomTabsCallback;
    }
}
