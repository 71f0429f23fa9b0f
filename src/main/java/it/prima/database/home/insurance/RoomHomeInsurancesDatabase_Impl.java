package it.prima.database.home.insurance;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o.CymeLioBasicInfoFragment;
import o.LoginError$Unknown;
import o.SaveStatus$DocumentsRequired$Substatus$NotAuthorized;
import o.SessionStoreV3Module;
import o.WebViewAsset$b;
import o.create;
import o.getGregorianYear;
import o.getInputEvent;
import o.isRect;
import o.isUnpremultipliedRequired;
import o.lazySpliterator;
import o.setOnViewTapListener;
import o.setSaturation;
import shared.BlockState;
import shared.HomeInsurancesDao;
import shared.ReflectionCache;

/**
 * Overrides the superclass factory hooks. The static fields below are shared by every instance,
 * but cachedCallback belongs to one instance, so two databases each build their own DAO.
 */
public final class RoomHomeInsurancesDatabase_Impl extends RoomHomeInsurancesDatabase {
    /**
     * Byte deltas read by buildName: after the first name byte, each later byte adds the next
     * entry here, starting at index 4 - 2 * keyStart. The reference is final and non-null, so
     * buildName never takes its null branch.
     */
    public static final byte[] KEY_BYTES = {};
    public static final int KEY_SIZE;
    // Call counters; their parity selects between branches.
    private static int cursorA;
    private static int cursorB;
    /**
     * intCursor and byteCursor are written by the outer instance methods and the access$ bridges,
     * each one set from the other's value plus a constant, modulo 128. cursorA and cursorB play
     * the same role inside decodeString.
     */
    private static int intCursor;
    private static int byteCursor;
    /**
     * Round-key source for decodeString. It is decoded twice per call, first to size the working
     * array and then to fill it. The rounds index entries 0 to 17, so it must decode to at least
     * 18 keys whenever data is non-empty.
     */
    private static int[] intTable;
    /**
     * DAO created on first use. volatile lets homeInsurancesDao read it outside the lock and still
     * see a fully constructed object that another thread published.
     */
    private volatile HomeInsurancesDao cachedCallback;

    static {
        KEY_SIZE = 58;
        cursorA = 0;
        cursorB = 1;
        intCursor = 0;
        byteCursor = 1;
        intTable = new int[]{};
    }

    /**
     * Hands the anonymous callback the superclass list startPreview_4 unchanged; the callers check
     * it for null before iterating. With intCursor at 0, byteCursor is written as 125 and then as
     * 27, and only the second write survives.
     */
    static List access$300(RoomHomeInsurancesDatabase_Impl impl) {
        int zero = 2 % 2;
        int next = intCursor + 125;
        byteCursor = next % 128;
        int branch = next % 2;
        List callbacks = impl.startPreview_4;
        int after = intCursor + 27;
        byteCursor = after % 128;
        int afterBranch = after % 2;
        return callbacks;
    }

    /**
     * Second read bridge to startPreview_4, used by the callback's dispatchDisplayHint. Here the
     * counter sum picks the path: with intCursor at 0 the sum is 107, which is odd, so the list is
     * returned.
     */
    static List access$400(RoomHomeInsurancesDatabase_Impl impl) {
        int zero = 2 % 2;
        int next = intCursor + 107;
        byteCursor = next % 128;
        if (next % 2 == 0) {
            List<? extends setOnViewTapListener.startPreview> callbacks = impl.startPreview_4;
            throw null;
        }
        return impl.startPreview_4;
    }

    /**
     * Lets the callback invoke the superclass method GooglePayLifecycleObserver with db.
     * Afterwards intCursor is advanced from byteCursor: a byteCursor of 10 gives 37.
     */
    static void access$500(RoomHomeInsurancesDatabase_Impl impl, lazySpliterator db) {
        int zero = 2 % 2;
        int next = intCursor + 113;
        byteCursor = next % 128;
        int branch = next % 2;
        impl.GooglePayLifecycleObserver(db);
        int after = byteCursor + 27;
        intCursor = after % 128;
        int afterBranch = after % 2;
    }

    /**
     * Third bridge to startPreview_4, used before the callback notifies listeners. Example: with
     * byteCursor 1, intCursor becomes 42 and then 50; 50 is even, so the list comes back.
     */
    static List access$600(RoomHomeInsurancesDatabase_Impl impl) {
        int zero = 2 % 2;
        int next = byteCursor + 41;
        intCursor = next % 128;
        int branch = next % 2;
        List callbacks = impl.startPreview_4;
        int after = byteCursor + 49;
        intCursor = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return callbacks;
    }

    /**
     * Stores db in the superclass field GooglePayLifecycleObserver_3 and returns the same
     * reference. Example: with byteCursor 1 the sum is 58, which is even, so db is returned.
     */
    static lazySpliterator access$700(RoomHomeInsurancesDatabase_Impl impl, lazySpliterator db) {
        int zero = 2 % 2;
        int next = byteCursor + 57;
        intCursor = next % 128;
        int branch = next % 2;
        impl.GooglePayLifecycleObserver_3 = db;
        if (branch != 0) {
            throw null;
        }
        return db;
    }

