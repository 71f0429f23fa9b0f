/*
 * Converts analytics-style data between forms on top of the isSidewinderDevice base. It turns
 * event parameters, maps and Bundles into one another, packs BitSets into lists of 64-bit words
 * that other methods read and clear, gzips, ungzips and hashes raw bytes, builds a query-string
 * URI from a bundle and event pair, and renders batches, filters and parameters as indented text.
 * A static dispatcher picks a private implementation from the sum of two integer keys, and several
 * members reach their logic only through it, with arguments packed in an Object array. Many
 * methods also step two pairs of static counters kept between 0 and 127 and shared by every call.
 */
package o;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * The class holds no instance fields of its own. Configuration, messages and time values come from
 * inherited accessors such as ICustomTabsCallback(), onNavigationEvent() and onActivityLayout(),
 * and several of these are overridden here only to call super. For a NestmclearColorHex key, the
 * per-app lookups ICustomTabsCallback().onActivityLayout(appId, key) and
 * extraCallbackWithResult(appId, key) return a string and a boolean. The URI builder splits the
 * string forms on commas or vertical bars.
 */
public final class AppMeasurementJobService extends isSidewinderDevice {
    /**
     * Table walked by decodeName: each output byte after the first adds the next entry of this
     * table to a running value.
     */
    private static final byte[] declaredFields = {};
    private static final int NAME_SEED;
    // Rolling counters used by the string decoder's control-flow guards.
    private static int decodeCounter;
    private static int decodeMirror;
    // Rolling counters used by the control-flow guards of all other members.
    private static int extraCallback;
    private static int extraCallbackWithResult;
    /**
     * Key for the string decoder. It is XORed with a constant to seed the working char array, and
     * it is passed unchanged as the third argument of each per-character call.
     */
    private static long decodeKey;

    static {
        NAME_SEED = 19;
        decodeCounter = 0;
        decodeMirror = 1;
        extraCallback = 0;
        extraCallbackWithResult = 1;
        decodeKey = 500436296141532853L;
    }

    // Routes to the private implementations; the case is derived from the three keys.
    public static Object extraCallback(Object[] args, int x, int y, int z) {
        int notX = ~x;
        Object result;
        // Bit by bit, with A, B and C the three bracketed terms, x - y - A - B + C is 0 for all
        // eight combinations of x, y and z bits. So 273x - 271y - 272A - 272B + 272C collapses to
        // x + y, and int wraparound keeps the identity. The third key z never changes which case
        // runs.
        switch (x * 273 + y * -271 + (~(~y | notX | ~z) | ~(x | y | z)) * -272 + (~(notX | z) | ~(notX | y)) * -272
                + (~(x | z) | y) * 272) {
            case 1:
                result = onActivityLayout(args);
                break;
            case 2:
                result = extraCallback(args);
                break;
            case 3:
                result = ICustomTabsCallback(args);
                break;
            case 4:
                result = extraCallbackWithResult(args);
                break;
            case 5:
                result = onRelationshipValidationResult(args);
                break;
            case 6:
                result = onMinimized(args);
                break;
            case 7:
                result = onPostMessage(args);
                break;
            case 8:
                result = onNavigationEvent(args);
                break;
            case 9:
                result = onMessageChannelReady(args);
                break;
            case 10:
                result = ICustomTabsCallbackDefault(args);
                break;
            case 11:
                result = ICustomTabsCallbackStub(args);
                break;
            // Any sum outside 1 to 11, including the 0 from getInterfaceDescriptor's keys, lands
            // here and returns the inherited interface descriptor.
            default:
                result = onActivityResized(args);
                break;
        }
        return result;
    }

    /**
     * Case 8 of the dispatcher, reached from extraCallbackWithResult(bundleBuilder, name). It
     * scans entries from index 0 up to the count from onPostMessage(), re-read on every pass. It
     * returns, boxed, the index of the first entry whose onPostMessage() equals name. A null
     * builder or no match gives -1. Because name.equals is called, name must be non-null whenever
     * the builder has entries.
     */
    private static Object onNavigationEvent(Object[] args) {
        NestmsetFilename.ICustomTabsCallbackDefault.extraCallbackWithResult bundleBuilder = (NestmsetFilename.ICustomTabsCallbackDefault.extraCallbackWithResult) args[0];
        String name = (String) args[1];
        int zero = 2 % 2;
        if (bundleBuilder == null) {
            int step = extraCallback + 65;
            extraCallbackWithResult = step % 128;
            int parity = step % 2;
            return -1;
        }
        for (int index = 0; index < bundleBuilder.onPostMessage(); index++) {
            int step = extraCallback + 3;
            extraCallbackWithResult = step % 128;
            int parity = step % 2;
            if (name.equals(bundleBuilder.ICustomTabsCallbackDefault(index).onPostMessage())) {
                int matchStep = extraCallback + 99;
                extraCallbackWithResult = matchStep % 128;
                if (matchStep % 2 == 0) {
                    int crash = 30 / 0;
                    return index;
                }
                return index;
            }
        }
        return -1;
    }

    /**
     * Hashes a string by encoding it as UTF-8 and passing the bytes to extraCallback(byte[]). A
     * null or zero-length value returns 0 before any encoding. The byte hash also returns 0 when
     * no digest is available, so callers cannot tell those cases apart from the result.
     */
    final long extraCallbackWithResult(String value) {
        int zero = 2 % 2;
        int step = extraCallback + 77;
        extraCallbackWithResult = step % 128;
        int parity = step % 2;
        if (TextUtils.isEmpty(value)) {
            int emptyStep = extraCallbackWithResult + 67;
            extraCallback = emptyStep % 128;
            int emptyParity = emptyStep % 2;
            return 0L;
        }
        return extraCallback(value.getBytes(Charset.forName("UTF-8")));
    }

    /**
     * Hashes bytes with the MessageDigest from AppMeasurementReceiver.onPostMessage() and folds
     * the digest into a long with AppMeasurementReceiver.ICustomTabsCallback. First it passes data
     * to MoveMutationKtDslCompanion.ICustomTabsCallback and calls ICustomTabsCallback_Parcel() on
     * the interface descriptor, which is itself fetched through the dispatcher. With no digest
     * instance it reports a failure message and returns 0 rather than throwing.
     */
    final long extraCallback(byte[] data) {
        int zero = 2 % 2;
        MoveMutationKtDslCompanion.ICustomTabsCallback(data);
        getInterfaceDescriptor().ICustomTabsCallback_Parcel();
        MessageDigest digest = AppMeasurementReceiver.onPostMessage();
        if (digest == null) {
            int step = extraCallbackWithResult + 83;
            extraCallback = step % 128;
            int parity = step % 2;
            onNavigationEvent().onPostMessage().extraCallback("Failed to get MD5");
            int exitStep = extraCallbackWithResult + 7;
            extraCallback = exitStep % 128;
            if (exitStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return 0L;
        }
        // digest() hashes the whole array in one call and resets the digest instance, so a shared
        // instance starts clean for the next caller.
        long hash = AppMeasurementReceiver.ICustomTabsCallback(digest.digest(data));
        int step = extraCallbackWithResult + 85;
        extraCallback = step % 128;
        int parity = step % 2;
        return hash;
    }

    /**
     * Returns the inherited Context unchanged; the override only adds counter steps around the
     * super call.
     */
    @Override
    public final Context onActivityResized() {
        int zero = 2 % 2;
        int step = extraCallback + 75;
        extraCallbackWithResult = step % 128;
        int parity = step % 2;
        Context context = super.onActivityResized();
        int exitStep = extraCallbackWithResult + 9;
        extraCallback = exitStep % 128;
        if (exitStep % 2 != 0) {
            int crash = 63 / 0;
        }
        return context;
    }

    /**
     * Copies each parameter into a new Bundle under its name. The first type flag that is set
     * wins, checked in the order double, float, string, long, and a parameter with none of the
     * four is skipped. Bundle keys are unique, so a later parameter with the same name replaces an
     * earlier one. Example: a string parameter a and a long parameter b holding 7 give a String
     * under a and the long 7 under b.
     */
    static Bundle paramsToBundle(java.util.List<NestmsetFilename.onPostMessage> params) {
        int zero = 2 % 2;
        Bundle bundle = new Bundle();
        for (NestmsetFilename.onPostMessage param : params) {
            String name = param.onRelationshipValidationResult();
            if (param.onNavigationEvent()) {
                int step = extraCallback + 111;
                extraCallbackWithResult = step % 128;
                if (step % 2 == 0) {
                    bundle.putDouble(name, param.extraCallbackWithResult());
                    throw null;
                }
                bundle.putDouble(name, param.extraCallbackWithResult());
                continue;
            }
            if (param.onWarmupCompleted()) {
                bundle.putFloat(name, param.onActivityResized());
                continue;
            }
            if (param.ICustomTabsCallbackStub()) {
                bundle.putString(name, param.onPostMessage());
                continue;
            }
            if (param.ICustomTabsCallbackDefault()) {
                int step = extraCallbackWithResult + 95;
                extraCallback = step % 128;
                if (step % 2 != 0) {
                    bundle.putLong(name, param.onMessageChannelReady());
                    ((Object) null).hashCode();
                    throw null;
                }
                bundle.putLong(name, param.onMessageChannelReady());
            }
        }
        return bundle;
    }

    /**
     * Turns a string-keyed map into a Bundle. Null values are stored as null strings so the key
     * survives. Long and Double keep their primitive types, and any other non-list value is stored
     * through toString, so an Integer 5 becomes the String 5. An ArrayList is converted only when
     * nested is true: each element must be a Map<String, Object>, becomes a child Bundle and is
     * stored in a Parcelable array. With nested false the list key is left out entirely.
     */
    @SuppressWarnings("unchecked")
    private final Bundle mapToBundle(java.util.Map<String, Object> values, boolean nested) {
        int zero = 2 % 2;
        Bundle bundle = new Bundle();
        for (String key : values.keySet()) {
            Object value = values.get(key);
            if (value == null) {
                int step = extraCallback + 101;
                extraCallbackWithResult = step % 128;
                int parity = step % 2;
                bundle.putString(key, null);
                continue;
            }
            if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
                continue;
            }
            if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
                continue;
            }
            if (value instanceof ArrayList) {
                if (nested) {
                    ArrayList<?> items = (ArrayList<?>) value;
                    ArrayList<Bundle> bundles = new ArrayList<>();
                    int size = items.size();
                    int step = extraCallback + 61;
                    extraCallbackWithResult = step % 128;
                    int parity = step % 2;
                    int index = 0;
                    while (index < size) {
                        int itemStep = extraCallbackWithResult + 33;
                        extraCallback = itemStep % 128;
                        int itemParity = itemStep % 2;
                        Object item = items.get(index);
                        index++;
                        // Children are built with nested false, so a list inside a list element is
                        // dropped instead of recursed into. An element that is not a map fails the
                        // cast here.
                        bundles.add(mapToBundle((java.util.Map<String, Object>) item, false));
                        int nextStep = extraCallbackWithResult + 37;
                        extraCallback = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                    bundle.putParcelableArray(key, bundles.toArray(new Parcelable[0]));
                }
                continue;
            }
            bundle.putString(key, value.toString());
        }
        return bundle;
    }

