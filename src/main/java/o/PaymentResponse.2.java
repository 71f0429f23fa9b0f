/*
 * Holds the result of a payment call: a payment method, a message and a lookup result, built
 * either from a JSON string by parse or from a Parcel through CREATOR. parse reads an optional
 * paymentMethod object, then takes the message from the first element of an array under a key that
 * decode produces, or failing that from an error object, and then reads an optional lookup object.
 * decode builds strings by passing pairs of chars through methods that are looked up by reflection
 * and cached in ReflectionCache.methods. The static counters are shared by all instances and
 * rewritten by most methods as they run.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class PaymentResponse implements Parcelable {

    // Counters stepped along the control-flow paths; their parity picks the taken branch.
    private static int decodeFlowState = 0;
    private static int decodeFlowCounter = 1;
    private static int flowCounter = 1;
    private static int flowState = 0;
    /**
     * Key and parameter chars for the two mixing steps of each decode round; only initKeys assigns
     * them, and the static initializer runs it before anything reads them.
     */
    private static char secondRoundKey;
    private static char secondRoundParam;
    private static char firstRoundKey;
    private static char firstRoundParam;
    /**
     * Rebuilds instances through the private Parcel constructor, so its read order must match the
     * write order in writeToParcel.
     */
    public static final Parcelable.Creator<PaymentResponse> CREATOR;
    private PaymentMethod paymentMethod;
    /**
     * Null when the JSON has no usable message; hasMessage also treats an empty string as having
     * none.
     */
    private String message;
    private LookupResult lookup;

    static {
        // Runs first so the key chars are set before any decode call, including the ones made from
        // parse.
        initKeys();
        CREATOR = new Parcelable.Creator<PaymentResponse>() {
            @Override
            public PaymentResponse createFromParcel(Parcel parcel) {
                // The byte argument only selects the package-visible constructor, which forwards
                // to the private one.
                return new PaymentResponse(parcel, (byte) 0);
            }

            @Override
            public PaymentResponse[] newArray(int i) {
                return new PaymentResponse[i];
            }
        };
        int i = flowCounter + 49;
        flowState = i % 128;
        int i2 = i % 2;
    }

    PaymentResponse(Parcel parcel, byte b) {
        this(parcel);
    }

    static PaymentResponse parse(String str) {
        // Any exception, such as a JSONException from a malformed string or a failed get call,
        // leaves through rethrow as the same throwable without being wrapped.
        try {
            int i = 2 % 2;
            PaymentResponse paymentResponse = new PaymentResponse();
            JSONObject json = new JSONObject(str);
            // optJSONObject gives null when the key is missing or its value is not an object, and
            // paymentMethod then stays null.
            JSONObject paymentMethodJson = json.optJSONObject("paymentMethod");
            if (paymentMethodJson != null) {
                int i1 = flowCounter + 75;
                flowState = i1 % 128;
                int i2 = i1 % 2;
                paymentResponse.paymentMethod = PaymentMethod.fromJson(paymentMethodJson);
            }
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] objArr = new Object[1];
            // The sign of complexToFloat(0) is 0, so the length passed to decode here works out to
            // 6.
            decode(6 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1), new char[0], objArr);
            // intern returns the canonical copy of the decoded key, and this branch runs only when
            // the JSON has that key.
            if (json.has(((String) objArr[0]).intern())) {
                int i1 = flowCounter + 95;
                flowState = i1 % 128;
                String str2 = null;
                // Both branches read the message from the first element of the array under the
                // decoded key; they differ only in the length they pass to decode.
                if (i1 % 2 != 0) {
                    Object[] objArr2 = new Object[1];
                    decode(TextUtils.getTrimmedLength("") * 106, new char[0], objArr2);
                    // getJSONArray and getJSONObject(0) throw when the value is not an array or
                    // the array is empty, which ends parse through rethrow.
                    JSONObject entry = json.getJSONArray(((String) objArr2[0]).intern()).getJSONObject(0);
                    // isNull is true for a missing message or a JSON null, so message stays null
                    // instead of becoming the text "null".
                    if (entry != null && !entry.isNull("message")) {
                        int i3 = flowCounter + 1;
                        flowState = i3 % 128;
                        int i4 = i3 % 2;
                        str2 = entry.optString("message", null);
                    }
                    paymentResponse.message = str2;
                } else {
                    Object[] objArr3 = new Object[1];
                    decode(6 - TextUtils.getTrimmedLength(""), new char[0], objArr3);
                    JSONObject entry = json.getJSONArray(((String) objArr3[0]).intern()).getJSONObject(0);
                    if (entry != null && !entry.isNull("message")) {
                        int i3 = flowCounter + 1;
                        flowState = i3 % 128;
                        int i4 = i3 % 2;
                        str2 = entry.optString("message", null);
                    }
                    paymentResponse.message = str2;
                }
            } else if (json.has("error")) {
                // getJSONObject throws when error is not an object, so errorJson is not null past
                // this call.
                JSONObject errorJson = json.getJSONObject("error");
                String str3 = null;
                if (errorJson != null && !errorJson.isNull("message")) {
                    int i7 = flowCounter + 87;
                    flowState = i7 % 128;
                    if (i7 % 2 != 0) {
                        errorJson.optString("message", null);
                        throw null;
                    }
                    str3 = errorJson.optString("message", null);
                    int i8 = flowState + 49;
                    flowCounter = i8 % 128;
                    int i9 = i8 % 2;
                }
                paymentResponse.message = str3;
                int i10 = flowCounter + 53;
                flowState = i10 % 128;
                if (i10 % 2 != 0) {
                    int i11 = 3 / 2;
                }
            }
            // The lookup object is turned back into text because LookupResult.fromJson takes a
            // string.
            if (json.has("lookup")) {
                paymentResponse.lookup = LookupResult.fromJson(json.getJSONObject("lookup").toString());
            }
            return paymentResponse;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns the stored method, which is null when neither parse nor the Parcel supplied one.
     */
    public final PaymentMethod getPaymentMethod() {
        int i = 2 % 2;
        int i2 = flowState;
        int i3 = i2 + 105;
        flowCounter = i3 % 128;
        PaymentMethod paymentMethod = null;
        if (i3 % 2 == 0) {
            paymentMethod = this.paymentMethod;
            int i4 = 53 / 0;
        } else {
            paymentMethod = this.paymentMethod;
        }
        int i5 = i2 + 27;
        flowCounter = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 61 / 0;
        }
        return paymentMethod;
    }

    final void setPaymentMethod(PaymentMethod paymentMethod) {
        int i = 2 % 2;
        int i2 = flowState;
        int i3 = i2 + 109;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        this.paymentMethod = paymentMethod;
        if (i4 == 0) {
            int i5 = 48 / 0;
        }
        int i6 = i2 + 77;
        flowCounter = i6 % 128;
        int i7 = i6 % 2;
    }

    /**
     * True only for a non-null, non-empty message; a message made only of spaces still counts.
     */
    final boolean hasMessage() {
        int i = 2 % 2;
        int i2 = flowCounter + 59;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        String str = this.message;
        if (str != null) {
            int i4 = flowState + 97;
            flowCounter = i4 % 128;
            int i5 = i4 % 2;
            if (str.length() > 0) {
                return true;
            }
        }
        int i6 = flowState + 47;
        flowCounter = i6 % 128;
        if (i6 % 2 == 0) {
            int i7 = 5 % 5;
        }
        return false;
    }

    @Override
    public int describeContents() {
        int i = 2 % 2;
        int i2 = flowCounter + 25;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        int i4 = flowState + 73;
        flowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            return 0;
        }
        throw null;
    }

    // Decodes cArr pairwise through 16 rounds of reflectively loaded mixing steps into a string of length i.
    private static void decode(int i, char[] cArr, Object[] objArr) {
        try {
            int i2 = 2 % 2;
            DecodeState decodeState = new DecodeState();
            char[] cArr2 = new char[cArr.length];
            // position is the index of the current pair, and only the reflective call made after
            // each pair moves it forward, so the loop ends only through that call.
            decodeState.position = 0;
            char[] cArr3 = new char[2];
            while (decodeState.position < cArr.length) {
                int i3 = decodeFlowCounter + 67;
                decodeFlowState = i3 % 128;
                int i4 = i3 % 2;
                int firstRound = 0;
                // When the counter is odd, both halves take the same char and round 0 is skipped,
                // so that pair gets 15 rounds instead of 16.
                if (i4 != 0) {
                    cArr3[0] = cArr[decodeState.position];
                    cArr3[1] = cArr[decodeState.position];
                    firstRound = 1;
                } else {
                    cArr3[0] = cArr[decodeState.position];
                    cArr3[1] = cArr[decodeState.position + 1];
                }
                // The round term starts at 58224 and drops by 40503 after each round, so round 0
                // uses 58224 and round 1 uses 17721.
                int i5 = 58224;
                for (int i6 = firstRound; i6 < 16; i6++) {
                    int i7 = decodeFlowState + 103;
                    decodeFlowCounter = i7 % 128;
                    int i8 = i7 % 2;
                    char c = cArr3[1];
                    char c1 = cArr3[0];
                    // Combines the left char with the round term, its own value shifted left by
                    // four, and the low 16 bits of firstRoundKey xored with the constant.
                    int mixed = c1 + i5 ^ (c1 << 4) + (char) (int) (firstRoundKey ^ 0xa271ffcf9bf6ca78L);
                    int shifted = c1 >>> 5;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) firstRoundParam;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) c;
                        // The Method is cached under a fixed id, so resolveClass and getMethod run
                        // only when the cache has no entry yet.
                        Object method = ReflectionCache.methods.get(1357368004);
                        if (method == null) {
                            int i9 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3309;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.resolveClass(i9,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 34,
                                    (char) ((packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1) + 13847)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1357368004, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so the cause is rethrown to bring out the
                        // original failure.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The first step's result replaces the right char, and the second step then
                    // mixes that new value into the left char.
                    cArr3[1] = charValue;
                    char c2 = cArr3[0];
                    int mixed2 = charValue + i5
                            ^ (charValue << 4) + (char) (int) (secondRoundKey ^ 0xa271ffcf9bf6ca78L);
                    int shifted2 = charValue >>> 5;
                    char charValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondRoundParam;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) c2;
                        Object method = ReflectionCache.methods.get(1357368004);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(3309
                                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    35 - ExpandableListView.getPackedPositionGroup(0L),
                                    (char) (13847 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1357368004, method);
                        }
                        charValue1 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cArr3[0] = charValue1;
                    i5 -= 40503;
                }
                // Both chars are written back at the pair's position only after every round has
                // finished.
                cArr2[decodeState.position] = cArr3[0];
                cArr2[decodeState.position + 1] = cArr3[1];
                try {
                    Object[] args = {decodeState, decodeState};
                    Object method = ReflectionCache.methods.get(297029814);
                    if (method == null) {
                        int i9 = 3478 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int i10 = 25 - ExpandableListView.getPackedPositionChild(0L);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.resolveClass(i9, i10,
                                (char) (33252 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(297029814, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The string is cut to length i, so i must not be larger than the decoded array.
            objArr[0] = new String(cArr2, 0, i);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Takes the instance from objArr[0] and returns its lookup field; within this class dispatch
     * is its only caller.
     */
    private static Object lookupOf(Object[] objArr) {
        PaymentResponse paymentResponse = (PaymentResponse) objArr[0];
        int i = 2 % 2;
        int i1 = flowState;
        int i2 = i1 + 37;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        LookupResult lookup = paymentResponse.lookup;
        int i4 = i1 + 93;
        flowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            return lookup;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    PaymentResponse() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int i2 = 2 % 2;
        int i3 = flowState + 93;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            // Writes paymentMethod, message and lookup in the same order the Parcel constructor
            // reads them back.
            parcel.writeParcelable(this.paymentMethod, i);
            parcel.writeString(this.message);
            parcel.writeParcelable(this.lookup, i);
            int i4 = flowCounter + 11;
            flowState = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            return;
        }
        parcel.writeParcelable(this.paymentMethod, i);
        parcel.writeString(this.message);
        parcel.writeParcelable(this.lookup, i);
        throw null;
    }

    /**
     * Each nested parcelable is read with its own class's loader so that its Creator can be found.
     */
    private PaymentResponse(Parcel parcel) {
        this.paymentMethod = (PaymentMethod) parcel.readParcelable(PaymentMethod.class.getClassLoader());
        this.message = parcel.readString();
        this.lookup = (LookupResult) parcel.readParcelable(LookupResult.class.getClassLoader());
    }

    static void initKeys() {
        secondRoundKey = '\u7b8e';
        secondRoundParam = '\u3c6e';
        firstRoundKey = '\ub6d1';
        firstRoundParam = '\uda76';
    }

    /**
     * Wraps this in an array for dispatch, which ignores its three int arguments and returns what
     * lookupOf gives.
     */
    public final LookupResult getLookup() {
        Object[] objArr = new Object[1];
        objArr[0] = this;
        return (LookupResult) dispatch(objArr, 422517632, -422517632, System.identityHashCode(this));
    }

    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        return lookupOf(objArr);
    }

    /**
     * The generic cast lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