    /**
     * Builds a chain of three objects: an anonymous callback holding the outer database, an isRect
     * that wraps the callback with two decoded codes, and a configuration from the builder. The
     * factory in the incoming configuration turns that configuration into the returned
     * LoginError$Unknown.
     */
    @Override
    public final LoginError$Unknown dispatchDisplayHint(SaveStatus$DocumentsRequired$Substatus$NotAuthorized configuration) {
        int zero = 2 % 2;
        // Captured so the anonymous class's hooks can pass the outer instance to the static
        // access$ bridges; inside the anonymous body, this refers to the callback instead.
        RoomHomeInsurancesDatabase_Impl database = this;
        // Anonymous callback subclass; 24 goes to its superclass constructor. Its static tables
        // and counters are shared by every call made on it.
        isRect.dispatchDisplayHint delegate = new isRect.dispatchDisplayHint(24) {
            // Per-character source that decodeChars uses when byteTable is null.
            private static short[] shortTable;
            // Byte source for buildMethodName. Every call site takes index 1 as the size, seed and
            // start arguments.
            public static final byte[] keyBytes = {};
            public static final int keySeed;
            // The decoders advance roundCounter and roundParity, and the hooks advance callCounter
            // and callParity. Each write sets one of a pair from the other's value plus a
            // constant, modulo 128.
            private static int roundCounter;
            private static int roundParity;
            private static int callCounter;
            private static int callParity;
            private static int charSeed;
            private static int offsetSeed;
            private static int lengthSeed;
            private static byte[] byteTable;
            private static int[] keyTable;

            static {
                keySeed = 181;
                roundCounter = 0;
                roundParity = 1;
                callCounter = 0;
                callParity = 1;
                // charSeed, offsetSeed and lengthSeed are passed to the reflective helpers in
                // decodeChars together with the caller's own key. offsetSeed and lengthSeed are
                // also mixed directly into the length and start computations.
                charSeed = 706099164;
                offsetSeed = 1197935514;
                lengthSeed = 1945403708;
                // Per-character byte source for decodeChars; while it is non-null it takes
                // precedence over shortTable.
                byteTable = new byte[]{};
                // Round-key source for decodeBlocks, decoded twice per call in the same way as
                // intTable in decodeString.
                keyTable = new int[]{};
            }

            // Runs three decoded strings against db in a fixed order: one from decodeChars, then
            // two from decodeBlocks. Each string is interned before db.startPreview receives it.
            @Override
            public final void getDrawableState(lazySpliterator db) {
                int zero = 2 % 2;
                int next = callCounter + 23;
                callParity = next % 128;
                int branch = next % 2;
                // normalizeMetaState(0) is 0, so length is 4. getPackedPositionGroup(0L) and
                // MeasureSpec.getSize(0) are also 0, which leaves offset at -882084556 and shift
                // at 0.
                int length = KeyEvent.normalizeMetaState(0) + 4;
                int offset = -882084556 - ExpandableListView.getPackedPositionGroup(0L);
                short shift = (short) View.MeasureSpec.getSize(0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // A positive timeout gives sign 1, so seed becomes -1508030023. getDefaultSize(0,
                // 0) returns 0, which makes mask the byte -125.
                int seed = -1508030022 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                byte mask = (byte) (View.getDefaultSize(0, 0) - 125);
                Object[] out;
                // decodeChars reports its result through a one-element array; result and out name
                // the same array.
                Object[] result = out = new Object[1];
                decodeChars(length, offset, shift, seed, mask, out);
                db.startPreview(((String) result[0]).intern());
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int secondLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 87;
                int[] secondData = {};
                Object[] secondOut = new Object[1];
                decodeBlocks(secondLength, secondData, secondOut);
                db.startPreview(((String) secondOut[0]).intern());
                int thirdLength = View.resolveSizeAndState(0, 0, 0) + 106;
                int[] thirdData = {};
                Object[] thirdOut = new Object[1];
                decodeBlocks(thirdLength, thirdData, thirdOut);
                db.startPreview(((String) thirdOut[0]).intern());
                int after = callParity + 125;
                callCounter = after % 128;
                if (after % 2 != 0) {
                    throw null;
                }
            }

            // Runs one decoded string on db. Then, if the superclass list is present, it calls
            // isUnpremultipliedRequired.startPreview with db once per element; each call receives
            // db, not the element.
            @Override
            public final void cancel(lazySpliterator db) {
                int zero = 2 % 2;
                int next = callCounter + 53;
                callParity = next % 128;
                int branch = next % 2;
                // Color.argb(0, 0, 0, 0) is 0, so the block decoder gets length 42.
                int length = Color.argb(0, 0, 0, 0) + 42;
                int[] data = {};
                Object[] out = new Object[1];
                decodeBlocks(length, data, out);
                db.startPreview(((String) out[0]).intern());
                List list = RoomHomeInsurancesDatabase_Impl.access$300(database);
                if (list != null) {
                    Iterator iterator = list.iterator();
                    int loopNext = callCounter + 57;
                    callParity = loopNext % 128;
                    int loopBranch = loopNext % 2;
                    while (!!iterator.hasNext()) {
                        int step = callParity + 93;
                        callCounter = step % 128;
                        if (step % 2 != 0) {
                            setOnViewTapListener.startPreview callback = (setOnViewTapListener.startPreview) iterator.next();
                            isUnpremultipliedRequired.startPreview(db, "");
                            ((Object) null).hashCode();
                            throw null;
                        }
                        setOnViewTapListener.startPreview callback = (setOnViewTapListener.startPreview) iterator.next();
                        isUnpremultipliedRequired.startPreview(db, "");
                    }
                }
            }

            // Makes the same per-element pass as cancel, over the list from access$400, but runs
            // no decoded statement first. It returns straight after the loop, and a null list
            // means nothing is done.
            @Override
            public final void dispatchDisplayHint(lazySpliterator db) {
                int zero = 2 % 2;
                int next = callParity + 103;
                callCounter = next % 128;
                int branch = next % 2;
                List list = RoomHomeInsurancesDatabase_Impl.access$400(database);
                if (list != null) {
                    int check = callParity + 73;
                    callCounter = check % 128;
                    if (check % 2 != 0) {
                        list.iterator();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    Iterator iterator = list.iterator();
                    while (!!iterator.hasNext()) {
                        int step = callParity + 23;
                        callCounter = step % 128;
                        int stepBranch = step % 2;
                        setOnViewTapListener.startPreview callback = (setOnViewTapListener.startPreview) iterator.next();
                        isUnpremultipliedRequired.startPreview(db, "");
                    }
                    return;
                }
            }

            // Order matters. db is first stored in the superclass field through access$700, then
            // handed to GooglePayLifecycleObserver through access$500, and only then is each
            // registered callback's startPreview called with it, so listeners run after the
            // superclass has seen the handle.
            @Override
            public final void startPreview(lazySpliterator db) {
                int zero = 2 % 2;
                int next = callParity + 97;
                callCounter = next % 128;
                int branch = next % 2;
                RoomHomeInsurancesDatabase_Impl.access$700(database, db);
                RoomHomeInsurancesDatabase_Impl.access$500(database, db);
                List list = RoomHomeInsurancesDatabase_Impl.access$600(database);
                if (list != null) {
                    int check = callCounter + 97;
                    callParity = check % 128;
                    if (check % 2 == 0) {
                        list.iterator();
                        throw null;
                    }
                    // Unchecked cast: each element is assumed to be a
                    // setOnViewTapListener.startPreview, and any other type raises
                    // ClassCastException during iteration.
                    for (setOnViewTapListener.startPreview callback : (List<setOnViewTapListener.startPreview>) list) {
                        callback.startPreview(db);
                    }
                }
            }

            // Forwards db to getInputEvent.startPreview; apart from that, the counter updates are
            // its only effect.
            @Override
            public final void setIconSize(lazySpliterator db) {
                int zero = 2 % 2;
                int next = callCounter + 37;
                callParity = next % 128;
                int branch = next % 2;
                getInputEvent.startPreview(db);
                int after = callParity + 73;
                callCounter = after % 128;
                int afterBranch = after % 2;
            }

            // Compares the value read from db with an expected one built from decoded strings. A
            // match returns isRect.startPreview(true, null). A mismatch returns false with a
            // message made of a prefix, the expected value, a middle text and the actual value,
            // appended in that order.
            @Override
            public final isRect.startPreview getObbDir(lazySpliterator db) {
                int zero = 2 % 2;
                // Expected entries, keyed by decoded names; the initial capacity is 2 because
                // exactly two entries are put.
                AbstractMap<String, WebViewAsset$b.startPreview> entries = new HashMap<>(2);
                long uptimeMillis = SystemClock.uptimeMillis();
                // A positive uptime gives sign 1, so the first key length is -104. myTid() >> 22
                // is 0 for thread ids below 4194304, which keeps the offset at -882084447.
                int firstKeyLength = -103 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                int firstKeyOffset = -882084447 - (android.os.Process.myTid() >> 22);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                short firstKeyShift = (short) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                int firstKeySeed = -1508029986 - TextUtils.indexOf("", '0');
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // getPackedPositionForChild sets the top bit for child positions, so the packed
                // value is negative and the mask is 41 + 1 = 42.
                byte firstKeyMask = (byte) (41 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                Object[] firstKeyOut = new Object[1];
                decodeChars(firstKeyLength, firstKeyOffset, firstKeyShift, firstKeySeed, firstKeyMask, firstKeyOut);
                String firstKey = ((String) firstKeyOut[0]).intern();
                int firstTextLength = View.MeasureSpec.makeMeasureSpec(0, 0) - 104;
                int firstTextOffset = (KeyEvent.getMaxKeyCode() >> 16) - 882084447;
                short firstTextShift = (short) (ViewConfiguration.getFadingEdgeLength() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                int firstTextSeed = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1508029986;
                byte firstTextMask = (byte) (42 - Color.red(0));
                Object[] firstTextOut = new Object[1];
                decodeChars(firstTextLength, firstTextOffset, firstTextShift, firstTextSeed, firstTextMask, firstTextOut);
                String firstText = ((String) firstTextOut[0]).intern();
                long firstDetailPacked = ExpandableListView.getPackedPositionForChild(0, 0);
                // The packed child position is negative, so the length is -1 + 5 = 4, which
                // matches the four chars produced from the two ints in firstDetailData.
                int firstDetailLength = (firstDetailPacked < 0L ? -1 : firstDetailPacked == 0L ? 0 : 1) + 5;
                int[] firstDetailData = {-538985245, 366680073};
                Object[] firstDetailOut = new Object[1];
                decodeBlocks(firstDetailLength, firstDetailData, firstDetailOut);
                String firstDetail = ((String) firstDetailOut[0]).intern();
                // The fourth argument is 1 here and 0 for the second entry; the flag, the null and
                // the trailing 1 are the same for both.
                entries.put(firstKey, new WebViewAsset$b.startPreview(firstText, firstDetail, true, 1, null, 1));
                float pointLength = PointF.length(0.0F, 0.0F);
                // PointF.length(0, 0) is 0, so the sign term is 0 and the length is 4.
                int secondKeyLength = 4 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                int[] secondKeyData = {1720475679, 643239094};
                Object[] secondKeyOut = new Object[1];
                decodeBlocks(secondKeyLength, secondKeyData, secondKeyOut);
                String secondKey = ((String) secondKeyOut[0]).intern();
                int secondTextLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4;
                // Same data as secondKeyData, and the same length of 4 once the fling velocity
                // shifts to 0, so this entry's key and text are decoded from identical input.
                int[] secondTextData = {1720475679, 643239094};
                Object[] secondTextOut = new Object[1];
                decodeBlocks(secondTextLength, secondTextData, secondTextOut);
                String secondText = ((String) secondTextOut[0]).intern();
                long secondDetailPacked = ExpandableListView.getPackedPositionForChild(0, 0);
                // The packed child position is negative, so this length is -1 - 101 = -102.
                int secondDetailLength = (secondDetailPacked < 0L ? -1 : secondDetailPacked == 0L ? 0 : 1) - 101;
                int secondDetailOffset = -882084446 - View.combineMeasuredStates(0, 0);
                short secondDetailShift = (short) (ViewConfiguration.getLongPressTimeout() >> 16);
                int secondDetailSeed = (KeyEvent.getMaxKeyCode() >> 16) - 1508030024;
                byte secondDetailMask = (byte) (ExpandableListView.getPackedPositionType(0L) + 42);
                Object[] secondDetailOut = new Object[1];
                decodeChars(secondDetailLength, secondDetailOffset, secondDetailShift, secondDetailSeed, secondDetailMask, secondDetailOut);
                String secondDetail = ((String) secondDetailOut[0]).intern();
                entries.put(secondKey, new WebViewAsset$b.startPreview(secondText, secondDetail, true, 0, null, 1));
                // Both sets are passed empty into the expected value.
                HashSet<WebViewAsset$b.dispatchDisplayHint> firstSet = new HashSet<>(0);
                HashSet<WebViewAsset$b.cancel> secondSet = new HashSet<>(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // A positive scroll friction gives sign 1, so the name length is -87 and the
                // offset is -882084443.
                int nameLength = -86 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                float scrollFrictionAgain = ViewConfiguration.getScrollFriction();
                int nameOffset = (scrollFrictionAgain > 0.0F ? 1 : scrollFrictionAgain == 0.0F ? 0 : -1) - 882084444;
                short nameShift = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                long namePacked = ExpandableListView.getPackedPositionForChild(0, 0);
                int nameSeed = (namePacked < 0L ? -1 : namePacked == 0L ? 0 : 1) - 1508030017;
                byte nameMask = (byte) (-123 - TextUtils.indexOf("", "", 0, 0));
                Object[] nameOut = new Object[1];
                decodeChars(nameLength, nameOffset, nameShift, nameSeed, nameMask, nameOut);
                String expectedName = ((String) nameOut[0]).intern();
                // Expected value: a decoded name, the two-entry map and the two empty sets, in
                // WebViewAsset$b's constructor order.
                WebViewAsset$b expected = new WebViewAsset$b(expectedName, entries, firstSet, secondSet);
                int lookupLength = TextUtils.getCapsMode("", 0, 0) - 87;
                long uptimeMillisAgain = SystemClock.uptimeMillis();
                int lookupOffset = (uptimeMillisAgain < 0L ? -1 : uptimeMillisAgain == 0L ? 0 : 1) - 882084444;
                short lookupShift = (short) (android.os.Process.myPid() >> 22);
                int lookupSeed = KeyEvent.keyCodeFromString("") - 1508030018;
                // Color.rgb(0, 0, 0) is opaque black, -16777216, so the mask becomes the byte
                // -123.
                byte lookupMask = (byte) (-16777339 - Color.rgb(0, 0, 0));
                Object[] lookupOut = new Object[1];
                decodeChars(lookupLength, lookupOffset, lookupShift, lookupSeed, lookupMask, lookupOut);
                // Reads the actual value from db under a decoded lookup name. equals is called on
                // expected, so a null result is handed to equals instead of being dereferenced
                // here.
                WebViewAsset$b existing = WebViewAsset$b.getDrawableState(db, ((String) lookupOut[0]).intern());
                if (!expected.equals(existing)) {
                    // The message is built only on mismatch, and the expected and existing objects
                    // contribute their toString text.
                    StringBuilder builder = new StringBuilder();
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int prefixLength = -19 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    int prefixOffset = View.MeasureSpec.getSize(0) - 882084425;
                    short prefixShift = (short) (-1 - MotionEvent.axisFromString(""));
                    int prefixSeed = -1508030018 - Drawable.resolveOpacity(0, 0);
                    byte prefixMask = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 33);
                    Object[] prefixOut = new Object[1];
                    decodeChars(prefixLength, prefixOffset, prefixShift, prefixSeed, prefixMask, prefixOut);
                    StringBuilder withExpected = builder.append(((String) prefixOut[0]).intern()).append(expected);
                    int middleLength = -97 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int middleOffset = -882084340 - KeyEvent.keyCodeFromString("");
                    short middleShift = (short) Drawable.resolveOpacity(0, 0);
                    int middleSeed = -1508030081 - TextUtils.lastIndexOf("", '0');
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    byte middleMask = (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 45);
                    Object[] middleOut = new Object[1];
                    decodeChars(middleLength, middleOffset, middleShift, middleSeed, middleMask, middleOut);
                    String message = withExpected.append(((String) middleOut[0]).intern()).append(existing).toString();
                    return new isRect.startPreview(false, message);
                }
                isRect.startPreview valid = new isRect.startPreview(true, null);
                int after = callCounter + 25;
                callParity = after % 128;
                if (after % 2 == 0) {
                    throw null;
                }
                return valid;
            }

            // Decodes a string with the help of reflectively loaded methods.
            private static void decodeChars(int lengthKey, int offset, short shift, int charKey, byte mask, Object[] out) {
                int zero = 2 % 2;
                // Mutable cursor shared with the reflective helper. Its position, current,
                // previous and count carry the decoding state between that helper and the
                // character loop below.
                SessionStoreV3Module state = new SessionStoreV3Module();
                StringBuilder builder = new StringBuilder();
                int lengthSeedValue = lengthSeed;
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthSeedValue;
                    args[0] = lengthKey;
                    // Helper id 578795264 is also used for the offset lookup further down.
                    // Whichever lookup runs first resolves and caches the method, and both then
                    // share it.
                    Object method = ReflectionCache.cache.get(578795264);
                    if (method == null) {
                        // Only when the cache is empty: the class is found through
                        // ReflectionCache.loadClass and the method name is assembled by
                        // buildMethodName from keyBytes. Later calls skip both steps because the
                        // method is cached.
                        Class type = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 855,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 58,
                                (char) (5610 - TextUtils.getOffsetAfter("", 0)));
                        byte nameKey = keyBytes[1];
                        byte nameStart = (byte) nameKey;
                        Object[] nameOut = new Object[1];
                        buildMethodName(nameStart, (byte) (nameStart | 7), (byte) nameKey, nameOut);
                        method = type.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionCache.cache.put(578795264, method);
                    }
                    // Static invocation, hence the null receiver. The int result is the length,
                    // unless it is -1, which switches to the table-driven length below.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // invoke wraps a helper's own exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the original exception, and anything without a
                    // cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }
                int useTable;
                // A result of -1 selects the table path, and useTable later also decides whether
                // the start position gets an extra 1.
                if (length == -1) {
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                if (useTable != 0) {
                    byte[] bytes = byteTable;
                    // Each byte of byteTable is passed through a reflective helper into a fresh
                    // array, and byteTable itself is left unchanged.
                    if (bytes != null) {
                        int step = roundParity + 57;
                        roundCounter = step % 128;
                        int stepBranch = step % 2;
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int index = 0; index < count; index++) {
                            byte value = bytes[index];
                            byte decodedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.cache.get(-928288708);
                                if (method == null) {
                                    int classKey = 964 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    int classSize = (ViewConfiguration.getPressedStateDuration() >> 16) + 3;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class type = (Class) ReflectionCache.loadClass(classKey, classSize,
                                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                    byte nameKey = keyBytes[1];
                                    byte nameStart = (byte) nameKey;
                                    Object[] nameOut = new Object[1];
                                    buildMethodName(nameStart, (byte) (nameStart | 9), (byte) nameKey, nameOut);
                                    method = type.getMethod((String) nameOut[0], int.class);
                                    ReflectionCache.cache.put(-928288708, method);
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw rethrow(cause);
                                }
                                throw rethrow(e);
                            }
                            decoded[index] = decodedValue;
                        }
                        int done = roundCounter + 63;
                        roundParity = done % 128;
                        int doneBranch = done % 2;
                        bytes = decoded;
                    }
                    // bytes is non-null exactly when byteTable is, so this choice between the byte
                    // and short sources matches the one made in the character loop.
                    if (bytes != null) {
                        byte[] table = byteTable;
                        int offsetSeedValue = offsetSeed;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetSeedValue;
                            args[0] = offset;
                            Object method = ReflectionCache.cache.get(578795264);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int classKey = 856 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                int classSize = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 57;
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class type = (Class) ReflectionCache.loadClass(classKey, classSize,
                                        (char) (5611
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)));
                                byte nameKey = keyBytes[1];
                                byte nameStart = (byte) nameKey;
                                Object[] nameOut = new Object[1];
                                buildMethodName(nameStart, (byte) (nameStart | 7), (byte) nameKey, nameOut);
                                method = type.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.cache.put(578795264, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            throw rethrow(e);
                        }
                        // Casting the XOR with the long constant back to byte or short keeps only
                        // its low bits. The same constant is XORed with lengthSeed, and the sum
                        // gives the final length.
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0x2cc1d48673f48156L)
                                + (int) (lengthSeed ^ 0x2cc1d48673f48156L));
                    } else {
                        length = (short) ((short) (int) (shortTable[offset + (int) (offsetSeed ^ 0x2cc1d48673f48156L)]
                                ^ 0x2cc1d48673f48156L) + (int) (lengthSeed ^ 0x2cc1d48673f48156L));
                    }
                }
                // Zero or a negative length skips everything below, so out receives an empty
                // string.
                if (length > 0) {
                    int step = roundCounter + 73;
                    int stepMod = step % 128;
                    roundParity = stepMod;
                    int start;
                    int extra;
                    choose: {
                        // The parity of the counter picks one of two start formulas. Both depend
                        // on offset, length and offsetSeed, and the table path adds 1 to whichever
                        // start was chosen.
                        if (step % 2 == 0) {
                            start = (offset - length) / 2 << (int) (offsetSeed & 0x2cc1d48673f48156L);
                            if (useTable == 0) {
                                extra = 0;
                                break choose;
                            }
                        } else {
                            start = offset + length - 2 + (int) (offsetSeed ^ 0x2cc1d48673f48156L);
                            if (useTable == 0) {
                                extra = 0;
                                break choose;
                            }
                        }
                        stepMod += 29;
                        roundCounter = stepMod % 128;
                        int stepBranch = stepMod % 2;
                        extra = 1;
                    }
                    // Starting index for the backwards walk through the character table; each
                    // later character decrements it by one.
                    state.position = start + extra;
                    int charSeedValue = charSeed;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charSeedValue;
                        args[1] = charKey;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(678906780);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(1245 - TextUtils.getOffsetBefore("", 0),
                                    MotionEvent.axisFromString("") + 30, (char) Color.blue(0)))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.cache.put(678906780, method);
                        }
                        // The returned object is cast to StringBuilder and the char in
                        // state.current is appended to it, so the first character is whatever this
                        // call left in state.current.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    ((StringBuilder) appended).append(state.current);
                    // previous is the base for the next character: each later char is previous
                    // plus the masked table value.
                    state.previous = state.current;
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int copyStep = roundParity + 85;
                        roundCounter = copyStep % 128;
                        int copyBranch = copyStep % 2;
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int index = 0; index < count; index++) {
                            int loopStep = roundCounter + 15;
                            roundParity = loopStep % 128;
                            int loopBranch = loopStep % 2;
                            decoded[index] = (byte) (int) (bytes[index] ^ 0x2cc1d48673f48156L);
                        }
                        int done = roundParity + 105;
                        roundCounter = done % 128;
                        int doneBranch = done % 2;
                        bytes = decoded;
                    }
                    int hasBytes = bytes != null ? 1 : 0;
                    // count starts at 1 because the first character is already appended. The loop
                    // then adds length - 1 more, giving length characters in all.
                    state.count = 1;
                    while (state.count < length) {
                        int loopStep = roundCounter + 7;
                        roundParity = loopStep % 128;
                        int loopBranch = loopStep % 2;
                        if (hasBytes != 0) {
                            byte value = (byte) (int) (byteTable[state.position--] ^ 0x2cc1d48673f48156L);
                            // Delta step: the table value is shifted, XORed with mask and added to
                            // the previous char. Example: previous 97, value 3, shift 0 and mask 0
                            // give char 100.
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[state.position--] ^ 0x2cc1d48673f48156L);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // A String is stored on normal completion, and it is empty when length was not
                // positive.
                out[0] = builder.toString();
            }

