/*
 * Supplies the concrete database class: it builds an isRect helper from a configuration object,
 * describes a single table for checking, and hands out a lazily created makeSink accessor.
 * dispatchDisplayHint wires an anonymous callback object into that helper and then into a builder
 * taken from the configuration. That callback runs statements on a lazySpliterator handle,
 * compares a stored table description with an expected one, and forwards events to the callback
 * list held in the inherited startPreview_4 field. The static bridge methods let the anonymous
 * class reach inherited fields of the enclosing instance. Strings for statements and names are
 * produced at run time by buildLabel and the anonymous class's resolve helpers, which call methods
 * found through reflection and cached in isUserAGoat.formatNumberToE164.
 */
package it.prima.database.bodyshops;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import shared.LoginError$Unknown;
import shared.SaveStatus$DocumentsRequired$Substatus$NotAuthorized;
import shared.WebViewAsset$TableSchema;
import shared.create;
import shared.getGregorianYear;
import shared.getInputEvent;
import shared.isHeadlessSystemUserMode;
import shared.isRect;
import shared.isUnpremultipliedRequired;
import shared.isUserAGoat;
import shared.lazySpliterator;
import shared.lineTo;
import shared.makeSink;
import shared.setCustomResponseHeaders;
import shared.setOnViewTapListener;
import shared.setSaturation;
import shared.setShadowPaddingEnabled;

public final class RoomBodyShopsDatabase_Impl extends RoomBodyShopsDatabase {
    /**
     * Read by buildLabel's first loop, which stores (flowCounter + 67) % 128 into flowCounterNext
     * for each character. The reverse loop writes it back as (flowCounterNext + 105) % 128, so the
     * value always stays within 0..127.
     */
    private static int flowCounter;
    /**
     * Partner of flowCounter in buildLabel. Each of the two counters is written only from the
     * other, reduced modulo 128.
     */
    private static int flowCounterNext = 1;
    /**
     * Seed passed with every shifted character to the first reflective call in buildLabel. It
     * shares its name with the dispatchDisplayHint method, and Java keeps the two apart because
     * fields and methods live in separate namespaces.
     */
    private static int dispatchDisplayHint = 2111773519;
    /**
     * Stepped as (setIconSize + constant) % 128 by the methods of this class, so it holds a value
     * in 0..127. It is written alternately with setIconSize, each from the other.
     */
    private static int getSavePassword;
    /**
     * Counterpart of getSavePassword, written from it with a different constant and kept in 0..127
     * by the same modulo step. It is distinct from the anonymous class's setIconSize method.
     */
    private static int setIconSize = 1;
    /**
     * Holds the accessor that setBluetoothContactSharingDisabled creates on its first call. It is
     * volatile so that a thread reading it as non-null outside the lock also sees the fully
     * constructed lineTo.
     */
    private volatile makeSink getDrawableState_4;

    /**
     * Static bridge that returns the enclosing instance's inherited startPreview_4 list, used by
     * the anonymous callback's cancel. The list is returned exactly as stored, possibly null, and
     * the callers return early when it is null.
     */
    static List callbacksForCancel(RoomBodyShopsDatabase_Impl impl) {
        int i = 2 % 2;
        int i1 = getSavePassword + 37;
        setIconSize = i1 % 128;
        int i2 = i1 % 2;
        List startPreview_4 = impl.startPreview_4;
        if (i2 == 0) {
            throw null;
        }
        return startPreview_4;
    }

