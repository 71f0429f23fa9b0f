/*
 * Builds JSON log payloads that describe the app and device around a LogReport. Subclasses supply
 * buildPayloadChecked, while buildPayload assembles a fixed set of fields: project id when a root
 * config exists, app name, level, SDK version, timestamp, device and OS details, bundle id, app
 * version and build, and the report's JSON. One value, os_type, is produced at runtime by
 * decodeChars. decodeChars maps an index table through a char alphabet and an int key, both of
 * which it first passes through methods looked up reflectively and cached in ReflectionCache. The
 * static step and parity counters are advanced throughout, and their parity decides whether
 * decoding starts at index 0 or 1.
 */
package com.solraren.android.sdk;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.solraren.android.internal.features.config.models.JsonConfig;

import java.io.IOException;
import java.lang.reflect.Method;

import o.getGroupOfPlatformPermission;

import org.json.JSONException;
import org.json.JSONObject;

import runtime.DecodeState;
import runtime.ReflectionCache;

public abstract class LogEventBuilder {
    // Opaque counters that are updated alongside the string decoding.
    private static int decodeParity;
    private static int decodeStep = 1;
    private static int buildStep;
    private static int buildParity = 1;
    /**
     * Each entry is passed through a reflective char mapping before use, so the stored values are
     * not the characters used in the lookup.
     */
    private static char[] encodedAlphabet = {'\u79c5', '\u79d6', '\u79c0', '\u79d2', '\u79d7', '\u79cd'};
    /**
     * Passed through a reflective int mapping. The result is subtracted from every alphabet char
     * that is looked up.
     */
    private static int alphabetKey = -258049692;
    private static boolean decodeFromChars = true;
    /**
     * Checked first. While it is true, only the byte table is read, and the char and int branches
     * are never reached.
     */
    private static boolean decodeFromBytes = true;
    public final DeviceInfo deviceContext;
    public final SdkConfiguration configuration;

    public abstract JSONObject buildPayloadChecked(LogReport logReport) throws IOException;

    public LogEventBuilder(DeviceInfo deviceInfo, SdkConfiguration sdkConfiguration) {
        getGroupOfPlatformPermission.extraCallback(deviceInfo, "");
        getGroupOfPlatformPermission.extraCallback(sdkConfiguration, "");
        this.deviceContext = deviceInfo;
        this.configuration = sdkConfiguration;
    }

    /**
     * pid is written only when a root config exists. A JSONException from any put propagates to
     * the caller. date is the wall-clock time in milliseconds at the moment of the build.
     */
    public JSONObject buildPayload(LogReport logReport) throws JSONException {
        int i = 2 % 2;
        getGroupOfPlatformPermission.extraCallback(logReport, "");
        JSONObject jSONObject = new JSONObject();
        JsonConfig.RootConfig rootConfig = this.configuration.rootConfig;
        if (rootConfig != null) {
            // The counter arithmetic here updates static state only. Its result is not used for
            // the payload.
            int i3 = buildStep + 87;
            buildParity = i3 % 128;
            int i4 = i3 % 2;
            jSONObject.put("pid", rootConfig.projectId);
        }
        jSONObject.put("application", this.deviceContext.buildInformation.getAppName());
        jSONObject.put("level", "info");
        BuildInformation buildInformation = this.deviceContext.buildInformation;
        jSONObject.put("version", "4.32.1");
        jSONObject.put("date", System.currentTimeMillis());
        jSONObject.put("device_model", this.deviceContext.deviceModel);
        Object[] objArr = new Object[1];
        // TextUtils.indexOf on an empty string returns -1, so the offset is 127. Only the byte
        // table is supplied and the other tables are null, so this call relies on decodeFromBytes
        // being true.
        decodeChars((int[]) null, 128 + TextUtils.indexOf("", '0', 0), new byte[]{-125, -122, -123, -124, -125, -126, -127}, (char[]) null, objArr);
        jSONObject.put("os_type", ((String) objArr[0]).intern());
        jSONObject.put("os_version", this.deviceContext.getOsVersion());
        jSONObject.put("os_api", DeviceInfo.getOsApi());
        String packageName = this.deviceContext.buildInformation.context.getPackageName();
        getGroupOfPlatformPermission.onActivityResized(packageName, "");
        jSONObject.put("bundle_id", packageName);
        jSONObject.put("app_version", this.deviceContext.buildInformation.getVersionName());
        jSONObject.put("app_build_version", this.deviceContext.buildInformation.getVersionCode());
        // The report's own JSON is embedded as-is under report.
        jSONObject.put("report", logReport.json);
        int i5 = buildStep + 111;
        buildParity = i5 % 128;
        int i6 = i5 % 2;
        return jSONObject;
    }

