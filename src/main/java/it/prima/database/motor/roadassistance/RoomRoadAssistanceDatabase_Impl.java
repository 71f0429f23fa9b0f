/*
 * Holds the generated schema support for one database. It supplies an open-helper callback whose
 * hooks hand decoded statements to the handle they receive, relay open and create events to a list
 * of registered listeners, and check the live table against an expected description. It also
 * offers the invalidation tracker, the type-converter map and a lazily built component. Every
 * literal text is produced at run time by decodeText or the callback's decodeString, which read
 * static tables and call helper methods looked up by reflection and cached in
 * isUserAGoat.formatNumberToE164. Several static int fields serve as counters that most methods
 * advance modulo 128.
 */
package it.prima.database.motor.roadassistance;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import internal.DateTimeFormatterBuilder$InstantPrinterParser;
import internal.LoginError$Unknown;
import internal.SaveStatus$DocumentsRequired$Substatus$NotAuthorized;
import internal.WebViewAsset$Info;
import internal.create;
import internal.getGregorianYear;
import internal.getInputEvent;
import internal.getNotificationChannels;
import internal.isRect;
import internal.isUnpremultipliedRequired;
import internal.isUserAGoat;
import internal.lazySpliterator;
import internal.setCustomResponseHeaders;
import internal.setOnViewTapListener;
import internal.setSaturation;
import internal.toByteString;

/**
 * Concrete subclass of RoomRoadAssistanceDatabase. The anonymous callback in dispatchDisplayHint
 * reaches the inherited fields startPreview_4 and GooglePayLifecycleObserver_3 only through the
 * static accessors below. The state it shares is the static counters, the static decoding tables
 * and the instance field cachedComponent.
 */
public final class RoomRoadAssistanceDatabase_Impl extends RoomRoadAssistanceDatabase {
  public static final byte[] NAME_TABLE = {};
  public static final int NAME_SEED;
  private static int decodeTick;
  private static int decodeTock;
  private static int getSavePassword;
  private static int getObbDir;
  private static boolean indexOfChild;
  private static char[] keyChars;
  private static int keySeed;
  private static boolean getCertificateNotAfter;
  /**
   * Read without a lock by setBluetoothContactSharingDisabled. Declaring it volatile means a
   * thread that sees it non-null also sees a fully built object.
   */
  private volatile toByteString cachedComponent;

  static {
    // Static set-up of the counters, flags and key material that decodeText reads.
    NAME_SEED = 162;
    decodeTick = 0;
    decodeTock = 1;
    getSavePassword = 0;
    getObbDir = 1;
    // Chooses the byte-input branch of decodeText. No shown code changes it after this point, so
    // that branch is the one decodeText takes.
    indexOfChild = true;
    // Source table for decodeText. Each of its chars is mapped through a reflected helper before
    // use, and decoded output is looked up in the mapped copy.
    keyChars = new char[]{};
    // Passed through a reflected helper to get the delta that decodeText subtracts from each
    // looked-up char.
    keySeed = 2037784469;
    getCertificateNotAfter = true;
  }

  /**
   * Returns the listener list impl.startPreview_4 so the callback's open hook can walk it. It
   * advances the shared counters on the way.
   */
  static List startPreviewList(RoomRoadAssistanceDatabase_Impl impl) {
    int zero = 2 % 2;
    int next = getObbDir + 27;
    getSavePassword = next % 128;
    int parity = next % 2;
    List list = impl.startPreview_4;
    int nextAfter = getObbDir + 89;
    getSavePassword = nextAfter % 128;
    if (nextAfter % 2 != 0) {
      int trap = 66 / 0;
    }
    return list;
  }

  /**
   * Returns the same inherited list, impl.startPreview_4, for the callback's drop hook.
   */
  static List cancelList(RoomRoadAssistanceDatabase_Impl impl) {
    int zero = 2 % 2;
    int next = getSavePassword + 121;
    getObbDir = next % 128;
    int parity = next % 2;
    List list = impl.startPreview_4;
    if (parity == 0) {
      throw null;
    }
    return list;
  }

  /**
   * Runs impl's one-argument hook on the handle that has just opened. The open hook calls this
   * right after storing the handle with setSpliterator.
   */
  static void callLifecycleObserver(RoomRoadAssistanceDatabase_Impl impl, lazySpliterator spliterator) {
    int zero = 2 % 2;
    int next = getSavePassword + 77;
    getObbDir = next % 128;
    int parity = next % 2;
    impl.GooglePayLifecycleObserver(spliterator);
    if (parity == 0) {
      throw null;
    }
    int nextAfter = getObbDir + 107;
    getSavePassword = nextAfter % 128;
    if (nextAfter % 2 != 0) {
      int trap = 51 / 0;
    }
  }

