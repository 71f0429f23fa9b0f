/*
 * Implements a concrete database class whose open helper, schema check, invalidation data and
 * lazily built data-access objects all come from the methods here. dispatchDisplayHint wires an
 * anonymous lifecycle delegate into a helper and hands it to the configuration's factory. The
 * delegate runs decoded strings against the database, notifies the owner's callback list and
 * compares an expected nine-entry description with what the database reports. Every literal string
 * is rebuilt at run time by decodeString, decodeChars or decodeCipher. Those routines fetch helper
 * methods through reflection and cache them in the shared map isUserAGoat.formatNumberToE164 under
 * fixed integer ids. Static counters are advanced modulo 128 around most calls, and only their
 * parity is ever tested.
 */
package it.prima.database.motor.payments;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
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
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o.Icon;
import o.LoginError$Unknown;
import o.SaveStatus$DocumentsRequired$Substatus$NotAuthorized;
import o.SessionStoreV3Module;
import o.WebViewAsset$b;
import o.bindIsolatedService;
import o.create;
import o.getFamilyName$annotations;
import o.getGregorianYear;
import o.getInputEvent;
import o.isHeadlessSystemUserMode;
import o.isRect;
import o.isUnpremultipliedRequired;
import o.isUserAGoat;
import o.lazySpliterator;
import o.onAutofillEvent;
import o.refreshAutoCompleteResults;
import o.setOnViewTapListener;
import o.setSaturation;

public final class RoomPaymentMethodsDatabase_Impl extends RoomPaymentMethodsDatabase {
  /**
   * Short table that decodeString reads from when encodedBytes is null, walking downward from a
   * computed position one element per output char.
   */
  private static short[] encodedShorts;
  /**
   * Byte table that decodeName walks forward, adding each byte to a running value to produce
   * successive name bytes.
   */
  public static final byte[] DECODE_TABLE = {};
  public static final int DECODE_SEED;
  /**
   * Counters for the decoding routines; each update stores (other + constant) % 128, so both stay
   * in 0..127. Branches test only their parity.
   */
  private static int decodeCounter;
  private static int decodeToggle;
  /**
   * Counters for the bridge and lifecycle methods, kept in the same 0..127 range. For example,
   * callCounter 126 plus 3 gives 129, which is stored as 1.
   */
  private static int callCounter;
  private static int callToggle;
  /**
   * Passed to the reflective appender in decodeString together with the caller's builderSeed.
   */
  private static int decodeKey;
  /**
   * Combined into the start position of decodeString, both as a helper argument and XORed with a
   * fixed mask.
   */
  private static int decodeOffset;
  /**
   * Passed with lengthSeed to the helper that yields a string's length, and added back when the
   * length is read from a table.
   */
  private static int decodeSalt;
  /**
   * Primary encoded table for decodeString. While non-null, characters are taken from bytes
   * instead of encodedShorts.
   */
  private static byte[] encodedBytes;
  /**
   * Lazily created mapper instance. It is volatile so the unlocked read in
   * setBluetoothContactSharingDisabled sees a fully constructed object.
   */
  private volatile bindIsolatedService cachedMapper;
  /**
   * Lazily created adapter instance, published through the same volatile double-checked pattern as
   * cachedMapper.
   */
  private volatile getFamilyName$annotations cachedAdapter;

  static {
    // Fixes the starting counter values and decode keys before any decoding runs. Every decode
    // routine reads these through static fields.
    DECODE_SEED = 214;
    decodeCounter = 0;
    decodeToggle = 1;
    callCounter = 0;
    callToggle = 1;
    decodeKey = 967755072;
    decodeOffset = 10450400;
    decodeSalt = 1945403739;
    encodedBytes = new byte[]{};
  }

  /**
   * Bridge that lets the anonymous delegate run the owner's GooglePayLifecycleObserver method on
   * an opened database.
   */
  static void access$300(RoomPaymentMethodsDatabase_Impl impl, lazySpliterator db) {
    int i = 2 % 2;
    // callToggle receives step % 128. Starting from callCounter 0, step is 3 and callToggle
    // becomes 3.
    int step = callCounter + 3;
    callToggle = step % 128;
    int parity = step % 2;
    impl.GooglePayLifecycleObserver(db);
    int laterStep = callToggle + 71;
    callCounter = laterStep % 128;
    if (laterStep % 2 != 0) {
      int trap = 38 / 0;
    }
  }

  /**
   * Bridge exposing the owner's inherited callback list startPreview_4. The value may be null, and
   * the delegate checks for that before iterating.
   */
  static List access$400(RoomPaymentMethodsDatabase_Impl impl) {
    int i = 2 % 2;
    int step = callToggle + 97;
    callCounter = step % 128;
    int parity = step % 2;
    List callbacks = impl.startPreview_4;
    if (parity != 0) {
      throw null;
    }
    return callbacks;
  }

  /**
   * Returns the same startPreview_4 list as access$400, but updates the counters in the opposite
   * order.
   */
  static List access$500(RoomPaymentMethodsDatabase_Impl impl) {
    int i = 2 % 2;
    int step = callCounter + 83;
    callToggle = step % 128;
    int parity = step % 2;
    List callbacks = impl.startPreview_4;
    int laterStep = callToggle + 31;
    callCounter = laterStep % 128;
    if (laterStep % 2 != 0) {
      int trap = 19 / 0;
    }
    return callbacks;
  }

  /**
   * Stores db into the owner's GooglePayLifecycleObserver_3 field and returns the same reference.
   * This records the opened database on the owner.
   */
  static lazySpliterator access$600(RoomPaymentMethodsDatabase_Impl impl, lazySpliterator db) {
    int i = 2 % 2;
    int step = callToggle + 31;
    callCounter = step % 128;
    int parity = step % 2;
    impl.GooglePayLifecycleObserver_3 = db;
    int laterStep = callCounter + 1;
    callToggle = laterStep % 128;
    if (laterStep % 2 == 0) {
      throw null;
    }
    return db;
  }

  /**
   * Third bridge to startPreview_4, used by the delegate's startPreview just after the database is
   * recorded and the owner hook has run.
   */
  static List access$700(RoomPaymentMethodsDatabase_Impl impl) {
    int i = 2 % 2;
    int step = callCounter + 45;
    callToggle = step % 128;
    int parity = step % 2;
    List callbacks = impl.startPreview_4;
    if (parity == 0) {
      throw null;
    }
    return callbacks;
  }