    // Decodes an obfuscated string from one of the index tables and stores it in out[0].
    private static void decodeChars(int[] intCodes, int offset, byte[] byteCodes, char[] charCodes, Object[] out) {
        try {
            int i = 2 % 2;
            DecodeState state = new DecodeState();
            char[] alphabet = encodedAlphabet;
            Throwable failure;
            // Any failing reflective call breaks out of this block with failure set. Below the
            // block, a non-null cause is thrown in place of the wrapper, for example the target
            // exception of an InvocationTargetException.
            decode: {
                if (alphabet != null) {
                    int i2 = decodeStep + 57;
                    decodeParity = i2 % 128;
                    int length;
                    char[] decoded;
                    int index;
                    if (i2 % 2 != 0) {
                        length = alphabet.length;
                        decoded = new char[length];
                        index = 1;
                    } else {
                        length = alphabet.length;
                        decoded = new char[length];
                        index = 0;
                    }
                    for (; index < length; index++) {
                        char c = alphabet[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methodCache.get(-1997638931);
                            if (method == null) {
                                // The method is resolved once and cached under its integer key.
                                // For a pid below 2^22 and a fading edge length below 65536, the
                                // class arguments evaluate to 288, 35 and char 32476.
                                method = ((Class) ReflectionCache.loadClass(288 - (Process.myPid() >> 22), 35 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) (32476 - Color.blue(0)))).getMethod("s", int.class);
                                ReflectionCache.methodCache.put(-1997638931, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        decoded[index] = charValue;
                    }
                    alphabet = decoded;
                }
                int key = alphabetKey;
                int keyValue;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.methodCache.get(-1345918418);
                    if (method == null) {
                        int classIndex = 3472 - View.combineMeasuredStates(0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // combineMeasuredStates(0, 0) is 0, and elapsedRealtime is positive after
                        // boot, so the arguments are 3472, 6 and char 52887.
                        method = ((Class) ReflectionCache.loadClass(classIndex, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 5, (char) (View.combineMeasuredStates(0, 0) + 52887))).getMethod("t", int.class);
                        ReflectionCache.methodCache.put(-1345918418, method);
                    }
                    keyValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                if (decodeFromBytes) {
                    int i3 = decodeStep + 81;
                    decodeParity = i3 % 128;
                    char[] decoded;
                    if (i3 % 2 != 0) {
                        state.length = byteCodes.length;
                        decoded = new char[state.length];
                        state.index = 1;
                    } else {
                        state.length = byteCodes.length;
                        decoded = new char[state.length];
                        state.index = 0;
                    }
                    // This loop never increments state.index itself. Only the reflective p call,
                    // which receives state, can advance it, so termination depends on that call.
                    while (state.index < state.length) {
                        decoded[state.index] = (char) (alphabet[byteCodes[state.length - 1 - state.index] + offset] - keyValue);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-1391769209);
                            if (method == null) {
                                int classIndex = 2731 - ImageFormat.getBitsPerPixel(0);
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                // getBitsPerPixel(0) returns -1 and getPackedPositionForGroup(0)
                                // is 0, so the arguments are 2732, 64 and char 0 (while the tap
                                // timeout is below 65536). The same values arise at the
                                // char-branch lookup, and both lookups share one cache key.
                                method = ((Class) ReflectionCache.loadClass(classIndex, 64 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), (char) (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("p", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1391769209, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Reached only when decodeFromBytes is false.
                if (decodeFromChars) {
                    state.length = charCodes.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    int i4 = decodeStep + 81;
                    decodeParity = i4 % 128;
                    int i5 = i4 % 2;
                    while (state.index < state.length) {
                        int i6 = decodeParity + 3;
                        decodeStep = i6 % 128;
                        int i7 = i6 % 2;
                        decoded[state.index] = (char) (alphabet[charCodes[state.length - 1 - state.index] - offset] - keyValue);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-1391769209);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(2732 - (ViewConfiguration.getKeyRepeatDelay() >> 16), TextUtils.getOffsetAfter("", 0) + 64, (char) (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("p", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1391769209, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // The int branch advances the index directly and makes no reflective call per
                // character.
                state.length = intCodes.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                int i8 = decodeStep + 29;
                decodeParity = i8 % 128;
                int i9 = i8 % 2;
                while (state.index < state.length) {
                    int i10 = decodeParity + 37;
                    decodeStep = i10 % 128;
                    int i11 = i10 % 2;
                    decoded[state.index] = (char) (alphabet[intCodes[state.length - 1 - state.index] - offset] - keyValue);
                    state.index++;
                }
                out[0] = new String(decoded);
                return;
            }
            // Unwrapping the cause surfaces the exception raised inside the invoked method rather
            // than the reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declaring a RuntimeException return type lets callers write throw rethrow(t), which
        // satisfies the compiler's flow analysis. The unchecked cast to T never actually happens
        // at runtime.
        throw (T) thrown;
    }
}