            // Decodes a string from pairs of ints, block by block.
            private static void decodeBlocks(int length, int[] data, Object[] out) {
                int zero = 2 % 2;
                BlockState block = new BlockState();
                char[] chunk = new char[4];
                // Two chars per int of data. The final new String takes the first length chars, so
                // length must not exceed data.length * 2.
                char[] chars = new char[data.length * 2];
                int[] keys = keyTable;
                // keyTable is decoded element by element through helper -805249891; this first
                // pass only fixes the size of roundKeys.
                if (keys != null) {
                    int count = keys.length;
                    int[] decodedKeys = new int[count];
                    for (int index = 0; index < count; index++) {
                        int key = keys[index];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.cache.get(-805249891);
                            // Id -805249891 is shared with decodeString, so whichever decoder runs
                            // first resolves the method and the other reuses it.
                            if (method == null) {
                                int classKey = TextUtils.indexOf("", "", 0) + 150;
                                int classSize = Color.red(0) + 23;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) ReflectionCache.loadClass(classKey, classSize,
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                byte nameKey = (byte) keyBytes[1];
                                byte nameStart = (byte) nameKey;
                                Object[] nameOut = new Object[1];
                                buildMethodName(nameKey, nameStart, (byte) nameStart, nameOut);
                                method = type.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.cache.put(-805249891, method);
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            throw rethrow(e);
                        }
                        decodedKeys[index] = decodedKey;
                    }
                    int done = roundParity + 65;
                    roundCounter = done % 128;
                    if (done % 2 != 0) {
                        int unused = 2 / 2;
                    }
                    keys = decodedKeys;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // Second decoding of keyTable. These values, not those from the first pass, are
                // copied into roundKeys.
                int[] sourceKeys = keyTable;
                if (sourceKeys != null) {
                    int count = sourceKeys.length;
                    int[] decodedKeys = new int[count];
                    int index = 0;
                    while (index < count) {
                        int key = sourceKeys[index];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.cache.get(-805249891);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class type = (Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1
                                        : elapsedRealtime == 0L ? 0 : 1) + 149, TextUtils.indexOf("", '0', 0, 0) + 24,
                                        (char) TextUtils.getOffsetBefore("", 0));
                                byte nameKey = (byte) keyBytes[1];
                                byte nameStart = (byte) nameKey;
                                Object[] nameOut = new Object[1];
                                buildMethodName(nameKey, nameStart, (byte) nameStart, nameOut);
                                method = type.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.cache.put(-805249891, method);
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            throw rethrow(e);
                        }
                        decodedKeys[index] = decodedKey;
                        index++;
                        int step = roundParity + 43;
                        roundCounter = step % 128;
                        if (step % 2 != 0) {
                            int unused = 2 % 5;
                        }
                    }
                    sourceKeys = decodedKeys;
                }
                // Copies keyCount entries into a separate array, so the permutations below reorder
                // roundKeys without touching keyTable.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                block.index = 0;
                // No statement here advances block.index. The loop moves on only because a
                // reflective helper that receives block changes it.
                while (block.index < data.length) {
                    // Each pair of ints is split into four 16-bit halves and reassembled into left
                    // and right. For 0x12345678 the halves are 0x1234 and 0x5678, and left comes
                    // back as 0x12345678.
                    chunk[0] = (char) (data[block.index] >> 16);
                    chunk[1] = (char) data[block.index];
                    chunk[2] = (char) (data[block.index + 1] >> 16);
                    chunk[3] = (char) data[block.index + 1];
                    block.left = (chunk[0] << 16) + chunk[1];
                    block.right = (chunk[2] << 16) + chunk[3];
                    // roundKeys is permuted in place before and after each block and is never
                    // reset, so the key order each block sees depends on every block before it.
                    BlockState.permuteKeys(roundKeys);
                    int round = 0;
                    // Sixteen rounds per block; each one feeds left through a round key, mix and a
                    // reflective function, then swaps the halves.
                    while (round < 16) {
                        int step = roundParity + 15;
                        roundCounter = step % 128;
                        if (step % 2 != 0) {
                            block.left |= roundKeys[round];
                            int mixed = BlockState.mix(block.left);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = block;
                                args[2] = block;
                                args[1] = mixed;
                                args[0] = block;
                                Object method = ReflectionCache.cache.get(-1517138169);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 2813,
                                            11 - (KeyEvent.getMaxKeyCode() >> 16),
                                            (char) (KeyEvent.getMaxKeyCode() >> 16)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.cache.put(-1517138169, method);
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw rethrow(cause);
                                }
                                throw rethrow(e);
                            }
                            block.left = block.right;
                            block.right = next;
                            round += 19;
                        } else {
                            // Round step: XOR the round key into left, mix it, let helper
                            // -1517138169 combine the result with the block, then move right into
                            // left and the helper's value into right.
                            block.left ^= roundKeys[round];
                            int mixed = BlockState.mix(block.left);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = block;
                                args[2] = block;
                                args[1] = mixed;
                                args[0] = block;
                                Object method = ReflectionCache.cache.get(-1517138169);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') + 2765,
                                            (ViewConfiguration.getTapTimeout() >> 16) + 11,
                                            (char) Color.argb(0, 0, 0, 0)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.cache.put(-1517138169, method);
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw rethrow(cause);
                                }
                                throw rethrow(e);
                            }
                            block.left = block.right;
                            block.right = next;
                            round++;
                        }
                        int after = roundParity + 63;
                        roundCounter = after % 128;
                        int afterBranch = after % 2;
                    }
                    // Undoes the last swap and whitens with keys 16 and 17, which is why roundKeys
                    // needs at least 18 entries.
                    int saved = block.left;
                    block.left = block.right;
                    block.right = saved;
                    block.right ^= roundKeys[16];
                    block.left ^= roundKeys[17];
                    int leftValue = block.left;
                    int rightValue = block.right;
                    // Unsigned shifts split each half back into high and low chars, the inverse of
                    // the packing at the top of the loop.
                    chunk[0] = (char) (block.left >>> 16);
                    chunk[1] = (char) block.left;
                    chunk[2] = (char) (block.right >>> 16);
                    chunk[3] = (char) block.right;
                    BlockState.permuteKeys(roundKeys);
                    // Output chars are placed at twice the block index, so an index that steps by
                    // two per pass fills the array four chars at a time without gaps.
                    chars[block.index * 2] = chunk[0];
                    chars[block.index * 2 + 1] = chunk[1];
                    chars[block.index * 2 + 2] = chunk[2];
                    chars[block.index * 2 + 3] = chunk[3];
                    try {
                        Object[] args = {block, block};
                        // Helper 643597360 receives the block twice and is the last call of each
                        // pass.
                        Object method = ReflectionCache.cache.get(643597360);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int classKey = 459 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            int classSize = TextUtils.getTrimmedLength("") + 8;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class type = (Class) ReflectionCache.loadClass(classKey, classSize,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            byte nameKey = keyBytes[1];
                            byte nameStart = (byte) nameKey;
                            Object[] nameOut = new Object[1];
                            buildMethodName(nameStart, (byte) (nameStart + 2), (byte) nameKey, nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.cache.put(643597360, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                }
                // Only the first length chars are kept; any decoded chars beyond that are dropped.
                out[0] = new String(chars, 0, length);
            }

            // Builds a method name from the key bytes.
            private static void buildMethodName(byte sizeKey, short valueSeed, int keyStart, Object[] out) {
                // The first byte is valueSeed * 2 + 103. Each later byte subtracts the next
                // keyBytes entry, starting at index 4 - 2 * keyStart.
                int value = valueSeed * 2 + 103;
                int keyIndex = 4 - keyStart * 2;
                int doubled = sizeKey * 2;
                byte[] key = keyBytes;
                // The array holds 1 - 2 * sizeKey bytes and the last index is -2 * sizeKey, so
                // sizeKey must be zero or negative; sizeKey -1 gives three bytes at positions 0 to
                // 2.
                byte[] result = new byte[1 - doubled];
                int last = 0 - doubled;
                int position;
                // keyBytes is a final non-null array, so this null branch does not run.
                if (key == null) {
                    value = -value + keyIndex;
                    keyIndex++;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    result[position] = (byte) value;
                    if (position == last) {
                        // The high-byte String constructor with high byte 0 turns each byte into a
                        // char equal to its unsigned value, 0 to 255.
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte delta = key[keyIndex];
                    position++;
                    value = -delta + value;
                    keyIndex++;
                }
            }

            // Hook whose only effect is updating callParity from callCounter.
            @Override
            public final void GooglePayLifecycleObserver(lazySpliterator db) {
                int zero = 2 % 2;
                int next = callCounter + 15;
                callParity = next % 128;
                int branch = next % 2;
            }
        };
        // getScrollDefaultDelay() >> 16 is 0 for any delay below 65536, so this length is 32. The
        // second length works the same way with getMaxKeyCode.
        int firstCodeLength = 32 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int[] firstCodeData = {};
        Object[] firstCodeOut = new Object[1];
        decodeString(firstCodeLength, firstCodeData, firstCodeOut);
        String firstCode = ((String) firstCodeOut[0]).intern();
        int secondCodeLength = 32 - (KeyEvent.getMaxKeyCode() >> 16);
        int[] secondCodeData = {};
        Object[] secondCodeOut = new Object[1];
        decodeString(secondCodeLength, secondCodeData, secondCodeOut);
        String secondCode = ((String) secondCodeOut[0]).intern();
        // The helper bundles the incoming configuration, the callback and both decoded codes.
        isRect openHelper = new isRect(configuration, delegate, firstCode, secondCode);
        // The builder is started from configuration.cancel and given
        // configuration.registerServiceInfoCallback before the helper is attached.
        LoginError$Unknown.getDrawableState.getDrawableState_2 configBuilder = LoginError$Unknown.getDrawableState.cancel(configuration.cancel);
        configBuilder.getDrawableState = configuration.registerServiceInfoCallback;
        // openHelper is passed to isUnpremultipliedRequired.startPreview before the builder stores
        // it.
        isUnpremultipliedRequired.startPreview(openHelper, "");
        configBuilder.dispatchDisplayHint = openHelper;
        // The configuration is built only after both builder fields are set; the factory in
        // setBluetoothContactSharingDisabled then creates the returned object.
        LoginError$Unknown.getDrawableState helperConfig = configBuilder.dispatchDisplayHint();
        LoginError$Unknown helper = configuration.setBluetoothContactSharingDisabled.dispatchDisplayHint(helperConfig);
        int after = byteCursor + 95;
        intCursor = after % 128;
        int afterBranch = after % 2;
        return helper;
    }

    /**
     * Creates the setSaturation object for this database from two empty maps and a one-element
     * array holding a decoded name. The counter update afterwards does not affect the result.
     */
    @Override
    public final setSaturation startPreview() {
        int zero = 2 % 2;
        HashMap<String, String> stringMap = new HashMap<>(0);
        HashMap<String, Set<String>> setMap = new HashMap<>(0);
        // A fade duration below 65536 shifts to 0, so the name length is 19.
        int nameLength = 19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int[] nameData = {};
        String[] names = new String[1];
        Object[] nameOut = new Object[1];
        decodeString(nameLength, nameData, nameOut);
        names[0] = ((String) nameOut[0]).intern();
        setSaturation tracker = new setSaturation(this, stringMap, setMap, names);
        int after = intCursor + 67;
        byteCursor = after % 128;
        int afterBranch = after % 2;
        return tracker;
    }

    /**
     * Maps HomeInsurancesDao to the converter list from
     * CymeLioBasicInfoFragment.getRequiredConverters, the only entry in the returned map.
     * CymeLioBasicInfoFragment is also the class that homeInsurancesDao instantiates.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> setMaxEms() {
        int zero = 2 % 2;
        AbstractMap converters = new HashMap<>();
        converters.put(HomeInsurancesDao.class, CymeLioBasicInfoFragment.getRequiredConverters());
        int after = intCursor + 105;
        byteCursor = after % 128;
        int afterBranch = after % 2;
        return converters;
    }

    /**
     * Returns a new empty set of getGregorianYear subclasses on each call, so a caller that adds
     * to it does not affect later calls.
     */
    @Override
    public final Set<Class<? extends getGregorianYear>> ThaiBuddhistEra() {
        int zero = 2 % 2;
        HashSet specs = new HashSet<>();
        int after = byteCursor + 5;
        intCursor = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return specs;
    }

    /**
     * The given map is not read; each call returns a new empty list of create objects.
     */
    @Override
    public final List<create> startPreview(Map<Class<? extends getGregorianYear>, getGregorianYear> specs) {
        int zero = 2 % 2;
        ArrayList<create> migrations = new ArrayList<>();
        int after = byteCursor + 33;
        intCursor = after % 128;
        if (after % 2 != 0) {
            int crash = 3 / 0;
        }
        return migrations;
    }

    /**
     * Double-checked creation. The volatile read skips locking once the DAO exists, and the second
     * null check inside the lock stops two threads from each creating one, so every caller gets
     * the same CymeLioBasicInfoFragment built with this database.
     */
    @Override
    public final HomeInsurancesDao homeInsurancesDao() {
        if (this.cachedCallback != null) {
            return this.cachedCallback;
        }
        HomeInsurancesDao dao;
        synchronized (this) {
            if (this.cachedCallback == null) {
                this.cachedCallback = new CymeLioBasicInfoFragment(this);
            }
            dao = this.cachedCallback;
        }
        return dao;
    }

    /**
     * Class-level counterpart of decodeBlocks, using intTable and cursorA/cursorB. It decodes the
     * key table twice, runs the same sixteen-round block step over pairs of ints from data, and
     * writes the first length chars to out[0]. Any throwable, checked or not, leaves through
     * rethrow.
     */
    private static void decodeString(int length, int[] data, Object[] out) {
        try {
            int zero = 2 % 2;
            BlockState block = new BlockState();
            char[] chunk = new char[4];
            // Two chars per int of data, so length must not exceed data.length * 2.
            char[] chars = new char[data.length * 2];
            int[] keys = intTable;
            if (keys != null) {
                int count = keys.length;
                int[] decodedKeys = new int[count];
                int step = cursorB + 83;
                cursorA = step % 128;
                int stepBranch = step % 2;
                for (int index = 0; index < count; index++) {
                    int loopStep = cursorA + 41;
                    cursorB = loopStep % 128;
                    int loopBranch = loopStep % 2;
                    int key = keys[index];
                    int decodedKey;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.cache.get(-805249891);
                        if (method == null) {
                            int classKey = TextUtils.indexOf("", "") + 150;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class type = (Class) ReflectionCache.loadClass(classKey,
                                    24 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8));
                            // With all arguments 0, buildName produces a one-byte name and returns
                            // on its first loop pass, before reading KEY_BYTES.
                            byte nameKey = (byte) 0;
                            byte nameStart = (byte) nameKey;
                            Object[] nameOut = new Object[1];
                            buildName(nameKey, nameStart, (byte) nameStart, nameOut);
                            method = type.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.cache.put(-805249891, method);
                        }
                        decodedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            // Helper exceptions are unwrapped from the reflection wrapper here,
                            // then pass to the outer catch, which rethrows them unchanged.
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[index] = decodedKey;
                }
                int done = cursorB + 67;
                cursorA = done % 128;
                int doneBranch = done % 2;
                keys = decodedKeys;
            }
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            int[] sourceKeys = intTable;
            if (sourceKeys != null) {
                int step = cursorB + 65;
                cursorA = step % 128;
                int[] decodedKeys;
                int index;
                int count;
                if (step % 2 != 0) {
                    count = sourceKeys.length;
                    decodedKeys = new int[count];
                    index = 1;
                } else {
                    count = sourceKeys.length;
                    decodedKeys = new int[count];
                    index = 0;
                }
                for (; index < count; index++) {
                    int key = sourceKeys[index];
                    int decodedKey;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.cache.get(-805249891);
                        if (method == null) {
                            int classKey = 150 - View.combineMeasuredStates(0, 0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class type = (Class) ReflectionCache.loadClass(classKey,
                                    23 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            byte nameKey = (byte) 0;
                            byte nameStart = (byte) nameKey;
                            Object[] nameOut = new Object[1];
                            buildName(nameKey, nameStart, (byte) nameStart, nameOut);
                            method = type.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.cache.put(-805249891, method);
                        }
                        decodedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[index] = decodedKey;
                }
                sourceKeys = decodedKeys;
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
            block.index = 0;
            // Same packing, rounds and output placement as in decodeBlocks; again the loop ends
            // only when a helper that receives block advances block.index.
            while (block.index < data.length) {
                chunk[0] = (char) (data[block.index] >> 16);
                chunk[1] = (char) data[block.index];
                chunk[2] = (char) (data[block.index + 1] >> 16);
                chunk[3] = (char) data[block.index + 1];
                block.left = (chunk[0] << 16) + chunk[1];
                block.right = (chunk[2] << 16) + chunk[3];
                BlockState.permuteKeys(roundKeys);
                // A fixed sixteen rounds with no counter-driven branch, unlike decodeBlocks.
                for (int round = 0; round < 16; round++) {
                    block.left ^= roundKeys[round];
                    int mixed = BlockState.mix(block.left);
                    int next;
                    try {
                        Object[] args = new Object[4];
                        args[3] = block;
                        args[2] = block;
                        args[1] = mixed;
                        args[0] = block;
                        Object method = ReflectionCache.cache.get(-1517138169);
                        if (method == null) {
                            int classKey = TextUtils.lastIndexOf("", '0', 0, 0) + 2814;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(classKey,
                                    11 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    (char) TextUtils.getOffsetBefore("", 0)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(-1517138169, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block.left = block.right;
                    block.right = next;
                }
                int saved = block.left;
                block.left = block.right;
                block.right = saved;
                // Whitening with keys 16 and 17 requires intTable to decode to at least 18 keys.
                block.right ^= roundKeys[16];
                block.left ^= roundKeys[17];
                int leftValue = block.left;
                int rightValue = block.right;
                chunk[0] = (char) (block.left >>> 16);
                chunk[1] = (char) block.left;
                chunk[2] = (char) (block.right >>> 16);
                chunk[3] = (char) block.right;
                BlockState.permuteKeys(roundKeys);
                chars[block.index * 2] = chunk[0];
                chars[block.index * 2 + 1] = chunk[1];
                chars[block.index * 2 + 2] = chunk[2];
                chars[block.index * 2 + 3] = chunk[3];
                try {
                    Object[] args = {block, block};
                    Object method = ReflectionCache.cache.get(643597360);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class type = (Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1
                                : scrollFriction == 0.0F ? 0 : -1) + 457, 7 - ImageFormat.getBitsPerPixel(0),
                                (char) Color.green(0));
                        // nameKey 1 and nameStart 0 call buildName with sizeKey 0, so this is
                        // again a one-byte name, whose byte is 1 * 4 + 103 = 107.
                        byte nameKey = (byte) 1;
                        byte nameStart = (byte) (nameKey - 1);
                        Object[] nameOut = new Object[1];
                        buildName(nameKey, nameStart, (byte) nameStart, nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.cache.put(643597360, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Counterpart of buildMethodName that reads KEY_BYTES. The first byte is valueSeed * 4 + 103,
     * and each later byte adds the next KEY_BYTES entry, starting at index 4 - 2 * keyStart. The
     * result holds 1 - 2 * sizeKey bytes, so sizeKey 0 gives one byte and sizeKey -1 gives three.
     */
    private static void buildName(short valueSeed, byte keyStart, int sizeKey, Object[] out) {
        byte[] key = KEY_BYTES;
        int keyIndex = 4 - keyStart * 2;
        int value = valueSeed * 4 + 103;
        int doubled = sizeKey * 2;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        if (key == null) {
            value = last + keyIndex;
            keyIndex++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            int nextPosition = position + 1;
            // The stop test comes after the store, so the byte at index last is written before the
            // string is built, and KEY_BYTES is read only while more bytes remain.
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            value += key[keyIndex];
            keyIndex++;
            position = nextPosition;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time and T is inferred as RuntimeException at call sites, so
        // the original throwable propagates unwrapped. The RuntimeException return type lets
        // callers write throw rethrow(e).
        throw (T) thrown;
    }
}