  @Override
  public final LoginError$Unknown dispatchDisplayHint(SaveStatus$DocumentsRequired$Substatus$NotAuthorized configuration) {
    int i = 2 % 2;
    // Captured so the anonymous delegate can pass the enclosing instance to the access$ bridges,
    // since it cannot use this for the owner.
    RoomPaymentMethodsDatabase_Impl owner = this;
    // The constant 1 goes to the delegate's superclass constructor. The overrides below are called
    // with the opened database as db.
    isRect.dispatchDisplayHint delegate = new isRect.dispatchDisplayHint(1) {
      // The delegate keeps its own decode tables and counters, separate from the outer class's
      // static state.
      public static final byte[] DECODE_TABLE = {};
      public static final int DECODE_SEED;
      private static int decodeCounter;
      private static int decodeToggle;
      private static int callCounter;
      private static int callToggle;
      // XORed with a fixed mask to seed Icon.getDrawableState in decodeChars, and passed unmasked
      // to the per-char helper.
      private static long charKey;
      // xorKey, xorSalt and xorChar are each XORed with the same mask in decodeCipher. Together
      // they form one term that is identical for every output position.
      private static long xorKey;
      private static int xorSalt;
      private static char xorChar;

      static {
        DECODE_SEED = 250;
        decodeCounter = 0;
        decodeToggle = 1;
        callCounter = 0;
        callToggle = 1;
        charKey = -1269991782002933763L;
        xorKey = -6155235714096145205L;
        xorSalt = 824886851;
        xorChar = '\u5ccb';
      }

      @Override
      public final void getDrawableState(lazySpliterator db) {
        int i = 2 % 2;
        int step = callToggle + 53;
        callCounter = step % 128;
        int parity = step % 2;
        // Shifting by 16 turns any delay below 65536 into 0, so the offset depends only on the
        // high bits of the platform value.
        int firstOffset = ViewConfiguration.getScrollDefaultDelay() >> 16;
        char[] firstData = {};
        Object[] firstResult = new Object[1];
        decodeChars(firstOffset, firstData, firstResult);
        db.startPreview(((String) firstResult[0]).intern());
        char[] secondData = {};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // 1 minus the sign of the elapsed CPU time. A positive time gives 0 and a zero time gives
        // 1.
        int secondOffset = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char secondSeed = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        char[] secondCipher = {};
        char[] secondShift = {};
        Object[] secondResult;
        Object[] secondResultAlias = secondResult = new Object[1];
        decodeCipher(secondData, secondOffset, secondSeed, secondCipher, secondShift, secondResult);
        db.startPreview(((String) secondResultAlias[0]).intern());
        char[] thirdData = {};
        int normalizeMetaState = KeyEvent.normalizeMetaState(0);
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign term is 0 and the seed is exactly 42946.
        char thirdSeed = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 42946);
        char[] thirdCipher = {};
        char[] thirdShift = {};
        Object[] thirdResult = new Object[1];
        decodeCipher(thirdData, normalizeMetaState, thirdSeed, thirdCipher, thirdShift, thirdResult);
        db.startPreview(((String) thirdResult[0]).intern());
        int laterStep = callCounter + 63;
        callToggle = laterStep % 128;
        int laterParity = laterStep % 2;
      }

      @Override
      public final void cancel(lazySpliterator db) {
        int i = 2 % 2;
        char[] data = {};
        // getScrollBarSize() >> 8 is 0 for any size below 256.
        int offset = ViewConfiguration.getScrollBarSize() >> 8;
        // Color.green(0) is 0, so the seed is 4640.
        char seed = (char) (4640 - Color.green(0));
        char[] cipher = {};
        char[] shift = {};
        Object[] result = new Object[1];
        decodeCipher(data, offset, seed, cipher, shift, result);
        db.startPreview(((String) result[0]).intern());
        List callbacks = RoomPaymentMethodsDatabase_Impl.access$400(owner);
        if (callbacks != null) {
          int step = callToggle + 123;
          callCounter = step % 128;
          if (step % 2 != 0) {
            callbacks.iterator();
            throw null;
          }
          Iterator iterator = callbacks.iterator();
          while (!!iterator.hasNext()) {
            int loopStep = callCounter + 83;
            callToggle = loopStep % 128;
            int loopParity = loopStep % 2;
            // The cast enforces the element type of startPreview_4. A foreign element would raise
            // ClassCastException here.
            setOnViewTapListener.startPreview callback = (setOnViewTapListener.startPreview) iterator.next();
            isUnpremultipliedRequired.startPreview(db, "");
          }
        }
      }

      @Override
      public final void dispatchDisplayHint(lazySpliterator db) {
        int i = 2 % 2;
        int step = callCounter + 93;
        callToggle = step % 128;
        int parity = step % 2;
        List callbacks = RoomPaymentMethodsDatabase_Impl.access$500(owner);
        if (callbacks != null) {
          int listStep = callCounter + 101;
          callToggle = listStep % 128;
          int listParity = listStep % 2;
          Iterator iterator = callbacks.iterator();
          if (listParity == 0) {
            int trap = 92 / 0;
          }
          while (iterator.hasNext()) {
            int loopStep = callCounter + 17;
            callToggle = loopStep % 128;
            int loopParity = loopStep % 2;
            setOnViewTapListener.startPreview callback = (setOnViewTapListener.startPreview) iterator.next();
            isUnpremultipliedRequired.startPreview(db, "");
          }
        }
        int laterStep = callToggle + 27;
        callCounter = laterStep % 128;
        if (laterStep % 2 != 0) {
          throw null;
        }
      }

      @Override
      public final void startPreview(lazySpliterator db) {
        int i = 2 % 2;
        int step = callToggle + 63;
        callCounter = step % 128;
        if (step % 2 == 0) {
          // access$600 stores db before access$300 runs the owner hook, so the owner's field
          // already refers to db while the hook and the callbacks run.
          RoomPaymentMethodsDatabase_Impl.access$600(owner, db);
          RoomPaymentMethodsDatabase_Impl.access$300(owner, db);
          List callbacks = RoomPaymentMethodsDatabase_Impl.access$700(owner);
          if (callbacks != null) {
            Iterator iterator = callbacks.iterator();
            int listStep = callToggle + 15;
            callCounter = listStep % 128;
            if (listStep % 2 != 0) {
              int filler = 5 / 2;
            }
            while (iterator.hasNext()) {
              int loopStep = callCounter + 5;
              callToggle = loopStep % 128;
              int loopParity = loopStep % 2;
              ((setOnViewTapListener.startPreview) iterator.next()).startPreview(db);
            }
          }
          return;
        }
        RoomPaymentMethodsDatabase_Impl.access$600(owner, db);
        RoomPaymentMethodsDatabase_Impl.access$300(owner, db);
        RoomPaymentMethodsDatabase_Impl.access$700(owner);
        ((Object) null).hashCode();
        throw null;
      }

      @Override
      public final void setIconSize(lazySpliterator db) {
        int i = 2 % 2;
        int step = callToggle + 103;
        callCounter = step % 128;
        int parity = step % 2;
        getInputEvent.startPreview(db);
        if (parity != 0) {
          int trap = 94 / 0;
        }
      }

      // Builds the expected schema entry and compares it with what the database holds.
      @Override
      public final isRect.startPreview getObbDir(lazySpliterator db) {
        int i = 2 % 2;
        // getTouchSlop() >> 8 is 0 for any slop below 256. The decoded value is the type string
        // shared by seven of the nine entries.
        int typeOffset = ViewConfiguration.getTouchSlop() >> 8;
        char[] typeData = {};
        Object[] typeResult = new Object[1];
        decodeChars(typeOffset, typeData, typeResult);
        String sharedType = ((String) typeResult[0]).intern();
        // Capacity 9 matches the nine puts below. Entries are keyed by decoded strings, so a
        // repeated key would replace an earlier entry.
        AbstractMap<String, WebViewAsset$b.startPreview> entries = new HashMap<>(9);
        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
        char[] firstKeyData = {};
        Object[] firstKeyResult = new Object[1];
        decodeChars(packedPositionGroup, firstKeyData, firstKeyResult);
        String firstKey = ((String) firstKeyResult[0]).intern();
        int firstNameOffset = ViewConfiguration.getDoubleTapTimeout() >> 16;
        char[] firstNameData = {};
        Object[] firstNameResult = new Object[1];
        decodeChars(firstNameOffset, firstNameData, firstNameResult);
        String firstName = ((String) firstNameResult[0]).intern();
        // The arguments are name, type, a boolean, an integer, null and 1. The integer runs 1, 2,
        // 3 over the first three entries and is 0 for the rest, and the boolean is true for the
        // first five.
        entries.put(firstKey, new WebViewAsset$b.startPreview(firstName, sharedType, true, 1, null, 1));
        char[] secondKeyData = {};
        int offsetBefore = TextUtils.getOffsetBefore("", 0);
        // getMirror('0') returns '0' (48) because the digit has no mirror, so the seed is 48 +
        // 50927 = 50975.
        char secondKeySeed = (char) (AndroidCharacter.getMirror('0') + 50927);
        char[] secondKeyCipher = {};
        char[] secondKeyShift = {};
        Object[] secondKeyResult;
        Object[] secondKeyResultAlias = secondKeyResult = new Object[1];
        decodeCipher(secondKeyData, offsetBefore, secondKeySeed, secondKeyCipher, secondKeyShift, secondKeyResult);
        String secondKey = ((String) secondKeyResultAlias[0]).intern();
        char[] secondNameData = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int secondNameOffset = 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        char secondNameSeed = (char) (50975 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        char[] secondNameCipher = {};
        char[] secondNameShift = {};
        Object[] secondNameResult = new Object[1];
        decodeCipher(secondNameData, secondNameOffset, secondNameSeed, secondNameCipher, secondNameShift, secondNameResult);
        String secondName = ((String) secondNameResult[0]).intern();
        // Entries one, two and three share sharedType and differ in the integer argument. This
        // matters because the comparison below uses equality.
        entries.put(secondKey, new WebViewAsset$b.startPreview(secondName, sharedType, true, 2, null, 1));
        int thirdKeyOffset = ViewConfiguration.getKeyRepeatDelay() >> 16;
        char[] thirdKeyData = {};
        Object[] thirdKeyResult = new Object[1];
        decodeChars(thirdKeyOffset, thirdKeyData, thirdKeyResult);
        String thirdKey = ((String) thirdKeyResult[0]).intern();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The sign of a packed position, so the offset is -1, 0 or 1, depending on whether the
        // platform value is negative, zero or positive.
        int thirdNameOffset = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
        char[] thirdNameData = {};
        Object[] thirdNameResult = new Object[1];
        decodeChars(thirdNameOffset, thirdNameData, thirdNameResult);
        String thirdName = ((String) thirdNameResult[0]).intern();
        entries.put(thirdKey, new WebViewAsset$b.startPreview(thirdName, sharedType, true, 3, null, 1));
        char[] fourthKeyData = {};
        // The byte cast keeps only the low 8 bits of the meta-state mask before the subtraction.
        int fourthKeyOffset = 2068761578 - (byte) KeyEvent.getModifierMetaStateMask();
        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        char fourthKeySeed = (char) (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
        char[] fourthKeyCipher = {};
        char[] fourthKeyShift = {};
        Object[] fourthKeyResult;
        Object[] fourthKeyResultAlias = fourthKeyResult = new Object[1];
        decodeCipher(fourthKeyData, fourthKeyOffset, fourthKeySeed, fourthKeyCipher, fourthKeyShift, fourthKeyResult);
        String fourthKey = ((String) fourthKeyResultAlias[0]).intern();
        char[] fourthNameData = {};
        int fourthNameOffset = 2068761579 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        char fourthNameSeed = (char) (android.os.Process.myPid() >> 22);
        char[] fourthNameCipher = {};
        char[] fourthNameShift = {};
        Object[] fourthNameResult;
        Object[] fourthNameResultAlias = fourthNameResult = new Object[1];
        decodeCipher(fourthNameData, fourthNameOffset, fourthNameSeed, fourthNameCipher, fourthNameShift, fourthNameResult);
        String fourthName = ((String) fourthNameResultAlias[0]).intern();
        char[] fourthTypeData = {};
        // TextUtils.indexOf("", "") is 0, so the offset is the constant itself.
        int fourthTypeOffset = -1861512426 - TextUtils.indexOf("", "");
        char fourthTypeSeed = (char) View.getDefaultSize(0, 0);
        char[] fourthTypeCipher = {};
        char[] fourthTypeShift = {};
        Object[] fourthTypeResult = new Object[1];
        decodeCipher(fourthTypeData, fourthTypeOffset, fourthTypeSeed, fourthTypeCipher, fourthTypeShift, fourthTypeResult);
        String fourthType = ((String) fourthTypeResult[0]).intern();
        // Entries four and five use their own decoded types instead of sharedType, with the
        // boolean still true and the integer 0.
        entries.put(fourthKey, new WebViewAsset$b.startPreview(fourthName, fourthType, true, 0, null, 1));
        int defaultSize = View.getDefaultSize(0, 0);
        char[] fifthKeyData = {};
        Object[] fifthKeyResult = new Object[1];
        decodeChars(defaultSize, fifthKeyData, fifthKeyResult);
        String fifthKey = ((String) fifthKeyResult[0]).intern();
        int fifthNameOffset = TextUtils.getOffsetBefore("", 0);
        char[] fifthNameData = {};
        Object[] fifthNameResult = new Object[1];
        decodeChars(fifthNameOffset, fifthNameData, fifthNameResult);
        String fifthName = ((String) fifthNameResult[0]).intern();
        char[] fifthTypeData = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        // The sign of uptimeMillis minus the constant. Positive uptime gives an offset one above
        // the constant.
        int fifthTypeOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1861512427;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char fifthTypeSeed = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
        char[] fifthTypeCipher = {};
        char[] fifthTypeShift = {};
        Object[] fifthTypeResult = new Object[1];
        decodeCipher(fifthTypeData, fifthTypeOffset, fifthTypeSeed, fifthTypeCipher, fifthTypeShift, fifthTypeResult);
        String fifthType = ((String) fifthTypeResult[0]).intern();
        entries.put(fifthKey, new WebViewAsset$b.startPreview(fifthName, fifthType, true, 0, null, 1));
        char[] sixthKeyData = {};
        int sixthKeyOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 398245594;
        char sixthKeySeed = (char) (Color.alpha(0) + 32310);
        char[] sixthKeyCipher = {};
        char[] sixthKeyShift = {};
        Object[] sixthKeyResult = new Object[1];
        decodeCipher(sixthKeyData, sixthKeyOffset, sixthKeySeed, sixthKeyCipher, sixthKeyShift, sixthKeyResult);
        String sixthKey = ((String) sixthKeyResult[0]).intern();
        char[] sixthNameData = {};
        int sixthNameOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 398245594;
        char sixthNameSeed = (char) (32358 - AndroidCharacter.getMirror('0'));
        char[] sixthNameCipher = {};
        char[] sixthNameShift = {};
        Object[] sixthNameResult = new Object[1];
        decodeCipher(sixthNameData, sixthNameOffset, sixthNameSeed, sixthNameCipher, sixthNameShift, sixthNameResult);
        String sixthName = ((String) sixthNameResult[0]).intern();
        // The last four entries pass false for the boolean and 0 for the integer, all using
        // sharedType.
        entries.put(sixthKey, new WebViewAsset$b.startPreview(sixthName, sharedType, false, 0, null, 1));
        char[] seventhKeyData = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int seventhKeyOffset = 1874310401 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        char seventhKeySeed = (char) Color.alpha(0);
        char[] seventhKeyCipher = {};
        char[] seventhKeyShift = {};
        Object[] seventhKeyResult;
        Object[] seventhKeyResultAlias = seventhKeyResult = new Object[1];
        decodeCipher(seventhKeyData, seventhKeyOffset, seventhKeySeed, seventhKeyCipher, seventhKeyShift, seventhKeyResult);
        String seventhKey = ((String) seventhKeyResultAlias[0]).intern();
        char[] seventhNameData = {};
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int seventhNameOffset = 1874310401 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
        char seventhNameSeed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        char[] seventhNameCipher = {};
        char[] seventhNameShift = {};
        Object[] seventhNameResult;
        Object[] seventhNameResultAlias = seventhNameResult = new Object[1];
        decodeCipher(seventhNameData, seventhNameOffset, seventhNameSeed, seventhNameCipher, seventhNameShift, seventhNameResult);
        String seventhName = ((String) seventhNameResultAlias[0]).intern();
        entries.put(seventhKey, new WebViewAsset$b.startPreview(seventhName, sharedType, false, 0, null, 1));
        int eighthKeyOffset = View.getDefaultSize(0, 0);
        char[] eighthKeyData = {};
        Object[] eighthKeyResult = new Object[1];
        decodeChars(eighthKeyOffset, eighthKeyData, eighthKeyResult);
        String eighthKey = ((String) eighthKeyResult[0]).intern();
        // TextUtils.indexOf("", '0') is -1 because the text is empty, so the offset is -1 - (-1) =
        // 0.
        int eighthNameOffset = -1 - TextUtils.indexOf("", '0');
        char[] eighthNameData = {};
        Object[] eighthNameResult = new Object[1];
        decodeChars(eighthNameOffset, eighthNameData, eighthNameResult);
        String eighthName = ((String) eighthNameResult[0]).intern();
        entries.put(eighthKey, new WebViewAsset$b.startPreview(eighthName, sharedType, false, 0, null, 1));
        int ninthKeyOffset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
        char[] ninthKeyData = {};
        Object[] ninthKeyResult = new Object[1];
        decodeChars(ninthKeyOffset, ninthKeyData, ninthKeyResult);
        String ninthKey = ((String) ninthKeyResult[0]).intern();
        int ninthNameOffset = View.resolveSizeAndState(0, 0, 0);
        char[] ninthNameData = {};
        Object[] ninthNameResult = new Object[1];
        decodeChars(ninthNameOffset, ninthNameData, ninthNameResult);
        String ninthName = ((String) ninthNameResult[0]).intern();
        entries.put(ninthKey, new WebViewAsset$b.startPreview(ninthName, sharedType, false, 0, null, 1));
        // Both remaining components of the expected description are empty. A database reporting
        // any element for them makes the comparison below fail.
        HashSet<WebViewAsset$b.dispatchDisplayHint> firstEmptySet = new HashSet<>(0);
        HashSet<WebViewAsset$b.cancel> secondEmptySet = new HashSet<>(0);
        int infoNameOffset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        char[] infoNameData = {};
        Object[] infoNameResult = new Object[1];
        decodeChars(infoNameOffset, infoNameData, infoNameResult);
        String infoName = ((String) infoNameResult[0]).intern();
        // The expected description combines a decoded name, the nine entries and the two empty
        // sets. Its equals method is what decides validity.
        WebViewAsset$b expected = new WebViewAsset$b(infoName, entries, firstEmptySet, secondEmptySet);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int readOffset = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        char[] readData = {};
        Object[] readResult = new Object[1];
        decodeChars(readOffset, readData, readResult);
        // Reads the description the database currently holds under a decoded name, for comparison
        // with the expected one.
        WebViewAsset$b existing = WebViewAsset$b.getDrawableState(db, ((String) readResult[0]).intern());
        // A mismatch returns a failure result instead of throwing, so the caller decides how to
        // react.
        if (!expected.equals(existing)) {
          StringBuilder builder = new StringBuilder();
          int prefixOffset = TextUtils.getOffsetBefore("", 0);
          char[] prefixData = {};
          Object[] prefixResult = new Object[1];
          decodeChars(prefixOffset, prefixData, prefixResult);
          StringBuilder messageStart = builder.append(((String) prefixResult[0]).intern()).append(expected);
          int separatorOffset = ViewConfiguration.getLongPressTimeout() >> 16;
          char[] separatorData = {};
          Object[] separatorResult = new Object[1];
          decodeChars(separatorOffset, separatorData, separatorResult);
          // The message is decoded prefix + expected + decoded separator + existing, putting both
          // descriptions side by side.
          String message = messageStart.append(((String) separatorResult[0]).intern()).append(existing).toString();
          return new isRect.startPreview(false, message);
        }
        // Success carries a null message. Only the failure path builds text.
        isRect.startPreview valid = new isRect.startPreview(true, null);
        int step = callCounter + 9;
        callToggle = step % 128;
        if (step % 2 == 0) {
          ((Object) null).hashCode();
          throw null;
        }
        return valid;
      }

      // Decodes an encrypted char sequence into out[0], dropping its four-char header.
      private static void decodeChars(int offset, char[] data, Object[] out) {
        try {
          int i = 2 % 2;
          Icon icon = new Icon();
          // Produces the working char array from the masked key, the encoded data and the offset.
          // The first four chars of that array serve as a header.
          char[] chars = Icon.getDrawableState(charKey ^ 0x68776bbd7586ca61L, data, offset);
          // Decoding starts at index 4, so the header chars are only read as mixing values through
          // index % 4.
          icon.getDrawableState = 4;
          int step = decodeCounter + 5;
          decodeToggle = step % 128;
          int parity = step % 2;
          // The loop condition depends on icon.getDrawableState, which this loop never increments
          // directly. The second helper call further down must advance it, or the loop would not
          // end.
          while (icon.getDrawableState < chars.length) {
            int loopStep = decodeCounter + 73;
            decodeToggle = loopStep % 128;
            int loopParity = loopStep % 2;
            // GooglePayLifecycleObserver holds the position relative to the header. Position 4
            // gives 0 and position 9 gives 5.
            icon.GooglePayLifecycleObserver = icon.getDrawableState - 4;
            int position = icon.getDrawableState;
            // Each char is XORed with a header char chosen by position % 4. Position 6 mixes with
            // chars[2] and position 7 with chars[3].
            long mixed = chars[icon.getDrawableState] ^ chars[icon.getDrawableState % 4];
            long index = icon.GooglePayLifecycleObserver;
            long key = charKey;
            char decoded;
            try {
              Object[] args = new Object[3];
              args[2] = key;
              args[1] = index;
              args[0] = mixed;
              // The helper method is resolved once and cached in the shared map under this id.
              // Later calls, including calls from other decoders using the same id, reuse the
              // cached method.
              Object method = isUserAGoat.formatNumberToE164.get(739820014);
              if (method == null) {
                int classIndex = 328 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // The class is looked up through isUserAGoat.startPreview and the method name
                // comes from decodeMethodName. The method takes three longs and returns a
                // Character.
                Class helperClass = (Class) isUserAGoat.startPreview(classIndex,
                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 24,
                    (char) ((android.os.Process.myPid() >> 22) + 29400));
                byte first = (byte) -1;
                byte second = (byte) (first + 1);
                Object[] nameResult = new Object[1];
                decodeMethodName(first, second, (byte) (second | 0x36), nameResult);
                method = helperClass.getMethod((String) nameResult[0], long.class, long.class, long.class);
                isUserAGoat.formatNumberToE164.put(739820014, method);
              }
              // Method.invoke boxes the helper's char, and the cast unboxes it for storage at the
              // current position.
              decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              // Method.invoke wraps exceptions thrown by the helper, so the cause is thrown when
              // present to expose the helper's own failure.
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            chars[position] = decoded;
            try {
              // Passes the same icon state twice to a two-argument helper. Its effect on icon
              // drives the loop, since the loop itself only reads the index.
              Object[] args = {icon, icon};
              Object method = isUserAGoat.formatNumberToE164.get(-1313246862);
              if (method == null) {
                int classIndex = 985 - View.getDefaultSize(0, 0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Class helperClass = (Class) isUserAGoat.startPreview(classIndex,
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3,
                    (char) (TextUtils.indexOf("", "", 0) + 55240));
                byte first = (byte) -1;
                byte second = (byte) (first + 1);
                Object[] nameResult = new Object[1];
                decodeMethodName(first, second, (byte) second, nameResult);
                method = helperClass.getMethod((String) nameResult[0], Object.class, Object.class);
                isUserAGoat.formatNumberToE164.put(-1313246862, method);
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
          // Skips the four header chars. An array of exactly four chars yields an empty result,
          // and a shorter one throws.
          String decodedText = new String(chars, 4, chars.length - 4);
          int laterStep = decodeCounter + 107;
          decodeToggle = laterStep % 128;
          if (laterStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
          }
          out[0] = decodedText;
        } catch (Throwable thrown) {
          // rethrow$ throws checked and unchecked throwables alike without wrapping. The throw
          // keyword satisfies the compiler's flow analysis.
          throw rethrow$(thrown);
        }
      }

      // Decodes data with a rolling cipher driven by the given key and shift tables.
      private static void decodeCipher(char[] data, int offset, char seed, char[] cipher, char[] shift, Object[] out) {
        try {
          int i = 2 % 2;
          // Holds the running position in getDrawableState and a per-step value in
          // dispatchDisplayHint, which the helpers set.
          isHeadlessSystemUserMode state = new isHeadlessSystemUserMode();
          int cipherLength = cipher.length;
          char[] cipherCopy = new char[cipherLength];
          int shiftLength = shift.length;
          char[] shiftCopy = new char[shiftLength];
          // The tables are copied because the loop writes into them. The static arrays passed in
          // stay unchanged between calls.
          System.arraycopy(cipher, 0, cipherCopy, 0, cipherLength);
          System.arraycopy(shift, 0, shiftCopy, 0, shiftLength);
          // Seed and offset adjust the copies before decoding starts, so identical data with a
          // different seed or offset decodes to different chars.
          cipherCopy[0] ^= seed;
          shiftCopy[2] += (char) offset;
          int dataLength = data.length;
          char[] decoded = new char[dataLength];
          state.getDrawableState = 0;
          // Produces one output char per data char, so the result always has data.length chars.
          while (state.getDrawableState < dataLength) {
            int step = decodeToggle + 61;
            decodeCounter = step % 128;
            int parity = step % 2;
            int firstIndex;
            try {
              Object[] args = {state};
              Object method = isUserAGoat.formatNumberToE164.get(-617005327);
              if (method == null) {
                int classIndex = TextUtils.getTrimmedLength("") + 487;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Class helperClass = (Class) isUserAGoat.startPreview(classIndex,
                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 22,
                    (char) (46680 - MotionEvent.axisFromString("")));
                byte first = (byte) -1;
                byte second = (byte) (first + 1);
                Object[] nameResult = new Object[1];
                decodeMethodName(first, second, (byte) (second | 0x2b), nameResult);
                method = helperClass.getMethod((String) nameResult[0], Object.class);
                isUserAGoat.formatNumberToE164.put(-617005327, method);
              }
              // The first helper reads state and returns the index used into shiftCopy for this
              // step.
              firstIndex = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            int secondIndex;
            try {
              Object[] args = {state};
              Object method = isUserAGoat.formatNumberToE164.get(225736956);
              if (method == null) {
                method = ((Class) isUserAGoat.startPreview(View.MeasureSpec.makeMeasureSpec(0, 0) + 1842,
                    TextUtils.indexOf("", "", 0) + 38, (char) (TextUtils.indexOf("", '0') + 1)))
                    .getMethod("", Object.class);
                isUserAGoat.formatNumberToE164.put(225736956, method);
              }
              // The second helper returns the index of the cipher and shift slots that are
              // rewritten at the end of the step.
              secondIndex = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // The cipher char at position % 4 is multiplied by 32718 and passed with the current
            // shift char into the third helper.
            int scaledCipher = cipherCopy[state.getDrawableState % 4] * 32718;
            char shiftValue = shiftCopy[firstIndex];
            try {
              Object[] args = new Object[3];
              args[2] = (int) shiftValue;
              args[1] = scaledCipher;
              args[0] = state;
              Object method = isUserAGoat.formatNumberToE164.get(-79629109);
              if (method == null) {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                method = ((Class) isUserAGoat.startPreview((packedPositionForGroup < 0L ? -1
                    : packedPositionForGroup == 0L ? 0 : 1) + 989, KeyEvent.keyCodeFromString("") + 26,
                    (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                    .getMethod("", Object.class, int.class, int.class);
                isUserAGoat.formatNumberToE164.put(-79629109, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            int scaledSecond = cipherCopy[secondIndex] * 32718;
            char secondShift = shiftCopy[firstIndex];
            char mixed;
            try {
              Object[] args = new Object[2];
              args[1] = (int) secondShift;
              args[0] = scaledSecond;
              Object method = isUserAGoat.formatNumberToE164.get(670199865);
              if (method == null) {
                int classIndex = 3118 - (ViewConfiguration.getPressedStateDuration() >> 16);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                method = ((Class) isUserAGoat.startPreview(classIndex,
                    23 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                    (char) Color.red(0))).getMethod("", int.class, int.class);
                isUserAGoat.formatNumberToE164.put(670199865, method);
              }
              // The fourth helper combines the scaled cipher value at secondIndex with the shift
              // char and returns the next shift char.
              mixed = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // Writing back into both copies makes each later position depend on every earlier one,
            // so chars cannot be decoded out of order.
            shiftCopy[secondIndex] = mixed;
            cipherCopy[secondIndex] = state.dispatchDisplayHint;
            // The output char is the data char XORed with the updated cipher slot and three masked
            // key terms. Those key terms are identical for every position.
            decoded[state.getDrawableState] = (char) (int) (data[state.getDrawableState] ^ cipherCopy[secondIndex]
                ^ (xorKey ^ 0xaa9435bad8805ccbL)
                ^ (int) (xorSalt ^ 0xaa9435bad8805ccbL)
                ^ (char) (int) (xorChar ^ 0xaa9435bad8805ccbL));
            state.getDrawableState++;
            int laterStep = decodeCounter + 85;
            decodeToggle = laterStep % 128;
            int laterParity = laterStep % 2;
          }
          out[0] = new String(decoded);
        } catch (Throwable thrown) {
          throw rethrow$(thrown);
        }
      }

      // Builds a reflective member name from the lookup table.
      private static void decodeMethodName(byte start, byte count, int base, Object[] out) {
        // Produces a name of length 1 - 2 * count bytes. Each byte after the first lowers the
        // running value by the next table byte.
        byte[] table = DECODE_TABLE;
        // With count 0, as every call in this class passes, length is 1 and the loop returns after
        // its first write without reading the table.
        int length = 1 - count * 2;
        int position = start + 4;
        int value = base + 68;
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
          // When the table is null, the starting value is derived from position and length instead
          // of from base.
          value = position + -length;
          index = 0;
        } else {
          index = 0;
        }
        while (true) {
          int next = index + 1;
          bytes[index] = (byte) value;
          if (next == length) {
            // The String(byte[], int) constructor sets each char's high byte to 0, so every char
            // equals its byte value masked to 0..255.
            out[0] = new String(bytes, 0);
            return;
          }
          position++;
          value += -table[position];
          index = next;
        }
      }

      @Override
      public final void GooglePayLifecycleObserver(lazySpliterator db) {
        int i = 2 % 2;
        int step = callCounter + 89;
        callToggle = step % 128;
        int parity = step % 2;
      }
    };
    // TextUtils.lastIndexOf("", '0', 0) is -1, so firstStart is the constant minus one.
    int firstStart = TextUtils.lastIndexOf("", '0', 0) - 1936454819;
    byte firstMask = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
    short firstShift = (short) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 117);
    int firstLengthSeed = 18 - TextUtils.lastIndexOf("", '0');
    int firstBuilderSeed = -1247429605 - View.MeasureSpec.makeMeasureSpec(0, 0);
    Object[] firstResult;
    Object[] firstResultAlias = firstResult = new Object[1];
    // Decodes the first of the two strings that the helper constructor takes after the delegate.
    decodeString(firstStart, firstMask, firstShift, firstLengthSeed, firstBuilderSeed, firstResult);
    String firstValue = ((String) firstResultAlias[0]).intern();
    int secondStart = TextUtils.getCapsMode("", 0, 0) - 1936454789;
    byte secondMask = (byte) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
    short secondShift = (short) (13 - (ViewConfiguration.getTouchSlop() >> 8));
    int secondLengthSeed = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 19;
    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    // complexToFraction(0, 0, 0) is 0, so the sign term is 0 and the seed is the constant itself.
    int secondBuilderSeed = -1247429557 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
    Object[] secondResult;
    Object[] secondResultAlias = secondResult = new Object[1];
    decodeString(secondStart, secondMask, secondShift, secondLengthSeed, secondBuilderSeed, secondResult);
    String secondValue = ((String) secondResultAlias[0]).intern();
    // The helper bundles the configuration, the delegate and both decoded strings. It becomes the
    // callback of the settings built next.
    isRect helper = new isRect(configuration, delegate, firstValue, secondValue);
    // The settings builder starts from configuration.cancel and takes registerServiceInfoCallback
    // as its first property.
    LoginError$Unknown.getDrawableState.getDrawableState_2 settingsBuilder = LoginError$Unknown.getDrawableState.cancel(configuration.cancel);
    settingsBuilder.getDrawableState = configuration.registerServiceInfoCallback;
    // The helper goes through the same isUnpremultipliedRequired.startPreview(x, "") call the
    // delegate uses, and only then is stored on the builder.
    isUnpremultipliedRequired.startPreview(helper, "");
    settingsBuilder.dispatchDisplayHint = helper;
    LoginError$Unknown.getDrawableState settings = settingsBuilder.dispatchDisplayHint();
    // The configuration's factory turns the finished settings into the returned object. Building
    // happens on each call, and nothing here caches it.
    LoginError$Unknown openHelper = configuration.setBluetoothContactSharingDisabled.dispatchDisplayHint(settings);
    int step = callToggle + 17;
    callCounter = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return openHelper;
  }

  @Override
  public final setSaturation startPreview() {
    int i = 2 % 2;
    HashMap<String, String> _columnsMatchParishEntity = new HashMap<>(0);
    HashMap<String, Set<String>> _foreignKeysMatchParishEntity = new HashMap<>(0);
    int start = Gravity.getAbsoluteGravity(0, 0) - 1936454838;
    byte mask = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
    // getJumpTapTimeout() >> 16 is 0 for any timeout below 65536, so the shift is -69.
    short shift = (short) ((ViewConfiguration.getJumpTapTimeout() >> 16) - 69);
    int lengthSeed = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6;
    int builderSeed = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 1247429574;
    String[] names = new String[1];
    Object[] result;
    Object[] resultAlias = result = new Object[1];
    decodeString(start, mask, shift, lengthSeed, builderSeed, result);
    names[0] = ((String) resultAlias[0]).intern();
    setSaturation _infoMatchParishEntity = new setSaturation(this, _columnsMatchParishEntity, _foreignKeysMatchParishEntity, names);
    int step = callCounter + 15;
    callToggle = step % 128;
    int parity = step % 2;
    return _infoMatchParishEntity;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> setMaxEms() {
    int i = 2 % 2;
    AbstractMap daosByEntityClass = new HashMap<>();
    daosByEntityClass.put(getFamilyName$annotations.class, refreshAutoCompleteResults.startPreview());
    daosByEntityClass.put(bindIsolatedService.class, onAutofillEvent.GooglePayLifecycleObserver());
    int step = callCounter + 25;
    callToggle = step % 128;
    if (step % 2 == 0) {
      int trap = 60 / 0;
    }
    return daosByEntityClass;
  }

  @Override
  public final Set<Class<? extends getGregorianYear>> ThaiBuddhistEra() {
    int i = 2 % 2;
    HashSet requiredAutoMigrationSpecs = new HashSet<>();
    int step = callCounter + 53;
    callToggle = step % 128;
    int parity = step % 2;
    return requiredAutoMigrationSpecs;
  }

  @Override
  public final List<create> startPreview(
      Map<Class<? extends getGregorianYear>, getGregorianYear> autoMigrationSpecs) {
    int i = 2 % 2;
    ArrayList<create> autoMigrations = new ArrayList<>();
    int step = callToggle + 115;
    callCounter = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return autoMigrations;
  }

  @Override
  public final getFamilyName$annotations getPredefinedCategories() {
    if (cachedAdapter != null) {
      return cachedAdapter;
    } else {
      synchronized(this) {
        if(cachedAdapter == null) {
          // The adapter is built with this database, and the same instance is returned to every
          // later caller.
          cachedAdapter = new refreshAutoCompleteResults(this);
        }
        return cachedAdapter;
      }
    }
  }

  @Override
  public final bindIsolatedService setBluetoothContactSharingDisabled() {
    if (cachedMapper != null) {
      return cachedMapper;
    } else {
      synchronized(this) {
        if(cachedMapper == null) {
          cachedMapper = new onAutofillEvent(this);
        }
        return cachedMapper;
      }
    }
  }

  // Decodes a string from the encoded tables into out[0].
  private static void decodeString(int start, byte mask, short shift, int lengthSeed, int builderSeed, Object[] out) {
    try {
      int i = 2 % 2;
      // Holds the output cursor in dispatchDisplayHint, the current char in getDrawableState, the
      // previous char in cancel and the loop count in startPreview.
      SessionStoreV3Module state = new SessionStoreV3Module();
      StringBuilder builder = new StringBuilder();
      int salt = RoomPaymentMethodsDatabase_Impl.decodeSalt;
      int length;
      try {
        Object[] args = new Object[2];
        args[1] = salt;
        args[0] = lengthSeed;
        Object method = isUserAGoat.formatNumberToE164.get(578795264);
        if (method == null) {
          double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
          Class helperClass = (Class) isUserAGoat.startPreview((convertQuartSecToDecDegrees > 0.0 ? 1
              : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 855,
              56 - (byte) KeyEvent.getModifierMetaStateMask(), (char) (Color.red(0) + 5610));
          byte first = (byte) -1;
          byte second = (byte) (first + 1);
          Object[] nameResult = new Object[1];
          decodeName(first, second, (byte) second, nameResult);
          method = helperClass.getMethod((String) nameResult[0], int.class, int.class);
          isUserAGoat.formatNumberToE164.put(578795264, method);
        }
        // The length comes from a helper given lengthSeed and the salt. A result of -1 can send
        // the method to the table-based length below.
        length = (Integer) ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      int flag;
      // flag becomes 1 only when length is -1 and decodeToggle + 95 is even. With decodeToggle at
      // its initial 1, step is 96 and flag is 1.
      if (length == -1) {
        int step = decodeToggle + 95;
        decodeCounter = step % 128;
        if (step % 2 == 0) {
          flag = 1;
        } else {
          flag = 0;
        }
      } else {
        flag = 0;
      }
      if (flag != 0) {
        // Builds a transformed copy of encodedBytes through a one-argument helper, one byte at a
        // time. The static table itself is not modified.
        byte[] bytes = RoomPaymentMethodsDatabase_Impl.encodedBytes;
        if (bytes != null) {
          int byteCount = bytes.length;
          byte[] decodedBytes = new byte[byteCount];
          int index = 0;
          while (index < byteCount) {
            byte current = bytes[index];
            byte decodedByte;
            try {
              Object[] args = {(int) current};
              Object method = isUserAGoat.formatNumberToE164.get(-928288708);
              if (method == null) {
                int classIndex = (byte) KeyEvent.getModifierMetaStateMask() + 965;
                int nameLength = 3 - Drawable.resolveOpacity(0, 0);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Class helperClass = (Class) isUserAGoat.startPreview(classIndex, nameLength,
                    (char) (1
                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)));
                byte first = (byte) -1;
                byte second = (byte) (first + 1);
                Object[] nameResult = new Object[1];
                decodeName(first, second, (byte) (second + 1), nameResult);
                method = helperClass.getMethod((String) nameResult[0], int.class);
                isUserAGoat.formatNumberToE164.put(-928288708, method);
              }
              // The helper's Byte result is unboxed into the copy at the same index, preserving
              // the table length.
              decodedByte = (Byte) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            decodedBytes[index] = decodedByte;
            index++;
            int loopStep = decodeCounter + 107;
            decodeToggle = loopStep % 128;
            int loopParity = loopStep % 2;
          }
          int laterStep = decodeCounter + 113;
          decodeToggle = laterStep % 128;
          int laterParity = laterStep % 2;
          bytes = decodedBytes;
        }
        if (bytes != null) {
          byte[] table = RoomPaymentMethodsDatabase_Impl.encodedBytes;
          int offset = RoomPaymentMethodsDatabase_Impl.decodeOffset;
          int position;
          try {
            Object[] args = new Object[2];
            args[1] = offset;
            args[0] = start;
            Object method = isUserAGoat.formatNumberToE164.get(578795264);
            if (method == null) {
              int classIndex = (ViewConfiguration.getPressedStateDuration() >> 16) + 855;
              int nameLength = 57 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
              long uptimeMillis = SystemClock.uptimeMillis();
              Class helperClass = (Class) isUserAGoat.startPreview(classIndex, nameLength,
                  (char) (5611 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
              byte first = (byte) -1;
              byte second = (byte) (first + 1);
              Object[] nameResult = new Object[1];
              decodeName(first, second, (byte) second, nameResult);
              method = helperClass.getMethod((String) nameResult[0], int.class, int.class);
              isUserAGoat.formatNumberToE164.put(578795264, method);
            }
            // The position inside the byte table comes from a helper given start and decodeOffset.
            // It uses the same cached id as the length helper.
            position = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // The byte cast limits the table-derived length to -128..127. A non-positive result
          // skips the decoding block below.
          length = (byte) ((byte) (int) (table[position] ^ 0x2cc1d48673f48156L)
              + (int) (RoomPaymentMethodsDatabase_Impl.decodeSalt ^ 0x2cc1d48673f48156L));
        } else {
          // Without a byte table, the length is read from encodedShorts at start plus the masked
          // offset, narrowed to a short.
          length = (short) ((short) (int) (encodedShorts[start
              + (int) (RoomPaymentMethodsDatabase_Impl.decodeOffset ^ 0x2cc1d48673f48156L)]
              ^ 0x2cc1d48673f48156L)
              + (int) (RoomPaymentMethodsDatabase_Impl.decodeSalt ^ 0x2cc1d48673f48156L));
        }
      }
      // When length is zero or negative, nothing is appended and out[0] receives the builder's
      // current contents.
      if (length > 0) {
        // The read cursor starts at start + length - 2 plus the masked offset and flag, and moves
        // down one element per char.
        state.dispatchDisplayHint = start + length - 2
            + (int) (RoomPaymentMethodsDatabase_Impl.decodeOffset ^ 0x2cc1d48673f48156L) + flag;
        int key = RoomPaymentMethodsDatabase_Impl.decodeKey;
        Object appended;
        try {
          Object[] args = new Object[4];
          args[3] = builder;
          args[2] = key;
          args[1] = builderSeed;
          args[0] = state;
          Object method = isUserAGoat.formatNumberToE164.get(678906780);
          if (method == null) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            method = ((Class) isUserAGoat.startPreview(1246
                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                29
                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                (char) (-1 - TextUtils.indexOf("", '0'))))
                .getMethod("", Object.class, int.class, int.class, Object.class);
            isUserAGoat.formatNumberToE164.put(678906780, method);
          }
          // The appender receives state, builderSeed, decodeKey and the builder, and returns a
          // StringBuilder. The char left in state.getDrawableState is then appended as the first
          // output char.
          appended = ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        ((StringBuilder) appended).append(state.getDrawableState);
        // Every following char is the previous char plus a transformed table value, so one wrong
        // element corrupts every char after it.
        state.cancel = state.getDrawableState;
        byte[] bytes = RoomPaymentMethodsDatabase_Impl.encodedBytes;
        if (bytes != null) {
          int step = decodeToggle + 39;
          decodeCounter = step % 128;
          int parity = step % 2;
          int byteCount = bytes.length;
          byte[] decodedBytes = new byte[byteCount];
          int index = 0;
          while (index < byteCount) {
            int loopStep = decodeToggle + 85;
            decodeCounter = loopStep % 128;
            if (loopStep % 2 != 0) {
              decodedBytes[index] = (byte) (int) (bytes[index] * 3225092482110095702L);
              index >>= 1;
              continue;
            }
            decodedBytes[index] = (byte) (int) (bytes[index] ^ 0x2cc1d48673f48156L);
            index++;
          }
          bytes = decodedBytes;
        }
        int useBytes;
        // useBytes is 1 whenever encodedBytes is non-null. The loop below then reads encodedBytes
        // directly, otherwise it reads encodedShorts.
        if (bytes != null) {
          int step = decodeToggle + 55;
          decodeCounter = step % 128;
          int parity = step % 2;
          useBytes = 1;
        } else {
          useBytes = 0;
        }
        state.startPreview = 1;
        // The count starts at 1 because the first char is already appended. A length of 3 appends
        // one char from the appender plus two from the loop.
        while (state.startPreview < length) {
          if ((useBytes ^ 1) != 0) {
            short encoded = (short) (int) (encodedShorts[state.dispatchDisplayHint--] ^ 0x2cc1d48673f48156L);
            // The table value plus shift is narrowed to a short, XORed with mask and added to the
            // previous char. The char cast wraps the sum modulo 65536.
            state.getDrawableState = (char) (state.cancel + ((short) (encoded + shift) ^ mask));
          } else {
            byte encoded = (byte) (int) (RoomPaymentMethodsDatabase_Impl.encodedBytes[state.dispatchDisplayHint--]
                ^ 0x2cc1d48673f48156L);
            // The byte branch narrows the value to a byte before the XOR, so the added delta stays
            // in -128..127 before the char wrap.
            state.getDrawableState = (char) (state.cancel + ((byte) (encoded + shift) ^ mask));
          }
          builder.append(state.getDrawableState);
          state.cancel = state.getDrawableState;
          state.startPreview++;
          int step = decodeToggle + 111;
          decodeCounter = step % 128;
          int parity = step % 2;
        }
      }
      out[0] = builder.toString();
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  // Builds a reflective member name from the lookup table.
  private static void decodeName(int start, byte count, short base, Object[] out) {
    int last = count * 4;
    int value = base * 4 + 117;
    int position = start + 4;
    byte[] table = DECODE_TABLE;
    byte[] bytes = new byte[last + 1];
    int index;
    // When the table is null, the start value becomes position + last instead of the base-derived
    // value.
    if (table == null) {
      index = 0;
      value = position + last;
    } else {
      index = 0;
    }
    while (true) {
      bytes[index] = (byte) value;
      int next = index + 1;
      // The check comes after the write, so index last is filled before returning and the array is
      // exactly full.
      if (index == last) {
        out[0] = new String(bytes, 0);
        return;
      }
      position++;
      byte delta = table[position];
      index = next;
      value += delta;
    }
  }

  /**
   * The type parameter erases to Throwable, so any throwable, checked or not, leaves without
   * wrapping. The declared RuntimeException return lets callers write throw rethrow$(t).
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable t) throws T {
    throw (T) t;
  }
}