  /**
   * Returns impl.startPreview_4 for the callback's create hook, which iterates it.
   */
  static List displayHintList(RoomRoadAssistanceDatabase_Impl impl) {
    int zero = 2 % 2;
    int next = getObbDir + 111;
    getSavePassword = next % 128;
    int parity = next % 2;
    List list = impl.startPreview_4;
    if (parity != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return list;
  }

  /**
   * Stores the handle passed to the open hook in the inherited field GooglePayLifecycleObserver_3
   * and returns that same handle. A null handle is stored as given.
   */
  static lazySpliterator setSpliterator(RoomRoadAssistanceDatabase_Impl impl, lazySpliterator spliterator) {
    int zero = 2 % 2;
    int next = getSavePassword + 59;
    getObbDir = next % 128;
    int parity = next % 2;
    impl.GooglePayLifecycleObserver_3 = spliterator;
    int nextAfter = getSavePassword + 105;
    getObbDir = nextAfter % 128;
    int parityAfter = nextAfter % 2;
    return spliterator;
  }

  /**
   * Assembles the open-helper configuration from authorized and passes it to
   * authorized.setBluetoothContactSharingDisabled, which returns the final LoginError$Unknown. The
   * callback defined inline captures database (this), so its hooks can reach the listener list and
   * the stored handle.
   */
  @Override
  public final LoginError$Unknown dispatchDisplayHint(SaveStatus$DocumentsRequired$Substatus$NotAuthorized authorized) {
    int zero = 2 % 2;
    RoomRoadAssistanceDatabase_Impl database = this;
    // Anonymous subclass of isRect.dispatchDisplayHint, with 2 passed to its constructor. Each
    // overridden hook receives the database handle as _db. It keeps its own counters, a salt and a
    // char table for decodeString.
    isRect.dispatchDisplayHint _statusRef = new isRect.dispatchDisplayHint(2) {
      public static final byte[] NAME_TABLE = {};
      public static final int NAME_SEED;
      private static int decodeTick;
      private static int decodeTock;
      private static int getDrawableState;
      private static int getObbDir;
      private static long GooglePayLifecycleObserver;
      private static char[] cancel;

      static {
        NAME_SEED = 230;
        decodeTick = 0;
        decodeTock = 1;
        getDrawableState = 0;
        getObbDir = 1;
        GooglePayLifecycleObserver = 2754033522284195653L;
        // Fills the 1243-char table that decodeString indexes with offset plus position.
        // asCharBuffer reads the bytes big-endian, so each pair of bytes becomes one char with the
        // first byte as the high half.
        char[] table = new char[1243];
        ByteBuffer.wrap(""
                .getBytes(StandardCharsets.ISO_8859_1)).asCharBuffer().get(table, 0, 1243);
        cancel = table;
      }

      // Decodes three strings and hands them to _db.startPreview in the order written. Each key,
      // length and offset comes from arithmetic on platform calls. The length and offset pick a
      // slice of the char table, and the key is mixed into every char.
      @Override
      public final void getDrawableState(lazySpliterator _db) {
        int zero = 2 % 2;
        int next = getDrawableState + 115;
        getObbDir = next % 128;
        int parity = next % 2;
        char key0 = (char) (ImageFormat.getBitsPerPixel(0) + 1);
        int length0 = 556 - TextUtils.indexOf("", "");
        int offset0 = ViewConfiguration.getLongPressTimeout() >> 16;
        Object[] result0 = new Object[1];
        decodeString(key0, length0, offset0, result0);
        // intern() returns the canonical instance of each decoded string, so equal texts share one
        // object.
        _db.startPreview(((String) result0[0]).intern());
        char key1 = (char) (TextUtils.getOffsetAfter("", 0) + 51306);
        float complexToFloat = TypedValue.complexToFloat(0);
        int length1 = 88 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int offset1 = 556 - ExpandableListView.getPackedPositionType(0L);
        Object[] result1 = new Object[1];
        decodeString(key1, length1, offset1, result1);
        _db.startPreview(((String) result1[0]).intern());
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char key2 = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 13637);
        int length2 = 106 - ExpandableListView.getPackedPositionType(0L);
        int offset2 = ExpandableListView.getPackedPositionGroup(0L) + 644;
        Object[] result2 = new Object[1];
        decodeString(key2, length2, offset2, result2);
        _db.startPreview(((String) result2[0]).intern());
        int last = getDrawableState + 87;
        getObbDir = last % 128;
        int lastParity = last % 2;
      }

      // Hands one decoded statement to _db, then visits each registered listener. In this hook the
      // listener objects themselves are not called: each pass calls
      // isUnpremultipliedRequired.startPreview with _db and an empty string.
      @Override
      public final void cancel(lazySpliterator _db) {
        int zero = 2 % 2;
        int next = getObbDir + 51;
        getDrawableState = next % 128;
        int parity = next % 2;
        char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        int length = Color.red(0) + 50;
        int offset = Gravity.getAbsoluteGravity(0, 0) + 750;
        Object[] result = new Object[1];
        decodeString(key, length, offset, result);
        _db.startPreview(((String) result[0]).intern());
        List list = RoomRoadAssistanceDatabase_Impl.cancelList(database);
        // A null list simply skips the listener loop. An empty list runs it zero times.
        if (list != null) {
          Iterator iterator = list.iterator();
          int step = getObbDir + 63;
          getDrawableState = step % 128;
          int stepParity = step % 2;
          while (iterator.hasNext()) {
            setOnViewTapListener.startPreview entry = (setOnViewTapListener.startPreview) iterator.next();
            isUnpremultipliedRequired.startPreview(_db, "");
          }
        }
        int last = getObbDir + 15;
        getDrawableState = last % 128;
        if (last % 2 != 0) {
          ((Object) null).hashCode();
          throw null;
        }
      }

      // Walks the same listener list as cancel and issues one call per listener. No statement is
      // handed to _db directly in this hook.
      @Override
      public final void dispatchDisplayHint(lazySpliterator _db) {
        int zero = 2 % 2;
        List list = RoomRoadAssistanceDatabase_Impl.displayHintList(database);
        if (list != null) {
          Iterator iterator = list.iterator();
          while (!!iterator.hasNext()) {
            int next = getObbDir + 23;
            getDrawableState = next % 128;
            if (next % 2 != 0) {
              setOnViewTapListener.startPreview entry = (setOnViewTapListener.startPreview) iterator.next();
              isUnpremultipliedRequired.startPreview(_db, "");
              throw null;
            }
            setOnViewTapListener.startPreview entry = (setOnViewTapListener.startPreview) iterator.next();
            isUnpremultipliedRequired.startPreview(_db, "");
          }
        }
        int last = getObbDir + 99;
        getDrawableState = last % 128;
        int lastParity = last % 2;
      }

      // The order matters here. The handle is stored first, then the one-argument hook runs, then
      // each listener's startPreview(_db) is called. Later code that reads the stored handle
      // therefore sees the handle that is now open.
      @Override
      public final void startPreview(lazySpliterator _db) {
        int zero = 2 % 2;
        int next = getDrawableState + 125;
        getObbDir = next % 128;
        int parity = next % 2;
        RoomRoadAssistanceDatabase_Impl.setSpliterator(database, _db);
        RoomRoadAssistanceDatabase_Impl.callLifecycleObserver(database, _db);
        List list = RoomRoadAssistanceDatabase_Impl.startPreviewList(database);
        if (list != null) {
          Iterator iterator = list.iterator();
          while (iterator.hasNext()) {
            int step = getObbDir + 67;
            getDrawableState = step % 128;
            int stepParity = step % 2;
            ((setOnViewTapListener.startPreview) iterator.next()).startPreview(_db);
            int stepAfter = getObbDir + 31;
            getDrawableState = stepAfter % 128;
            int stepAfterParity = stepAfter % 2;
          }
        }
      }

      // Delegates the whole step to getInputEvent.startPreview with the handle.
      @Override
      public final void setIconSize(lazySpliterator _db) {
        int zero = 2 % 2;
        int next = getDrawableState + 69;
        getObbDir = next % 128;
        int parity = next % 2;
        getInputEvent.startPreview(_db);
        if (parity == 0) {
          throw null;
        }
        int last = getObbDir + 103;
        getDrawableState = last % 128;
        int lastParity = last % 2;
      }

      // Builds the expected description of one table, reads the live description from _db, and
      // compares the two with equals. On a match it returns isRect.startPreview(true, null).
      // Otherwise it returns false with a message that shows both descriptions.
      @Override
      public final isRect.startPreview getObbDir(lazySpliterator _db) {
        int zero = 2 % 2;
        char key0 = (char) Color.blue(0);
        int length0 = ExpandableListView.getPackedPositionGroup(0L) + 4;
        int offset0 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 802;
        Object[] result0 = new Object[1];
        decodeString(key0, length0, offset0, result0);
        // This string and otherValue below are the two values used as the second constructor
        // argument of every column entry. They are decoded once and shared.
        String sharedValue = ((String) result0[0]).intern();
        char key1 = (char) (TextUtils.getOffsetAfter("", 0) + 43243);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int length1 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3;
        int offset1 = 879 - KeyEvent.getDeadChar(0, 0);
        Object[] result1 = new Object[1];
        decodeString(key1, length1, offset1, result1);
        String otherValue = ((String) result1[0]).intern();
        // Holds 14 entries, keyed by decoded strings. Each value is built from a decoded name, one
        // of the two shared strings, a boolean, an int, null and the int 1.
        AbstractMap<String, WebViewAsset$Info.startPreview> entries = new HashMap<>(14);
        char key2 = (char) (2420 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        int length2 = Color.rgb(0, 0, 0) + 16777218;
        int offset2 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 800;
        Object[] result2 = new Object[1];
        decodeString(key2, length2, offset2, result2);
        String entryKey1 = ((String) result2[0]).intern();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char key3 = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2419);
        int length3 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2;
        int offset3 = (KeyEvent.getMaxKeyCode() >> 16) + 800;
        Object[] result3 = new Object[1];
        decodeString(key3, length3, offset3, result3);
        String entryName1 = ((String) result3[0]).intern();
        // The only entry with 1 as its fourth argument. All the other entries pass 0 there.
        entries.put(entryKey1, new WebViewAsset$Info.startPreview(entryName1, sharedValue, true, 1, null, 1));
        char key4 = (char) (AndroidCharacter.getMirror('0') + 65317);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int length4 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 10;
        int offset4 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 806;
        Object[] result4 = new Object[1];
        decodeString(key4, length4, offset4, result4);
        String entryKey2 = ((String) result4[0]).intern();
        char key5 = (char) (65364 - ExpandableListView.getPackedPositionChild(0L));
        int length5 = 11 - (android.os.Process.myPid() >> 22);
        int offset5 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 806;
        Object[] result5 = new Object[1];
        decodeString(key5, length5, offset5, result5);
        String entryName2 = ((String) result5[0]).intern();
        entries.put(entryKey2, new WebViewAsset$Info.startPreview(entryName2, sharedValue, true, 0, null, 1));
        char key6 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int length6 = 11 - android.os.Process.getGidForName("");
        int offset6 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 817;
        Object[] result6 = new Object[1];
        decodeString(key6, length6, offset6, result6);
        String entryKey3 = ((String) result6[0]).intern();
        char key7 = (char) View.MeasureSpec.getSize(0);
        int length7 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 12;
        int offset7 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 817;
        Object[] result7 = new Object[1];
        decodeString(key7, length7, offset7, result7);
        String entryName3 = ((String) result7[0]).intern();
        entries.put(entryKey3, new WebViewAsset$Info.startPreview(entryName3, sharedValue, true, 0, null, 1));
        char key8 = (char) (28874 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        int length8 = 26 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int offset8 = TextUtils.getCapsMode("", 0, 0) + 829;
        Object[] result8 = new Object[1];
        decodeString(key8, length8, offset8, result8);
        String entryKey4 = ((String) result8[0]).intern();
        char key9 = (char) (ExpandableListView.getPackedPositionChild(0L) + 28875);
        int length9 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 26;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset9 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 830;
        Object[] result9 = new Object[1];
        decodeString(key9, length9, offset9, result9);
        String entryName4 = ((String) result9[0]).intern();
        // The first entry built with false as its third argument. Over the whole map, entries 1–3
        // and 5–8 pass true and the other seven pass false.
        entries.put(entryKey4, new WebViewAsset$Info.startPreview(entryName4, sharedValue, false, 0, null, 1));
        char key10 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int length10 = 24 - TextUtils.getOffsetAfter("", 0);
        int offset10 = (android.os.Process.myPid() >> 22) + 855;
        Object[] result10 = new Object[1];
        decodeString(key10, length10, offset10, result10);
        String entryKey5 = ((String) result10[0]).intern();
        char key11 = (char) View.combineMeasuredStates(0, 0);
        int length11 = Drawable.resolveOpacity(0, 0) + 24;
        int offset11 = ImageFormat.getBitsPerPixel(0) + 856;
        Object[] result11 = new Object[1];
        decodeString(key11, length11, offset11, result11);
        String entryName5 = ((String) result11[0]).intern();
        // Entries 5–7 and 12–14 use otherValue as their second argument. The other eight use
        // sharedValue.
        entries.put(entryKey5, new WebViewAsset$Info.startPreview(entryName5, otherValue, true, 0, null, 1));
        char key12 = (char) (android.os.Process.myPid() >> 22);
        int length12 = TextUtils.lastIndexOf("", '0') + 26;
        float maxVolume = AudioTrack.getMaxVolume();
        int offset12 = 884 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] result12 = new Object[1];
        decodeString(key12, length12, offset12, result12);
        String entryKey6 = ((String) result12[0]).intern();
        char key13 = (char) TextUtils.indexOf("", "");
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int length13 = 25 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int offset13 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 883;
        Object[] result13 = new Object[1];
        decodeString(key13, length13, offset13, result13);
        String entryName6 = ((String) result13[0]).intern();
        entries.put(entryKey6, new WebViewAsset$Info.startPreview(entryName6, otherValue, true, 0, null, 1));
        char key14 = (char) (Color.rgb(0, 0, 0) + 16799495);
        int length14 = 24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int offset14 = 908 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] result14 = new Object[1];
        decodeString(key14, length14, offset14, result14);
        String entryKey7 = ((String) result14[0]).intern();
        char key15 = (char) (22278 - android.os.Process.getGidForName(""));
        int length15 = 23 - TextUtils.indexOf("", '0', 0, 0);
        int offset15 = 908 - Drawable.resolveOpacity(0, 0);
        Object[] result15 = new Object[1];
        decodeString(key15, length15, offset15, result15);
        String entryName7 = ((String) result15[0]).intern();
        entries.put(entryKey7, new WebViewAsset$Info.startPreview(entryName7, otherValue, true, 0, null, 1));
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        char key16 = (char) ((globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 61048);
        int length16 = 11 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int offset16 = 932 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] result16 = new Object[1];
        decodeString(key16, length16, offset16, result16);
        String entryKey8 = ((String) result16[0]).intern();
        char key17 = (char) (61049 - KeyEvent.keyCodeFromString(""));
        int length17 = 10 - TextUtils.indexOf("", '0');
        int offset17 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 932;
        Object[] result17 = new Object[1];
        decodeString(key17, length17, offset17, result17);
        String entryName8 = ((String) result17[0]).intern();
        entries.put(entryKey8, new WebViewAsset$Info.startPreview(entryName8, sharedValue, true, 0, null, 1));
        char key18 = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int length18 = 21 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset18 = 942 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1);
        Object[] result18 = new Object[1];
        decodeString(key18, length18, offset18, result18);
        String entryKey9 = ((String) result18[0]).intern();
        char key19 = (char) TextUtils.indexOf("", "", 0);
        int length19 = 19 - TextUtils.lastIndexOf("", '0');
        int offset19 = 943 - TextUtils.indexOf("", "", 0);
        Object[] result19 = new Object[1];
        decodeString(key19, length19, offset19, result19);
        String entryName9 = ((String) result19[0]).intern();
        entries.put(entryKey9, new WebViewAsset$Info.startPreview(entryName9, sharedValue, false, 0, null, 1));
        char key20 = (char) (4499 - (ViewConfiguration.getEdgeSlop() >> 16));
        int length20 = 28 - TextUtils.lastIndexOf("", '0');
        int offset20 = 963 - TextUtils.indexOf("", "", 0);
        Object[] result20 = new Object[1];
        decodeString(key20, length20, offset20, result20);
        String entryKey10 = ((String) result20[0]).intern();
        char key21 = (char) (4499 - (ViewConfiguration.getLongPressTimeout() >> 16));
        int length21 = TextUtils.indexOf("", "") + 29;
        int offset21 = 963 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] result21 = new Object[1];
        decodeString(key21, length21, offset21, result21);
        String entryName10 = ((String) result21[0]).intern();
        entries.put(entryKey10, new WebViewAsset$Info.startPreview(entryName10, sharedValue, false, 0, null, 1));
        char key22 = (char) (-16769503 - Color.rgb(0, 0, 0));
        int length22 = 19 - Color.alpha(0);
        int offset22 = 991 - TextUtils.lastIndexOf("", '0');
        Object[] result22 = new Object[1];
        decodeString(key22, length22, offset22, result22);
        String entryKey11 = ((String) result22[0]).intern();
        float maxVolume1 = AudioTrack.getMaxVolume();
        char key23 = (char) (7714 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1));
        int length23 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19;
        int offset23 = TextUtils.indexOf("", "") + 992;
        Object[] result23 = new Object[1];
        decodeString(key23, length23, offset23, result23);
        String entryName11 = ((String) result23[0]).intern();
        entries.put(entryKey11, new WebViewAsset$Info.startPreview(entryName11, sharedValue, false, 0, null, 1));
        char key24 = (char) (13780 - Gravity.getAbsoluteGravity(0, 0));
        long uptimeMillis = SystemClock.uptimeMillis();
        int length24 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 28;
        int offset24 = 1010 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] result24 = new Object[1];
        decodeString(key24, length24, offset24, result24);
        String entryKey12 = ((String) result24[0]).intern();
        char key25 = (char) (Color.blue(0) + 13780);
        int length25 = -16777187 - Color.rgb(0, 0, 0);
        int offset25 = 1011 - TextUtils.getCapsMode("", 0, 0);
        Object[] result25 = new Object[1];
        decodeString(key25, length25, offset25, result25);
        String entryName12 = ((String) result25[0]).intern();
        entries.put(entryKey12, new WebViewAsset$Info.startPreview(entryName12, otherValue, false, 0, null, 1));
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char key26 = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
        int length26 = 30 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int offset26 = 1040 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] result26 = new Object[1];
        decodeString(key26, length26, offset26, result26);
        String entryKey13 = ((String) result26[0]).intern();
        char key27 = (char) Color.red(0);
        int length27 = 30 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int offset27 = 1040 - ExpandableListView.getPackedPositionType(0L);
        Object[] result27 = new Object[1];
        decodeString(key27, length27, offset27, result27);
        String entryName13 = ((String) result27[0]).intern();
        entries.put(entryKey13, new WebViewAsset$Info.startPreview(entryName13, otherValue, false, 0, null, 1));
        char key28 = (char) KeyEvent.normalizeMetaState(0);
        int length28 = 29 - View.resolveSize(0, 0);
        int offset28 = 1070 - View.MeasureSpec.getSize(0);
        Object[] result28 = new Object[1];
        decodeString(key28, length28, offset28, result28);
        String entryKey14 = ((String) result28[0]).intern();
        char key29 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
        int length29 = (globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1) + 28;
        int offset29 = 1070 - Color.argb(0, 0, 0, 0);
        Object[] result29 = new Object[1];
        decodeString(key29, length29, offset29, result29);
        String entryName14 = ((String) result29[0]).intern();
        entries.put(entryKey14, new WebViewAsset$Info.startPreview(entryName14, otherValue, false, 0, null, 1));
        // Both sets stay empty, so the expected description lists none of the items these two sets
        // hold. A live table that has any of them fails equals.
        HashSet<WebViewAsset$Info.dispatchDisplayHint> dispatchSet = new HashSet<>(0);
        HashSet<WebViewAsset$Info.cancel> cancelSet = new HashSet<>(0);
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        char key30 = (char) (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1);
        int length30 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 27;
        int offset30 = TextUtils.getOffsetAfter("", 0) + 1099;
        Object[] result30 = new Object[1];
        decodeString(key30, length30, offset30, result30);
        String tableName = ((String) result30[0]).intern();
        // Expected description built from the decoded table name, the 14-entry map and the two
        // empty sets.
        WebViewAsset$Info expected = new WebViewAsset$Info(tableName, entries, dispatchSet, cancelSet);
        char key31 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        int length31 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 27;
        int offset31 = TextUtils.getOffsetBefore("", 0) + 1099;
        Object[] result31 = new Object[1];
        decodeString(key31, length31, offset31, result31);
        // Live description, read from _db by the static WebViewAsset$Info.getDrawableState using a
        // separately decoded name.
        WebViewAsset$Info _info = WebViewAsset$Info.getDrawableState(_db, ((String) result31[0]).intern());
        // A null _info also ends up in the mismatch branch, unless WebViewAsset$Info.equals treats
        // null specially.
        if (!expected.equals(_info)) {
          StringBuilder builder = new StringBuilder();
          char key32 = (char) Color.blue(0);
          long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
          int length32 = 109 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
          float pointLength = PointF.length(0.0F, 0.0F);
          int offset32 = 1126 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
          Object[] result32 = new Object[1];
          decodeString(key32, length32, offset32, result32);
          // The message is a decoded prefix, then the expected description, then a decoded
          // separator, then the live description. Both descriptions are rendered through their
          // toString.
          StringBuilder appended = builder.append(((String) result32[0]).intern()).append(expected);
          char key33 = (char) (18186 - TextUtils.lastIndexOf("", '0'));
          int length33 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 9;
          int offset33 = 1233 - TextUtils.lastIndexOf("", '0', 0);
          Object[] result33 = new Object[1];
          decodeString(key33, length33, offset33, result33);
          String message = appended.append(((String) result33[0]).intern()).append(_info).toString();
          // The failure result carries only false and the message. The caller decides how to
          // report it.
          return new isRect.startPreview(false, message);
        }
        isRect.startPreview valid = new isRect.startPreview(true, null);
        int next = getDrawableState + 81;
        getObbDir = next % 128;
        int parity = next % 2;
        return valid;
      }

      // Decodes a string of the given length from the character table, starting at offset.
      private static void decodeString(char key, int length, int offset, Object[] out) {
        // Produces one string of length chars in two passes. The first pass maps table[offset + i]
        // through two reflected helpers and stores each value as a long. The second pass narrows
        // each long to a char. Any Throwable, checked or not, leaves through sneakyThrow.
        try {
          int zero = 2 % 2;
          DateTimeFormatterBuilder$InstantPrinterParser index = new DateTimeFormatterBuilder$InstantPrinterParser();
          // Intermediate values for each position. Using long lets the mixing helper return values
          // wider than a char before they are narrowed in the second pass.
          long[] values = new long[length];
          index.startPreview = 0;
          while (index.startPreview < length) {
            int next = decodeTick + 21;
            decodeTock = next % 128;
            if (next % 2 == 0) {
              int position = index.startPreview;
              char source = cancel[offset % index.startPreview];
              long converted;
              try {
                Object[] args = {(int) source};
                // Reflected methods are looked up once and kept in the shared map under a fixed
                // int id. Later calls skip the class and method lookup, and this map is shared
                // with decodeText.
                Object method = isUserAGoat.formatNumberToE164.get(-1244818083);
                if (method == null) {
                  Class type = (Class) isUserAGoat.startPreview(748
                          - (ViewConfiguration.getFadingEdgeLength() >> 16),
                          2 - TextUtils.lastIndexOf("", '0'),
                          (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                  byte nameBase = NAME_TABLE[2];
                  byte nameStart = (byte) nameBase;
                  Object[] name = new Object[1];
                  decodeName((byte) (nameBase + 1), nameStart, (byte) nameStart, name);
                  method = type.getMethod((String) name[0], int.class);
                  isUserAGoat.formatNumberToE164.put(-1244818083, method);
                }
                converted = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                // Method.invoke wraps any exception from the target in InvocationTargetException.
                // Rethrowing the cause surfaces the real error. Failures in the lookup itself have
                // no cause and are rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              long current = index.startPreview;
              long salt = GooglePayLifecycleObserver;
              long mixed;
              try {
                Object[] args = new Object[4];
                args[3] = (int) key;
                args[2] = salt;
                args[1] = current;
                args[0] = converted;
                Object method = isUserAGoat.formatNumberToE164.get(1943598029);
                if (method == null) {
                  method = ((Class) isUserAGoat.startPreview(TextUtils.getTrimmedLength("") + 1934,
                          28 - (android.os.Process.myPid() >> 22),
                          (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 5141)))
                          .getMethod("", long.class, long.class, long.class, int.class);
                  isUserAGoat.formatNumberToE164.put(1943598029, method);
                }
                mixed = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              values[position] = mixed;
              try {
                Object[] args = {index, index};
                Object method = isUserAGoat.formatNumberToE164.get(-1550322844);
                if (method == null) {
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  Class type = (Class) isUserAGoat.startPreview(675
                          - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                          3 - View.resolveSize(0, 0),
                          (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                  byte nameBase = (byte) NAME_TABLE[2];
                  byte nameStart = (byte) nameBase;
                  Object[] name = new Object[1];
                  decodeName(nameBase, nameStart, (byte) nameStart, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  isUserAGoat.formatNumberToE164.put(-1550322844, method);
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
            }
            // Position is read before the mixing step, because the index object is advanced only
            // later, through a reflected call.
            int position = index.startPreview;
            // The slice starts at offset. For example, offset 800 and length 4 read table[800] to
            // table[803]. An offset plus length beyond 1243 raises ArrayIndexOutOfBoundsException.
            char source = cancel[offset + index.startPreview];
            long converted;
            try {
              Object[] args = {(int) source};
              Object method = isUserAGoat.formatNumberToE164.get(-1244818083);
              if (method == null) {
                Class type = (Class) isUserAGoat.startPreview(748 - View.resolveSize(0, 0),
                        TextUtils.indexOf("", '0', 0, 0) + 4, (char) (-16777216 - Color.rgb(0, 0, 0)));
                byte nameBase = NAME_TABLE[2];
                byte nameStart = (byte) nameBase;
                Object[] name = new Object[1];
                decodeName((byte) (nameBase + 1), nameStart, (byte) nameStart, name);
                method = type.getMethod((String) name[0], int.class);
                isUserAGoat.formatNumberToE164.put(-1244818083, method);
              }
              converted = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            long current = index.startPreview;
            long salt = GooglePayLifecycleObserver;
            long mixed;
            try {
              Object[] args = new Object[4];
              args[3] = (int) key;
              args[2] = salt;
              args[1] = current;
              // The mixing helper receives the mapped char value, the current position, the static
              // long salt and the key, in that argument order.
              args[0] = converted;
              Object method = isUserAGoat.formatNumberToE164.get(1943598029);
              if (method == null) {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                method = ((Class) isUserAGoat.startPreview(1935
                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 28,
                        (char) (View.MeasureSpec.getSize(0) + 5141)))
                        .getMethod("", long.class, long.class, long.class, int.class);
                isUserAGoat.formatNumberToE164.put(1943598029, method);
              }
              mixed = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            values[position] = mixed;
            // No statement here increments index.startPreview. The while loop ends only because
            // this reflected call, given the index object twice, moves it forward.
            try {
              Object[] args = {index, index};
              Object method = isUserAGoat.formatNumberToE164.get(-1550322844);
              if (method == null) {
                int typeId = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 674;
                float pointLength = PointF.length(0.0F, 0.0F);
                float minVolume = AudioTrack.getMinVolume();
                Class type = (Class) isUserAGoat.startPreview(typeId,
                        3 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                byte nameBase = (byte) NAME_TABLE[2];
                byte nameStart = (byte) nameBase;
                Object[] name = new Object[1];
                decodeName(nameBase, nameStart, (byte) nameStart, name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                isUserAGoat.formatNumberToE164.put(-1550322844, method);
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
          // Second pass: it reuses the same index object, reset to 0, and advances it through the
          // same cached reflected call.
          char[] chars = new char[length];
          index.startPreview = 0;
          int nextRound = decodeTock + 61;
          decodeTick = nextRound % 128;
          if (nextRound % 2 != 0) {
            int quotient = 4 / 3;
          }
          while (index.startPreview < length) {
            int step = decodeTock + 29;
            decodeTick = step % 128;
            int stepParity = step % 2;
            // The cast to char keeps only the low 16 bits of each long. For example, 0x1_0041
            // becomes 0x0041.
            chars[index.startPreview] = (char) (int) values[index.startPreview];
            try {
              Object[] args = {index, index};
              Object method = isUserAGoat.formatNumberToE164.get(-1550322844);
              if (method == null) {
                int typeId = 674 - Color.alpha(0);
                float minVolume = AudioTrack.getMinVolume();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class type = (Class) isUserAGoat.startPreview(typeId,
                        3 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                byte nameBase = (byte) NAME_TABLE[2];
                byte nameStart = (byte) nameBase;
                Object[] name = new Object[1];
                decodeName(nameBase, nameStart, (byte) nameStart, name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                isUserAGoat.formatNumberToE164.put(-1550322844, method);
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
          // The result is returned through out[0] instead of a return value. Callers pass a
          // one-element array and cast its element to String.
          out[0] = new String(chars);
        } catch (Throwable thrown) {
          // Rethrows what the decoding raised, unchanged, even though the method declares no
          // checked exceptions.
          throw RoomRoadAssistanceDatabase_Impl.sneakyThrow(thrown);
        }
      }

      // Builds a method name from the byte table.
      private static void decodeName(int base, int start, byte size, Object[] out) {
        // Starts from 70 minus three times base, then adds one NAME_TABLE byte per step starting
        // at index start*4+4. Each running total is stored as one byte of the name.
        int value = 70 - base * 3;
        byte[] table = NAME_TABLE;
        int position = start * 4 + 4;
        int doubled = size * 2;
        // The array holds 1 - 2*size bytes and the loop stops after writing index -2*size, which
        // is its final slot. For example, size -2 gives a 5-byte array, one starting value and
        // four table additions. A positive size makes the length negative and throws
        // NegativeArraySizeException.
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (table == null) {
          value = last + position;
          position++;
          index = 0;
        } else {
          index = 0;
        }
        while (true) {
          bytes[index] = (byte) value;
          int nextIndex = index + 1;
          if (index == last) {
            // The String(byte[], int) constructor sets the high byte of every char to its second
            // argument, 0 here. Each byte therefore becomes one char from 0 to 255, with no
            // charset involved.
            out[0] = new String(bytes, 0);
            return;
          }
          value += table[position];
          position++;
          index = nextIndex;
        }
      }

      // Only advances this callback's counters. It hands nothing to _db.
      @Override
      public final void GooglePayLifecycleObserver(lazySpliterator _db) {
        int zero = 2 % 2;
        int next = getDrawableState + 123;
        getObbDir = next % 128;
        if (next % 2 == 0) {
          throw null;
        }
      }
    };
    // Decodes the two strings passed with the callback to the isRect constructor. Both go through
    // decodeText's byte path with a shift of 127 plus a platform-derived term.
    byte[] firstData = {};
    int firstOffset = ExpandableListView.getPackedPositionGroup(0L) + 127;
    Object[] firstResult = new Object[1];
    decodeText(null, firstData, firstOffset, null, firstResult);
    String firstKey = ((String) firstResult[0]).intern();
    byte[] secondData = {};
    int secondOffset = 127 - TextUtils.getOffsetAfter("", 0);
    Object[] secondResult = new Object[1];
    decodeText(null, secondData, secondOffset, null, secondResult);
    String secondKey = ((String) secondResult[0]).intern();
    // Binds authorized, the callback and the two decoded strings into the helper object placed in
    // the configuration.
    isRect rect = new isRect(authorized, _statusRef, firstKey, secondKey);
    // The builder is created from authorized.cancel and then given
    // authorized.registerServiceInfoCallback and the helper, before dispatchDisplayHint() builds
    // the immutable state. The builder has to receive both values before that build call.
    LoginError$Unknown.getDrawableState.getDrawableState_2 builder = LoginError$Unknown.getDrawableState.cancel(authorized.cancel);
    builder.getDrawableState = authorized.registerServiceInfoCallback;
    isUnpremultipliedRequired.startPreview(rect, "");
    builder.dispatchDisplayHint = rect;
    LoginError$Unknown.getDrawableState state = builder.dispatchDisplayHint();
    // The actual creation is delegated to the factory held in authorized, which receives only the
    // built state.
    LoginError$Unknown result = authorized.setBluetoothContactSharingDisabled.dispatchDisplayHint(state);
    int next = getObbDir + 9;
    getSavePassword = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return result;
  }

  /**
   * Builds the tracker object from this database, an empty shadow-table map, an empty view map and
   * a one-element array holding a decoded table name.
   */
  @Override
  public final setSaturation startPreview() {
    int zero = 2 % 2;
    HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    byte[] data = {};
    int offset = 126 - TextUtils.lastIndexOf("", '0', 0, 0);
    String[] names = new String[1];
    Object[] result = new Object[1];
    decodeText(null, data, offset, null, result);
    names[0] = ((String) result[0]).intern();
    setSaturation saturation = new setSaturation(this, _shadowTablesMap, _viewTables, names);
    int next = getSavePassword + 101;
    getObbDir = next % 128;
    int parity = next % 2;
    return saturation;
  }

  /**
   * Maps toByteString.class to the list that getNotificationChannels.getDrawableState() supplies.
   * This is the only key this method puts in the map.
   */
  @Override
  public final Map<Class<?>, List<Class<?>>> setMaxEms() {
    int zero = 2 % 2;
    AbstractMap map = new HashMap<>();
    map.put(toByteString.class, getNotificationChannels.getDrawableState());
    int next = getSavePassword + 35;
    getObbDir = next % 128;
    if (next % 2 == 0) {
      int trap = 44 / 0;
    }
    return map;
  }

  /**
   * Returns a new empty set each call, so no classes are declared for this query.
   */
  @Override
  public final Set<Class<? extends getGregorianYear>> ThaiBuddhistEra() {
    int zero = 2 % 2;
    HashSet set = new HashSet<>();
    int next = getSavePassword + 43;
    getObbDir = next % 128;
    if (next % 2 == 0) {
      int trap = 86 / 0;
    }
    return set;
  }

  /**
   * Ignores the map it is given and returns a new empty list.
   */
  @Override
  public final List<create> startPreview(Map<Class<? extends getGregorianYear>, getGregorianYear> map) {
    int zero = 2 % 2;
    ArrayList<create> list = new ArrayList<>();
    int next = getSavePassword + 59;
    getObbDir = next % 128;
    if (next % 2 == 0) {
      int trap = 38 / 0;
    }
    return list;
  }

  /**
   * Double-checked lazy creation. The fast path returns the published instance without locking.
   * The locked path checks again, so two racing callers still create only one
   * getNotificationChannels(this).
   */
  @Override
  public final toByteString setBluetoothContactSharingDisabled() {
    if (cachedComponent != null) {
      return cachedComponent;
    }
    toByteString component;
    synchronized (this) {
      if (cachedComponent == null) {
        cachedComponent = new getNotificationChannels(this);
      }
      // Reading the field into a local inside the lock means the value returned is the one seen
      // under the lock.
      component = cachedComponent;
    }
    return component;
  }

  // Decodes a string through the key table from one of the given inputs, shifted by the given amount.
  private static void decodeText(char[] chars, byte[] bytes, int shift, int[] ints, Object[] out) {
    // Decodes text from one of three inputs. First it maps keyChars through a reflected char
    // helper, then derives delta from keySeed. Each output char is table[input + shift] minus
    // delta, taken from the input read back to front. The loop counter lives in a
    // setCustomResponseHeaders object, which a reflected call advances.
    try {
      int zero = 2 % 2;
      setCustomResponseHeaders counter = new setCustomResponseHeaders();
      char[] table = RoomRoadAssistanceDatabase_Impl.keyChars;
      // A null keyChars skips the mapping step and uses the table as it is.
      if (table != null) {
        int next = decodeTock + 87;
        decodeTick = next % 128;
        int parity = next % 2;
        int length = table.length;
        char[] converted = new char[length];
        // Builds a mapped copy, so the static keyChars array is never changed. An empty table
        // leaves converted empty.
        for (int position = 0; position < length; position++) {
          char source = table[position];
          char mapped;
          try {
            Object[] args = {(int) source};
            Object method = isUserAGoat.formatNumberToE164.get(-1415014066);
            if (method == null) {
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
              Class type = (Class) isUserAGoat.startPreview((elapsedCpuTime < 0L ? -1
                      : elapsedCpuTime == 0L ? 0 : 1) + 716,
                      (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4,
                      (char) (AndroidCharacter.getMirror('0') + 25380));
              byte nameBase = (byte) 0;
              byte nameStart = (byte) nameBase;
              Object[] name = new Object[1];
              // Arguments of 0 make decodeMethodName build a one-byte name without reading
              // NAME_TABLE.
              decodeMethodName(nameBase, nameStart, (byte) nameStart, name);
              method = type.getMethod((String) name[0], int.class);
              isUserAGoat.formatNumberToE164.put(-1415014066, method);
            }
            mapped = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          converted[position] = mapped;
        }
        table = converted;
      }
      int seed = RoomRoadAssistanceDatabase_Impl.keySeed;
      int delta;
      try {
        Object[] args = {seed};
        Object method = isUserAGoat.formatNumberToE164.get(207104026);
        if (method == null) {
          float pointLength = PointF.length(0.0F, 0.0F);
          method = ((Class) isUserAGoat.startPreview((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 2581,
                  35 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                  (char) (android.os.Process.myTid() >> 22))).getMethod("", int.class);
          isUserAGoat.formatNumberToE164.put(207104026, method);
        }
        // delta is computed once per call and applied to every output char.
        delta = (Integer) ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // indexOfChild stays true, so the byte branch below is the one that runs, and chars and ints
      // are not read. A null bytes array would throw NullPointerException at bytes.length.
      if (indexOfChild) {
        counter.dispatchDisplayHint = bytes.length;
        char[] decoded = new char[counter.dispatchDisplayHint];
        counter.cancel = 0;
        while (counter.cancel < counter.dispatchDisplayHint) {
          // The input is read in reverse while the output is written forward. With 3 bytes,
          // decoded[0] uses bytes[2] and decoded[2] uses bytes[0]. Each byte, plus shift, indexes
          // the mapped table. A negative byte value reduces the index.
          decoded[counter.cancel] = (char) (table[bytes[counter.dispatchDisplayHint - 1 - counter.cancel]
                  + shift] - delta);
          try {
            Object[] args = {counter, counter};
            Object method = isUserAGoat.formatNumberToE164.get(-869451159);
            if (method == null) {
              method = ((Class) isUserAGoat.startPreview(1322 - MotionEvent.axisFromString(""),
                      61 - (android.os.Process.myPid() >> 22),
                      (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                      .getMethod("", Object.class, Object.class);
              isUserAGoat.formatNumberToE164.put(-869451159, method);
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
        out[0] = new String(decoded);
        return;
      }
      // Char-input variant, reached only when indexOfChild is false. It subtracts shift instead of
      // adding it, then subtracts delta.
      if (getCertificateNotAfter) {
        int next = decodeTick + 65;
        decodeTock = next % 128;
        int parity = next % 2;
        counter.dispatchDisplayHint = chars.length;
        char[] decoded = new char[counter.dispatchDisplayHint];
        counter.cancel = 0;
        int nextAfter = decodeTock + 113;
        decodeTick = nextAfter % 128;
        if (nextAfter % 2 != 0) {
          int remainder = 3 % 3;
        }
        while (counter.cancel < counter.dispatchDisplayHint) {
          decoded[counter.cancel] = (char) (table[chars[counter.dispatchDisplayHint - 1 - counter.cancel]
                  - shift] - delta);
          try {
            Object[] args = {counter, counter};
            Object method = isUserAGoat.formatNumberToE164.get(-869451159);
            if (method == null) {
              method = ((Class) isUserAGoat.startPreview(1323 - (ViewConfiguration.getScrollBarSize() >> 8),
                      View.getDefaultSize(0, 0) + 61, (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))))
                      .getMethod("", Object.class, Object.class);
              isUserAGoat.formatNumberToE164.put(-869451159, method);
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
        out[0] = new String(decoded);
        return;
      }
      // Int-input variant, used when both flags are false. Its usual branch, like the other two,
      // subtracts delta after looking up ints read in reverse.
      counter.dispatchDisplayHint = ints.length;
      char[] decoded = new char[counter.dispatchDisplayHint];
      counter.cancel = 0;
      while (counter.cancel < counter.dispatchDisplayHint) {
        int next = decodeTick + 77;
        decodeTock = next % 128;
        int position;
        if (next % 2 == 0) {
          decoded[counter.cancel] = (char) (table[ints[counter.dispatchDisplayHint % counter.cancel]
                  - shift] << delta);
          position = counter.cancel / 0;
        } else {
          // This branch advances the counter itself with cancel + 1, unlike the other two
          // variants, which advance it by reflection.
          decoded[counter.cancel] = (char) (table[ints[counter.dispatchDisplayHint - 1 - counter.cancel]
                  - shift] - delta);
          position = counter.cancel + 1;
        }
        counter.cancel = position;
      }
      // The decoded text is returned through out[0].
      out[0] = new String(decoded);
    } catch (Throwable thrown) {
      // Rethrows any failure through sneakyThrow, so decodeText declares no checked exceptions.
      throw sneakyThrow(thrown);
    }
  }

  // Builds a method name from the byte table.
  private static void decodeMethodName(byte base, short start, byte size, Object[] out) {
    // Same scheme as decodeName with other constants. The start value is 120 minus four times
    // base, and table reads begin at index 4 minus three times start.
    int last = size * 2;
    byte[] table = NAME_TABLE;
    int position = 4 - start * 3;
    int value = 120 - base * 4;
    // The array holds last + 1 bytes, so the loop writes exactly 2*size + 1 bytes. For example,
    // size 1 gives 3 bytes and two table reads, at positions 4 - start*3 and the one after it.
    byte[] bytes = new byte[last + 1];
    int index;
    if (table == null) {
      int previous = position;
      position++;
      value = last + previous;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      bytes[index] = (byte) value;
      int nextIndex = index + 1;
      if (index == last) {
        // Each byte becomes one char with a zero high byte, as in decodeName.
        out[0] = new String(bytes, 0);
        return;
      }
      byte step = table[position];
      position++;
      value += step;
      index = nextIndex;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Java erases the generic cast, so the compiler accepts any Throwable, checked or not, and
    // throws it unchanged. Declaring a RuntimeException return type lets callers write "throw
    // sneakyThrow(t)", which tells the compiler the path ends there.
    throw (T) thrown;
  }
}
