/*
 * Reads an HTTP response body through a wrapped ResponseReader and turns an error array in the
 * JSON body into exceptions. The body is returned unchanged when that array is absent. The array's
 * JSON key is built at run time by decodeString, which rebuilds a string from encodedBytes and the
 * static key fields using helper methods fetched by reflection and cached in
 * LoadedClasses.methodCache. Entries are checked in order, and the first entry with no extensions,
 * legacy code 50000, or an error type other than user_error throws. Only when every entry passes
 * is the whole body given to the field validation parser, and its result is thrown.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.braintreepayments.api.ServiceUnavailableException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseErrorParser implements ResponseReader {
    /**
     * decryptCounter and decryptIndex are stepped modulo 128 inside decodeString. Their parity
     * chooses between loop branches there, so they carry state from one call to the next across
     * all instances.
     */
    private static int decryptCounter;
    private static int decryptIndex = 1;
    /**
     * Keys passed to the reflected helpers and mixed with a fixed 64-bit constant when indexing
     * the encoded data. decodeString reads them but never writes them.
     */
    private static int keyA = -2043221680;
    private static int keyB = -650688674;
    private static int keyC = 1269632824;
    /**
     * Stepped modulo 128 inside read. They are static, so every instance and call shares them.
     */
    private static int stateA = 1;
    private static int stateB;
    /**
     * encodedShorts is read only on branches taken when the byte data is null. encodedBytes is the
     * source that decodeString walks backwards.
     */
    private static short[] encodedShorts;
    private static byte[] encodedBytes = {43, 41, -41, 42, 39, 42};
    /**
     * Produces the raw body text. The public constructor supplies a BodyResponseReader.
     */
    private final ResponseReader reader;

    /**
     * Private, so outside callers use the no-argument constructor.
     */
    private ResponseErrorParser(ResponseReader responseReader) {
        RuntimeChecks.checkParameter(responseReader, "");
        reader = responseReader;
    }

    public ResponseErrorParser() {
        this((ResponseReader) new BodyResponseReader());
    }

    @Override
    public final String read(int i, HttpURLConnection httpURLConnection)
            throws ServiceUnavailableException, IOException, UnexpectedResponseException, HttpStatusException, HttpClientException, HttpServerException, RequestRejectedException, FieldValidationException, ResponseReadException, LegacyErrorException, JSONException {
        int i2 = 2 % 2;
        RuntimeChecks.checkParameter(httpURLConnection, "");
        // The body is read first and parsed whole. A body that is not a JSON object makes the
        // JSONObject constructor throw JSONException before any error handling.
        String response = reader.read(i, httpURLConnection);
        JSONObject json = new JSONObject(response);
        // The decodeString arguments are derived from platform calls with fixed inputs. For
        // example, View.MeasureSpec.getSize(0) is 0, so seed stays -1593945615, and Color.rgb(0,
        // 0, 0) is -16777216, so lengthKey is -116.
        int seed = -1593945615 - View.MeasureSpec.getSize(0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        byte b = (byte) ((scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) - 1);
        short s = (short) (-1 - TextUtils.lastIndexOf("", '0'));
        int offset = KeyEvent.getDeadChar(0, 0) + 845421038;
        int lengthKey = -16777332 - Color.rgb(0, 0, 0);
        Object[] objArr = new Object[1];
        decodeString(seed, b, s, offset, lengthKey, objArr);
        // optJSONArray returns null when the key is missing or maps to something other than an
        // array, and either case sends the body back untouched.
        JSONArray errors = json.optJSONArray(((String) objArr[0]).intern());
        if (errors == null) {
            RuntimeChecks.checkValue(response, "");
            return response;
        }
        // An empty array skips the loop and goes straight to the field validation parser.
        int length = errors.length();
        for (int i3 = 0; i3 < length; i3++) {
            int i4 = stateB + 57;
            stateA = i4 % 128;
            int i5 = i4 % 2;
            // getJSONObject throws JSONException for an entry that is not an object.
            JSONObject error = errors.getJSONObject(i3);
            JSONObject extensions = error.optJSONObject("extensions");
            // Fallback used when the entry has no message or a JSON null one.
            String message = "An Unexpected Exception Occurred";
            if (error != null) {
                int i6 = stateB + 43;
                stateA = i6 % 128;
                int i7 = i6 % 2;
                if (!error.isNull("message")) {
                    message = error.optString("message", "An Unexpected Exception Occurred");
                }
            }
            // An entry without an extensions object ends parsing with its message as an
            // UnexpectedResponseException.
            if (extensions == null) {
                throw new UnexpectedResponseException(message);
            }
            String legacyCode;
            if (extensions != null) {
                int i8 = stateA + 83;
                stateB = i8 % 128;
                int i9 = i8 % 2;
                // isNull is true for both a missing key and a JSON null, so either case leaves
                // legacyCode empty.
                if (!extensions.isNull("legacyCode")) {
                    legacyCode = extensions.optString("legacyCode", "");
                    int i10 = stateB + 61;
                    stateA = i10 % 128;
                    int i11 = i10 % 2;
                } else {
                    legacyCode = "";
                }
            } else {
                legacyCode = "";
            }
            String errorType;
            // A missing or null errorType also becomes empty, which later fails the user_error
            // comparison.
            if (extensions != null && !extensions.isNull("errorType")) {
                int i10 = stateB + 53;
                stateA = i10 % 128;
                if (i10 % 2 == 0) {
                    errorType = extensions.optString("errorType", "");
                    int i11 = 7 / 0;
                } else {
                    errorType = extensions.optString("errorType", "");
                }
            } else {
                errorType = "";
            }
            // Legacy code 50000 is checked before the error type, so it wins even on a user_error
            // entry. Its message comes from getString, which throws JSONException when message is
            // absent.
            if (RuntimeChecks.isEqual((Object) legacyCode, (Object) "50000")) {
                throw new LegacyErrorException(error.getString("message"));
            }
            int i12 = stateA + 51;
            stateB = i12 % 128;
            int i13 = i12 % 2;
            // Example: for entries [user_error, other], the first passes and the second throws.
            // The first failing entry decides the exception.
            if (!RuntimeChecks.isEqual((Object) errorType, (Object) "user_error")) {
                throw new UnexpectedResponseException(message);
            }
        }
        // Reached only when every entry is a user_error without legacy code 50000, or when the
        // array is empty. The parser rebuilds field errors from the whole body and its result is
        // thrown, so read never returns normally here.
        FieldValidationException.Parser parser = FieldValidationException.PARSER;
        throw FieldValidationException.Parser.fromJson(response);
    }

    // Decodes the obfuscated key from encodedBytes into out[0].
    private static void decodeString(int seed, byte mask, short delta, int offset, int lengthKey, Object[] out) {
        // Every failure, from reflection or decoding, reaches the outer catch and is rethrown
        // through sneakyThrow. Callers therefore see the original exception type without it being
        // declared.
        try {
            int i3 = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int firstKey = keyA;
            Throwable th;
            // The labelled block lets each reflective call jump straight to the rethrow code by
            // storing its exception in th. A normal run returns from inside the block.
            failed: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = firstKey;
                    args[0] = lengthKey;
                    // On a cache miss the helper is resolved with getMethod on the class returned
                    // by LoadedClasses.load and stored under the same key. Later calls reuse the
                    // cached Method.
                    Object method = LoadedClasses.methodCache.get(2109930607);
                    if (method == null) {
                        method = ((Class) LoadedClasses.load(android.os.Process.getGidForName("")
                                + 2483, (ViewConfiguration.getFadingEdgeLength() >> 16) + 27,
                                (char) (TextUtils.lastIndexOf("", '0') + 1))).getMethod("A", int.class, int.class);
                        LoadedClasses.methodCache.put(2109930607, method);
                    }
                    // Helper A gets lengthKey and keyA. A result of -1 switches to reading the
                    // count from the encoded data; any other result is used directly as the
                    // character count.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    th = e1;
                    break failed;
                }
                int encoded;
                if (length == -1) {
                    encoded = 1;
                } else {
                    encoded = 0;
                }
                if (encoded != 0) {
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        // The stepped counter's parity chooses the loop's start index. Each pass
                        // maps one byte through helper D into a new array, leaving encodedBytes
                        // itself unchanged.
                        int i6 = decryptIndex + 63;
                        decryptCounter = i6 % 128;
                        int size;
                        byte[] decoded;
                        int j;
                        if (i6 % 2 != 0) {
                            size = bytes.length;
                            decoded = new byte[size];
                            j = 1;
                        } else {
                            size = bytes.length;
                            decoded = new byte[size];
                            j = 0;
                        }
                        while (j < size) {
                            int i8 = decryptCounter + 29;
                            decryptIndex = i8 % 128;
                            if (i8 % 2 == 0) {
                                byte b1 = bytes[j];
                                byte value;
                                try {
                                    Object[] args = {(int) b1};
                                    Object method = LoadedClasses.methodCache.get(-1521641002);
                                    if (method == null) {
                                        method = ((Class) LoadedClasses.load(258
                                                - TextUtils.indexOf("", "", 0, 0),
                                                29 - (byte) KeyEvent.getModifierMetaStateMask(),
                                                (char) (26707 - (ViewConfiguration.getJumpTapTimeout() >> 16))))
                                                .getMethod("D", int.class);
                                        LoadedClasses.methodCache.put(-1521641002, method);
                                    }
                                    value = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    th = e1;
                                    break failed;
                                }
                                decoded[j] = value;
                                j >>>= 1;
                                continue;
                            }
                            byte b1 = bytes[j];
                            byte value;
                            try {
                                Object[] args = {(int) b1};
                                Object method = LoadedClasses.methodCache.get(-1521641002);
                                if (method == null) {
                                    int i9 = (android.os.Process.myPid() >> 22) + 258;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) LoadedClasses.load(i9,
                                            31 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            (char) ((packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 26708))).getMethod("D", int.class);
                                    LoadedClasses.methodCache.put(-1521641002, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                th = e1;
                                break failed;
                            }
                            decoded[j] = value;
                            j++;
                        }
                        // Only the local reference changes; the static array keeps its contents.
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        byte[] source = encodedBytes;
                        int thirdKey = keyC;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = thirdKey;
                            args[0] = offset;
                            Object method = LoadedClasses.methodCache.get(2109930607);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                float minVolume = AudioTrack.getMinVolume();
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) LoadedClasses.load(2482
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        27 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                        .getMethod("A", int.class, int.class);
                                LoadedClasses.methodCache.put(2109930607, method);
                            }
                            // Helper A is called again, this time with offset and keyC, to locate
                            // the entry holding the count. That byte is mixed with the constant
                            // and keyA to give the character count.
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            th = e1;
                            break failed;
                        }
                        length = (byte) ((byte) (int) (source[position] ^ 0x91a137c78636e92aL)
                                + (int) (keyA ^ 0x91a137c78636e92aL));
                    } else {
                        length = (short) ((short) (int) (encodedShorts[offset
                                + (int) (keyC ^ 0x91a137c78636e92aL)] ^ 0x91a137c78636e92aL)
                                + (int) (keyA ^ 0x91a137c78636e92aL));
                    }
                }
                // A count of zero or less skips building, so out[0] receives whatever sb holds,
                // which is an empty builder here.
                if (length > 0) {
                    int i6 = decryptIndex;
                    int i7 = i6 + 95;
                    decryptCounter = i7 % 128;
                    int i8 = i7 % 2;
                    // Start index for the backward walk: offset plus count minus 2, adjusted by
                    // keyC mixed with the constant, plus 1 on the path where the count came from
                    // the encoded data.
                    int i9 = offset + length - 2 + (int) (keyC ^ 0x91a137c78636e92aL);
                    int i10;
                    if (encoded != 0) {
                        i6 += 27;
                        decryptCounter = i6 % 128;
                        int i11 = i6 % 2;
                        i10 = 1;
                    } else {
                        i10 = 0;
                    }
                    state.index = i9 + i10;
                    int secondKey = keyB;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = secondKey;
                        args[1] = seed;
                        args[0] = state;
                        Object method = LoadedClasses.methodCache.get(-179246529);
                        if (method == null) {
                            int i11 = 2665 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int i12 = Color.green(0) + 30;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) LoadedClasses.load(i11, i12,
                                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                                    .getMethod("H", Object.class, int.class, int.class, Object.class);
                            LoadedClasses.methodCache.put(-179246529, method);
                        }
                        // Helper H receives state, seed, keyB and sb. Its result is cast to
                        // StringBuilder and state.current is appended as the first character.
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        th = e1;
                        break failed;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    // Another copy of encodedBytes is built here, and afterwards the copy is
                    // consulted only to set hasBytes.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int i11 = decryptCounter + 89;
                        decryptIndex = i11 % 128;
                        int size;
                        byte[] decoded;
                        int j;
                        if (i11 % 2 == 0) {
                            size = bytes.length;
                            decoded = new byte[size];
                            j = 1;
                        } else {
                            size = bytes.length;
                            decoded = new byte[size];
                            j = 0;
                        }
                        while (j < size) {
                            int i13 = decryptCounter + 99;
                            decryptIndex = i13 % 128;
                            if (i13 % 2 == 0) {
                                decoded[j] = (byte) (int) (bytes[j] | 0x91a137c78636e92aL);
                                j >>>= 1;
                                continue;
                            }
                            decoded[j] = (byte) (int) (bytes[j] ^ 0x91a137c78636e92aL);
                            j++;
                        }
                        bytes = decoded;
                    }
                    int hasBytes = bytes != null ? 1 : 0;
                    // Characters 2 up to the count come from walking encodedBytes backward from
                    // state.index. Each character is the previous one plus the byte shifted by
                    // delta and XOR-ed with mask, so each depends on the one before it. For
                    // example, previous 97 plus a term of 1 gives 98.
                    state.count = 1;
                    while (state.count < length) {
                        if (hasBytes != 0) {
                            byte b1 = (byte) (int) (encodedBytes[state.index--]
                                    ^ 0x91a137c78636e92aL);
                            state.current = (char) (state.previous + ((byte) (b1 + delta) ^ mask));
                        } else {
                            short s1 = (short) (int) (encodedShorts[state.index--]
                                    ^ 0x91a137c78636e92aL);
                            state.current = (char) (state.previous + ((short) (s1 + delta) ^ mask));
                        }
                        sb.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // Every path that finishes without an exception writes the result here.
                out[0] = sb.toString();
                return;
            }
            // Reflection wraps a helper's failure in InvocationTargetException, so rethrowing the
            // cause surfaces the helper's own exception. A throwable with no cause is rethrown as
            // is.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw cause;
            }
            throw th;
        } catch (Throwable th3) {
            throw sneakyThrow(th3);
        }
    }

    /**
     * Throws the given Throwable under a generic type, so checked exceptions escape without a
     * throws clause. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...); nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