    // Decodes an encoded string through reflectively resolved helpers; the result is stored in out[0].
    private static void throwIllegalArgumentException(int offset, char[] encoded, Object[] out) {
        try {
            int zero = 2 % 2;
            getMotorCardState state = new getMotorCardState();
            char[] chars = getMotorCardState.extraCallbackWithResult(decodeKey ^ 0x3c9826d0cda61da1L, encoded, offset);
            // Decoding starts after the four key chars. The state object carries the loop index so
            // the reflective advance call can move it.
            state.ICustomTabsCallback = 4;
            // Only the advance call below changes state.ICustomTabsCallback, so the loop depends
            // on that call to make progress and to terminate.
            while (state.ICustomTabsCallback < chars.length) {
                int step = decodeCounter + 75;
                decodeMirror = step % 128;
                int parity = step % 2;
                state.onActivityResized = state.ICustomTabsCallback - 4;
                int index = state.ICustomTabsCallback;
                // Example of the mixing: the char at index 6 is XORed with chars[2], and the char
                // at index 9 with chars[1].
                long mixed = chars[state.ICustomTabsCallback] ^ chars[state.ICustomTabsCallback % 4];
                long position = state.onActivityResized;
                long key = decodeKey;
                Throwable failure;
                attempt: {
                    char decoded;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = key;
                        callArgs[1] = position;
                        callArgs[0] = mixed;
                        // Resolved Method objects are cached in
                        // ContactCounterpartThankYouActivity.access000 under fixed integer keys.
                        // The class lookup and getMethod run only on first use; later passes go
                        // straight to invoke.
                        Object method = ContactCounterpartThankYouActivity.access000.get(-671386084);
                        if (method == null) {
                            Class<?> type = (Class<?>) ContactCounterpartThankYouActivity.extraCallbackWithResult(
                                    TextUtils.indexOf("", "") + 1037, android.os.Process.getGidForName("") + 48,
                                    (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                            byte base = (byte) 0;
                            byte minusOne = (byte) (base - 1);
                            Object[] nameOut = new Object[1];
                            // The method name handed to getMethod is rebuilt at run time by
                            // decodeName from the byte table.
                            decodeName(base, minusOne, (byte) (minusOne + 1), nameOut);
                            method = type.getMethod((String) nameOut[0], long.class, long.class, long.class);
                            ContactCounterpartThankYouActivity.access000.put(-671386084, method);
                        }
                        // Static invocation with a null receiver: the three longs are boxed in
                        // callArgs, and the returned Character is unboxed into the decoded char.
                        decoded = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        // Leaves the labelled block so that both reflective calls share the error
                        // unwrapping below.
                        break attempt;
                    }
                    chars[index] = decoded;
                    try {
                        // The same state object goes in as both arguments, so any update the
                        // method makes lands directly in state.
                        Object[] advanceArgs = {state, state};
                        Object advance = ContactCounterpartThankYouActivity.access000.get(-2093695551);
                        if (advance == null) {
                            int typeOffset = View.resolveSize(0, 0) + 2665;
                            int typeLength = 30 - KeyEvent.getDeadChar(0, 0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            advance = ((Class<?>) ContactCounterpartThankYouActivity.extraCallbackWithResult(typeOffset,
                                    typeLength,
                                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    - 1))).getMethod("", Object.class, Object.class);
                            ContactCounterpartThankYouActivity.access000.put(-2093695551, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Reflection wraps errors from the target method in InvocationTargetException. The
                // cause is rethrown when present so the original error surfaces; otherwise the
                // reflection error itself is thrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Builds the text from everything after the four key chars; an array of exactly four
            // chars yields an empty string.
            String text = new String(chars, 4, chars.length - 4);
            int step = decodeMirror + 91;
            decodeCounter = step % 128;
            int parity = step % 2;
            out[0] = text;
        } catch (Throwable t) {
            // Checked exceptions from reflection escape unchanged through sneakyThrow, so the
            // method needs no throws clause.
            throw sneakyThrow(t);
        }
    }

    /**
     * Rebuilds a Parcelable from raw bytes. The bytes are loaded into a pooled Parcel, and the
     * read position is rewound to 0 because unmarshall leaves it at the end of the data. The
     * creator then reads from the start. A null array returns null without taking a Parcel. A
     * clearPlainCustomRequestHeaders.onActivityLayout failure is reported and also returns null.
     */
    final <T extends Parcelable> T unmarshallParcelable(byte[] data, Parcelable.Creator<T> creator) {
        int zero = 2 % 2;
        int counter = extraCallback;
        int step = counter + 29;
        extraCallbackWithResult = step % 128;
        int parity = step % 2;
        if (data == null) {
            counter += 73;
            extraCallbackWithResult = counter % 128;
            int exitParity = counter % 2;
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(data, 0, data.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } catch (clearPlainCustomRequestHeaders.onActivityLayout e) {
            onNavigationEvent().onPostMessage().extraCallback("Failed to load parcelable from buffer");
            return null;
        } finally {
            // Runs on every exit, whether the method returns or throws, so the obtained Parcel
            // always goes back to the pool.
            parcel.recycle();
        }
    }

    /**
     * Passes through the inherited setRequestBodyAttributes value. Its onActivityResized()
     * supplies the value read as now by the URI builder and by the timestamp-window check.
     */
    @Override
    public final setRequestBodyAttributes onActivityLayout() {
        int zero = 2 % 2;
        int step = extraCallbackWithResult + 45;
        extraCallback = step % 128;
        int parity = step % 2;
        setRequestBodyAttributes attributes = super.onActivityLayout();
        int exitStep = extraCallbackWithResult + 113;
        extraCallback = exitStep % 128;
        if (exitStep % 2 != 0) {
            int crash = 77 / 0;
        }
        return attributes;
    }

    /**
     * Returns the inherited hasCollapsibleChild instance; the counter steps around the call do not
     * change it.
     */
    @Override
    public final hasCollapsibleChild getCollapsibleChild() {
        int zero = 2 % 2;
        int step = extraCallbackWithResult + 43;
        extraCallback = step % 128;
        int parity = step % 2;
        hasCollapsibleChild child = super.getCollapsibleChild();
        int exitStep = extraCallback + 61;
        extraCallbackWithResult = exitStep % 128;
        if (exitStep % 2 == 0) {
            int crash = 43 / 0;
        }
        return child;
    }

    /**
     * Case 1 of the dispatcher, reached from the extraCallback() override. It calls
     * superExtraCallback rather than extraCallback on the service, because the override routes
     * back through the dispatcher and would recurse without end.
     */
    private static Object onActivityLayout(Object[] args) {
        AppMeasurementJobService service = (AppMeasurementJobService) args[0];
        int zero = 2 % 2;
        int step = extraCallback + 13;
        extraCallbackWithResult = step % 128;
        int parity = step % 2;
        getPlaceholder placeholder = service.superExtraCallback();
        int exitStep = extraCallback + 107;
        extraCallbackWithResult = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return placeholder;
    }

    /**
     * Inherited configuration accessor. The rest of the class calls it for per-app strings,
     * per-app flags and global flags keyed by NestmclearColorHex constants.
     */
    @Override
    public final hasBitmap ICustomTabsCallback() {
        int zero = 2 % 2;
        int step = extraCallback + 87;
        extraCallbackWithResult = step % 128;
        int parity = step % 2;
        hasBitmap bitmap = super.ICustomTabsCallback();
        int exitStep = extraCallbackWithResult + 15;
        extraCallback = exitStep % 128;
        if (exitStep % 2 != 0) {
            int crash = 8 / 0;
        }
        return bitmap;
    }

    /**
     * Inherited accessor; extraCallback(String) uses it to fetch an app record by app id.
     */
    @Override
    public final hasContentOffsetX getContentOffsetX() {
        int zero = 2 % 2;
        int step = extraCallback + 7;
        extraCallbackWithResult = step % 128;
        int parity = step % 2;
        hasContentOffsetX offset = super.getContentOffsetX();
        int exitStep = extraCallback + 19;
        extraCallbackWithResult = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return offset;
    }

    /**
     * Inherited accessor. Its extraCallbackWithResult() gives the timestamp of the user property
     * built in ICustomTabsCallback(bundleBuilder), and its asBinder() gates extraCallback(String).
     */
    @Override
    public final SessionRecordingV1ViewStylePlaceholder onMinimized() {
        int zero = 2 % 2;
        int step = extraCallback + 103;
        extraCallbackWithResult = step % 128;
        int parity = step % 2;
        SessionRecordingV1ViewStylePlaceholder placeholder = super.onMinimized();
        int exitStep = extraCallbackWithResult + 55;
        extraCallback = exitStep % 128;
        int exitParity = exitStep % 2;
        return placeholder;
    }

    /**
     * Turns a mutation into a verifier object. The mutation's map becomes a Bundle with nested
     * lists allowed. If the Bundle holds a non-null value under the key checked here, that value's
     * text becomes the origin; otherwise the origin is app. The event name is the mapped form from
     * SrmPutV1StaticResourcesBuilder.ICustomTabsCallback, or the raw name when that returns null.
     * The mutation's extraCallbackWithResult() value is passed through as the last argument.
     */
    final SessionRecordingV1ViewStylePlaceholderPlaceholderVerifier onActivityLayout(NestmmergeMoveMutation mutation) {
        int zero = 2 % 2;
        Bundle params = mapToBundle(mutation.extraCallback(), true);
        Object origin;
        String originName;
        if (params.containsKey("") && (origin = params.get("")) != null) {
            int step = extraCallback + 123;
            extraCallbackWithResult = step % 128;
            int parity = step % 2;
            originName = origin.toString();
        } else {
            originName = "app";
        }
        String eventName = SrmPutV1StaticResourcesBuilder.ICustomTabsCallback(mutation.ICustomTabsCallback());
        if (eventName == null) {
            int step = extraCallbackWithResult + 23;
            extraCallback = step % 128;
            if (step % 2 != 0) {
                mutation.ICustomTabsCallback();
                ((Object) null).hashCode();
                throw null;
            }
            eventName = mutation.ICustomTabsCallback();
        }
        return new SessionRecordingV1ViewStylePlaceholderPlaceholderVerifier(eventName,
                new SessionRecordingV1ViewStylePlaceholder1(params), originName, mutation.extraCallbackWithResult());
    }

    /**
     * Passes the inherited SrmPutV1Platform through once the counter steps have run.
     */
    @Override
    public final SrmPutV1Platform onMessageChannelReady() {
        int zero = 2 % 2;
        int step = extraCallbackWithResult + 13;
        extraCallback = step % 128;
        if (step % 2 != 0) {
            super.onMessageChannelReady();
            throw null;
        }
        SrmPutV1Platform platform = super.onMessageChannelReady();
        int exitStep = extraCallback + 43;
        extraCallbackWithResult = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return platform;
    }

    /**
     * Inherited accessor whose sub-objects, such as onPostMessage(), access100() and onTransact(),
     * receive the failure, warning and status messages written by this class.
     */
    @Override
    public final SrmPutV1EncodingTypeEncodingTypeVerifier onNavigationEvent() {
        int zero = 2 % 2;
        int step = extraCallback + 81;
        extraCallbackWithResult = step % 128;
        if (step % 2 == 0) {
            super.onNavigationEvent();
            ((Object) null).hashCode();
            throw null;
        }
        return super.onNavigationEvent();
    }

    /**
     * Passes the inherited NestmsetContentTypeBytes through unchanged.
     */
    @Override
    public final NestmsetContentTypeBytes ICustomTabsCallbackStub() {
        int zero = 2 % 2;
        int step = extraCallbackWithResult + 61;
        extraCallback = step % 128;
        if (step % 2 != 0) {
            super.ICustomTabsCallbackStub();
            ((Object) null).hashCode();
            throw null;
        }
        return super.ICustomTabsCallbackStub();
    }

    /**
     * Inherited accessor consulted for per-app checks: onTransact and asInterface in the URI
     * builder, and onUnminimized in extraCallback(String).
     */
    @Override
    public final SrmPutV1StaticResourceOrBuilder getStaticResource() {
        int zero = 2 % 2;
        int step = extraCallbackWithResult + 53;
        extraCallback = step % 128;
        int parity = step % 2;
        SrmPutV1StaticResourceOrBuilder resource = super.getStaticResource();
        int exitStep = extraCallbackWithResult + 87;
        extraCallback = exitStep % 128;
        int exitParity = exitStep % 2;
        return resource;
    }

    /**
     * Passes the inherited NestmremoveResources through; only counter steps surround the call.
     */
    @Override
    public final NestmremoveResources onWarmupCompleted() {
        int zero = 2 % 2;
        int step = extraCallbackWithResult + 81;
        extraCallback = step % 128;
        int parity = step % 2;
        NestmremoveResources resources = super.onWarmupCompleted();
        int exitStep = extraCallback + 77;
        extraCallbackWithResult = exitStep % 128;
        int exitParity = exitStep % 2;
        return resources;
    }

    /**
     * Passes the inherited setShouldSkipGmsCoreVersionCheck through unchanged.
     */
    @Override
    public final setShouldSkipGmsCoreVersionCheck getGmsCoreVersionCheck() {
        int zero = 2 % 2;
        int step = extraCallbackWithResult + 17;
        extraCallback = step % 128;
        if (step % 2 != 0) {
            super.getGmsCoreVersionCheck();
            throw null;
        }
        return super.getGmsCoreVersionCheck();
    }

    /**
     * Builds a trigger URI for one event. It returns null unless
     * SessionRecordingV1ViewFormat1.onActivityResized() and the per-app
     * ITrustedWebActivityCallbackStubProxy flag are both true. Scheme, host and path come from
     * per-app config. Every field then goes through appendQueryParam, which drops names in the
     * skip set and empty values. Event parameters and user properties are flattened to strings and
     * renamed through config mappings. The result carries the URI text, the trigger timestamp and
     * the constant 1.
     */
    final isGooglePlayServicesUid onActivityResized(String appId,
            NestmsetFilename.ICustomTabsCallbackDefault.extraCallbackWithResult bundleBuilder,
            NestmsetFilename.onMinimized.extraCallback eventBuilder, String requestUuid) {
        int zero = 2 % 2;
        int entryStep = extraCallbackWithResult + 7;
        extraCallback = entryStep % 128;
        int entryParity = entryStep % 2;
        if (SessionRecordingV1ViewFormat1.onActivityResized() && ICustomTabsCallback()
                .extraCallbackWithResult(appId, NestmclearColorHex.ITrustedWebActivityCallbackStubProxy)) {
            // Read once, so the trigger_uri_timestamp parameter and the returned object carry the
            // same value.
            long triggerTimestamp = onActivityLayout().onActivityResized();
            String[] blockedNames = ICustomTabsCallback().onActivityLayout(appId, NestmclearColorHex.requestPostMessageChannel)
                    .split(",");
            // Names in this comma-separated config are never appended to the URI. A repeated name
            // throws IllegalArgumentException, so a config such as a,b,a rejects the whole call
            // instead of merging the duplicates.
            HashSet<String> names = new HashSet<>(blockedNames.length);
            for (String entry : blockedNames) {
                if (!names.add(j$.util.Objects.requireNonNull(entry))) {
                    String duplicate = String.valueOf(entry);
                    throw new IllegalArgumentException("duplicate element: " + duplicate);
                }
            }
            Set<String> skipped = j$.util.DesugarCollections.unmodifiableSet(names);
            KeepName config = getStubName();
            String subdomain = config.getStaticResource().onRelationshipValidationResult(appId);
            Uri.Builder uriBuilder = new Uri.Builder();
            uriBuilder.scheme(config.ICustomTabsCallback().onActivityLayout(appId, NestmclearColorHex.mayLaunchUrl));
            // With a non-empty subdomain s and configured host h, the authority becomes s.h;
            // otherwise the configured host is used alone.
            if (!TextUtils.isEmpty(subdomain)) {
                uriBuilder.authority(subdomain + "."
                        + config.ICustomTabsCallback().onActivityLayout(appId, NestmclearColorHex.extraCommand));
            } else {
                uriBuilder.authority(config.ICustomTabsCallback().onActivityLayout(appId, NestmclearColorHex.extraCommand));
                int step = extraCallback + 21;
                extraCallbackWithResult = step % 128;
                if (step % 2 == 0) {
                    int remainder = 4 % 2;
                }
            }
            uriBuilder.path(config.ICustomTabsCallback().onActivityLayout(appId, NestmclearColorHex.newSession));
            appendQueryParam(uriBuilder, "", bundleBuilder.extraCommand(), skipped);
            appendQueryParam(uriBuilder, "gmp_version", "", skipped);
            String appInstanceId = bundleBuilder.isEngagementSignalsApiAvailable();
            // When both checks pass, the instance id is blanked. Because appendQueryParam skips
            // empty values, app_instance_id is then left out of the URI rather than sent empty.
            if (ICustomTabsCallback().extraCallbackWithResult(appId, NestmclearColorHex.ITrustedWebActivityCallbackStub)
                    && getStaticResource().onTransact(appId)) {
                int counter = extraCallback;
                int step = counter + 107;
                extraCallbackWithResult = step % 128;
                int parity = step % 2;
                int nextStep = counter + 7;
                extraCallbackWithResult = nextStep % 128;
                int nextParity = nextStep % 2;
                appInstanceId = "";
            }
            appendQueryParam(uriBuilder, "app_instance_id", appInstanceId, skipped);
            appendQueryParam(uriBuilder, "rdid", bundleBuilder.requestPostMessageChannelWithExtras(), skipped);
            appendQueryParam(uriBuilder, "bundle_id", bundleBuilder.writeTypedObject(), skipped);
            String eventName = eventBuilder.ICustomTabsCallback();
            // A non-empty mapped name replaces the raw event name; otherwise the raw name is sent.
            String displayName = SrmPutV1StaticResourcesBuilder.extraCallback(eventName);
            if (!TextUtils.isEmpty(displayName)) {
                int step = extraCallback + 121;
                extraCallbackWithResult = step % 128;
                int parity = step % 2;
                eventName = displayName;
            }
            appendQueryParam(uriBuilder, "app_event_name", eventName, skipped);
            appendQueryParam(uriBuilder, "app_version", String.valueOf(bundleBuilder.onMinimized()), skipped);
            String osVersion = bundleBuilder.newSession();
            // Under these checks only the part before the first dot is sent, so 14.2.1 becomes 14;
            // a value without a dot is sent whole.
            if (ICustomTabsCallback().extraCallbackWithResult(appId, NestmclearColorHex.ITrustedWebActivityCallbackStub)
                    && getStaticResource().asInterface(appId) && !TextUtils.isEmpty(osVersion)) {
                int dotIndex = osVersion.indexOf(".");
                if (dotIndex != -1) {
                    osVersion = osVersion.substring(0, dotIndex);
                }
            }
            appendQueryParam(uriBuilder, "os_version", osVersion, skipped);
            appendQueryParam(uriBuilder, "timestamp", String.valueOf(eventBuilder.onActivityLayout()), skipped);
            // The lat parameter appears only when the builder reports limited tracking; a false
            // value adds nothing rather than sending 0.
            boolean limitAdTracking = bundleBuilder.ICustomTabsCallback();
            String enabledValue = "1";
            if (limitAdTracking) {
                appendQueryParam(uriBuilder, "lat", "1", skipped);
            }
            appendQueryParam(uriBuilder, "privacy_sandbox_version", String.valueOf(bundleBuilder.extraCallback()), skipped);
            appendQueryParam(uriBuilder, "trigger_uri_source", "1", skipped);
            appendQueryParam(uriBuilder, "trigger_uri_timestamp", String.valueOf(triggerTimestamp), skipped);
            appendQueryParam(uriBuilder, "request_uuid", requestUuid, skipped);
            java.util.List<NestmsetFilename.onPostMessage> params = eventBuilder.onPostMessage();
            Bundle paramValues = new Bundle();
            java.util.Iterator<NestmsetFilename.onPostMessage> iterator = params.iterator();
            int loopStep = extraCallbackWithResult + 97;
            extraCallback = loopStep % 128;
            int loopParity = loopStep % 2;
            // Every value is stored as a String because addBundleParams reads values back with
            // getString, which would skip other types. A parameter with no type flag set is left
            // out.
            while (iterator.hasNext()) {
                int step = extraCallbackWithResult + 81;
                extraCallback = step % 128;
                int parity = step % 2;
                NestmsetFilename.onPostMessage param = iterator.next();
                String name = param.onRelationshipValidationResult();
                if (param.onNavigationEvent()) {
                    paramValues.putString(name, String.valueOf(param.extraCallbackWithResult()));
                    continue;
                }
                if (param.onWarmupCompleted()) {
                    int typeStep = extraCallbackWithResult + 5;
                    extraCallback = typeStep % 128;
                    int typeParity = typeStep % 2;
                    paramValues.putString(name, String.valueOf(param.onActivityResized()));
                    continue;
                }
                if (param.ICustomTabsCallbackStub()) {
                    paramValues.putString(name, param.onPostMessage());
                    continue;
                }
                if (param.ICustomTabsCallbackDefault()) {
                    paramValues.putString(name, String.valueOf(param.onMessageChannelReady()));
                }
            }
            // The config value is a list of key,name pairs separated by vertical bars. Each pair
            // copies the parameter stored under key into the URI under name.
            addBundleParams(uriBuilder,
                    ICustomTabsCallback().onActivityLayout(appId, NestmclearColorHex.requestPostMessageChannelWithExtras)
                    .split("\\|"), paramValues, skipped);
            java.util.List<NestmsetFilename.asBinder> userProperties = bundleBuilder.onActivityResized();
            Bundle propertyValues = new Bundle();
            for (NestmsetFilename.asBinder property : userProperties) {
                String name = property.onPostMessage();
                if (property.onMessageChannelReady()) {
                    propertyValues.putString(name, String.valueOf(property.onActivityLayout()));
                    continue;
                }
                if (property.onNavigationEvent()) {
                    propertyValues.putString(name, String.valueOf(property.extraCallbackWithResult()));
                    continue;
                }
                if (property.asBinder()) {
                    propertyValues.putString(name, property.onRelationshipValidationResult());
                    continue;
                }
                if (!property.ICustomTabsCallbackDefault()) {
                    continue;
                }
                propertyValues.putString(name, String.valueOf(property.onActivityResized()));
            }
            addBundleParams(uriBuilder, ICustomTabsCallback().onActivityLayout(appId, NestmclearColorHex.postMessage).split("\\|"),
                    propertyValues, skipped);
            // Sends 0 or 1 for the builder's onActivityLayout() flag, so unlike lat this field is
            // present in both states.
            appendQueryParam(uriBuilder, "", !bundleBuilder.onActivityLayout() ? "0" : enabledValue, skipped);
            if (!bundleBuilder.newSessionWithExtras().isEmpty()) {
                appendQueryParam(uriBuilder, "", bundleBuilder.newSessionWithExtras(), skipped);
            }
            // Campaign fields are added only when the global flag and the builder's own flag are
            // both set. Each string field is skipped when empty, and each long field when it is
            // not positive.
            if (ICustomTabsCallback().onActivityLayout(NestmclearColorHex.getSmallIconBitmap)
                    && bundleBuilder.onNavigationEvent()) {
                NestmsetFilename.extraCallback campaign = bundleBuilder.ICustomTabsCallbackStub();
                if (!campaign.onRelationshipValidationResult().isEmpty()) {
                    appendQueryParam(uriBuilder, "dl_gclid", campaign.onRelationshipValidationResult(), skipped);
                }
                if (!campaign.onPostMessage().isEmpty()) {
                    int step = extraCallbackWithResult + 55;
                    extraCallback = step % 128;
                    if (step % 2 != 0) {
                        appendQueryParam(uriBuilder, "dl_gbraid", campaign.onPostMessage(), skipped);
                        throw null;
                    }
                    appendQueryParam(uriBuilder, "dl_gbraid", campaign.onPostMessage(), skipped);
                }
                if (!campaign.onNavigationEvent().isEmpty()) {
                    appendQueryParam(uriBuilder, "", campaign.onNavigationEvent(), skipped);
                }
                if (campaign.extraCallback() > 0L) {
                    appendQueryParam(uriBuilder, "", String.valueOf(campaign.extraCallback()), skipped);
                }
                if (!campaign.onUnminimized().isEmpty()) {
                    appendQueryParam(uriBuilder, "mr_gclid", campaign.onUnminimized(), skipped);
                }
                if (!campaign.onMinimized().isEmpty()) {
                    appendQueryParam(uriBuilder, "mr_gbraid", campaign.onMinimized(), skipped);
                }
                if (!campaign.onMessageChannelReady().isEmpty()) {
                    int step = extraCallback + 67;
                    extraCallbackWithResult = step % 128;
                    int parity = step % 2;
                    appendQueryParam(uriBuilder, "", campaign.onMessageChannelReady(), skipped);
                }
                if (campaign.onActivityLayout() > 0L) {
                    appendQueryParam(uriBuilder, "", String.valueOf(campaign.onActivityLayout()), skipped);
                }
            }
            return new isGooglePlayServicesUid(uriBuilder.build().toString(), triggerTimestamp, 1);
        }
        return null;
    }

    @Override
    public final KeepName getStubName() {
        int zero = 2 % 2;
        int step = extraCallback + 105;
        extraCallbackWithResult = step % 128;
        if (step % 2 == 0) {
            super.getStubName();
            throw null;
        }
        KeepName name = super.getStubName();
        int exitStep = extraCallback + 93;
        extraCallbackWithResult = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return name;
    }

    /**
     * Case 11, reached from getParcel(). It calls superGetParcel so that the inherited getParcel
     * runs instead of the override, which would re-enter the dispatcher.
     */
    private static Object ICustomTabsCallbackStub(Object[] args) {
        AppMeasurementJobService service = (AppMeasurementJobService) args[0];
        int zero = 2 % 2;
        int step = extraCallback + 87;
        extraCallbackWithResult = step % 128;
        int parity = step % 2;
        AppMeasurementJobService result = service.superGetParcel();
        int exitStep = extraCallbackWithResult + 77;
        extraCallback = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * The default case, also reached when the keys sum to 0 as in getInterfaceDescriptor(). It
     * returns the inherited descriptor through superGetInterfaceDescriptor, for the same recursion
     * reason as the other super helpers.
     */
    private static Object onActivityResized(Object[] args) {
        AppMeasurementJobService service = (AppMeasurementJobService) args[0];
        int zero = 2 % 2;
        int step = extraCallbackWithResult + 63;
        extraCallback = step % 128;
        if (step % 2 != 0) {
            service.superGetInterfaceDescriptor();
            throw null;
        }
        return service.superGetInterfaceDescriptor();
    }

    /**
     * Converts an event object into a built event message. The name comes from
     * event.onActivityLayout. Each name in the event's parameter container becomes a parameter, in
     * the container's iteration order, with its value set by onActivityLayout(paramBuilder,
     * value). When the IResultReceiver_Parcel flag is on, extra text is present, and no parameter
     * exists under the key checked here, one string parameter holding that text is added. An
     * existing parameter is never overwritten this way.
     */
    final NestmsetFilename.onMinimized onActivityLayout(hasY event) {
        int zero = 2 % 2;
        int step = extraCallback + 109;
        extraCallbackWithResult = step % 128;
        int parity = step % 2;
        NestmsetFilename.onMinimized.extraCallback eventBuilder = NestmsetFilename.onMinimized.onActivityResized()
                .ICustomTabsCallback(event.onActivityLayout);
        for (String name : event.onRelationshipValidationResult) {
            NestmsetFilename.onPostMessage.extraCallbackWithResult paramBuilder = NestmsetFilename.onPostMessage.onActivityLayout()
                    .onActivityResized(name);
            Object value = event.onRelationshipValidationResult.onActivityResized(name);
            MoveMutationKtDslCompanion.ICustomTabsCallback(value);
            onActivityLayout(paramBuilder, value);
            eventBuilder.onActivityLayout(paramBuilder);
        }
        if (ICustomTabsCallback().onActivityLayout(NestmclearColorHex.IResultReceiver_Parcel)) {
            int flagStep = extraCallbackWithResult + 109;
            extraCallback = flagStep % 128;
            if (flagStep % 2 != 0) {
                TextUtils.isEmpty(event.extraCallbackWithResult);
                ((Object) null).hashCode();
                throw null;
            }
            if (!TextUtils.isEmpty(event.extraCallbackWithResult)
                    && event.onRelationshipValidationResult.onActivityResized("") == null) {
                eventBuilder.extraCallbackWithResult((NestmsetFilename.onPostMessage) (SessionRecordingV1OnlineAssetsOrBuilder) NestmsetFilename.onPostMessage.onActivityLayout()
                        .onActivityResized("").extraCallback(event.extraCallbackWithResult).receiveFile());
                int addStep = extraCallback + 43;
                extraCallbackWithResult = addStep % 128;
                int addParity = addStep % 2;
            }
        }
        return (NestmsetFilename.onMinimized) (SessionRecordingV1OnlineAssetsOrBuilder) eventBuilder.receiveFile();
    }

    /**
     * Linear search over the event's parameters. It returns the first parameter whose name equals
     * name, so with duplicate names the earliest wins, and returns null when none match.
     */
    static NestmsetFilename.onPostMessage extraCallbackWithResult(NestmsetFilename.onMinimized event, String name) {
        int zero = 2 % 2;
        int step = extraCallback + 97;
        extraCallbackWithResult = step % 128;
        if (step % 2 == 0) {
            event.onMessageChannelReady().iterator();
            throw null;
        }
        for (NestmsetFilename.onPostMessage param : event.onMessageChannelReady()) {
            if (param.onRelationshipValidationResult().equals(name)) {
                return param;
            }
        }
        int exitStep = extraCallbackWithResult + 67;
        extraCallback = exitStep % 128;
        int exitParity = exitStep % 2;
        return null;
    }

    /**
     * Case 7, reached from the static onActivityLayout(builder, data). When the holder's
     * extraCallback() returns non-null, the bytes are merged with builder.extraCallback(data,
     * registry); otherwise builder.onActivityResized(data) is used. The builder returned by either
     * call is the result.
     */
    private static Object onPostMessage(Object[] args) {
        SessionRecordingV1RecordingStart builder = (SessionRecordingV1RecordingStart) args[0];
        byte[] data = (byte[]) args[1];
        int zero = 2 % 2;
        int step = extraCallbackWithResult + 41;
        extraCallback = step % 128;
        if (step % 2 != 0) {
            SessionRecordingV1NetworkRequestMetricStandardResponseHeadersDefaultEntryHolder.extraCallback();
            ((Object) null).hashCode();
            throw null;
        }
        SessionRecordingV1NetworkRequestMetricStandardResponseHeadersDefaultEntryHolder registry = SessionRecordingV1NetworkRequestMetricStandardResponseHeadersDefaultEntryHolder.extraCallback();
        if (registry != null) {
            int mergeStep = extraCallback + 65;
            extraCallbackWithResult = mergeStep % 128;
            SessionRecordingV1RecordingStart merged;
            if (mergeStep % 2 == 0) {
                merged = builder.extraCallback(data, registry);
                int crash = 68 / 0;
            } else {
                merged = builder.extraCallback(data, registry);
            }
            return merged;
        }
        return builder.onActivityResized(data);
    }

    /**
     * Case 4, used by both onActivityResized(event, name) overloads. It finds the parameter by
     * name and returns the first populated value in the order string, long, double. If the nested
     * count is positive, it returns the nested parameters as a Bundle array instead. A missing
     * parameter, or one holding none of these, yields null, which lets the three-argument overload
     * substitute its fallback.
     */
    private static Object extraCallbackWithResult(Object[] args) {
        NestmsetFilename.onMinimized event = (NestmsetFilename.onMinimized) args[0];
        String name = (String) args[1];
        int zero = 2 % 2;
        int step = extraCallback + 105;
        extraCallbackWithResult = step % 128;
        int parity = step % 2;
        NestmsetFilename.onPostMessage param = extraCallbackWithResult(event, name);
        if (param != null) {
            int foundStep = extraCallbackWithResult + 41;
            extraCallback = foundStep % 128;
            if (foundStep % 2 != 0) {
                param.ICustomTabsCallbackStub();
                throw null;
            }
            if (param.ICustomTabsCallbackStub()) {
                return param.onPostMessage();
            }
            if (param.ICustomTabsCallbackDefault()) {
                return param.onMessageChannelReady();
            }
            if (param.onNavigationEvent()) {
                return param.extraCallbackWithResult();
            }
            if (param.extraCallback() > 0) {
                int nestedStep = extraCallback + 31;
                extraCallbackWithResult = nestedStep % 128;
                if (nestedStep % 2 == 0) {
                    toBundleArray(param.onMinimized());
                    throw null;
                }
                return toBundleArray(param.onMinimized());
            }
        }
        return null;
    }

    /**
     * Returns fallback only when the lookup yields null. A real value, including 0 or an empty
     * string, is returned as it is. The current time passed as the third key does not affect which
     * case runs.
     */
    static Object onActivityResized(NestmsetFilename.onMinimized event, String name, Object fallback) {
        int zero = 2 % 2;
        int step = extraCallback + 85;
        extraCallbackWithResult = step % 128;
        if (step % 2 == 0) {
            Object value = extraCallback(new Object[]{event, name}, -879268941, 879268945,
                    (int) System.currentTimeMillis());
            ((Object) null).hashCode();
            throw null;
        }
        Object value = extraCallback(new Object[]{event, name}, -879268941, 879268945, (int) System.currentTimeMillis());
        if (value == null) {
            return fallback;
        }
        int exitStep = extraCallbackWithResult + 95;
        extraCallback = exitStep % 128;
        int exitParity = exitStep % 2;
        return value;
    }

    /**
     * Renders a batch as nested text blocks. A null batch gives an empty string. Otherwise the
     * output opens with a batch header, holds one bundle block per non-null entry, and ends with
     * the End-of-batch marker. Many scalar fields are printed only when their presence flag is
     * set, and the line printer also drops null values, so absent data leaves no line.
     * Eligibility, campaign, user property, audience and event blocks sit one level deeper inside
     * each bundle.
     */
    final String onActivityLayout(NestmsetFilename.onRelationshipValidationResult batch) {
        int zero = 2 % 2;
        int entryStep = extraCallbackWithResult + 25;
        extraCallback = entryStep % 128;
        int entryParity = entryStep % 2;
        if (batch == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        builder.append("\nbatch {\n");
        // Batch-level lines need the global switch, the IPostMessageService flag and a positive
        // batch.onActivityLayout() count. Only then is the cancel() value of the entry at index 0
        // checked by the receiver.
        if (addAllFontNames.extraCallback()
                && ICustomTabsCallback().onActivityLayout(NestmclearColorHex.IPostMessageService)
                && batch.onActivityLayout() > 0) {
            getInterfaceDescriptor();
            if (AppMeasurementReceiver.ICustomTabsCallback(batch.extraCallbackWithResult(0).cancel())) {
                if (batch.onNavigationEvent()) {
                    onActivityLayout(builder, 0, "upload_subdomain", batch.onActivityResized());
                }
                if (batch.onRelationshipValidationResult()) {
                    onActivityLayout(builder, 0, "", batch.extraCallback());
                }
            }
        }
        for (NestmsetFilename.ICustomTabsCallbackDefault bundleData : batch.onMessageChannelReady()) {
            if (bundleData != null) {
                // The bundle header is written at level 1, but its field lines land at level 2
                // because the line printer indents by indent + 1. A field at level 1 therefore
                // starts with four spaces.
                ICustomTabsCallback(builder, 1);
                builder.append("bundle {\n");
                if (bundleData.onVerticalScrollEvent()) {
                    onActivityLayout(builder, 1, "protocol_version",
                            Integer.valueOf(bundleData.ITrustedWebActivityCallback()));
                }
                if (NestmclearNumberOfLines.extraCallbackWithResult() && ICustomTabsCallback()
                        .extraCallbackWithResult(bundleData.cancel(), NestmclearColorHex.onGreatestScrollPercentageIncreased)
                        && bundleData.onSessionEnded()) {
                    onActivityLayout(builder, 1, "session_stitching_token", bundleData.asInterface());
                }
                // Fields without a presence check, such as platform, still disappear when the
                // getter returns null, because the line printer returns early for null.
                onActivityLayout(builder, 1, "platform", bundleData.ICustomTabsCallbackStubProxy());
                if (bundleData.access200()) {
                    onActivityLayout(builder, 1, "gmp_version", Long.valueOf(bundleData.cancelNotification()));
                }
                if (bundleData.IPostMessageService()) {
                    onActivityLayout(builder, 1, "uploading_gmp_version",
                            Long.valueOf(bundleData.INotificationSideChannel()));
                }
                if (bundleData.updateVisuals()) {
                    onActivityLayout(builder, 1, "dynamite_version", Long.valueOf(bundleData.ITrustedWebActivityService()));
                }
                if (bundleData.requestPostMessageChannel()) {
                    onActivityLayout(builder, 1, "config_version",
                            Long.valueOf(bundleData.ITrustedWebActivityCallbackStub()));
                }
                onActivityLayout(builder, 1, "", bundleData.onWarmupCompleted());
                onActivityLayout(builder, 1, "admob_app_id", bundleData.ITrustedWebActivityServiceStubProxy());
                onActivityLayout(builder, 1, "app_id", bundleData.cancel());
                onActivityLayout(builder, 1, "app_version", bundleData.onMinimized());
                if (bundleData.extraCommand()) {
                    onActivityLayout(builder, 1, "app_version_major", Integer.valueOf(bundleData.newSession()));
                }
                onActivityLayout(builder, 1, "firebase_instance_id", bundleData.ICustomTabsCallbackDefault());
                if (bundleData.ICustomTabsServiceDefault()) {
                    onActivityLayout(builder, 1, "dev_cert_hash", Long.valueOf(bundleData.areNotificationsEnabled()));
                }
                onActivityLayout(builder, 1, "app_store", bundleData.onActivityLayout());
                if (bundleData.IPostMessageServiceDefault()) {
                    onActivityLayout(builder, 1, "upload_timestamp_millis",
                            Long.valueOf(bundleData.ITrustedWebActivityServiceStub()));
                }
                if (bundleData.IEngagementSignalsCallbackDefault()) {
                    onActivityLayout(builder, 1, "start_timestamp_millis", Long.valueOf(bundleData.getSmallIconId()));
                }
                if (bundleData.warmup()) {
                    onActivityLayout(builder, 1, "end_timestamp_millis",
                            Long.valueOf(bundleData.ITrustedWebActivityCallback_Parcel()));
                }
                if (bundleData.IEngagementSignalsCallback()) {
                    onActivityLayout(builder, 1, "previous_bundle_start_timestamp_millis",
                            Long.valueOf(bundleData.getSmallIconBitmap()));
                }
                if (bundleData.writeTypedList()) {
                    onActivityLayout(builder, 1, "previous_bundle_end_timestamp_millis",
                            Long.valueOf(bundleData.getActiveNotifications()));
                }
                onActivityLayout(builder, 1, "app_instance_id", bundleData.extraCallback());
                onActivityLayout(builder, 1, "resettable_device_id", bundleData.onTransact());
                onActivityLayout(builder, 1, "", bundleData.asBinder());
                if (bundleData.ICustomTabsService_Parcel()) {
                    onActivityLayout(builder, 1, "limited_ad_tracking", Boolean.valueOf(bundleData.access100()));
                }
                onActivityLayout(builder, 1, "os_version", bundleData.ICustomTabsCallbackStub());
                onActivityLayout(builder, 1, "device_model", bundleData.onMessageChannelReady());
                onActivityLayout(builder, 1, "user_default_language", bundleData.getInterfaceDescriptor());
                if (bundleData.IEngagementSignalsCallbackStubProxy()) {
                    onActivityLayout(builder, 1, "time_zone_offset_minutes",
                            Integer.valueOf(bundleData.ITrustedWebActivityCallbackDefault()));
                }
                if (bundleData.postMessage()) {
                    onActivityLayout(builder, 1, "bundle_sequential_index",
                            Integer.valueOf(bundleData.IEngagementSignalsCallback_Parcel()));
                }
                // The delivery index needs the global switch, the receiver check on the bundle's
                // app_id value, the IPostMessageService flag and the bundle's own flag, all
                // together.
                if (addAllFontNames.extraCallback()) {
                    int step = extraCallback + 45;
                    extraCallbackWithResult = step % 128;
                    int parity = step % 2;
                    getInterfaceDescriptor();
                    if (AppMeasurementReceiver.ICustomTabsCallback(bundleData.cancel())
                            && ICustomTabsCallback().onActivityLayout(NestmclearColorHex.IPostMessageService)
                            && bundleData.ICustomTabsServiceStub()) {
                        int innerStep = extraCallback + 79;
                        extraCallbackWithResult = innerStep % 128;
                        int innerParity = innerStep % 2;
                        onActivityLayout(builder, 1, "delivery_index", Integer.valueOf(bundleData.onExtraCallback()));
                    }
                }
                if (bundleData.IEngagementSignalsCallbackStub()) {
                    onActivityLayout(builder, 1, "service_upload", Boolean.valueOf(bundleData.newSessionWithExtras()));
                }
                onActivityLayout(builder, 1, "health_monitor", bundleData.onUnminimized());
                if (bundleData.onGreatestScrollPercentageIncreased()) {
                    onActivityLayout(builder, 1, "retry_counter", Integer.valueOf(bundleData.IPostMessageService_Parcel()));
                }
                if (bundleData.requestPostMessageChannelWithExtras()) {
                    onActivityLayout(builder, 1, "consent_signals", bundleData.onPostMessage());
                }
                if (bundleData.ICustomTabsServiceStubProxy()) {
                    onActivityLayout(builder, 1, "is_dma_region", Boolean.valueOf(bundleData.readTypedObject()));
                }
                if (bundleData.receiveFile()) {
                    onActivityLayout(builder, 1, "core_platform_services", bundleData.onNavigationEvent());
                }
                if (bundleData.setEngagementSignalsCallback()) {
                    onActivityLayout(builder, 1, "consent_diagnostics", bundleData.onRelationshipValidationResult());
                }
                if (bundleData.IPostMessageServiceStub()) {
                    onActivityLayout(builder, 1, "target_os_version",
                            Long.valueOf(bundleData.notifyNotificationWithChannel()));
                }
                // This uses the same global switch and per-app flag as the URI builder, evaluated
                // for the bundle's own app_id value. It gates the ad services version and the
                // eligibility block.
                if (SessionRecordingV1ViewFormat1.onActivityResized() && ICustomTabsCallback()
                        .extraCallbackWithResult(bundleData.cancel(),
                        NestmclearColorHex.ITrustedWebActivityCallbackStubProxy)) {
                    int step = extraCallbackWithResult + 123;
                    extraCallback = step % 128;
                    int parity = step % 2;
                    onActivityLayout(builder, 1, "ad_services_version",
                            Integer.valueOf(bundleData.ICustomTabsCallback()));
                    if (bundleData.mayLaunchUrl()) {
                        int innerStep = extraCallback + 89;
                        extraCallbackWithResult = innerStep % 128;
                        NestmsetFilename.onActivityLayout eligibility;
                        if (innerStep % 2 == 0) {
                            eligibility = bundleData.ITrustedWebActivityService_Parcel();
                            int crash = 39 / 0;
                        } else {
                            eligibility = bundleData.ITrustedWebActivityService_Parcel();
                        }
                        // The eligibility block is written only for a non-null status. Its seven
                        // boolean lines are printed at level 3.
                        if (eligibility != null) {
                            ICustomTabsCallback(builder, 2);
                            builder.append("attribution_eligibility_status {\n");
                            onActivityLayout(builder, 2, "eligible",
                                    Boolean.valueOf(eligibility.onRelationshipValidationResult()));
                            onActivityLayout(builder, 2, "no_access_adservices_attribution_permission",
                                    Boolean.valueOf(eligibility.onMinimized()));
                            onActivityLayout(builder, 2, "", Boolean.valueOf(eligibility.onNavigationEvent()));
                            onActivityLayout(builder, 2, "r_extensions_too_old",
                                    Boolean.valueOf(eligibility.onMessageChannelReady()));
                            onActivityLayout(builder, 2, "adservices_extension_too_old",
                                    Boolean.valueOf(eligibility.extraCallbackWithResult()));
                            onActivityLayout(builder, 2, "ad_storage_not_allowed",
                                    Boolean.valueOf(eligibility.ICustomTabsCallback()));
                            onActivityLayout(builder, 2, "measurement_manager_disabled",
                                    Boolean.valueOf(eligibility.onPostMessage()));
                            ICustomTabsCallback(builder, 2);
                            builder.append("}\n");
                        }
                    }
                }
                // Each campaign field has its own presence flag, so a campaign with none set still
                // prints its header and closing brace.
                if (ensureChildrenIsMutable.extraCallback() && ICustomTabsCallback()
                        .onActivityLayout(NestmclearColorHex.ITrustedWebActivityServiceStubProxy)
                        && bundleData.isEngagementSignalsApiAvailable()) {
                    NestmsetFilename.extraCallback campaign = bundleData.ITrustedWebActivityServiceDefault();
                    ICustomTabsCallback(builder, 2);
                    builder.append("ad_campaign_info {\n");
                    if (campaign.onWarmupCompleted()) {
                        int step = extraCallback + 51;
                        extraCallbackWithResult = step % 128;
                        int parity = step % 2;
                        onActivityLayout(builder, 2, "deep_link_gclid", campaign.onRelationshipValidationResult());
                    }
                    if (campaign.asBinder()) {
                        onActivityLayout(builder, 2, "deep_link_gbraid", campaign.onPostMessage());
                    }
                    if (campaign.ICustomTabsCallbackStub()) {
                        onActivityLayout(builder, 2, "deep_link_gad_source", campaign.onNavigationEvent());
                    }
                    if (campaign.ICustomTabsCallbackDefault()) {
                        onActivityLayout(builder, 2, "deep_link_session_millis", Long.valueOf(campaign.extraCallback()));
                    }
                    if (campaign.ICustomTabsCallback_Parcel()) {
                        onActivityLayout(builder, 2, "market_referrer_gclid", campaign.onUnminimized());
                    }
                    if (campaign.onTransact()) {
                        onActivityLayout(builder, 2, "market_referrer_gbraid", campaign.onMinimized());
                    }
                    if (campaign.getInterfaceDescriptor()) {
                        int step = extraCallbackWithResult + 67;
                        extraCallback = step % 128;
                        int parity = step % 2;
                        onActivityLayout(builder, 2, "market_referrer_gad_source", campaign.onMessageChannelReady());
                    }
                    if (campaign.ICustomTabsCallbackStubProxy()) {
                        int step = extraCallback + 33;
                        extraCallbackWithResult = step % 128;
                        int parity = step % 2;
                        onActivityLayout(builder, 2, "market_referrer_click_millis",
                                Long.valueOf(campaign.onActivityLayout()));
                    }
                    ICustomTabsCallback(builder, 2);
                    builder.append("}\n");
                }
                java.util.List<NestmsetFilename.asBinder> properties = bundleData.access000();
                if (properties != null) {
                    java.util.Iterator<NestmsetFilename.asBinder> propertyIterator = properties.iterator();
                    while (propertyIterator.hasNext()) {
                        int step = extraCallbackWithResult + 23;
                        extraCallback = step % 128;
                        int parity = step % 2;
                        NestmsetFilename.asBinder property = propertyIterator.next();
                        // Each non-null property becomes a user_property block. Timestamp, int and
                        // double are passed as null when their flags are off, and the line printer
                        // then omits them. The name is mapped through
                        // onMessageChannelReady().onActivityLayout before printing.
                        if (property != null) {
                            ICustomTabsCallback(builder, 2);
                            builder.append("user_property {\n");
                            boolean hasTimestamp = property.onUnminimized();
                            Double doubleValue = null;
                            onActivityLayout(builder, 2, "set_timestamp_millis",
                                    hasTimestamp ? Long.valueOf(property.onMinimized()) : null);
                            onActivityLayout(builder, 2, "name",
                                    onMessageChannelReady().onActivityLayout(property.onPostMessage()));
                            onActivityLayout(builder, 2, "string_value", property.onRelationshipValidationResult());
                            onActivityLayout(builder, 2, "int_value",
                                    !property.ICustomTabsCallbackDefault() ? null
                                    : Long.valueOf(property.onActivityResized()));
                            if (property.onMessageChannelReady()) {
                                doubleValue = property.onActivityLayout();
                            }
                            onActivityLayout(builder, 2, "double_value", doubleValue);
                            ICustomTabsCallback(builder, 2);
                            builder.append("}\n");
                        }
                    }
                }
                java.util.List<NestmsetFilename.onActivityResized> audiences = bundleData.ICustomTabsCallback_Parcel();
                bundleData.cancel();
                if (audiences != null) {
                    for (NestmsetFilename.onActivityResized audience : audiences) {
                        if (audience != null) {
                            ICustomTabsCallback(builder, 2);
                            builder.append("audience_membership {\n");
                            if (audience.onMessageChannelReady()) {
                                onActivityLayout(builder, 2, "audience_id",
                                        Integer.valueOf(audience.ICustomTabsCallback()));
                            }
                            if (audience.onPostMessage()) {
                                onActivityLayout(builder, 2, "new_audience",
                                        Boolean.valueOf(audience.onNavigationEvent()));
                            }
                            // Audience results go through the results printer, which ignores null
                            // and writes at levels 3 and 4. previous_data appears only when its
                            // flag is set.
                            onActivityResized(builder, 2, "current_data", audience.extraCallbackWithResult());
                            if (audience.onMinimized()) {
                                onActivityResized(builder, 2, "previous_data", audience.onActivityLayout());
                            }
                            ICustomTabsCallback(builder, 2);
                            builder.append("}\n");
                        }
                    }
                }
                java.util.List<NestmsetFilename.onMinimized> events = bundleData.ICustomTabsService();
                if (events != null) {
                    for (NestmsetFilename.onMinimized event : events) {
                        if (event != null) {
                            ICustomTabsCallback(builder, 2);
                            builder.append("event {\n");
                            onActivityLayout(builder, 2, "name",
                                    onMessageChannelReady().extraCallback(event.onMinimized()));
                            if (event.onUnminimized()) {
                                int step = extraCallbackWithResult + 121;
                                extraCallback = step % 128;
                                int parity = step % 2;
                                onActivityLayout(builder, 2, "timestamp_millis",
                                        Long.valueOf(event.onNavigationEvent()));
                            }
                            if (event.onPostMessage()) {
                                onActivityLayout(builder, 2, "previous_timestamp_millis",
                                        Long.valueOf(event.extraCallbackWithResult()));
                            }
                            // The label for this line is produced at run time by the string
                            // decoder and interned before use.
                            if (event.onRelationshipValidationResult()) {
                                int offset = ViewConfiguration.getScrollBarSize() >> 8;
                                char[] encoded = {};
                                Object[] decoded = new Object[1];
                                throwIllegalArgumentException(offset, encoded, decoded);
                                onActivityLayout(builder, 2, ((String) decoded[0]).intern(),
                                        Integer.valueOf(event.extraCallback()));
                            }
                            // Nested parameters are printed only when the event reports a non-zero
                            // parameter count.
                            if (event.ICustomTabsCallback() != 0) {
                                onActivityLayout(builder, 2, event.onMessageChannelReady());
                            }
                            ICustomTabsCallback(builder, 2);
                            builder.append("}\n");
                        }
                    }
                }
                ICustomTabsCallback(builder, 1);
                builder.append("}\n");
            }
        }
        return builder.append("} // End-of-batch\n").toString();
    }

    /**
     * Case 10, reached from onActivityResized with an event filter. A null filter renders as the
     * text null. Otherwise the text holds the filter id, the mapped event name and the filter type
     * words. It also holds the count filter, printed through case 6 at level 1, and each parameter
     * filter at level 2. It ends with a level-1 closing line followed by the outer closing brace.
     */
    private static Object ICustomTabsCallbackDefault(Object[] args) {
        AppMeasurementJobService service = (AppMeasurementJobService) args[0];
        NestmsetIncrementalPathBytes.extraCallbackWithResult filter = (NestmsetIncrementalPathBytes.extraCallbackWithResult) args[1];
        int zero = 2 % 2;
        if (filter == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder();
        builder.append("\nevent_filter {\n");
        if (filter.ICustomTabsCallbackDefault()) {
            onActivityLayout(builder, 0, "filter_id", Integer.valueOf(filter.onActivityResized()));
        }
        onActivityLayout(builder, 0, "event_name",
                service.onMessageChannelReady().extraCallback(filter.onMessageChannelReady()));
        // An empty type string means none of the three flags is set, and then no filter_type line
        // is written.
        String filterType = extraCallback(filter.onNavigationEvent(), filter.onMinimized(), filter.onPostMessage());
        if (!filterType.isEmpty()) {
            int step = extraCallback + 19;
            extraCallbackWithResult = step % 128;
            if (step % 2 == 0) {
                onActivityLayout(builder, 1, "filter_type", filterType);
            } else {
                onActivityLayout(builder, 0, "filter_type", filterType);
            }
        }
        if (filter.onWarmupCompleted()) {
            NestmsetIncrementalPathBytes.onActivityLayout countFilter = filter.extraCallback();
            extraCallback(new Object[]{builder, Integer.valueOf(1), "event_count_filter", countFilter}, -628693962,
                    628693968, 1);
        }
        if (filter.extraCallbackWithResult() > 0) {
            int step = extraCallback + 41;
            extraCallbackWithResult = step % 128;
            if (step % 2 == 0) {
                builder.append("  filters {\n");
                filter.onRelationshipValidationResult().iterator();
                throw null;
            }
            builder.append("  filters {\n");
            for (NestmsetIncrementalPathBytes.onActivityResized paramFilter : filter.onRelationshipValidationResult()) {
                service.ICustomTabsCallback(builder, 2, paramFilter);
                int loopStep = extraCallbackWithResult + 89;
                extraCallback = loopStep % 128;
                int loopParity = loopStep % 2;
            }
        }
        ICustomTabsCallback(builder, 1);
        String text = builder.append("}\n}\n").toString();
        int exitStep = extraCallbackWithResult + 91;
        extraCallback = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
        return text;
    }

    /**
     * Builds the filter-type words in a fixed order, each followed by a space. Example: dynamic
     * true, sequence false and session-scoped true give Dynamic Session-Scoped with a trailing
     * space. All false gives an empty string, which callers test to skip the line.
     */
    private static String extraCallback(boolean dynamic, boolean sequence, boolean sessionScoped) {
        int zero = 2 % 2;
        StringBuilder builder = new StringBuilder();
        if (dynamic) {
            int step = extraCallback + 53;
            extraCallbackWithResult = step % 128;
            int parity = step % 2;
            builder.append("Dynamic ");
        }
        if (sequence) {
            builder.append("Sequence ");
        }
        if (sessionScoped) {
            int step = extraCallback + 15;
            extraCallbackWithResult = step % 128;
            int parity = step % 2;
            builder.append("Session-Scoped ");
        }
        return builder.toString();
    }

    /**
     * Case 3, reached from onActivityResized with a property filter. A null filter gives the text
     * null. Otherwise it writes the filter id when flagged, the mapped property name, the type
     * words when any type flag is set, and the single parameter filter at level 1, then closes the
     * block.
     */
    private static Object ICustomTabsCallback(Object[] args) {
        AppMeasurementJobService service = (AppMeasurementJobService) args[0];
        NestmsetIncrementalPathBytes.extraCallback filter = (NestmsetIncrementalPathBytes.extraCallback) args[1];
        int zero = 2 % 2;
        if (filter == null) {
            int step = extraCallback + 1;
            extraCallbackWithResult = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return "null";
        }
        StringBuilder builder = new StringBuilder();
        builder.append("\nproperty_filter {\n");
        if (filter.onNavigationEvent()) {
            onActivityLayout(builder, 0, "filter_id", Integer.valueOf(filter.onActivityResized()));
        }
        onActivityLayout(builder, 0, "property_name",
                service.onMessageChannelReady().onActivityLayout(filter.extraCallback()));
        String filterType = extraCallback(filter.onPostMessage(), filter.onMinimized(), filter.onMessageChannelReady());
        if (!filterType.isEmpty()) {
            int step = extraCallback + 119;
            extraCallbackWithResult = step % 128;
            int parity = step % 2;
            onActivityLayout(builder, 0, "filter_type", filterType);
        }
        service.ICustomTabsCallback(builder, 1, filter.onActivityLayout());
        return builder.append("}\n").toString();
    }

    /**
     * Clears bits in a copy of a word list, then trims it. Bit i lives in word i / 64 at position
     * i % 64. Negative indices and indices past the last word are reported and skipped, so the
     * list never grows. The result is a subList view of the copy, and the caller's list is not
     * modified. Example: words [5, 8] and index 67 clear bit 3 of word 1, 8 becomes 0, and the
     * result is [5].
     */
    final java.util.List<Long> onActivityResized(java.util.List<Long> bits, java.util.List<Integer> indexesToClear) {
        int zero = 2 % 2;
        ArrayList<Long> words = new ArrayList<>(bits);
        java.util.Iterator<Integer> iterator = indexesToClear.iterator();
        while (iterator.hasNext()) {
            int step = extraCallbackWithResult + 121;
            extraCallback = step % 128;
            int parity = step % 2;
            Integer index = iterator.next();
            if (index.intValue() < 0) {
                int warnStep = extraCallbackWithResult + 85;
                extraCallback = warnStep % 128;
                if (warnStep % 2 != 0) {
                    onNavigationEvent().access100()
                            .ICustomTabsCallback("Ignoring negative bit index to be cleared", index);
                    int crash = 31 / 0;
                    continue;
                }
                onNavigationEvent().access100()
                        .ICustomTabsCallback("Ignoring negative bit index to be cleared", index);
                continue;
            }
            int wordIndex = index.intValue() / 64;
            if (wordIndex >= words.size()) {
                int warnStep = extraCallbackWithResult + 15;
                extraCallback = warnStep % 128;
                if (warnStep % 2 != 0) {
                    onNavigationEvent().access100()
                            .onActivityResized("Ignoring bit index greater than bitSet size", index, words.size());
                    throw null;
                }
                onNavigationEvent().access100()
                        .onActivityResized("Ignoring bit index greater than bitSet size", index, words.size());
                continue;
            }
            // % binds tighter than <<, so the mask is 1L << (index % 64). Index 64 therefore
            // clears bit 0 of word 1.
            words.set(wordIndex, words.get(wordIndex) & ~(1L << index.intValue() % 64));
        }
        // Drop trailing zero words.
        int size = words.size();
        // Walks back from the last word. size ends as the index of the last non-zero word plus
        // one, or 0 when every word is zero, which gives an empty list.
        int last = words.size() - 1;
        int trimStep = extraCallback + 73;
        extraCallbackWithResult = trimStep % 128;
        int trimParity = trimStep % 2;
        int next;
        for (; last >= 0; last = next) {
            int loopStep = extraCallback + 107;
            extraCallbackWithResult = loopStep % 128;
            int loopParity = loopStep % 2;
            if (words.get(last).longValue() != 0L) {
                break;
            }
            int counter = extraCallback;
            int zeroStep = counter + 29;
            extraCallbackWithResult = zeroStep % 128;
            int zeroParity = zeroStep % 2;
            next = last - 1;
            int padStep = counter + 103;
            extraCallbackWithResult = padStep % 128;
            if (padStep % 2 == 0) {
                int remainder = 4 % 2;
            }
            size = last;
        }
        return words.subList(0, size);
    }

    /**
     * Collects experiment ids from a flag map. A null or empty map returns null. Values of entries
     * whose key starts with measurement.id. are parsed as ints. Zeros are ignored, unparsable
     * values are reported and skipped, and once maxIds ids are held the count is reported and the
     * scan stops. An empty result is turned into null, so callers see either null or a non-empty
     * list.
     */
    final java.util.List<Integer> onTransact() {
        int zero = 2 % 2;
        java.util.Map<String, String> flags = NestmclearColorHex.ICustomTabsCallback(onPostMessage_2.onActivityResized());
        if (flags != null) {
            if (!flags.isEmpty()) {
                java.util.List<Integer> ids = new ArrayList<>();
                int maxIds = NestmclearColorHex.getInterfaceDescriptor.onActivityResized(null).intValue();
                for (java.util.Map.Entry<String, String> entry : flags.entrySet()) {
                    // Which ids survive the cap depends on the map's iteration order, since the
                    // scan stops at the first maxIds matches.
                    if (entry.getKey().startsWith("measurement.id.")) {
                        int step = extraCallback + 47;
                        extraCallbackWithResult = step % 128;
                        int parity = step % 2;
                        try {
                            int id = Integer.parseInt(entry.getValue());
                            if (id == 0) {
                                continue;
                            }
                            int addStep = extraCallbackWithResult + 59;
                            extraCallback = addStep % 128;
                            if (addStep % 2 == 0) {
                                ids.add(Integer.valueOf(id));
                                if (ids.size() >= maxIds) {
                                    onNavigationEvent().access100()
                                            .ICustomTabsCallback("Too many experiment IDs. Number of IDs", ids.size());
                                    break;
                                }
                                continue;
                            }
                            ids.add(Integer.valueOf(id));
                            ids.size();
                            ((Object) null).hashCode();
                            throw null;
                        } catch (NumberFormatException e) {
                            onNavigationEvent().access100()
                                    .ICustomTabsCallback("Experiment ID NumberFormatException", e);
                        }
                    }
                }
                if (ids.isEmpty()) {
                    return null;
                }
                return ids;
            }
            int step = extraCallback + 29;
            extraCallbackWithResult = step % 128;
            int parity = step % 2;
        }
        return null;
    }

    /**
     * Packs a BitSet into 64-bit words, with bit i going to word i / 64 at position i % 64. The
     * bit reader and the bit-clearing method use the same layout. The word count is the BitSet's
     * length rounded up to a multiple of 64, so an empty BitSet gives an empty list. Example: bits
     * 0 and 65 give length 66 and two words, word 0 = 1 and word 1 = 2.
     */
    static java.util.List<Long> ICustomTabsCallback(BitSet bitSet) {
        int zero = 2 % 2;
        int wordCount = (bitSet.length() + 63) / 64;
        ArrayList<Long> words = new ArrayList<>(wordCount);
        for (int word = 0; word < wordCount; word++) {
            int counter = extraCallback;
            int step = counter + 119;
            extraCallbackWithResult = step % 128;
            int parity = step % 2;
            int nextStep = counter + 35;
            extraCallbackWithResult = nextStep % 128;
            int nextParity = nextStep % 2;
            long value = 0L;
            for (int bit = 0; bit < 64; bit++) {
                // word << 6 equals word * 64. The inner loop stops at the BitSet's length, so the
                // last word is not scanned past the highest set bit.
                int position = (word << 6) + bit;
                if (position >= bitSet.length()) {
                    break;
                }
                int bitStep = extraCallback + 13;
                extraCallbackWithResult = bitStep % 128;
                int bitParity = bitStep % 2;
                if (bitSet.get(position)) {
                    int setStep = extraCallback + 101;
                    extraCallbackWithResult = setStep % 128;
                    if (setStep % 2 == 0) {
                        value *= 1L >>> bit;
                    } else {
                        value |= 1L << bit;
                    }
                }
            }
            words.add(Long.valueOf(value));
        }
        return words;
    }

    /**
     * Case 9, reached from getBundleMap. Copies a Bundle into a HashMap and drops null values.
     * Parcelable arrays, ArrayLists and Bundles are kept only when nested is true. Every Bundle
     * found in them is converted with nested false and collected into a list under the key;
     * non-Bundle elements are dropped, and a lone Bundle becomes a one-element list. With nested
     * false such keys are omitted, which unlike mapToBundle loses the key.
     */
    private static Object onMessageChannelReady(Object[] args) {
        // A boxed false reused as the nested flag for every recursive conversion, so conversion
        // stops one level down.
        Boolean notNested = false;
        AppMeasurementJobService service = (AppMeasurementJobService) args[0];
        Bundle bundle = (Bundle) args[1];
        boolean nested = (Boolean) args[2];
        int zero = 2 % 2;
        java.util.Map<String, Object> values = new HashMap<>();
        java.util.Iterator<String> iterator = bundle.keySet().iterator();
        while (iterator.hasNext()) {
            int step = extraCallbackWithResult + 123;
            extraCallback = step % 128;
            int parity = step % 2;
            String key = iterator.next();
            Object value = bundle.get(key);
            boolean isArray = value instanceof Parcelable[];
            if (isArray || value instanceof ArrayList || value instanceof Bundle) {
                if (nested) {
                    ArrayList<Object> maps = new ArrayList<>();
                    if (isArray) {
                        int arrayStep = extraCallbackWithResult + 61;
                        extraCallback = arrayStep % 128;
                        int arrayParity = arrayStep % 2;
                        for (Parcelable parcelable : (Parcelable[]) value) {
                            if (parcelable instanceof Bundle) {
                                maps.add(extraCallback(new Object[]{service, (Bundle) parcelable, notNested},
                                        616687597, -616687588, System.identityHashCode(service)));
                            }
                        }
                    } else if (value instanceof ArrayList) {
                        int listStep = extraCallback + 61;
                        extraCallbackWithResult = listStep % 128;
                        int listParity = listStep % 2;
                        ArrayList<?> items = (ArrayList<?>) value;
                        int size = items.size();
                        int index = 0;
                        while (index < size) {
                            int itemStep = extraCallback + 25;
                            extraCallbackWithResult = itemStep % 128;
                            int itemParity = itemStep % 2;
                            Object item = items.get(index);
                            index++;
                            if (!(item instanceof Bundle)) {
                                continue;
                            }
                            maps.add(extraCallback(new Object[]{service, (Bundle) item, notNested}, 616687597,
                                    -616687588, System.identityHashCode(service)));
                        }
                    } else if (value instanceof Bundle) {
                        maps.add(extraCallback(new Object[]{service, (Bundle) value, notNested}, 616687597,
                                -616687588, System.identityHashCode(service)));
                    }
                    values.put(key, maps);
                }
                continue;
            }
            if (value != null) {
                values.put(key, value);
            }
        }
        return values;
    }

    /**
     * Hands the stub to the base class; this class adds no instance state of its own.
     */
    AppMeasurementJobService(IObjectWrapperStub stub) {
        super(stub);
    }

    /**
     * Sets one named parameter on an event builder. If a parameter with that name exists it is
     * replaced in place, keeping its position; otherwise the new one is appended. Example: with
     * params a and b, name b replaces index 1 and name c appends at index 2. Only Long, String and
     * Double values are set; any other type leaves the new parameter with just its name.
     */
    static void ICustomTabsCallback(NestmsetFilename.onMinimized.extraCallback eventBuilder, String name, Object value) {
        int zero = 2 % 2;
        java.util.List<NestmsetFilename.onPostMessage> params = eventBuilder.onPostMessage();
        int step = extraCallback + 47;
        extraCallbackWithResult = step % 128;
        int parity = step % 2;
        int index = 0;
        while (true) {
            if (index >= params.size()) {
                index = -1;
                break;
            }
            int searchStep = extraCallback + 101;
            extraCallbackWithResult = searchStep % 128;
            int searchParity = searchStep % 2;
            if (name.equals(params.get(index).onRelationshipValidationResult())) {
                break;
            }
            index++;
        }
        NestmsetFilename.onPostMessage.extraCallbackWithResult paramBuilder = NestmsetFilename.onPostMessage.onActivityLayout()
                .onActivityResized(name);
        if (value instanceof Long) {
            int typeStep = extraCallbackWithResult + 61;
            extraCallback = typeStep % 128;
            if (typeStep % 2 != 0) {
                paramBuilder.ICustomTabsCallback(((Long) value).longValue());
                ((Object) null).hashCode();
                throw null;
            }
            paramBuilder.ICustomTabsCallback(((Long) value).longValue());
        } else if (value instanceof String) {
            int typeStep = extraCallback + 3;
            extraCallbackWithResult = typeStep % 128;
            if (typeStep % 2 == 0) {
                paramBuilder.extraCallback((String) value);
                int crash = 33 / 0;
            } else {
                paramBuilder.extraCallback((String) value);
            }
        } else if (value instanceof Double) {
            paramBuilder.extraCallbackWithResult(((Double) value).doubleValue());
        }
        if (index >= 0) {
            int setStep = extraCallbackWithResult + 51;
            extraCallback = setStep % 128;
            int setParity = setStep % 2;
            eventBuilder.extraCallbackWithResult(index, paramBuilder);
            return;
        }
        eventBuilder.onActivityLayout(paramBuilder);
    }

    /**
     * Copies Bundle strings into the URI under new names. In each comma-separated mapping, the
     * first part is the Bundle key and another part gives the query name; for a two-part entry
     * both branches pick parts[1]. Missing or non-string values are skipped, and
     * appendQueryParam's own checks still apply. Example: mapping k,q with k holding 3 adds q=3.
     */
    private static void addBundleParams(Uri.Builder builder, String[] mappings, Bundle values, Set<String> skipped) {
        int zero = 2 % 2;
        for (int index = 0; index < mappings.length; index++) {
            int step = extraCallbackWithResult + 9;
            extraCallback = step % 128;
            String name;
            String value;
            if (step % 2 != 0) {
                String[] parts = mappings[index].split(",");
                String key = parts[0];
                name = parts[parts.length >>> 1];
                value = values.getString(key);
                if (value == null) {
                    continue;
                }
            } else {
                String[] parts = mappings[index].split(",");
                String key = parts[0];
                name = parts[parts.length - 1];
                value = values.getString(key);
                if (value == null) {
                    continue;
                }
            }
            appendQueryParam(builder, name, value, skipped);
            int exitStep = extraCallback + 51;
            extraCallbackWithResult = exitStep % 128;
            int exitParity = exitStep % 2;
        }
    }

    /**
     * Prints an audience results object under label; null prints nothing. Each of four sections
     * appears only when its count is non-zero. Results and status are comma-separated numbers,
     * dynamic filter timestamps are id:time pairs, and sequence filter timestamps are id: [times].
     * A pair whose id or time flag is off prints null in that slot. Example: results 1 and 2 give
     * the line results: 1, 2.
     */
    private static void onActivityResized(StringBuilder builder, int indent, String label,
            NestmsetFilename.onUnminimized results) {
        int zero = 2 % 2;
        if (results == null) {
            return;
        }
        ICustomTabsCallback(builder, 3);
        builder.append(label);
        builder.append(" {\n");
        if (results.extraCallback() != 0) {
            ICustomTabsCallback(builder, 4);
            builder.append("results: ");
            java.util.Iterator<Long> iterator = results.onPostMessage().iterator();
            int step = extraCallbackWithResult + 107;
            extraCallback = step % 128;
            int parity = step % 2;
            int count = 0;
            while (iterator.hasNext()) {
                Long value = iterator.next();
                // The separator goes before every value except the first, so the line never ends
                // with a comma.
                if (count != 0) {
                    int separatorStep = extraCallbackWithResult + 35;
                    extraCallback = separatorStep % 128;
                    if (separatorStep % 2 != 0) {
                        builder.append(", ");
                        int crash = 85 / 0;
                    } else {
                        builder.append(", ");
                    }
                }
                builder.append(value);
                count++;
            }
            builder.append('\n');
        }
        if (results.onMessageChannelReady() != 0) {
            ICustomTabsCallback(builder, 4);
            builder.append("status: ");
            java.util.Iterator<Long> iterator = results.asBinder().iterator();
            int count = 0;
            while (iterator.hasNext()) {
                int step = extraCallbackWithResult + 37;
                extraCallback = step % 128;
                Long value;
                if (step % 2 != 0) {
                    value = iterator.next();
                    int crash = 27 / 0;
                    if (count != 0) {
                        builder.append(", ");
                    }
                } else {
                    value = iterator.next();
                    if (count != 0) {
                        builder.append(", ");
                    }
                }
                builder.append(value);
                count++;
            }
            builder.append('\n');
        }
        if (results.onActivityResized() != 0) {
            ICustomTabsCallback(builder, 4);
            builder.append("dynamic_filter_timestamps: {");
            int count = 0;
            for (NestmsetFilename.extraCallbackWithResult timestamp : results.onRelationshipValidationResult()) {
                if (count != 0) {
                    builder.append(", ");
                }
                builder.append(timestamp.onPostMessage() ? Integer.valueOf(timestamp.ICustomTabsCallback()) : null);
                builder.append(":");
                builder.append(timestamp.extraCallback() ? Long.valueOf(timestamp.onActivityResized()) : null);
                count++;
            }
            builder.append("}\n");
        }
        if (results.onNavigationEvent() != 0) {
            ICustomTabsCallback(builder, 4);
            builder.append("sequence_filter_timestamps: {");
            int count = 0;
            for (NestmsetFilename.ICustomTabsCallbackStub sequence : results.onMinimized()) {
                if (count != 0) {
                    builder.append(", ");
                }
                builder.append(sequence.onPostMessage() ? Integer.valueOf(sequence.extraCallback()) : null);
                builder.append(": [");
                int timestampCount = 0;
                for (Long timestamp : sequence.onActivityLayout()) {
                    long timestampValue = timestamp;
                    if (timestampCount != 0) {
                        builder.append(", ");
                    }
                    builder.append(timestampValue);
                    timestampCount++;
                }
                builder.append("]");
                count++;
            }
            builder.append("}\n");
        }
        ICustomTabsCallback(builder, 3);
        builder.append("}\n");
    }

    /**
     * Prints each non-null parameter as a param block one level below indent. Its name, string,
     * int and double lines get null values when their flags are off, and those lines are then
     * omitted. A parameter with nested entries recurses at the deeper level, so each nesting step
     * moves its block one more level to the right.
     */
    private final void onActivityLayout(StringBuilder builder, int indent,
            java.util.List<NestmsetFilename.onPostMessage> params) {
        int zero = 2 % 2;
        if (params == null) {
            return;
        }
        int nestedIndent = indent + 1;
        java.util.Iterator<NestmsetFilename.onPostMessage> iterator = params.iterator();
        while (iterator.hasNext()) {
            int step = extraCallback + 105;
            extraCallbackWithResult = step % 128;
            int parity = step % 2;
            NestmsetFilename.onPostMessage param = iterator.next();
            if (param != null) {
                ICustomTabsCallback(builder, nestedIndent);
                builder.append("param {\n");
                onActivityLayout(builder, nestedIndent, "name",
                        param.asBinder()
                        ? onMessageChannelReady().onActivityResized(param.onRelationshipValidationResult()) : null);
                String stringValue;
                if (!param.ICustomTabsCallbackStub()) {
                    stringValue = null;
                } else {
                    int valueStep = extraCallback + 113;
                    extraCallbackWithResult = valueStep % 128;
                    if (valueStep % 2 == 0) {
                        stringValue = param.onPostMessage();
                        int crash = 48 / 0;
                    } else {
                        stringValue = param.onPostMessage();
                    }
                }
                onActivityLayout(builder, nestedIndent, "string_value", stringValue);
                onActivityLayout(builder, nestedIndent, "int_value",
                        param.ICustomTabsCallbackDefault() ? Long.valueOf(param.onMessageChannelReady()) : null);
                Double doubleValue;
                if (param.onNavigationEvent()) {
                    int valueStep = extraCallback + 117;
                    extraCallbackWithResult = valueStep % 128;
                    int valueParity = valueStep % 2;
                    doubleValue = param.extraCallbackWithResult();
                } else {
                    doubleValue = null;
                }
                onActivityLayout(builder, nestedIndent, "double_value", doubleValue);
                if (param.extraCallback() > 0) {
                    int nestStep = extraCallback + 107;
                    extraCallbackWithResult = nestStep % 128;
                    if (nestStep % 2 == 0) {
                        onActivityLayout(builder, nestedIndent, param.onMinimized());
                        ((Object) null).hashCode();
                        throw null;
                    }
                    onActivityLayout(builder, nestedIndent, param.onMinimized());
                }
                ICustomTabsCallback(builder, nestedIndent);
                builder.append("}\n");
            }
        }
    }

    /**
     * Prints one parameter filter; null prints nothing. The complement and param_name lines depend
     * on their flags. A string filter block goes one level deeper with its match type, expression,
     * case flag and expression list. A number filter is printed through case 6 of the dispatcher
     * at the deeper level.
     */
    private final void ICustomTabsCallback(StringBuilder builder, int indent,
            NestmsetIncrementalPathBytes.onActivityResized paramFilter) {
        int zero = 2 % 2;
        if (paramFilter == null) {
            return;
        }
        ICustomTabsCallback(builder, indent);
        builder.append("filter {\n");
        if (paramFilter.onRelationshipValidationResult()) {
            onActivityLayout(builder, indent, "complement", Boolean.valueOf(paramFilter.onMessageChannelReady()));
            int step = extraCallback + 11;
            extraCallbackWithResult = step % 128;
            int parity = step % 2;
        }
        if (paramFilter.onNavigationEvent()) {
            onActivityLayout(builder, indent, "param_name",
                    onMessageChannelReady().onActivityResized(paramFilter.extraCallbackWithResult()));
        }
        if (paramFilter.onMinimized()) {
            int nestedIndent = indent + 1;
            NestmsetIncrementalPathBytes.onMessageChannelReady stringFilter = paramFilter.onActivityLayout();
            if (stringFilter != null) {
                ICustomTabsCallback(builder, nestedIndent);
                builder.append("string_filter");
                builder.append(" {\n");
                if (stringFilter.onRelationshipValidationResult()) {
                    int step = extraCallback + 107;
                    extraCallbackWithResult = step % 128;
                    int parity = step % 2;
                    onActivityLayout(builder, nestedIndent, "match_type", stringFilter.onActivityResized().name());
                }
                if (stringFilter.onPostMessage()) {
                    int step = extraCallback + 41;
                    extraCallbackWithResult = step % 128;
                    int parity = step % 2;
                    onActivityLayout(builder, nestedIndent, "expression", stringFilter.extraCallbackWithResult());
                }
                if (stringFilter.onNavigationEvent()) {
                    onActivityLayout(builder, nestedIndent, "case_sensitive", Boolean.valueOf(stringFilter.onMinimized()));
                }
                // The expression list is written only when the filter reports at least one
                // expression, and each expression gets its own line.
                if (stringFilter.onActivityLayout() > 0) {
                    ICustomTabsCallback(builder, indent + 2);
                    builder.append("expression_list {\n");
                    java.util.Iterator<String> iterator = stringFilter.onMessageChannelReady().iterator();
                    while (iterator.hasNext()) {
                        int step = extraCallback + 9;
                        extraCallbackWithResult = step % 128;
                        String expression;
                        int expressionIndent;
                        if (step % 2 == 0) {
                            expression = iterator.next();
                            expressionIndent = indent * 4;
                        } else {
                            expression = iterator.next();
                            expressionIndent = indent + 3;
                        }
                        ICustomTabsCallback(builder, expressionIndent);
                        builder.append(expression);
                        builder.append("\n");
                    }
                    builder.append("}\n");
                }
                ICustomTabsCallback(builder, nestedIndent);
                builder.append("}\n");
            }
        }
        if (paramFilter.onPostMessage()) {
            int nestedIndent = indent + 1;
            NestmsetIncrementalPathBytes.onActivityLayout numberFilter = paramFilter.ICustomTabsCallback();
            extraCallback(new Object[]{builder, Integer.valueOf(nestedIndent), "number_filter", numberFilter}, -628693962, 628693968,
                    nestedIndent);
            int step = extraCallbackWithResult + 117;
            extraCallback = step % 128;
            int parity = step % 2;
        }
        ICustomTabsCallback(builder, indent);
        builder.append("}\n");
    }

    // Appends two spaces per indentation level.
    private static void ICustomTabsCallback(StringBuilder builder, int depth) {
        int zero = 2 % 2;
        int step = extraCallback + 79;
        extraCallbackWithResult = step % 128;
        int parity = step % 2;
        // A depth of zero or less appends nothing; depth 3 appends six spaces.
        for (int level = 0; level < depth; level++) {
            int levelStep = extraCallbackWithResult + 37;
            extraCallback = levelStep % 128;
            int levelParity = levelStep % 2;
            builder.append("  ");
        }
    }

    /**
     * Case 6, reached from the four-argument onActivityLayout helper and from both filter
     * renderers. Prints a number filter block under label at indent. The block holds the
     * comparison type by enum name, the float-match flag and up to three comparison values, each
     * written only when its flag is set. A null filter prints nothing, and every path that returns
     * gives null.
     */
    private static Object onMinimized(Object[] args) {
        StringBuilder builder = (StringBuilder) args[0];
        int indent = ((Number) args[1]).intValue();
        String label = (String) args[2];
        NestmsetIncrementalPathBytes.onActivityLayout numberFilter = (NestmsetIncrementalPathBytes.onActivityLayout) args[3];
        int zero = 2 % 2;
        int step = extraCallbackWithResult + 69;
        extraCallback = step % 128;
        int parity = step % 2;
        if (numberFilter == null) {
            return null;
        }
        ICustomTabsCallback(builder, indent);
        builder.append(label);
        builder.append(" {\n");
        if (numberFilter.onPostMessage()) {
            int typeStep = extraCallback + 101;
            extraCallbackWithResult = typeStep % 128;
            if (typeStep % 2 == 0) {
                onActivityLayout(builder, indent, "comparison_type", numberFilter.extraCallbackWithResult().name());
                ((Object) null).hashCode();
                throw null;
            }
            onActivityLayout(builder, indent, "comparison_type", numberFilter.extraCallbackWithResult().name());
        }
        if (numberFilter.onNavigationEvent()) {
            onActivityLayout(builder, indent, "match_as_float", Boolean.valueOf(numberFilter.onMinimized()));
        }
        if (numberFilter.onRelationshipValidationResult()) {
            onActivityLayout(builder, indent, "comparison_value", numberFilter.onActivityLayout());
        }
        if (numberFilter.onUnminimized()) {
            int valueStep = extraCallbackWithResult + 57;
            extraCallback = valueStep % 128;
            int valueParity = valueStep % 2;
            onActivityLayout(builder, indent, "min_comparison_value", numberFilter.onMessageChannelReady());
        }
        if (numberFilter.ICustomTabsCallbackStub()) {
            onActivityLayout(builder, indent, "max_comparison_value", numberFilter.extraCallback());
        }
        ICustomTabsCallback(builder, indent);
        builder.append("}\n");
        return null;
    }

    /**
     * Adds name=value to the URI unless name is in the skip set or the value is null or empty.
     * Uri.Builder encodes both parts, so values need no escaping here. Example: os_version with 14
     * appends os_version=14, while an empty value adds nothing.
     */
    private static void appendQueryParam(Uri.Builder builder, String name, String value, Set<String> skipped) {
        int zero = 2 % 2;
        int step = extraCallback + 39;
        extraCallbackWithResult = step % 128;
        if (step % 2 == 0) {
            skipped.contains(name);
            throw null;
        }
        if (!skipped.contains(name)) {
            int checkStep = extraCallbackWithResult + 59;
            extraCallback = checkStep % 128;
            if (checkStep % 2 != 0) {
                TextUtils.isEmpty(value);
                throw null;
            }
            int exitStep;
            if (TextUtils.isEmpty(value)) {
                exitStep = extraCallbackWithResult + 53;
                extraCallback = exitStep % 128;
            } else {
                builder.appendQueryParameter(name, value);
                exitStep = extraCallback + 27;
                extraCallbackWithResult = exitStep % 128;
            }
            int exitParity = exitStep % 2;
        }
    }

    /**
     * Writes one label: value line at indent + 1 levels, using the value's string form. A null
     * value writes nothing, which is how optional fields are left out of the text. Example: indent
     * 1, label app_id and value a give four spaces followed by app_id: a.
     */
    private static void onActivityLayout(StringBuilder builder, int indent, String label, Object value) {
        int zero = 2 % 2;
        int counter = extraCallbackWithResult;
        int step = counter + 13;
        extraCallback = step % 128;
        int parity = step % 2;
        if (value == null) {
            counter += 79;
            extraCallback = counter % 128;
            if (counter % 2 != 0) {
                int crash = 17 / 0;
            }
            return;
        }
        ICustomTabsCallback(builder, indent + 1);
        builder.append(label);
        builder.append(": ");
        builder.append(value);
        builder.append('\n');
    }

    /**
     * Case 2, reached from ICustomTabsCallbackStubProxy(). Runs the inherited method through
     * superICustomTabsCallbackStubProxy and returns null, since the caller expects no result.
     */
    private static Object extraCallback(Object[] args) {
        AppMeasurementJobService service = (AppMeasurementJobService) args[0];
        int zero = 2 % 2;
        int step = extraCallbackWithResult + 115;
        extraCallback = step % 128;
        int parity = step % 2;
        service.superICustomTabsCallbackStubProxy();
        if (parity != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Calls the inherited asInterface; the override itself adds only counter steps.
     */
    @Override
    public final void asInterface() {
        int zero = 2 % 2;
        int step = extraCallbackWithResult + 83;
        extraCallback = step % 128;
        int parity = step % 2;
        super.asInterface();
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int exitStep = extraCallback + 65;
        extraCallbackWithResult = exitStep % 128;
        if (exitStep % 2 == 0) {
            int crash = 2 / 0;
        }
    }

    /**
     * Calls the inherited ICustomTabsCallback_Parcel; only counter steps precede it.
     */
    @Override
    public final void ICustomTabsCallback_Parcel() {
        int zero = 2 % 2;
        int step = extraCallbackWithResult + 55;
        extraCallback = step % 128;
        int parity = step % 2;
        super.ICustomTabsCallback_Parcel();
        if (parity != 0) {
            int crash = 80 / 0;
        }
    }

    /**
     * Applies an account-type rule to a bundle builder. When extraCallback(String) accepts the
     * builder's writeTypedObject() value, a user property with value 1 and the timestamp from
     * onMinimized().extraCallbackWithResult() is built. It replaces the first property with the
     * same name, or is appended when none exists. The consent text is then parsed, its
     * AD_PERSONALIZATION entry set to CHILD_ACCOUNT, and written back. When the check fails, only
     * the status message is written.
     */
    final void ICustomTabsCallback(NestmsetFilename.ICustomTabsCallbackDefault.extraCallbackWithResult bundleBuilder) {
        int zero = 2 % 2;
        int step = extraCallback + 57;
        extraCallbackWithResult = step % 128;
        int parity = step % 2;
        onNavigationEvent().onTransact().extraCallback("Checking account type status for ad personalization signals");
        if (extraCallback(bundleBuilder.writeTypedObject())) {
            onNavigationEvent().extraCallbackWithResult()
                    .extraCallback("Turning off ad personalization due to account type");
            NestmsetFilename.asBinder property = (NestmsetFilename.asBinder) (SessionRecordingV1OnlineAssetsOrBuilder) NestmsetFilename.asBinder.ICustomTabsCallback()
                    .ICustomTabsCallback("").extraCallbackWithResult(onMinimized().extraCallbackWithResult())
                    .onActivityResized(1L).receiveFile();
            int index = 0;
            while (true) {
                if (index >= bundleBuilder.onPostMessage()) {
                    bundleBuilder.onActivityLayout(property);
                    break;
                }
                if (!"".equals(bundleBuilder.ICustomTabsCallbackDefault(index).onPostMessage())) {
                    index++;
                    continue;
                }
                int replaceStep = extraCallbackWithResult + 91;
                extraCallback = replaceStep % 128;
                int replaceParity = replaceStep % 2;
                bundleBuilder.extraCallback(index, property);
                break;
            }
            hasBitmapHash consent = hasBitmapHash.extraCallbackWithResult(bundleBuilder.mayLaunchUrl());
            consent.extraCallback(getSdkMetadata.onActivityLayout.AD_PERSONALIZATION, hasClipChildren.CHILD_ACCOUNT);
            bundleBuilder.onMinimized(consent.toString());
            int exitStep = extraCallbackWithResult + 37;
            extraCallback = exitStep % 128;
            int exitParity = exitStep % 2;
        }
    }

    /**
     * Sets a parameter's value from a Java object. String, Long and Double map directly. A Bundle
     * array becomes a list of nested parameters: each non-null Bundle contributes its Long, String
     * and Double entries, and other entry types are skipped. Any other value type is reported, and
     * the value is left unset.
     */
    final void onActivityLayout(NestmsetFilename.onPostMessage.extraCallbackWithResult paramBuilder, Object value) {
        int zero = 2 % 2;
        int step = extraCallbackWithResult + 81;
        extraCallback = step % 128;
        if (step % 2 == 0) {
            MoveMutationKtDslCompanion.ICustomTabsCallback(value);
            paramBuilder.extraCallbackWithResult().extraCallback().onActivityLayout().ICustomTabsCallback();
            if (value instanceof String) {
                paramBuilder.extraCallback((String) value);
                return;
            }
            if (value instanceof Long) {
                int typeStep = extraCallbackWithResult + 53;
                extraCallback = typeStep % 128;
                int typeParity = typeStep % 2;
                paramBuilder.ICustomTabsCallback(((Long) value).longValue());
                return;
            }
            if (value instanceof Double) {
                paramBuilder.extraCallbackWithResult(((Double) value).doubleValue());
                return;
            }
            if (value instanceof Bundle[]) {
                Bundle[] bundles = (Bundle[]) value;
                java.util.List<NestmsetFilename.onPostMessage> nestedParams = new ArrayList<>();
                int length = bundles.length;
                for (int index = 0; index < length; index++) {
                    int itemStep = extraCallbackWithResult + 115;
                    int counter = itemStep % 128;
                    extraCallback = counter;
                    int itemParity = itemStep % 2;
                    Bundle bundle = bundles[index];
                    if (bundle != null) {
                        counter += 115;
                        extraCallbackWithResult = counter % 128;
                        int bundleParity = counter % 2;
                        NestmsetFilename.onPostMessage.extraCallbackWithResult nestedBuilder = NestmsetFilename.onPostMessage.onActivityLayout();
                        for (String key : bundle.keySet()) {
                            NestmsetFilename.onPostMessage.extraCallbackWithResult entryBuilder = NestmsetFilename.onPostMessage.onActivityLayout()
                                    .onActivityResized(key);
                            Object entryValue = bundle.get(key);
                            if (!(entryValue instanceof Long)) {
                                if (entryValue instanceof String) {
                                    entryBuilder.extraCallback((String) entryValue);
                                } else {
                                    if (!(entryValue instanceof Double)) {
                                        continue;
                                    }
                                    int doubleStep = extraCallback + 95;
                                    extraCallbackWithResult = doubleStep % 128;
                                    int doubleParity = doubleStep % 2;
                                    entryBuilder.extraCallbackWithResult(((Double) entryValue).doubleValue());
                                }
                            } else {
                                entryBuilder.ICustomTabsCallback(((Long) entryValue).longValue());
                            }
                            nestedBuilder.onActivityLayout(entryBuilder);
                            int entryStep = extraCallbackWithResult + 29;
                            extraCallback = entryStep % 128;
                            int entryParity = entryStep % 2;
                        }
                        // A Bundle with no usable entries adds nothing, so the nested list can be
                        // shorter than the array.
                        if (nestedBuilder.onActivityResized() > 0) {
                            int addStep = extraCallback + 85;
                            extraCallbackWithResult = addStep % 128;
                            int addParity = addStep % 2;
                            nestedParams.add((NestmsetFilename.onPostMessage) (SessionRecordingV1OnlineAssetsOrBuilder) nestedBuilder.receiveFile());
                            int addedStep = extraCallback + 45;
                            extraCallbackWithResult = addedStep % 128;
                            int addedParity = addedStep % 2;
                        }
                    }
                }
                paramBuilder.onActivityLayout(nestedParams);
                return;
            }
            onNavigationEvent().onPostMessage().ICustomTabsCallback("Ignoring invalid (type) event param value", value);
            int exitStep = extraCallback + 67;
            extraCallbackWithResult = exitStep % 128;
            int exitParity = exitStep % 2;
            return;
        }
        MoveMutationKtDslCompanion.ICustomTabsCallback(value);
        paramBuilder.extraCallbackWithResult().extraCallback().onActivityLayout().ICustomTabsCallback();
        boolean isString = value instanceof String;
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Sets a user property's value. String, Long and Double are accepted; any other type is
     * reported and the value is left as it was.
     */
    final void ICustomTabsCallback(NestmsetFilename.asBinder.extraCallback propertyBuilder, Object value) {
        int zero = 2 % 2;
        int step = extraCallbackWithResult + 45;
        extraCallback = step % 128;
        int parity = step % 2;
        MoveMutationKtDslCompanion.ICustomTabsCallback(value);
        propertyBuilder.extraCallback().onActivityResized().onActivityLayout();
        if (!(value instanceof String)) {
            if (value instanceof Long) {
                int typeStep = extraCallback + 33;
                extraCallbackWithResult = typeStep % 128;
                int typeParity = typeStep % 2;
                propertyBuilder.onActivityResized(((Long) value).longValue());
                return;
            }
            if (value instanceof Double) {
                propertyBuilder.onActivityLayout(((Double) value).doubleValue());
                return;
            }
            onNavigationEvent().onPostMessage().ICustomTabsCallback("Ignoring invalid (type) user attribute value", value);
            return;
        }
        int stringStep = extraCallback + 19;
        extraCallbackWithResult = stringStep % 128;
        if (stringStep % 2 == 0) {
            propertyBuilder.extraCallbackWithResult((String) value);
            ((Object) null).hashCode();
            throw null;
        }
        propertyBuilder.extraCallbackWithResult((String) value);
    }

    /**
     * Returns true when either layout.onMinimized or layout.asInterface is non-empty; false is
     * reachable only when both are null or empty. Both arguments are first passed to
     * MoveMutationKtDslCompanion.ICustomTabsCallback, and the verifier plays no other part in the
     * result.
     */
    static boolean extraCallbackWithResult(SessionRecordingV1ViewStylePlaceholderPlaceholderVerifier verifier,
            AppBarLayout layout) {
        int zero = 2 % 2;
        MoveMutationKtDslCompanion.ICustomTabsCallback(verifier);
        MoveMutationKtDslCompanion.ICustomTabsCallback(layout);
        boolean empty = TextUtils.isEmpty(layout.onMinimized);
        boolean result = true;
        if (empty && TextUtils.isEmpty(layout.asInterface)) {
            int step = extraCallback + 69;
            int counter = step % 128;
            extraCallbackWithResult = counter;
            if (step % 2 != 0) {
                result = false;
            }
            counter += 93;
            extraCallback = counter % 128;
            int parity = counter % 2;
        }
        return result;
    }

    /**
     * Reads bit bitIndex from the word list made by the BitSet packer. Indices at or beyond size *
     * 64 give false without touching the list. Callers must pass a non-negative index: -1 to -63
     * map to word 0, and -64 or lower reach before the list and make get throw. Example: words [2]
     * and bitIndex 1 give mask 2, which matches the word.
     */
    static boolean ICustomTabsCallback(java.util.List<Long> words, int bitIndex) {
        int zero = 2 % 2;
        int step = extraCallback + 21;
        extraCallbackWithResult = step % 128;
        int parity = step % 2;
        int bitCount = words.size() << 6;
        boolean isSet = false;
        if (bitIndex < bitCount) {
            int wordIndex = bitIndex / 64;
            long mask = 1L << bitIndex % 64;
            if ((words.get(wordIndex).longValue() & mask) != 0L) {
                int setStep = extraCallbackWithResult + 13;
                extraCallback = setStep % 128;
                if (setStep % 2 == 0) {
                    isSet = true;
                }
            }
        }
        return isSet;
    }

    /**
     * Returns true at once for a zero timestamp or a non-positive maxAge, without reading the
     * clock. Otherwise it compares the absolute sum or difference of now and timestamp against
     * maxAge, and returns false when that value is within maxAge. Example for the difference: now
     * 10000, timestamp 9000 and maxAge 2000 give 1000, which is within range, so the result is
     * false; with maxAge 500 it is true.
     */
    final boolean extraCallbackWithResult(long timestamp, long maxAge) {
        int zero = 2 % 2;
        int step = extraCallbackWithResult + 39;
        int counter = step % 128;
        extraCallback = counter;
        if (timestamp != 0L && maxAge > 0L) {
            counter += 101;
            extraCallbackWithResult = counter % 128;
            int parity = counter % 2;
            long now = onActivityLayout().onActivityResized();
            if (parity == 0 ? Math.abs(now + timestamp) <= maxAge : Math.abs(now - timestamp) <= maxAge) {
                return false;
            }
        }
        return true;
    }

    /**
     * True only for a non-null value that matches the pattern and is at most 310 characters long;
     * a null or longer value gives false.
     */
    static boolean ICustomTabsCallback(String value) {
        int zero = 2 % 2;
        int step = extraCallbackWithResult + 81;
        extraCallback = step % 128;
        int parity = step % 2;
        if (value != null && value.matches("") && value.length() <= 310) {
            int matchStep = extraCallback + 93;
            extraCallbackWithResult = matchStep % 128;
            int matchParity = matchStep % 2;
            return true;
        }
        return false;
    }

    /**
     * Decides the account-type rule for an app id. When
     * SessionRecordingV1TouchGestureOrBuilder.onActivityResized() and the cancel flag are both
     * true, the answer is false without any lookup. Otherwise the app record is fetched, and a
     * missing record gives false. True requires onMinimized().asBinder(), the record's
     * ICustomTabsCallback_Parcel() and the per-app onUnminimized check all to hold.
     */
    final boolean extraCallback(String appId) {
        int zero = 2 % 2;
        int step = extraCallback + 123;
        extraCallbackWithResult = step % 128;
        if (step % 2 == 0) {
            SessionRecordingV1TouchGestureOrBuilder.onActivityResized();
            throw null;
        }
        if (!SessionRecordingV1TouchGestureOrBuilder.onActivityResized()
                || !ICustomTabsCallback().onActivityLayout(NestmclearColorHex.cancel)) {
            MoveMutationKtDslCompanion.ICustomTabsCallback(appId);
            setContentType app = getContentOffsetX().onActivityResized(appId);
            if (app == null) {
                return false;
            }
            if (onMinimized().asBinder()) {
                int checkStep = extraCallback + 15;
                extraCallbackWithResult = checkStep % 128;
                int checkParity = checkStep % 2;
                if (app.ICustomTabsCallback_Parcel() && getStaticResource().onUnminimized(appId)) {
                    return true;
                }
            }
            return false;
        }
        int exitStep = extraCallback + 109;
        extraCallbackWithResult = exitStep % 128;
        int exitParity = exitStep % 2;
        return false;
    }

    /**
     * Gzips a byte array in memory. The gzip stream is closed before toByteArray so that its
     * trailer is included; reading the buffer earlier would return incomplete output. An
     * IOException is reported and rethrown unchanged through sneakyThrow, so callers see it
     * without a throws clause.
     */
    final byte[] ICustomTabsCallback(byte[] data) {
        try {
            int zero = 2 % 2;
            byte[] compressed;
            try {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                GZIPOutputStream gzipOutput = new GZIPOutputStream(output);
                gzipOutput.write(data);
                gzipOutput.close();
                output.close();
                compressed = output.toByteArray();
            } catch (IOException e) {
                onNavigationEvent().onPostMessage().ICustomTabsCallback("Failed to gzip content", e);
                throw e;
            }
            int step = extraCallback + 79;
            extraCallbackWithResult = step % 128;
            int parity = step % 2;
            return compressed;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Case 5, reached from onActivityResized(byte[]). Ungzips in 1024-byte chunks until read
     * signals end of stream, then returns everything written. The GZIPInputStream constructor
     * reads the header, so non-gzip input fails there. That IOException, or any later read error,
     * is reported and rethrown through sneakyThrow.
     */
    private static Object onRelationshipValidationResult(Object[] args) {
        try {
            AppMeasurementJobService service = (AppMeasurementJobService) args[0];
            byte[] data = (byte[]) args[1];
            int zero = 2 % 2;
            ByteArrayInputStream input;
            GZIPInputStream gzipInput;
            ByteArrayOutputStream output;
            byte[] buffer;
            try {
                input = new ByteArrayInputStream(data);
                gzipInput = new GZIPInputStream(input);
                output = new ByteArrayOutputStream();
                buffer = new byte[1024];
            } catch (IOException e) {
                service.onNavigationEvent().onPostMessage().ICustomTabsCallback("Failed to ungzip content", e);
                throw e;
            }
            int step = extraCallback + 85;
            extraCallbackWithResult = step % 128;
            int parity = step % 2;
            try {
                while (true) {
                    int read = gzipInput.read(buffer);
                    // read returns -1 at end of stream and never 0 for a non-empty buffer before
                    // that, so this test ends the loop only when the input is exhausted.
                    if (read <= 0) {
                        gzipInput.close();
                        input.close();
                        return output.toByteArray();
                    }
                    int readStep = extraCallbackWithResult + 97;
                    extraCallback = readStep % 128;
                    int readParity = readStep % 2;
                    if (readParity != 0) {
                        output.write(buffer, 1, read);
                        continue;
                    }
                    output.write(buffer, 0, read);
                }
            } catch (IOException e) {
                service.onNavigationEvent().onPostMessage().ICustomTabsCallback("Failed to ungzip content", e);
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Turns each non-null parameter into a Bundle of its nested parameters, keyed by name, trying
     * string, then long, then double for each. Nested entries with none of the three are left out,
     * as are parameters whose Bundle stays empty. The array can therefore be shorter than the
     * list, and its positions need not match the list's.
     */
    static Bundle[] toBundleArray(java.util.List<NestmsetFilename.onPostMessage> params) {
        int zero = 2 % 2;
        java.util.List<Bundle> bundles = new ArrayList<>();
        java.util.Iterator<NestmsetFilename.onPostMessage> iterator = params.iterator();
        while (iterator.hasNext()) {
            int step = extraCallbackWithResult + 97;
            extraCallback = step % 128;
            int parity = step % 2;
            NestmsetFilename.onPostMessage param = iterator.next();
            if (param != null) {
                Bundle bundle = new Bundle();
                java.util.Iterator<NestmsetFilename.onPostMessage> nestedIterator = param.onMinimized().iterator();
                int nestedStep = extraCallbackWithResult + 57;
                extraCallback = nestedStep % 128;
                int nestedParity = nestedStep % 2;
                while (nestedIterator.hasNext()) {
                    NestmsetFilename.onPostMessage nestedParam = nestedIterator.next();
                    if (nestedParam.ICustomTabsCallbackStub()) {
                        int typeStep = extraCallbackWithResult + 81;
                        extraCallback = typeStep % 128;
                        int typeParity = typeStep % 2;
                        bundle.putString(nestedParam.onRelationshipValidationResult(), nestedParam.onPostMessage());
                        continue;
                    }
                    if (nestedParam.ICustomTabsCallbackDefault()) {
                        int typeStep = extraCallbackWithResult + 121;
                        extraCallback = typeStep % 128;
                        if (typeStep % 2 != 0) {
                            bundle.putLong(nestedParam.onRelationshipValidationResult(), nestedParam.onMessageChannelReady());
                            throw null;
                        }
                        bundle.putLong(nestedParam.onRelationshipValidationResult(), nestedParam.onMessageChannelReady());
                        continue;
                    }
                    if (nestedParam.onNavigationEvent()) {
                        int typeStep = extraCallbackWithResult + 111;
                        extraCallback = typeStep % 128;
                        if (typeStep % 2 != 0) {
                            bundle.putDouble(nestedParam.onRelationshipValidationResult(),
                                    nestedParam.extraCallbackWithResult());
                            throw null;
                        }
                        bundle.putDouble(nestedParam.onRelationshipValidationResult(), nestedParam.extraCallbackWithResult());
                    }
                }
                if (!bundle.isEmpty()) {
                    bundles.add(bundle);
                }
            }
        }
        return bundles.toArray(new Bundle[bundles.size()]);
    }

    @Override
    public final void ICustomTabsCallbackStubProxy() {
        // Keys -1133813043 and 1133813045 sum to 2, so the dispatcher runs the inherited method;
        // the identity hash code is ignored by the switch.
        extraCallback(new Object[]{this}, -1133813043, 1133813045, System.identityHashCode(this));
    }

    @Override
    public final AppMeasurementReceiver getInterfaceDescriptor() {
        // Keys sum to 0, which no case lists, so the default branch returns the inherited
        // descriptor.
        return (AppMeasurementReceiver) extraCallback(new Object[]{this}, 590132857, -590132857,
                System.identityHashCode(this));
    }

    @Override
    public final getPlaceholder extraCallback() {
        // Keys sum to 1: the dispatcher returns super.extraCallback() through superExtraCallback.
        return (getPlaceholder) extraCallback(new Object[]{this}, -460174116, 460174117, System.identityHashCode(this));
    }

    final byte[] onActivityResized(byte[] data) {
        // Keys sum to 5, the ungzip case; input that is not gzip makes it throw the original
        // IOException.
        return (byte[]) extraCallback(new Object[]{this, data}, 1456710502, -1456710497, System.identityHashCode(this));
    }

    /**
     * Always reports false; only counter steps run before the return.
     */
    @Override
    protected final boolean isEngagementSignalsApiAvailable() {
        int zero = 2 % 2;
        int counter = extraCallbackWithResult;
        int step = counter + 61;
        extraCallback = step % 128;
        int parity = step % 2;
        int nextStep = counter + 101;
        extraCallback = nextStep % 128;
        int nextParity = nextStep % 2;
        return false;
    }

    @SuppressWarnings("unchecked")
    final java.util.Map<String, Object> getBundleMap(Bundle bundle, boolean nested) {
        // Keys sum to 9, the Bundle-to-map case. The boxed nested flag travels in the argument
        // array, and the returned map is never null, though it may be empty.
        return (java.util.Map<String, Object>) extraCallback(new Object[]{this, bundle, Boolean.valueOf(nested)}, 616687597, -616687588,
                System.identityHashCode(this));
    }

    final String onActivityResized(NestmsetIncrementalPathBytes.extraCallback filter) {
        // Keys sum to 3, the property-filter renderer, which returns the text null for a null
        // filter.
        return (String) extraCallback(new Object[]{this, filter}, -1619445036, 1619445039,
                System.identityHashCode(this));
    }

    final String onActivityResized(NestmsetIncrementalPathBytes.extraCallbackWithResult filter) {
        // Keys sum to 10, the event-filter renderer; a null filter also yields the text null.
        return (String) extraCallback(new Object[]{this, filter}, 856095460, -856095450, System.identityHashCode(this));
    }

    @Override
    public final AppMeasurementJobService getParcel() {
        // Keys sum to 11: returns the inherited getParcel result through superGetParcel.
        return (AppMeasurementJobService) extraCallback(new Object[]{this}, -402783644, 402783655,
                System.identityHashCode(this));
    }

    static Object onActivityResized(NestmsetFilename.onMinimized event, String name) {
        // Keys sum to 4; returns the first populated value of the named parameter, or null when
        // there is none.
        return extraCallback(new Object[]{event, name}, -879268941, 879268945,
                (int) System.currentTimeMillis());
    }

    private static void onActivityLayout(StringBuilder builder, int indent, String label,
            NestmsetIncrementalPathBytes.onActivityLayout numberFilter) {
        // Keys sum to 6, the number-filter printer; indent also serves as the third key, which the
        // switch ignores.
        extraCallback(new Object[]{builder, Integer.valueOf(indent), label, numberFilter}, -628693962, 628693968, indent);
    }

    @SuppressWarnings("unchecked")
    static <BuilderT extends SessionRecordingV1RecordingStart> BuilderT onActivityLayout(BuilderT builder, byte[] data) {
        // Keys sum to 7, the merge case; the unchecked cast hands the dispatcher's Object back as
        // the caller's builder type.
        return (BuilderT) extraCallback(new Object[]{builder, data}, 1468984253, -1468984246,
                (int) System.currentTimeMillis());
    }

    static int extraCallbackWithResult(NestmsetFilename.ICustomTabsCallbackDefault.extraCallbackWithResult bundleBuilder,
            String name) {
        // Keys sum to 8, the index search. The unboxing relies on that case returning an Integer,
        // which it does, including -1 for no match.
        return ((Integer) extraCallback(new Object[]{bundleBuilder, name}, 1077085137, -1077085129,
                (int) System.currentTimeMillis())).intValue();
    }

    // Rebuilds a method name from the byte table; the result is stored in out[0].
    private static void decodeName(byte start, int offset, short length, Object[] out) {
        // The output holds length * 3 + 1 bytes. The first byte comes from start. Each later byte
        // adds the next table entry to the running value, with the table index starting at offset
        // + 4 and moving up by one per byte.
        int value = start * 4 + 104;
        int index = offset + 4;
        byte[] table = declaredFields;
        int last = length * 3;
        byte[] result = new byte[last + 1];
        int position;
        if (table == null) {
            position = 0;
            value = index + last;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            index++;
            if (position == last) {
                // With high byte 0, each byte becomes the char with the same low eight bits.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value += table[index];
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable propagates as it is, checked or
        // not. The RuntimeException return type only lets callers write throw sneakyThrow(t) and
        // satisfy flow analysis.
        throw (T) thrown;
    }

    /**
     * Direct super call for case 1; calling this.extraCallback() would re-enter the dispatcher
     * through the override and never return.
     */
    private getPlaceholder superExtraCallback() {
        return super.extraCallback();
    }

    /**
     * Direct super call for case 11; the getParcel override would route straight back into the
     * dispatcher.
     */
    private AppMeasurementJobService superGetParcel() {
        return super.getParcel();
    }

    /**
     * Direct super call for the default case, so getInterfaceDescriptor's override is bypassed and
     * cannot recurse.
     */
    private AppMeasurementReceiver superGetInterfaceDescriptor() {
        return super.getInterfaceDescriptor();
    }

    /**
     * Direct super call for case 2; the ICustomTabsCallbackStubProxy override only forwards to the
     * dispatcher.
     */
    private void superICustomTabsCallbackStubProxy() {
        super.ICustomTabsCallbackStubProxy();
    }
}