    /**
     * Forwards the handle to the instance method GooglePayLifecycleObserver. The anonymous
     * startPreview calls this right after assignSpliterator, so the inherited field already holds
     * the handle when that method runs.
     */
    static void applySpliterator(RoomBodyShopsDatabase_Impl impl, lazySpliterator spliterator) {
        int i = 2 % 2;
        int i1 = setIconSize + 97;
        getSavePassword = i1 % 128;
        int i2 = i1 % 2;
        impl.GooglePayLifecycleObserver(spliterator);
        if (i2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Stores the handle in the inherited GooglePayLifecycleObserver_3 field and returns the same
     * handle, so callers could chain on the result. The anonymous startPreview ignores that return
     * value.
     */
    static lazySpliterator assignSpliterator(RoomBodyShopsDatabase_Impl impl, lazySpliterator spliterator) {
        int i = 2 % 2;
        int i1 = getSavePassword + 117;
        setIconSize = i1 % 128;
        if (i1 % 2 == 0) {
            impl.GooglePayLifecycleObserver_3 = spliterator;
            throw null;
        }
        impl.GooglePayLifecycleObserver_3 = spliterator;
        int i2 = setIconSize + 65;
        getSavePassword = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 68 / 0;
        }
        return spliterator;
    }

    /**
     * Second bridge to the same startPreview_4 list, used by the anonymous dispatchDisplayHint. It
     * returns the stored reference, which may be null.
     */
    static List callbacksForDispatch(RoomBodyShopsDatabase_Impl impl) {
        int i = 2 % 2;
        int i1 = getSavePassword + 111;
        setIconSize = i1 % 128;
        int i2 = i1 % 2;
        List startPreview_4 = impl.startPreview_4;
        if (i2 == 0) {
            throw null;
        }
        int i3 = setIconSize + 103;
        getSavePassword = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return startPreview_4;
    }

    /**
     * Third bridge to startPreview_4, used by the anonymous startPreview. That caller iterates the
     * list only when it is non-null.
     */
    static List callbacksForStart(RoomBodyShopsDatabase_Impl impl) {
        int i = 2 % 2;
        int i1 = getSavePassword + 5;
        setIconSize = i1 % 128;
        int i2 = i1 % 2;
        List startPreview_4 = impl.startPreview_4;
        int i3 = setIconSize + 37;
        getSavePassword = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return startPreview_4;
    }

    /**
     * Builds the helper for the given configuration. An anonymous callback object and two strings
     * from buildLabel go into an isRect. A builder obtained from the configuration's cancel field
     * then receives the configuration's registerServiceInfoCallback and the new isRect. The built
     * state is passed to the configuration's setBluetoothContactSharingDisabled object, and its
     * dispatchDisplayHint result is returned. A new callback object and a new isRect are made on
     * every call.
     */
    @Override
    public final LoginError$Unknown dispatchDisplayHint(SaveStatus$DocumentsRequired$Substatus$NotAuthorized saveStatus$DocumentsRequired$Substatus$NotAuthorized) {
        int i = 2 % 2;
        RoomBodyShopsDatabase_Impl roomBodyShopsDatabase_Impl = this;
        // The argument 1 goes to the isRect.dispatchDisplayHint base constructor. Each override
        // below receives a lazySpliterator handle, and the object captures
        // roomBodyShopsDatabase_Impl so it can reach this instance through the static bridges.
        isRect.dispatchDisplayHint displayhint = new isRect.dispatchDisplayHint(1) {
            // Source table read by resolveByteSegment from index 4 - 2*i onward. It is read only
            // when the requested output length is greater than one.
            public static final byte[] staticKeyBytes = {};
            public static final int staticKeyBase;
            // These two fields hide the enclosing class's fields of the same names inside this
            // class body. The resolve helpers step them modulo 128, and buildLabel still uses the
            // outer pair.
            private static int flowCounter;
            private static int flowCounterNext;
            // Stepped modulo 128 alternately with asPortrait by the overrides. Because it hides
            // the enclosing class's getSavePassword, writes made here never reach the outer
            // counter.
            private static int getSavePassword;
            private static int asPortrait;
            // When true, resolveSegment builds its output from the bs index array, adding i to
            // each index. The other flag and the is array are then never consulted.
            private static boolean staticFlag1;
            // Lookup table that resolveSegment indexes into. When it is non-null, each entry is
            // first rewritten through a reflective char function into a fresh local copy, so the
            // static array itself keeps its contents between calls.
            private static char[] staticKeys;
            // Passed through a reflective int function once per resolveSegment call. The result is
            // subtracted from every looked-up table value.
            private static int staticSeed;
            // Consulted only when staticFlag1 is false. When true, resolveSegment reads the cs
            // index array and subtracts i from each index; otherwise it falls through to the is
            // array.
            private static boolean staticFlag2;
            // Together with keyOffset and keyXor, each is XORed with the same 64-bit constant and
            // then into every output character of resolveCharSegment. Nothing shown assigns them
            // after the static block, so together they add one fixed XOR term to each character.
            private static long keyMask;
            private static int keyOffset;
            private static char keyXor;

            static {
                staticKeyBase = 195;
                flowCounter = 0;
                flowCounterNext = 1;
                getSavePassword = 0;
                asPortrait = 1;
                staticFlag1 = true;
                staticKeys = new char[]{};
                staticSeed = 2037784470;
                staticFlag2 = true;
                keyMask = -6155235714096145205L;
                keyOffset = -662676277;
                keyXor = '\udda4';
            }

            // Runs three statements on the handle in a fixed sequence, each a string passed to
            // lazySpliterator.startPreview after interning. The first and third come from
            // resolveSegment and the second from resolveCharSegment.
            @Override
            public final void getDrawableState(lazySpliterator lazyspliterator) {
                int i = 2 % 2;
                int i1 = getSavePassword + 43;
                asPortrait = i1 % 128;
                int i2 = i1 % 2;
                // View.MeasureSpec.getSize(0) masks 0 and returns 0, so the offset here is 127.
                // The other offsets in this class are built the same way, from platform calls on
                // zero or on shifted values.
                int i3 = View.MeasureSpec.getSize(0) + 127;
                byte[] bs = {};
                Object[] os = new Object[1];
                resolveSegment(null, i3, bs, null, os);
                lazyspliterator.startPreview(((String) os[0]).intern());
                char[] cs = {};
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // elapsedRealtimeNanos counts time since boot, so on a running device the sign
                // term is 1 and i4 becomes 0.
                int i4 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                char c = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                char[] cs1 = {};
                char[] cs2 = {};
                Object[] os1 = new Object[1];
                resolveCharSegment(cs, i4, c, cs1, cs2, os1);
                lazyspliterator.startPreview(((String) os1[0]).intern());
                int i5 = (ViewConfiguration.getTapTimeout() >> 16) + 127;
                byte[] bs1 = {};
                Object[] os3 = new Object[1];
                resolveSegment(null, i5, bs1, null, os3);
                lazyspliterator.startPreview(((String) os3[0]).intern());
                int i6 = getSavePassword + 29;
                asPortrait = i6 % 128;
                if (i6 % 2 == 0) {
                    throw null;
                }
            }

            // Runs one statement on the handle, then, if the inherited callback list is non-null,
            // calls isUnpremultipliedRequired.startPreview with the handle once per list element.
            // The two parity branches run the same steps and differ only in the offset expression
            // passed to resolveSegment.
            @Override
            public final void cancel(lazySpliterator lazyspliterator) {
                int i9 = 2 % 2;
                int i10 = asPortrait + 37;
                getSavePassword = i10 % 128;
                List list;
                if (i10 % 2 != 0) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int i11 = 24054 >>> (globalActionKeyTimeout < 1L ? -1 : globalActionKeyTimeout == 1L ? 0 : 1);
                    byte[] bs = {};
                    Object[] os = new Object[1];
                    resolveSegment(null, i11, bs, null, os);
                    lazyspliterator.startPreview(((String) os[0]).intern());
                    list = RoomBodyShopsDatabase_Impl.callbacksForCancel(roomBodyShopsDatabase_Impl);
                    if (list == null) {
                        return;
                    }
                } else {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int i11 = 128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    byte[] bs = {};
                    Object[] os = new Object[1];
                    resolveSegment(null, i11, bs, null, os);
                    lazyspliterator.startPreview(((String) os[0]).intern());
                    list = RoomBodyShopsDatabase_Impl.callbacksForCancel(roomBodyShopsDatabase_Impl);
                    if (list == null) {
                        return;
                    }
                }
                // A null list has already returned by this point, and an empty list simply skips
                // the loop. The cast confirms each element is a setOnViewTapListener.startPreview
                // before the call is made.
                Iterator iterator = list.iterator();
                int i11 = asPortrait + 103;
                getSavePassword = i11 % 128;
                int i12 = i11 % 2;
                while (iterator.hasNext()) {
                    setOnViewTapListener.startPreview preview = (setOnViewTapListener.startPreview) iterator.next();
                    isUnpremultipliedRequired.startPreview(lazyspliterator, "");
                }
            }

            // Walks the same callback list as cancel, but runs no statement first. For each
            // element it calls isUnpremultipliedRequired.startPreview with the handle.
            @Override
            public final void dispatchDisplayHint(lazySpliterator lazyspliterator) {
                int i9 = 2 % 2;
                int i10 = asPortrait + 101;
                getSavePassword = i10 % 128;
                List list;
                if (i10 % 2 != 0) {
                    list = RoomBodyShopsDatabase_Impl.callbacksForDispatch(roomBodyShopsDatabase_Impl);
                    int i11 = 0 / 0;
                    if (list == null) {
                        return;
                    }
                } else {
                    list = RoomBodyShopsDatabase_Impl.callbacksForDispatch(roomBodyShopsDatabase_Impl);
                    if (list == null) {
                        return;
                    }
                }
                // Each pass through the loop also steps the counter pair twice. The handle passed
                // to the call is the same on every iteration.
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    int i11 = getSavePassword + 85;
                    asPortrait = i11 % 128;
                    int i12 = i11 % 2;
                    setOnViewTapListener.startPreview preview = (setOnViewTapListener.startPreview) iterator.next();
                    isUnpremultipliedRequired.startPreview(lazyspliterator, "");
                    int i13 = getSavePassword + 59;
                    asPortrait = i13 % 128;
                    int i14 = i13 % 2;
                }
            }

            // The handle is first stored in the outer instance's field and handed to its
            // GooglePayLifecycleObserver, and only then does any listed callback receive it.
            // Unlike cancel and dispatchDisplayHint, this loop calls each element's own
            // startPreview.
            @Override
            public final void startPreview(lazySpliterator lazyspliterator) {
                int i9 = 2 % 2;
                int i10 = getSavePassword + 71;
                asPortrait = i10 % 128;
                int i11 = i10 % 2;
                // Keep this order: applySpliterator runs after the field is set, and the callbacks
                // run after both steps. Moving the loop earlier would show callbacks an instance
                // whose field does not yet hold this handle.
                RoomBodyShopsDatabase_Impl.assignSpliterator(roomBodyShopsDatabase_Impl, lazyspliterator);
                RoomBodyShopsDatabase_Impl.applySpliterator(roomBodyShopsDatabase_Impl, lazyspliterator);
                List list = RoomBodyShopsDatabase_Impl.callbacksForStart(roomBodyShopsDatabase_Impl);
                if (list != null) {
                    int i12 = getSavePassword + 55;
                    asPortrait = i12 % 128;
                    Iterator iterator;
                    if (i12 % 2 == 0) {
                        iterator = list.iterator();
                        int i13 = 96 / 0;
                    } else {
                        iterator = list.iterator();
                    }
                    while (iterator.hasNext()) {
                        ((setOnViewTapListener.startPreview) iterator.next()).startPreview(lazyspliterator);
                    }
                }
            }

            // Only forwards the handle to getInputEvent.startPreview. The counter steps around
            // that call do not touch the handle.
            @Override
            public final void setIconSize(lazySpliterator lazyspliterator) {
                int i = 2 % 2;
                int i1 = getSavePassword + 77;
                asPortrait = i1 % 128;
                int i2 = i1 % 2;
                getInputEvent.startPreview(lazyspliterator);
                int i3 = asPortrait + 61;
                getSavePassword = i3 % 128;
                int i4 = i3 % 2;
            }

            // Builds the expected description of one table and compares it with equals against
            // what WebViewAsset$TableSchema.getDrawableState reads through the handle. It returns
            // isRect.startPreview(true, null) on a match, and false with a message holding both
            // descriptions otherwise.
            @Override
            public final isRect.startPreview getObbDir(lazySpliterator lazyspliterator) {
                int i = 2 % 2;
                int i1 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 127;
                byte[] bs = {};
                Object[] os = new Object[1];
                resolveSegment(null, i1, bs, null, os);
                // This string is interned once and reused as the second string argument of eight
                // of the eleven entries.
                String s = ((String) os[0]).intern();
                // HashMap rounds the capacity of 11 up to a table of 16, whose resize threshold at
                // load factor 0.75 is 12, so the eleven put calls never rehash. If two resolved
                // keys were equal, the later put would replace the earlier and the map would hold
                // fewer entries.
                AbstractMap<String, WebViewAsset$TableSchema.startPreview> map = new HashMap<>(11);
                int i2 = 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                byte[] bs1 = {-111, -105};
                Object[] os1 = new Object[1];
                resolveSegment(null, i2, bs1, null, os1);
                String s1 = ((String) os1[0]).intern();
                int i3 = TextUtils.lastIndexOf("", '0', 0) + 128;
                byte[] bs2 = {-111, -105};
                Object[] os2 = new Object[1];
                resolveSegment(null, i3, bs2, null, os2);
                String s2 = ((String) os2[0]).intern();
                int i4 = 127 - Gravity.getAbsoluteGravity(0, 0);
                byte[] bs3 = {};
                Object[] os3 = new Object[1];
                resolveSegment(null, i4, bs3, null, os3);
                String s3 = ((String) os3[0]).intern();
                // Each value is built from two strings, a boolean, an int, null and 1. This first
                // entry is the only one that passes 1 as the int; every later entry passes 0.
                map.put(s1, new WebViewAsset$TableSchema.startPreview(s2, s3, true, 1, null, 1));
                char[] cs = {};
                int blue = Color.blue(0);
                char c = (char) (55081 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                char[] cs1 = {};
                char[] cs2 = {};
                Object[] os4 = new Object[1];
                resolveCharSegment(cs, blue, c, cs1, cs2, os4);
                String s4 = ((String) os4[0]).intern();
                char[] cs3 = {};
                int indexOf = TextUtils.indexOf("", "");
                char c1 = (char) (55081 - TextUtils.indexOf("", "", 0));
                char[] cs4 = {};
                char[] cs5 = {};
                Object[] os5 = new Object[1];
                resolveCharSegment(cs3, indexOf, c1, cs4, cs5, os5);
                String s5 = ((String) os5[0]).intern();
                map.put(s4, new WebViewAsset$TableSchema.startPreview(s5, s, true, 0, null, 1));
                int i5 = 127 - View.combineMeasuredStates(0, 0);
                byte[] bs4 = {};
                Object[] os7 = new Object[1];
                resolveSegment(null, i5, bs4, null, os7);
                String s6 = ((String) os7[0]).intern();
                int i6 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 127;
                byte[] bs5 = {};
                Object[] os8 = new Object[1];
                resolveSegment(null, i6, bs5, null, os8);
                String s7 = ((String) os8[0]).intern();
                int i7 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127;
                byte[] bs6 = {};
                Object[] os9 = new Object[1];
                resolveSegment(null, i7, bs6, null, os9);
                String s8 = ((String) os9[0]).intern();
                map.put(s6, new WebViewAsset$TableSchema.startPreview(s7, s8, true, 0, null, 1));
                int i8 = Color.red(0) + 127;
                byte[] bs7 = {};
                Object[] os10 = new Object[1];
                resolveSegment(null, i8, bs7, null, os10);
                String s9 = ((String) os10[0]).intern();
                int i9 = 127 - (KeyEvent.getMaxKeyCode() >> 16);
                byte[] bs8 = {};
                Object[] os11 = new Object[1];
                resolveSegment(null, i9, bs8, null, os11);
                String s10 = ((String) os11[0]).intern();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int i10 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126;
                byte[] bs9 = {};
                Object[] os12 = new Object[1];
                resolveSegment(null, i10, bs9, null, os12);
                String s11 = ((String) os12[0]).intern();
                // This entry and the next two pass false as the boolean, and all the other entries
                // pass true.
                map.put(s9, new WebViewAsset$TableSchema.startPreview(s10, s11, false, 0, null, 1));
                char[] cs6 = {};
                int i11 = 29613292 - View.MeasureSpec.getSize(0);
                char c2 = (char) (57388 - (KeyEvent.getMaxKeyCode() >> 16));
                char[] cs7 = {};
                char[] cs8 = {};
                Object[] os13 = new Object[1];
                resolveCharSegment(cs6, i11, c2, cs7, cs8, os13);
                String s12 = ((String) os13[0]).intern();
                char[] cs9 = {};
                int i12 = 29613292 - View.MeasureSpec.getSize(0);
                char c3 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 57389);
                char[] cs10 = {};
                char[] cs11 = {};
                Object[] os15 = new Object[1];
                resolveCharSegment(cs9, i12, c3, cs10, cs11, os15);
                String s13 = ((String) os15[0]).intern();
                map.put(s12, new WebViewAsset$TableSchema.startPreview(s13, s, false, 0, null, 1));
                char[] cs12 = {};
                int i13 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1758220762;
                char c4 = (char) (16258 - (ViewConfiguration.getEdgeSlop() >> 16));
                char[] cs13 = {};
                char[] cs14 = {};
                Object[] os17 = new Object[1];
                resolveCharSegment(cs12, i13, c4, cs13, cs14, os17);
                String s14 = ((String) os17[0]).intern();
                char[] cs15 = {};
                int i14 = 1758220762 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                char c5 = (char) (16258 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                char[] cs16 = {};
                char[] cs17 = {};
                Object[] os19 = new Object[1];
                resolveCharSegment(cs15, i14, c5, cs16, cs17, os19);
                String s15 = ((String) os19[0]).intern();
                map.put(s14, new WebViewAsset$TableSchema.startPreview(s15, s, false, 0, null, 1));
                char[] cs18 = {};
                int i15 = (ViewConfiguration.getTouchSlop() >> 8) + 1452280576;
                char c6 = (char) View.resolveSize(0, 0);
                char[] cs19 = {};
                char[] cs20 = {};
                Object[] os21 = new Object[1];
                resolveCharSegment(cs18, i15, c6, cs19, cs20, os21);
                String s16 = ((String) os21[0]).intern();
                char[] cs21 = {};
                int i16 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1452280576;
                char c7 = (char) Drawable.resolveOpacity(0, 0);
                char[] cs22 = {};
                char[] cs23 = {};
                Object[] os23 = new Object[1];
                resolveCharSegment(cs21, i16, c7, cs22, cs23, os23);
                String s17 = ((String) os23[0]).intern();
                map.put(s16, new WebViewAsset$TableSchema.startPreview(s17, s, true, 0, null, 1));
                char[] cs24 = {};
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int i17 = convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
                char c8 = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                char[] cs25 = {};
                char[] cs26 = {};
                Object[] os25 = new Object[1];
                resolveCharSegment(cs24, i17, c8, cs25, cs26, os25);
                String s18 = ((String) os25[0]).intern();
                char[] cs27 = {};
                int offsetBefore = TextUtils.getOffsetBefore("", 0);
                char c9 = (char) TextUtils.getCapsMode("", 0, 0);
                char[] cs28 = {};
                char[] cs29 = {};
                Object[] os27 = new Object[1];
                resolveCharSegment(cs27, offsetBefore, c9, cs28, cs29, os27);
                String s19 = ((String) os27[0]).intern();
                map.put(s18, new WebViewAsset$TableSchema.startPreview(s19, s, true, 0, null, 1));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int i18 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127;
                byte[] bs10 = {};
                Object[] os29 = new Object[1];
                resolveSegment(null, i18, bs10, null, os29);
                String s20 = ((String) os29[0]).intern();
                int i19 = Color.red(0) + 127;
                byte[] bs11 = {};
                Object[] os30 = new Object[1];
                resolveSegment(null, i19, bs11, null, os30);
                String s21 = ((String) os30[0]).intern();
                map.put(s20, new WebViewAsset$TableSchema.startPreview(s21, s, true, 0, null, 1));
                int i20 = 127 - Color.blue(0);
                byte[] bs12 = {};
                Object[] os31 = new Object[1];
                resolveSegment(null, i20, bs12, null, os31);
                String s22 = ((String) os31[0]).intern();
                int i21 = 127 - (ViewConfiguration.getPressedStateDuration() >> 16);
                byte[] bs13 = {};
                Object[] os32 = new Object[1];
                resolveSegment(null, i21, bs13, null, os32);
                String s23 = ((String) os32[0]).intern();
                map.put(s22, new WebViewAsset$TableSchema.startPreview(s23, s, true, 0, null, 1));
                int i22 = 127 - KeyEvent.getDeadChar(0, 0);
                byte[] bs14 = {};
                Object[] os33 = new Object[1];
                resolveSegment(null, i22, bs14, null, os33);
                String s24 = ((String) os33[0]).intern();
                int i23 = 127 - View.MeasureSpec.getSize(0);
                byte[] bs15 = {};
                Object[] os34 = new Object[1];
                resolveSegment(null, i23, bs15, null, os34);
                String s25 = ((String) os34[0]).intern();
                map.put(s24, new WebViewAsset$TableSchema.startPreview(s25, s, true, 0, null, 1));
                // Both sets are passed empty, so the expected description carries no elements of
                // either kind.
                HashSet<WebViewAsset$TableSchema.dispatchDisplayHint> set = new HashSet<>(0);
                HashSet<WebViewAsset$TableSchema.cancel> set1 = new HashSet<>(0);
                char[] cs30 = {};
                int offsetBefore1 = TextUtils.getOffsetBefore("", 0);
                char c10 = (char) (9891 - TextUtils.getOffsetAfter("", 0));
                char[] cs31 = {};
                char[] cs32 = {};
                Object[] os35 = new Object[1];
                resolveCharSegment(cs30, offsetBefore1, c10, cs31, cs32, os35);
                String s26 = ((String) os35[0]).intern();
                // The resolved name, the column map and the two empty sets together form the
                // expected value.
                WebViewAsset$TableSchema expected = new WebViewAsset$TableSchema(s26, map, set, set1);
                char[] cs33 = {};
                int i24 = ViewConfiguration.getScrollBarSize() >> 8;
                char c11 = (char) (View.getDefaultSize(0, 0) + 9891);
                char[] cs34 = {};
                char[] cs35 = {};
                Object[] os37 = new Object[1];
                resolveCharSegment(cs33, i24, c11, cs34, cs35, os37);
                // Reads the stored description through the handle under a second resolved name,
                // separate from the one given to the expected value.
                WebViewAsset$TableSchema drawableState = WebViewAsset$TableSchema.getDrawableState(lazyspliterator, ((String) os37[0]).intern());
                // On a mismatch, the message joins a resolved prefix, the expected value, a
                // resolved separator and the read value. StringBuilder.append writes the text
                // "null" if the read value is null.
                if (!expected.equals(drawableState)) {
                    StringBuilder builder = new StringBuilder();
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int i25 = 128 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    byte[] bs16 = {};
                    Object[] os39 = new Object[1];
                    resolveSegment(null, i25, bs16, null, os39);
                    StringBuilder builder1 = builder.append(((String) os39[0]).intern()).append(expected);
                    char[] cs36 = {};
                    int i26 = TextUtils.indexOf("", '0', 0) + 346298519;
                    float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char c12 = (char) (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1);
                    char[] cs37 = {};
                    char[] cs38 = {};
                    Object[] os40 = new Object[1];
                    resolveCharSegment(cs36, i26, c12, cs37, cs38, os40);
                    String s27 = builder1.append(((String) os40[0]).intern()).append(drawableState).toString();
                    isRect.startPreview startpreview = new isRect.startPreview(false, s27);
                    int i27 = getSavePassword + 59;
                    asPortrait = i27 % 128;
                    if (i27 % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return startpreview;
                }
                return new isRect.startPreview(true, null);
            }

            // Decodes an obfuscated string from the given index arrays into os[0].
            private static void resolveSegment(char[] cs, int i, byte[] bs, int[] is, Object[] os) {
                // Output character k is keys[index[n - 1 - k] ± i] - intValue, so the index array
                // is read back to front: with n = 3, position 0 reads index[2] and position 2
                // reads index[0]. The offset i shifts every index by the same amount, and
                // intValue, derived once from staticSeed, is subtracted from every table value.
                try {
                    int i1 = 2 % 2;
                    // headers holds the loop position in cancel and the length in
                    // dispatchDisplayHint. The first two loops have no increment of their own, so
                    // each relies on the reflective call made after every character to advance
                    // headers.cancel.
                    setCustomResponseHeaders headers = new setCustomResponseHeaders();
                    char[] keys = staticKeys;
                    if (keys != null) {
                        int length = keys.length;
                        char[] cs1 = new char[length];
                        for (int i2 = 0; i2 < length; i2++) {
                            int i3 = flowCounter + 109;
                            flowCounterNext = i3 % 128;
                            int i4 = i3 % 2;
                            char c = keys[i2];
                            char charValue;
                            try {
                                Object[] os1 = {(int) c};
                                // Each Method is looked up once and cached in
                                // isUserAGoat.formatNumberToE164 under a fixed integer key. Later
                                // calls reuse the cached Method and skip both the class lookup and
                                // getMethod.
                                Object method = isUserAGoat.formatNumberToE164.get(-1415014066);
                                if (method == null) {
                                    Class type = (Class) isUserAGoat.startPreview(717 - Drawable.resolveOpacity(0, 0),
                                            3 - (ViewConfiguration.getTapTimeout() >> 16),
                                            (char) (25427 - TextUtils.indexOf("", '0')));
                                    byte b = (byte) 0;
                                    byte b2 = (byte) b;
                                    Object[] os2 = new Object[1];
                                    resolveByteSegment(b, b2, (byte) (b2 + 1), os2);
                                    // The method name comes from resolveByteSegment, and the
                                    // lookup requires a single int parameter.
                                    method = type.getMethod((String) os2[0], int.class);
                                    isUserAGoat.formatNumberToE164.put(-1415014066, method);
                                }
                                // invoke is called with a null receiver, so the method found must
                                // be static. Its boxed Character result is unboxed into charValue.
                                charValue = (Character) ((Method) method).invoke(null, os1);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            cs1[i2] = charValue;
                        }
                        // From here on the transformed copy replaces the table for this call only.
                        keys = cs1;
                    }
                    int seed = staticSeed;
                    int intValue;
                    try {
                        Object[] os1 = {seed};
                        Object method = isUserAGoat.formatNumberToE164.get(207104026);
                        if (method == null) {
                            method = ((Class) isUserAGoat.startPreview(AndroidCharacter.getMirror('0') + 2533,
                                    35 - (KeyEvent.getMaxKeyCode() >> 16), (char) TextUtils.getOffsetBefore("", 0)))
                                    .getMethod("", int.class);
                            isUserAGoat.formatNumberToE164.put(207104026, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, os1);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // In this branch bs supplies the indexes and i is added to each one before the
                    // table lookup.
                    if (staticFlag1) {
                        headers.dispatchDisplayHint = bs.length;
                        char[] cs1 = new char[headers.dispatchDisplayHint];
                        headers.cancel = 0;
                        while (headers.cancel < headers.dispatchDisplayHint) {
                            int i3 = flowCounter + 21;
                            flowCounterNext = i3 % 128;
                            int i4 = i3 % 2;
                            cs1[headers.cancel] = (char) (keys[bs[headers.dispatchDisplayHint - 1
                                    - headers.cancel] + i] - intValue);
                            try {
                                Object[] os1 = {headers, headers};
                                Object method = isUserAGoat.formatNumberToE164.get(-869451159);
                                if (method == null) {
                                    int i5 = (ViewConfiguration.getTapTimeout() >> 16) + 1323;
                                    int i6 = 61 - (ViewConfiguration.getEdgeSlop() >> 16);
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) isUserAGoat.startPreview(i5, i6,
                                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                            .getMethod("", Object.class, Object.class);
                                    isUserAGoat.formatNumberToE164.put(-869451159, method);
                                }
                                ((Method) method).invoke(null, os1);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                        }
                        os[0] = new String(cs1);
                        return;
                    }
                    // In this branch cs supplies the indexes and i is subtracted, the opposite
                    // sign from the bs branch.
                    if (staticFlag2) {
                        int i3 = flowCounter + 93;
                        flowCounterNext = i3 % 128;
                        int i4 = i3 % 2;
                        headers.dispatchDisplayHint = cs.length;
                        char[] cs1 = new char[headers.dispatchDisplayHint];
                        headers.cancel = 0;
                        while (headers.cancel < headers.dispatchDisplayHint) {
                            int i5 = flowCounter + 121;
                            flowCounterNext = i5 % 128;
                            int i6 = i5 % 2;
                            cs1[headers.cancel] = (char) (keys[cs[headers.dispatchDisplayHint - 1
                                    - headers.cancel] - i] - intValue);
                            try {
                                Object[] os1 = {headers, headers};
                                Object method = isUserAGoat.formatNumberToE164.get(-869451159);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) isUserAGoat.startPreview((minVolume > 0.0F ? 1
                                            : minVolume == 0.0F ? 0 : -1) + 1323, 60 - TextUtils.lastIndexOf("", '0', 0),
                                            (char) View.resolveSizeAndState(0, 0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    isUserAGoat.formatNumberToE164.put(-869451159, method);
                                }
                                ((Method) method).invoke(null, os1);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                        }
                        os[0] = new String(cs1);
                        return;
                    }
                    // The fallback reads the is array and advances the position itself, making no
                    // reflective call per character.
                    int i3 = 0;
                    headers.dispatchDisplayHint = is.length;
                    char[] cs1 = new char[headers.dispatchDisplayHint];
                    while (true) {
                        headers.cancel = i3;
                        if (headers.cancel >= headers.dispatchDisplayHint) {
                            break;
                        }
                        cs1[headers.cancel] = (char) (keys[is[headers.dispatchDisplayHint - 1
                                - headers.cancel] - i] - intValue);
                        i3 = headers.cancel + 1;
                    }
                    os[0] = new String(cs1);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Decodes an obfuscated string with a rolling char key into os[0].
            private static void resolveCharSegment(char[] cs, int i, char c, char[] cs1, char[] cs2, Object[] os) {
                // Works on copies of cs1 and cs2, so the callers' arrays keep their contents.
                // Before the loop, cs3[0] is XORed with c and cs4[2] has i added, so cs1 needs at
                // least one element and cs2 at least three, or these writes throw
                // ArrayIndexOutOfBoundsException.
                try {
                    int i1 = 2 % 2;
                    // mode holds the loop position in getDrawableState. After the per-character
                    // reflective calls it also holds, in dispatchDisplayHint, the value that
                    // becomes the next key character.
                    isHeadlessSystemUserMode mode = new isHeadlessSystemUserMode();
                    int length = cs1.length;
                    char[] cs3 = new char[length];
                    int length1 = cs2.length;
                    char[] cs4 = new char[length1];
                    System.arraycopy(cs1, 0, cs3, 0, length);
                    System.arraycopy(cs2, 0, cs4, 0, length1);
                    cs3[0] ^= c;
                    cs4[2] += (char) i;
                    int length2 = cs.length;
                    char[] cs5 = new char[length2];
                    mode.getDrawableState = 0;
                    // For each position, two reflective calls return indexes into the working
                    // arrays and a third updates mode from the current key values. A fourth
                    // computes a new key character, and the output is the input character XORed
                    // with the updated key and the fixed field term.
                    while (mode.getDrawableState < length2) {
                        int i2 = flowCounterNext + 5;
                        flowCounter = i2 % 128;
                        int i3 = i2 % 2;
                        int intValue;
                        try {
                            Object[] os1 = {mode};
                            Object method = isUserAGoat.formatNumberToE164.get(-617005327);
                            if (method == null) {
                                int i4 = (ViewConfiguration.getLongPressTimeout() >> 16) + 487;
                                int i5 = 23 - (ViewConfiguration.getTouchSlop() >> 8);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class type = (Class) isUserAGoat.startPreview(i4, i5,
                                        (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 46681));
                                byte b = (byte) 0;
                                byte b2 = (byte) b;
                                Object[] os2 = new Object[1];
                                resolveByteSegment(b, b2, (byte) b2, os2);
                                method = type.getMethod((String) os2[0], Object.class);
                                isUserAGoat.formatNumberToE164.put(-617005327, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, os1);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        int intValue1;
                        try {
                            Object[] os1 = {mode};
                            Object method = isUserAGoat.formatNumberToE164.get(225736956);
                            if (method == null) {
                                method = ((Class) isUserAGoat.startPreview(1842 - (android.os.Process.myPid() >> 22),
                                        37 - android.os.Process.getGidForName(""), (char) Color.red(0)))
                                        .getMethod("", Object.class);
                                isUserAGoat.formatNumberToE164.put(225736956, method);
                            }
                            intValue1 = (Integer) ((Method) method).invoke(null, os1);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // The expression pos % 4 cycles 0, 1, 2, 3, 0, so the first four entries
                        // of cs3 are read in turn and cs1 must hold at least four. For example,
                        // position 6 reads cs3[2].
                        int i4 = cs3[mode.getDrawableState % 4] * 32718;
                        char c1 = cs4[intValue];
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = (int) c1;
                            os1[1] = i4;
                            os1[0] = mode;
                            Object method = isUserAGoat.formatNumberToE164.get(-79629109);
                            if (method == null) {
                                int i5 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 989;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) isUserAGoat.startPreview(i5,
                                        27 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) (-1 - TextUtils.indexOf("", '0'))))
                                        .getMethod("", Object.class, int.class, int.class);
                                isUserAGoat.formatNumberToE164.put(-79629109, method);
                            }
                            ((Method) method).invoke(null, os1);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        int i5 = cs3[intValue1] * 32718;
                        char c2 = cs4[intValue];
                        char charValue;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = (int) c2;
                            os1[0] = i5;
                            Object method = isUserAGoat.formatNumberToE164.get(670199865);
                            if (method == null) {
                                int i6 = android.os.Process.getGidForName("") + 3119;
                                int i7 = View.getDefaultSize(0, 0) + 22;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) isUserAGoat.startPreview(i6, i7,
                                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                                        .getMethod("", int.class, int.class);
                                isUserAGoat.formatNumberToE164.put(670199865, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, os1);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // Both working arrays are updated at index intValue1 before the output
                        // character is computed. The output therefore uses the key value just
                        // written, not the old one.
                        cs4[intValue1] = charValue;
                        cs3[intValue1] = mode.dispatchDisplayHint;
                        // The three field terms are narrowed to long, int and char widths before
                        // the XOR. The whole long result is then cast through int to char, keeping
                        // only its low 16 bits.
                        cs5[mode.getDrawableState] = (char) (int) (cs[mode.getDrawableState] ^ cs3[intValue1]
                                ^ (keyMask ^ 0xaa9435bad8805ccbL)
                                ^ (int) (keyOffset ^ 0xaa9435bad8805ccbL)
                                ^ (char) (int) (keyXor ^ 0xaa9435bad8805ccbL));
                        // Unlike the loops in resolveSegment, this loop advances its own position.
                        mode.getDrawableState++;
                    }
                    String s = new String(cs5);
                    int i2 = flowCounter + 125;
                    flowCounterNext = i2 % 128;
                    if (i2 % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    os[0] = s;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            // Builds a reflective member name from the static key bytes into os[0].
            private static void resolveByteSegment(int i, byte b1, int i1, Object[] os) {
                // The start index into staticKeyBytes is 4 - 2i, the first byte is 9*i1 + 111, and
                // the output length is 1 - 4*b1. Each later byte is the previous one minus the
                // next table entry. With b1 = 0 the length is 1, so only the first byte is written
                // and the table is never read.
                int i2 = 4 - i * 2;
                int i3 = i1 * 9 + 111;
                byte[] bs = staticKeyBytes;
                int i4 = 1 - b1 * 4;
                byte[] bs1 = new byte[i4];
                decode: {
                    int i5;
                    int i6;
                    if (bs == null) {
                        i5 = 0;
                        i6 = i2;
                        i3 = i4;
                    } else {
                        int i7 = 0;
                        i5 = i7 + 1;
                        bs1[i7] = (byte) i3;
                        if (i5 == i4) {
                            break decode;
                        }
                        i6 = bs[i2];
                    }
                    while (true) {
                        i2++;
                        i3 += -i6;
                        int i7 = i5;
                        i5 = i7 + 1;
                        bs1[i7] = (byte) i3;
                        if (i5 == i4) {
                            break;
                        }
                        i6 = bs[i2];
                    }
                }
                // String(byte[], int hibyte) builds each char from a high byte of 0 and the byte's
                // low eight bits. Bytes therefore map to chars 0..255 with no charset decoding.
                os[0] = new String(bs1, 0);
            }

            // Leaves the handle untouched; the body only steps the counter pair.
            @Override
            public final void GooglePayLifecycleObserver(lazySpliterator lazyspliterator) {
                int i = 2 % 2;
                int i1 = asPortrait + 117;
                getSavePassword = i1 % 128;
                if (i1 % 2 != 0) {
                    throw null;
                }
            }
        };
        // Both labels are built with reverse set and passed to isRect together with the
        // configuration and the callback object. They differ only in the offset argument.
        char[] cs = {};
        int i1 = 26 - Drawable.resolveOpacity(0, 0);
        int i2 = View.getDefaultSize(0, 0) + 32;
        int i3 = 251 - (android.os.Process.myTid() >> 22);
        Object[] objArr = new Object[1];
        buildLabel(cs, i1, i2, i3, true, objArr);
        String intern = ((String) objArr[0]).intern();
        char[] cs1 = {};
        int i4 = (android.os.Process.myPid() >> 22) + 26;
        int i5 = View.getDefaultSize(0, 0) + 32;
        int i6 = 253 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] objArr2 = new Object[1];
        buildLabel(cs1, i4, i5, i6, true, objArr2);
        String intern2 = ((String) objArr2[0]).intern();
        isRect isrect = new isRect(saveStatus$DocumentsRequired$Substatus$NotAuthorized, displayhint, intern, intern2);
        // The builder is taken from the configuration's cancel field, and its two fields are
        // filled before dispatchDisplayHint builds the state that is handed on.
        LoginError$Unknown.getDrawableState.getDrawableState_2 startPreview = LoginError$Unknown.getDrawableState.cancel(saveStatus$DocumentsRequired$Substatus$NotAuthorized.cancel);
        startPreview.getDrawableState = saveStatus$DocumentsRequired$Substatus$NotAuthorized.registerServiceInfoCallback;
        isUnpremultipliedRequired.startPreview(isrect, "");
        startPreview.dispatchDisplayHint = isrect;
        LoginError$Unknown.getDrawableState state = startPreview.dispatchDisplayHint();
        LoginError$Unknown dispatchDisplayHint2 = saveStatus$DocumentsRequired$Substatus$NotAuthorized.setBluetoothContactSharingDisabled.dispatchDisplayHint(state);
        int i7 = setIconSize + 57;
        getSavePassword = i7 % 128;
        int i8 = i7 % 2;
        return dispatchDisplayHint2;
    }

    /**
     * Returns a new setSaturation bound to this instance, with two empty maps and a one-element
     * name array. The name is produced by buildLabel with reverse off, and a fresh object is built
     * on every call.
     */
    @Override
    public final setSaturation startPreview() {
        int i = 2 % 2;
        HashMap<String, String> map = new HashMap<>(0);
        HashMap<String, Set<String>> map1 = new HashMap<>(0);
        char[] cs = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        int i1 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 8;
        int i2 = (ViewConfiguration.getTouchSlop() >> 8) + 14;
        int i3 = TextUtils.getCapsMode("", 0, 0) + 281;
        String[] tableNames = new String[1];
        Object[] os = new Object[1];
        buildLabel(cs, i1, i2, i3, false, os);
        tableNames[0] = ((String) os[0]).intern();
        setSaturation setsaturation = new setSaturation(this, map, map1, tableNames);
        int i4 = getSavePassword + 123;
        setIconSize = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 19 / 0;
        }
        return setsaturation;
    }

    /**
     * Returns a fresh map with one entry: makeSink.class maps to the list returned by
     * lineTo.GooglePayLifecycleObserver(). makeSink is also the return type of
     * setBluetoothContactSharingDisabled, whose instance is a lineTo.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> setMaxEms() {
        int i = 2 % 2;
        HashMap hashMap = new HashMap();
        hashMap.put(makeSink.class, lineTo.GooglePayLifecycleObserver());
        int i1 = setIconSize + 7;
        getSavePassword = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 54 / 0;
        }
        return hashMap;
    }

    /**
     * Returns a new, empty HashSet each time it returns, so a caller that adds to it does not
     * affect later calls.
     */
    @Override
    public final Set<Class<? extends getGregorianYear>> ThaiBuddhistEra() {
        int i = 2 % 2;
        HashSet hashSet = new HashSet();
        int i1 = setIconSize + 115;
        getSavePassword = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return hashSet;
    }

    /**
     * Ignores the map argument and returns a new, empty ArrayList.
     */
    @Override
    public final List<create> startPreview(Map<Class<? extends getGregorianYear>, getGregorianYear> map) {
        int i = 2 % 2;
        ArrayList<create> list = new ArrayList<>();
        int i1 = setIconSize + 107;
        getSavePassword = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return list;
    }

    /**
     * Double-checked locking: the unsynchronized read returns the cached accessor once it is set.
     * Only early callers enter the lock, and the second null check inside it keeps two racing
     * threads from each creating a lineTo.
     */
    @Override
    public final makeSink setBluetoothContactSharingDisabled() {
        if (this.getDrawableState_4 != null) {
            return this.getDrawableState_4;
        }
        synchronized (this) {
            if (this.getDrawableState_4 == null) {
                this.getDrawableState_4 = new lineTo(this);
            }
        }
        return this.getDrawableState_4;
    }

    // Decodes an obfuscated label: shifts each char, rotates by the given amount and optionally reverses.
    private static void buildLabel(char[] cs, int rotation, int length, int offset, boolean reverse, Object[] os) {
        // Works in three passes. Each character first becomes offset + cs[k] and is then replaced
        // by a reflective function of that value and the dispatchDisplayHint seed. A positive
        // rotation then moves the first rotation characters to the end, and reverse flips the
        // result. With length 5 and rotation 2, abcde becomes cdeab, and with reverse it becomes
        // baedc.
        try {
            int i2 = 2 % 2;
            // enabled holds the position in startPreview, the current input character in
            // GooglePayLifecycleObserver and the rotation in dispatchDisplayHint. Neither loop has
            // an increment of its own, so both rely on the reflective call at the end of each step
            // to advance startPreview.
            setShadowPaddingEnabled enabled = new setShadowPaddingEnabled();
            char[] cs1 = new char[length];
            enabled.startPreview = 0;
            while (enabled.startPreview < length) {
                int i3 = flowCounter + 67;
                flowCounterNext = i3 % 128;
                int i4 = i3 % 2;
                enabled.GooglePayLifecycleObserver = cs[enabled.startPreview];
                // The sum offset + char is narrowed to char, so any value above 65535 wraps
                // around.
                cs1[enabled.startPreview] = (char) (offset + enabled.GooglePayLifecycleObserver);
                int position = enabled.startPreview;
                char c = cs1[position];
                int seed = dispatchDisplayHint;
                char charValue;
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = seed;
                    os1[0] = (int) c;
                    Object method = isUserAGoat.formatNumberToE164.get(574051871);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) isUserAGoat.startPreview((elapsedRealtimeNanos < 0L ? -1
                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 2204,
                                30
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                (char) (TextUtils.indexOf("", "") + 18816))).getMethod("", int.class, int.class);
                        isUserAGoat.formatNumberToE164.put(574051871, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, os1);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                cs1[position] = charValue;
                try {
                    Object[] os1 = {enabled, enabled};
                    Object method = isUserAGoat.formatNumberToE164.get(172583466);
                    if (method == null) {
                        method = ((Class) isUserAGoat.startPreview(TextUtils.indexOf("", '0', 0, 0) + 2416,
                                17 - TextUtils.lastIndexOf("", '0', 0), (char) TextUtils.indexOf("", "")))
                                .getMethod("", Object.class, Object.class);
                        isUserAGoat.formatNumberToE164.put(172583466, method);
                    }
                    ((Method) method).invoke(null, os1);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // A rotation of zero or less skips this step. A rotation greater than length makes
            // length - rotation negative, and arraycopy then throws IndexOutOfBoundsException.
            if (rotation > 0) {
                enabled.dispatchDisplayHint = rotation;
                char[] cs2 = new char[length];
                // The copy in cs2 is needed because both arraycopy calls write into cs1 while
                // still reading the original order.
                System.arraycopy(cs1, 0, cs2, 0, length);
                System.arraycopy(cs2, 0, cs1, length - enabled.dispatchDisplayHint, enabled.dispatchDisplayHint);
                System.arraycopy(cs2, enabled.dispatchDisplayHint, cs1, 0, length - enabled.dispatchDisplayHint);
            }
            if (reverse) {
                char[] cs2 = new char[length];
                enabled.startPreview = 0;
                while (enabled.startPreview < length) {
                    int i3 = flowCounterNext + 105;
                    flowCounter = i3 % 128;
                    int i4 = i3 % 2;
                    // Position k takes cs1[length - 1 - k], so k = 0 reads the last character.
                    cs2[enabled.startPreview] = cs1[length - enabled.startPreview - 1];
                    try {
                        Object[] os1 = {enabled, enabled};
                        Object method = isUserAGoat.formatNumberToE164.get(172583466);
                        if (method == null) {
                            int i5 = TextUtils.indexOf("", "") + 2415;
                            int i6 = TextUtils.getTrimmedLength("") + 18;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) isUserAGoat.startPreview(i5, i6,
                                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1)))
                                    .getMethod("", Object.class, Object.class);
                            isUserAGoat.formatNumberToE164.put(172583466, method);
                        }
                        ((Method) method).invoke(null, os1);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                // The reversed array replaces cs1, so the String below is built from the final
                // order.
                cs1 = cs2;
            }
            os[0] = new String(cs1);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is unchecked and erased, so a checked exception passes the compiler
        // without a throws clause. The method never returns; callers write throw rethrow(...) only
        // so the compiler sees that path end.
        throw (T) th;
    }
}
