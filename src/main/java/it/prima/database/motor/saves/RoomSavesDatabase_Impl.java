package it.prima.database.motor.saves;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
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

import shared.DatabaseCallbacks;
import shared.DecodeCursor;
import shared.LoginError$Unknown;
import shared.Migration;
import shared.MigrationHelper;
import shared.MigrationSpec;
import shared.NullChecks;
import shared.PredefinedCategoriesDao;
import shared.PredefinedCategoriesDao_Impl;
import shared.ReflectionCache;
import shared.SaveStatus$DocumentsRequired$Substatus$NotAuthorized;
import shared.SavedContentDao;
import shared.SavedContentDao_Impl;
import shared.SchemaOpenCallback;
import shared.SelectionEvent;
import shared.SqlDatabase;
import shared.TableChangeTracker;
import shared.WebViewAsset$Table;
import shared.WrapContentElement;

public final class RoomSavesDatabase_Impl extends RoomSavesDatabase {
  public static final byte[] KEY_BYTES = {};
  public static final int KEY_SEED;
  // Counters stepped on each call; their parity picks between branches.
  private static int stateA;
  private static int stateB;
  private static int offsetA;
  private static int offsetB;
  // Key parts of the block cipher used by decodeString.
  private static char cipherKey0;
  private static char cipherKey1;
  private static char cipherKey2;
  private static char cipherKey3;
  private volatile PredefinedCategoriesDao _predefinedCategoriesDao;

  private volatile SavedContentDao _savedContentDao;

  static {
    KEY_SEED = 29;
    stateA = 0;
    stateB = 1;
    offsetA = 0;
    offsetB = 1;
    cipherKey0 = '\u296d';
    cipherKey1 = '\u2fb7';
    cipherKey2 = '\u4de4';
    cipherKey3 = '\u3a94';
  }

  static List callbacksOnCreate(RoomSavesDatabase_Impl impl) {
    int i = 2 % 2;
    int i1 = offsetA + 7;
    offsetB = i1 % 128;
    int i2 = i1 % 2;
    List callbacks = impl.callbacks;
    if (i2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    int i3 = offsetA + 99;
    offsetB = i3 % 128;
    if (i3 % 2 == 0) {
      int i4 = 44 / 0;
    }
    return callbacks;
  }

  static SqlDatabase setDatabase(RoomSavesDatabase_Impl impl, SqlDatabase db) {
    int i = 2 % 2;
    int i1 = offsetB + 69;
    offsetA = i1 % 128;
    int i2 = i1 % 2;
    impl.database = db;
    if (i2 != 0) {
      throw null;
    }
    return db;
  }

  static List callbacksOnOpen(RoomSavesDatabase_Impl impl) {
    int i = 2 % 2;
    int i1 = offsetB + 5;
    offsetA = i1 % 128;
    int i2 = i1 % 2;
    List callbacks = impl.callbacks;
    int i3 = offsetB + 29;
    offsetA = i3 % 128;
    if (i3 % 2 != 0) {
      throw null;
    }
    return callbacks;
  }

  static List callbacksOnDrop(RoomSavesDatabase_Impl impl) {
    int i = 2 % 2;
    int i1 = offsetB + 87;
    offsetA = i1 % 128;
    List callbacks;
    if (i1 % 2 != 0) {
      callbacks = impl.callbacks;
      int i2 = 1 / 0;
    } else {
      callbacks = impl.callbacks;
    }
    int i2 = offsetA + 95;
    offsetB = i2 % 128;
    if (i2 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return callbacks;
  }

  static void initTrackerFor(RoomSavesDatabase_Impl impl, SqlDatabase db) {
    int i = 2 % 2;
    int i1 = offsetA + 89;
    offsetB = i1 % 128;
    if (i1 % 2 == 0) {
      impl.initTracker(db);
      int i2 = 57 / 0;
    } else {
      impl.initTracker(db);
    }
    int i2 = offsetA + 49;
    offsetB = i2 % 128;
    int i3 = i2 % 2;
  }

  @Override
  public final LoginError$Unknown createOpenHelper(SaveStatus$DocumentsRequired$Substatus$NotAuthorized _configuration) {
    int i = 2 % 2;
    RoomSavesDatabase_Impl self = this;
    SchemaOpenCallback.Delegate delegate = new SchemaOpenCallback.Delegate(79) {
      public static final byte[] KEY_BYTES = {};
      public static final int KEY_SEED;
      private static int stateA;
      private static int stateB;
      private static int counterB;
      private static int counterA;
      private static char[] keyChars1;
      private static char keyChar;
      private static boolean useByteInput;
      private static char[] keyC;
      private static int keyOffset;
      private static boolean useCharInput;

      static {
        KEY_SEED = 37;
        stateA = 0;
        stateB = 1;
        counterB = 0;
        counterA = 1;
        keyChars1 = new char[]{};
        keyChar = '6';
        useByteInput = true;
        keyC = new char[]{};
        keyOffset = 2037784406;
        useCharInput = true;
      }

      @Override
      public final void createAllTables(SqlDatabase db) {
        int i = 2 % 2;
        int i1 = counterB + 109;
        counterA = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 130 - (ViewConfiguration.getTapTimeout() >> 16);
        byte b1 = (byte) (16 - TextUtils.lastIndexOf("", '0', 0, 0));
        char[] cs = {};
        Object[] os = new Object[1];
        decodeChars(i3, b1, cs, os);
        db.execute(((String) os[0]).intern());
        byte[] bs = {};
        int i4 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127;
        Object[] os1 = new Object[1];
        decodeWithKey(null, bs, i4, null, os1);
        db.execute(((String) os1[0]).intern());
        byte[] bs1 = {};
        int i5 = 127 - KeyEvent.normalizeMetaState(0);
        Object[] os2 = new Object[1];
        decodeWithKey(null, bs1, i5, null, os2);
        db.execute(((String) os2[0]).intern());
        int i6 = ExpandableListView.getPackedPositionType(0L) + 106;
        byte b2 = (byte) (Color.red(0) + 82);
        char[] cs1 = {};
        Object[] os3 = new Object[1];
        decodeChars(i6, b2, cs1, os3);
        db.execute(((String) os3[0]).intern());
        int i7 = counterB + 73;
        counterA = i7 % 128;
        if (i7 % 2 == 0) {
          throw null;
        }
      }

      @Override
      public final void dropAllTables(SqlDatabase db) {
        int i4 = 2 % 2;
        int i5 = counterB + 117;
        counterA = i5 % 128;
        int i6 = i5 % 2;
        byte[] bs = {};
        int i7 = 127 - (android.os.Process.myTid() >> 22);
        Object[] os2 = new Object[1];
        decodeWithKey(null, bs, i7, null, os2);
        db.execute(((String) os2[0]).intern());
        int i8 = 40 - TextUtils.indexOf("", "", 0, 0);
        byte b1 = (byte) (79 - TextUtils.indexOf("", '0'));
        char[] cs2 = {};
        Object[] os3 = new Object[1];
        decodeChars(i8, b1, cs2, os3);
        db.execute(((String) os3[0]).intern());
        List list = RoomSavesDatabase_Impl.callbacksOnDrop(self);
        if (list != null) {
          int i9 = counterB + 125;
          counterA = i9 % 128;
          if (i9 % 2 == 0) {
            list.iterator();
            throw null;
          }
          Iterator iterator = list.iterator();
          while (iterator.hasNext()) {
            DatabaseCallbacks.Callback callback = (DatabaseCallbacks.Callback) iterator.next();
            NullChecks.checkParameter(db, "");
          }
        }
      }

      @Override
      public final void onCreate(SqlDatabase db) {
        int i4 = 2 % 2;
        List list = RoomSavesDatabase_Impl.callbacksOnCreate(self);
        if (list != null) {
          int i5 = counterA + 121;
          counterB = i5 % 128;
          if (i5 % 2 != 0) {
            list.iterator();
            ((Object) null).hashCode();
            throw null;
          }
          for (DatabaseCallbacks.Callback callback : (List<DatabaseCallbacks.Callback>) list) {
            NullChecks.checkParameter(db, "");
          }
        }
        int i5 = counterA + 117;
        counterB = i5 % 128;
        int i6 = i5 % 2;
      }

      @Override
      public final void onOpen(SqlDatabase db) {
        int i4 = 2 % 2;
        RoomSavesDatabase_Impl.setDatabase(self, db);
        RoomSavesDatabase_Impl.initTrackerFor(self, db);
        List list = RoomSavesDatabase_Impl.callbacksOnOpen(self);
        if (list != null) {
          int i5 = counterA + 115;
          counterB = i5 % 128;
          int i6 = i5 % 2;
          Iterator iterator = list.iterator();
          int i7 = counterA + 89;
          counterB = i7 % 128;
          int i8 = i7 % 2;
          while (iterator.hasNext()) {
            int i9 = counterA + 47;
            counterB = i9 % 128;
            if (i9 % 2 != 0) {
              ((DatabaseCallbacks.Callback) iterator.next()).onOpen(db);
              throw null;
            }
            ((DatabaseCallbacks.Callback) iterator.next()).onOpen(db);
          }
        }
      }

      @Override
      public final void onPreMigrate(SqlDatabase db) {
        int i = 2 % 2;
        int i1 = counterB + 39;
        counterA = i1 % 128;
        int i2 = i1 % 2;
        MigrationHelper.beforeMigrate(db);
        int i3 = counterA + 119;
        counterB = i3 % 128;
        int i4 = i3 % 2;
      }

      @Override
      public final SchemaOpenCallback.ValidationResult onValidateSchema(SqlDatabase _db) {
        int i = 2 % 2;
        int i1 = View.combineMeasuredStates(0, 0) + 4;
        byte b1 = (byte) (24 - TextUtils.indexOf("", "", 0, 0));
        char[] cs = {};
        Object[] os = new Object[1];
        decodeChars(i1, b1, cs, os);
        String s = ((String) os[0]).intern();
        AbstractMap<String, WebViewAsset$Table.Column> map = new HashMap<>(3);
        int i2 = 2 - View.resolveSize(0, 0);
        byte b2 = (byte) (6 - KeyEvent.keyCodeFromString(""));
        char[] cs1 = {'\u0003', '5'};
        Object[] os1 = new Object[1];
        decodeChars(i2, b2, cs1, os1);
        String s1 = ((String) os1[0]).intern();
        int i3 = TextUtils.indexOf("", "", 0, 0) + 2;
        byte b3 = (byte) (6 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        char[] cs2 = {'\u0003', '5'};
        Object[] os2 = new Object[1];
        decodeChars(i3, b3, cs2, os2);
        String s2 = ((String) os2[0]).intern();
        map.put(s1, new WebViewAsset$Table.Column(s2, s, true, 1, null, 1));
        int i4 = (android.os.Process.myTid() >> 22) + 11;
        byte b4 = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 30);
        char[] cs3 = {};
        Object[] os3 = new Object[1];
        decodeChars(i4, b4, cs3, os3);
        String s3 = ((String) os3[0]).intern();
        int i5 = 10 - ImageFormat.getBitsPerPixel(0);
        byte b5 = (byte) (29 - TextUtils.indexOf("", '0', 0));
        char[] cs4 = {};
        Object[] os4 = new Object[1];
        decodeChars(i5, b5, cs4, os4);
        String s4 = ((String) os4[0]).intern();
        map.put(s3, new WebViewAsset$Table.Column(s4, s, true, 0, null, 1));
        byte[] bs = {};
        int i6 = 127 - (android.os.Process.myPid() >> 22);
        Object[] os5 = new Object[1];
        decodeWithKey(null, bs, i6, null, os5);
        String s5 = ((String) os5[0]).intern();
        byte[] bs1 = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int i7 = 128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] os6 = new Object[1];
        decodeWithKey(null, bs1, i7, null, os6);
        String s6 = ((String) os6[0]).intern();
        byte[] bs2 = {};
        int i8 = View.combineMeasuredStates(0, 0) + 127;
        Object[] os7 = new Object[1];
        decodeWithKey(null, bs2, i8, null, os7);
        String s7 = ((String) os7[0]).intern();
        map.put(s5, new WebViewAsset$Table.Column(s6, s7, true, 0, null, 1));
        HashSet<WebViewAsset$Table.ForeignKey> set = new HashSet<>(0);
        HashSet<WebViewAsset$Table.Index> set1 = new HashSet<>(0);
        int i9 = View.MeasureSpec.makeMeasureSpec(0, 0) + 10;
        byte b6 = (byte) (Color.blue(0) + 68);
        char[] cs5 = {};
        Object[] os8 = new Object[1];
        decodeChars(i9, b6, cs5, os8);
        String s8 = ((String) os8[0]).intern();
        WebViewAsset$Table expected = new WebViewAsset$Table(s8, map, set, set1);
        int i10 = 10 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        byte b8 = (byte) (68 - TextUtils.getTrimmedLength(""));
        char[] cs6 = {};
        Object[] os9 = new Object[1];
        decodeChars(i10, b8, cs6, os9);
        WebViewAsset$Table found = WebViewAsset$Table.read(_db, ((String) os9[0]).intern());
        if (!expected.equals(found)) {
          StringBuilder builder = new StringBuilder();
          int i11 = (ViewConfiguration.getEdgeSlop() >> 16) + 74;
          float maxVolume = AudioTrack.getMaxVolume();
          byte b9 = (byte) (83 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
          char[] cs7 = {};
          Object[] os10 = new Object[1];
          decodeChars(i11, b9, cs7, os10);
          StringBuilder builder1 = builder.append(((String) os10[0]).intern()).append(expected);
          int i12 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 9;
          long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          byte b10 = (byte) (64 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
          char[] cs8 = {};
          Object[] os11 = new Object[1];
          decodeChars(i12, b10, cs8, os11);
          String s9 = builder1.append(((String) os11[0]).intern()).append(found).toString();
          SchemaOpenCallback.ValidationResult result = new SchemaOpenCallback.ValidationResult(false, s9);
          int i13 = counterA + 9;
          counterB = i13 % 128;
          int i14 = i13 % 2;
          return result;
        }
        AbstractMap<String, WebViewAsset$Table.Column> map1 = new HashMap<>(4);
        int i11 = 1 - ImageFormat.getBitsPerPixel(0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        byte b9 = (byte) (7 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        char[] cs7 = {'\u0003', '5'};
        Object[] os10 = new Object[1];
        decodeChars(i11, b9, cs7, os10);
        String s9 = ((String) os10[0]).intern();
        int i12 = 2 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        byte b10 = (byte) (ImageFormat.getBitsPerPixel(0) + 7);
        char[] cs8 = {'\u0003', '5'};
        Object[] os11 = new Object[1];
        decodeChars(i12, b10, cs8, os11);
        String s10 = ((String) os11[0]).intern();
        map1.put(s9, new WebViewAsset$Table.Column(s10, s, true, 1, null, 1));
        long uptimeMillis = SystemClock.uptimeMillis();
        int i13 = 12 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        byte b11 = (byte) (30 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        char[] cs9 = {};
        Object[] os12 = new Object[1];
        decodeChars(i13, b11, cs9, os12);
        String s11 = ((String) os12[0]).intern();
        int i14 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 11;
        byte b12 = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 30);
        char[] cs10 = {};
        Object[] os13 = new Object[1];
        decodeChars(i14, b12, cs10, os13);
        String s12 = ((String) os13[0]).intern();
        map1.put(s11, new WebViewAsset$Table.Column(s12, s, true, 0, null, 1));
        int i15 = 12 - ExpandableListView.getPackedPositionType(0L);
        byte b13 = (byte) (Color.blue(0) + 95);
        char[] cs11 = {};
        Object[] os14 = new Object[1];
        decodeChars(i15, b13, cs11, os14);
        String s13 = ((String) os14[0]).intern();
        int i16 = 12 - TextUtils.getOffsetAfter("", 0);
        byte b14 = (byte) (95 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        char[] cs12 = {};
        Object[] os15 = new Object[1];
        decodeChars(i16, b14, cs12, os15);
        String s14 = ((String) os15[0]).intern();
        map1.put(s13, new WebViewAsset$Table.Column(s14, s, true, 0, null, 1));
        byte[] bs3 = {};
        int i17 = 127 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] os16 = new Object[1];
        decodeWithKey(null, bs3, i17, null, os16);
        String s15 = ((String) os16[0]).intern();
        byte[] bs4 = {};
        int i18 = 126 - ExpandableListView.getPackedPositionChild(0L);
        Object[] os17 = new Object[1];
        decodeWithKey(null, bs4, i18, null, os17);
        String s16 = ((String) os17[0]).intern();
        byte[] bs5 = {};
        int i19 = TextUtils.getTrimmedLength("") + 127;
        Object[] os18 = new Object[1];
        decodeWithKey(null, bs5, i19, null, os18);
        String s17 = ((String) os18[0]).intern();
        map1.put(s15, new WebViewAsset$Table.Column(s16, s17, true, 0, null, 1));
        HashSet<WebViewAsset$Table.ForeignKey> set2 = new HashSet<>(0);
        HashSet<WebViewAsset$Table.Index> set3 = new HashSet<>(0);
        int i20 = 17 - (android.os.Process.myPid() >> 22);
        byte b15 = (byte) (TextUtils.indexOf("", "") + 82);
        char[] cs13 = {};
        Object[] os19 = new Object[1];
        decodeChars(i20, b15, cs13, os19);
        String s18 = ((String) os19[0]).intern();
        WebViewAsset$Table expected1 = new WebViewAsset$Table(s18, map1, set2, set3);
        int i21 = ExpandableListView.getPackedPositionType(0L) + 17;
        byte b17 = (byte) (81 - MotionEvent.axisFromString(""));
        char[] cs14 = {};
        Object[] os20 = new Object[1];
        decodeChars(i21, b17, cs14, os20);
        WebViewAsset$Table found1 = WebViewAsset$Table.read(_db, ((String) os20[0]).intern());
        if (!expected1.equals(found1)) {
          StringBuilder builder = new StringBuilder();
          int i22 = 88 - View.MeasureSpec.getSize(0);
          byte b18 = (byte) (ViewConfiguration.getScrollDefaultDelay() >> 16);
          char[] cs15 = {};
          Object[] os21 = new Object[1];
          decodeChars(i22, b18, cs15, os21);
          StringBuilder builder1 = builder.append(((String) os21[0]).intern()).append(expected1);
          int i23 = 9 - View.MeasureSpec.makeMeasureSpec(0, 0);
          byte b19 = (byte) (View.combineMeasuredStates(0, 0) + 63);
          char[] cs16 = {};
          Object[] os22 = new Object[1];
          decodeChars(i23, b19, cs16, os22);
          String s19 = builder1.append(((String) os22[0]).intern()).append(found1).toString();
          return new SchemaOpenCallback.ValidationResult(false, s19);
        }
        return new SchemaOpenCallback.ValidationResult(true, null);
      }

      // Decodes an obfuscated string of the given length into out[0].
      private static void decodeChars(int length, byte shift, char[] input, Object[] out) {
        try {
          int i1 = 2 % 2;
          WrapContentElement element = new WrapContentElement();
          char[] table = keyChars1;
          if (table != null) {
            int i2 = stateB + 21;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            int tableLength = table.length;
            char[] cs1 = new char[tableLength];
            for (int i4 = 0; i4 < tableLength; i4++) {
              char ch = table[i4];
              char charValue;
              try {
                Object[] os1 = {(int) ch};
                Object method = ReflectionCache.methods.get(-985785338);
                if (method == null) {
                  float maxVolume = AudioTrack.getMaxVolume();
                  Class cls = (Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1
                      : maxVolume == 0.0F ? 0 : -1) + 939,
                      (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3,
                      (char) (AndroidCharacter.getMirror('0') - 48));
                  byte b2 = (byte) (KEY_SEED & 3);
                  byte b3 = (byte) (b2 - 1);
                  Object[] os2 = new Object[1];
                  buildString(b2, b3, (byte) b3, os2);
                  method = cls.getMethod((String) os2[0], int.class);
                  ReflectionCache.methods.put(-985785338, method);
                }
                charValue = (Character) ((Method) method).invoke(null, os1);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              cs1[i4] = charValue;
            }
            table = cs1;
          }
          char keyValue = keyChar;
          char charValue;
          try {
            Object[] os1 = {(int) keyValue};
            Object method = ReflectionCache.methods.get(-985785338);
            if (method == null) {
              Class cls = (Class) ReflectionCache.loadClass(940 - KeyEvent.getDeadChar(0, 0), Color.blue(0) + 3,
                  (char) (ViewConfiguration.getScrollBarSize() >> 8));
              byte b2 = (byte) (KEY_SEED & 3);
              byte b3 = (byte) (b2 - 1);
              Object[] os2 = new Object[1];
              buildString(b2, b3, (byte) b3, os2);
              method = cls.getMethod((String) os2[0], int.class);
              ReflectionCache.methods.put(-985785338, method);
            }
            charValue = (Character) ((Method) method).invoke(null, os1);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          char[] cs1 = new char[length];
          int i2;
          if (length % 2 != 0) {
            i2 = length - 1;
            cs1[i2] = (char) (input[i2] - shift);
          } else {
            i2 = length;
          }
          if (i2 > 1) {
            element.position = 0;
            while (element.position < i2) {
              int i3 = stateA + 5;
              stateB = i3 % 128;
              pair: {
                if (i3 % 2 == 0) {
                  element.first = input[element.position];
                  element.second = input[element.position];
                  if (element.first == element.second) {
                    cs1[element.position] = (char) (element.first - shift);
                    cs1[element.position + 1] = (char) (element.second - shift);
                    break pair;
                  }
                } else {
                  element.first = input[element.position];
                  element.second = input[element.position + 1];
                  if (element.first == element.second) {
                    cs1[element.position] = (char) (element.first - shift);
                    cs1[element.position + 1] = (char) (element.second - shift);
                    break pair;
                  }
                }
                int intValue;
                try {
                  Object[] os1 = new Object[13];
                  os1[12] = element;
                  os1[11] = (int) charValue;
                  os1[10] = element;
                  os1[9] = element;
                  os1[8] = (int) charValue;
                  os1[7] = element;
                  os1[6] = element;
                  os1[5] = (int) charValue;
                  os1[4] = element;
                  os1[3] = element;
                  os1[2] = (int) charValue;
                  os1[1] = element;
                  os1[0] = element;
                  Object method = ReflectionCache.methods.get(1514339146);
                  if (method == null) {
                    int i4 = (android.os.Process.myTid() >> 22) + 1175;
                    int i5 = TextUtils.lastIndexOf("", '0', 0, 0) + 37;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    method = ((Class) ReflectionCache.loadClass(i4, i5,
                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                        Object.class, int.class, Object.class, Object.class, int.class,
                        Object.class, Object.class, int.class, Object.class);
                    ReflectionCache.methods.put(1514339146, method);
                  }
                  intValue = (Integer) ((Method) method).invoke(null, os1);
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
                if (intValue == element.secondColumn) {
                  int intValue1;
                  try {
                    Object[] os1 = new Object[11];
                    os1[10] = element;
                    os1[9] = (int) charValue;
                    os1[8] = element;
                    os1[7] = (int) charValue;
                    os1[6] = (int) charValue;
                    os1[5] = element;
                    os1[4] = element;
                    os1[3] = (int) charValue;
                    os1[2] = (int) charValue;
                    os1[1] = element;
                    os1[0] = element;
                    Object method = ReflectionCache.methods.get(-2102591347);
                    if (method == null) {
                      int i4 = 1897 - android.os.Process.getGidForName("");
                      long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                      float maxVolume = AudioTrack.getMaxVolume();
                      method = ((Class) ReflectionCache.loadClass(i4,
                          (currentThreadTimeMillis < -1L ? -1
                          : currentThreadTimeMillis == -1L ? 0 : 1) + 17,
                          (char) (7153 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                          .getMethod("", Object.class, Object.class, int.class, int.class,
                          Object.class, Object.class, int.class, int.class, Object.class,
                          int.class, Object.class);
                      ReflectionCache.methods.put(-2102591347, method);
                    }
                    intValue1 = (Integer) ((Method) method).invoke(null, os1);
                  } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw e;
                  }
                  int i4 = element.secondRow * charValue + element.secondColumn;
                  cs1[element.position] = table[intValue1];
                  cs1[element.position + 1] = table[i4];
                } else if (element.firstRow == element.secondRow) {
                  element.firstColumn = (element.firstColumn + charValue - 1) % charValue;
                  element.secondColumn = (element.secondColumn + charValue - 1) % charValue;
                  int i4 = element.firstRow * charValue + element.firstColumn;
                  int i5 = element.secondRow * charValue + element.secondColumn;
                  cs1[element.position] = table[i4];
                  cs1[element.position + 1] = table[i5];
                } else {
                  int i4 = element.firstRow * charValue + element.secondColumn;
                  int i5 = element.secondRow * charValue + element.firstColumn;
                  cs1[element.position] = table[i4];
                  cs1[element.position + 1] = table[i5];
                }
              }
              element.position += 2;
            }
          }
          for (int i3 = 0; i3 < length; i3++) {
            int i4 = stateB + 119;
            stateA = i4 % 128;
            int i5 = i4 % 2;
            cs1[i3] ^= 0x359a;
          }
          out[0] = new String(cs1);
        } catch (Throwable thrown) {
          throw RoomSavesDatabase_Impl.sneakyThrow(thrown);
        }
      }

      // Decodes an obfuscated string from byte, char or int input into out[0].
      private static void decodeWithKey(char[] charInput, byte[] byteInput, int offset, int[] intInput, Object[] out) {
        try {
          int i1 = 2 % 2;
          DecodeCursor cursor = new DecodeCursor();
          char[] alphabet = keyC;
          if (alphabet != null) {
            int alphabetLength = alphabet.length;
            char[] cs1 = new char[alphabetLength];
            int i2 = 0;
            while (i2 < alphabetLength) {
              int i3 = stateA + 39;
              stateB = i3 % 128;
              if (i3 % 2 == 0) {
                char ch = alphabet[i2];
                char charValue;
                try {
                  Object[] os1 = {(int) ch};
                  Object method = ReflectionCache.methods.get(-1415014066);
                  if (method == null) {
                    Class cls = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L)
                        + 717, android.os.Process.getGidForName("") + 4,
                        (char) (KeyEvent.keyCodeFromString("") + 25428));
                    byte b1 = (byte) 0;
                    byte b2 = (byte) b1;
                    Object[] os2 = new Object[1];
                    buildString(b1, b2, (byte) b2, os2);
                    method = cls.getMethod((String) os2[0], int.class);
                    ReflectionCache.methods.put(-1415014066, method);
                  }
                  charValue = (Character) ((Method) method).invoke(null, os1);
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
                cs1[i2] = charValue;
                continue;
              }
              char ch = alphabet[i2];
              char charValue;
              try {
                Object[] os1 = {(int) ch};
                Object method = ReflectionCache.methods.get(-1415014066);
                if (method == null) {
                  Class cls = (Class) ReflectionCache.loadClass(716 - android.os.Process.getGidForName(""),
                      View.MeasureSpec.getSize(0) + 3, (char) (TextUtils.indexOf("", '0', 0) + 25429));
                  byte b1 = (byte) 0;
                  byte b2 = (byte) b1;
                  Object[] os2 = new Object[1];
                  buildString(b1, b2, (byte) b2, os2);
                  method = cls.getMethod((String) os2[0], int.class);
                  ReflectionCache.methods.put(-1415014066, method);
                }
                charValue = (Character) ((Method) method).invoke(null, os1);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              cs1[i2] = charValue;
              i2++;
            }
            alphabet = cs1;
          }
          int keyValue = keyOffset;
          int intValue;
          try {
            Object[] os1 = {keyValue};
            Object method = ReflectionCache.methods.get(207104026);
            if (method == null) {
              int i2 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2581;
              long elapsedRealtime = SystemClock.elapsedRealtime();
              method = ((Class) ReflectionCache.loadClass(i2,
                  36 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                  (char) (-1 - MotionEvent.axisFromString("")))).getMethod("", int.class);
              ReflectionCache.methods.put(207104026, method);
            }
            intValue = (Integer) ((Method) method).invoke(null, os1);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          if (useByteInput) {
            int i2 = stateA + 81;
            stateB = i2 % 128;
            char[] cs1;
            int i3;
            if (i2 % 2 == 0) {
              cursor.length = byteInput.length;
              cs1 = new char[cursor.length];
              i3 = 1;
            } else {
              cursor.length = byteInput.length;
              cs1 = new char[cursor.length];
              i3 = 0;
            }
            cursor.index = i3;
            while (cursor.index < cursor.length) {
              cs1[cursor.index] = (char) (alphabet[byteInput[cursor.length - 1 - cursor.index] + offset]
                  - intValue);
              try {
                Object[] os1 = {cursor, cursor};
                Object method = ReflectionCache.methods.get(-869451159);
                if (method == null) {
                  int i4 = TextUtils.getTrimmedLength("") + 1323;
                  int i5 = TextUtils.lastIndexOf("", '0') + 62;
                  long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                  method = ((Class) ReflectionCache.loadClass(i4, i5,
                      (char) (1
                      - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))))
                      .getMethod("", Object.class, Object.class);
                  ReflectionCache.methods.put(-869451159, method);
                }
                ((Method) method).invoke(null, os1);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
            }
            out[0] = new String(cs1);
            return;
          }
          if (useCharInput) {
            cursor.length = charInput.length;
            char[] cs1 = new char[cursor.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
              int i2 = stateB + 41;
              stateA = i2 % 128;
              if (i2 % 2 != 0) {
                cs1[cursor.index] = (char) (alphabet[charInput[cursor.length % cursor.index] * offset]
                    << intValue);
                try {
                  Object[] os1 = {cursor, cursor};
                  Object method = ReflectionCache.methods.get(-869451159);
                  if (method == null) {
                    int i3 = TextUtils.lastIndexOf("", '0') + 1324;
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ((Class) ReflectionCache.loadClass(i3,
                        62 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0))))
                        .getMethod("", Object.class, Object.class);
                    ReflectionCache.methods.put(-869451159, method);
                  }
                  ((Method) method).invoke(null, os1);
                  continue;
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
              }
              cs1[cursor.index] = (char) (alphabet[charInput[cursor.length - 1 - cursor.index] - offset]
                  - intValue);
              try {
                Object[] os1 = {cursor, cursor};
                Object method = ReflectionCache.methods.get(-869451159);
                if (method == null) {
                  int i3 = 1323 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  method = ((Class) ReflectionCache.loadClass(i3,
                      62 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                      (char) Drawable.resolveOpacity(0, 0)))
                      .getMethod("", Object.class, Object.class);
                  ReflectionCache.methods.put(-869451159, method);
                }
                ((Method) method).invoke(null, os1);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
            }
            out[0] = new String(cs1);
            return;
          }
          int i2 = 0;
          cursor.length = intInput.length;
          char[] cs1 = new char[cursor.length];
          while (true) {
            cursor.index = i2;
            if (cursor.index >= cursor.length) {
              break;
            }
            int i3 = stateA + 67;
            stateB = i3 % 128;
            if (i3 % 2 == 0) {
              cs1[cursor.index] = (char) (alphabet[intInput[cursor.length / 0 * cursor.index] / offset]
                  / intValue);
              i2 = cursor.index << 1;
              continue;
            }
            cs1[cursor.index] = (char) (alphabet[intInput[cursor.length - 1 - cursor.index] - offset]
                - intValue);
            i2 = cursor.index + 1;
          }
          out[0] = new String(cs1);
        } catch (Throwable thrown) {
          throw RoomSavesDatabase_Impl.sneakyThrow(thrown);
        }
      }

      // Builds a reflection lookup name from KEY_BYTES into os[0].
      private static void buildString(int i, int i1, byte b1, Object[] os) {
        int i2 = 120 - i * 7;
        int i3 = 4 - b1 * 2;
        byte[] bs = KEY_BYTES;
        int i4 = i1 * 3 + 1;
        byte[] bs1 = new byte[i4];
        fill: {
          int i5;
          int i6;
          if (bs == null) {
            i5 = i4;
            i6 = 0;
          } else {
            int i7 = 0;
            i6 = i7 + 1;
            bs1[i7] = (byte) i2;
            if (i6 == i4) {
              break fill;
            }
            i5 = bs[i3];
          }
          while (true) {
            i2 += -i5;
            i3++;
            int i7 = i6;
            i6 = i7 + 1;
            bs1[i7] = (byte) i2;
            if (i6 == i4) {
              break;
            }
            i5 = bs[i3];
          }
        }
        os[0] = new String(bs1, 0);
      }

      @Override
      public final void onPostMigrate(SqlDatabase db) {
        int i = 2 % 2;
        int i1 = counterB + 111;
        counterA = i1 % 128;
        int i2 = i1 % 2;
      }
    };
    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
    int i1 = 33 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
    char[] cs = {};
    Object[] os = new Object[1];
    decodeString(i1, cs, os);
    String schemaId = ((String) os[0]).intern();
    long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
    int i2 = 33 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1);
    char[] cs1 = {};
    Object[] os1 = new Object[1];
    decodeString(i2, cs1, os1);
    String legacySchemaId = ((String) os1[0]).intern();
    final SchemaOpenCallback _openCallback = new SchemaOpenCallback(_configuration, delegate, schemaId, legacySchemaId);
    final LoginError$Unknown.Config.Builder builder = LoginError$Unknown.Config.builder(_configuration.context);
    builder.name = _configuration.name;
    NullChecks.checkParameter(_openCallback, "");
    builder.callback = _openCallback;
    LoginError$Unknown.Config config = builder.build();
    LoginError$Unknown helper = _configuration.openHelperFactory.create(config);
    int i3 = offsetB + 37;
    offsetA = i3 % 128;
    if (i3 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return helper;
  }

  @Override
  public final TableChangeTracker createChangeTracker() {
    int i = 2 % 2;
    final HashMap<String, String> hashMap = new HashMap<>(0);
    HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
    int i1 = 10 - (ViewConfiguration.getEdgeSlop() >> 16);
    char[] cs = {};
    String[] tableNames = new String[2];
    Object[] os = new Object[1];
    decodeString(i1, cs, os);
    tableNames[0] = ((String) os[0]).intern();
    int i2 = TextUtils.lastIndexOf("", '0') + 18;
    char[] cs1 = {};
    Object[] os1 = new Object[1];
    decodeString(i2, cs1, os1);
    tableNames[1] = ((String) os1[0]).intern();
    TableChangeTracker tracker = new TableChangeTracker(this, hashMap, hashMap2, tableNames);
    int i3 = offsetA + 53;
    offsetB = i3 % 128;
    int i4 = i3 % 2;
    return tracker;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    int i = 2 % 2;
    AbstractMap hashMap = new HashMap<>();
    hashMap.put(SavedContentDao.class, SavedContentDao_Impl.getRequiredConverters());
    hashMap.put(PredefinedCategoriesDao.class, PredefinedCategoriesDao_Impl.getRequiredConverters());
    int i1 = offsetB + 77;
    offsetA = i1 % 128;
    if (i1 % 2 != 0) {
      throw null;
    }
    return hashMap;
  }

  @Override
  public final Set<Class<? extends MigrationSpec>> getRequiredAutoMigrationSpecs() {
    int i = 2 % 2;
    HashSet hashSet = new HashSet<>();
    int i1 = offsetA + 107;
    offsetB = i1 % 128;
    int i2 = i1 % 2;
    return hashSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends MigrationSpec>, MigrationSpec> map) {
    int i = 2 % 2;
    ArrayList<Migration> arrayList = new ArrayList<>();
    int i1 = offsetB + 119;
    offsetA = i1 % 128;
    if (i1 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return arrayList;
  }

  @Override
  public final SavedContentDao getSavedContent() {
    if (this._savedContentDao != null) {
      return this._savedContentDao;
    }
    synchronized (this) {
      if (this._savedContentDao == null) {
        this._savedContentDao = new SavedContentDao_Impl(this);
      }
      return this._savedContentDao;
    }
  }

  @Override
  public final PredefinedCategoriesDao getPredefinedCategories() {
    if (this._predefinedCategoriesDao != null) {
      return this._predefinedCategoriesDao;
    }
    synchronized (this) {
      if (this._predefinedCategoriesDao == null) {
        this._predefinedCategoriesDao = new PredefinedCategoriesDao_Impl(this);
      }
      return this._predefinedCategoriesDao;
    }
  }

  // Decrypts the char pairs of input with a 16-round block cipher and stores the first length chars in out[0].
  private static void decodeString(int length, char[] input, Object[] out) {
    try {
      int i1 = 2 % 2;
      SelectionEvent event = new SelectionEvent();
      char[] cs1 = new char[input.length];
      event.position = 0;
      char[] block = new char[2];
      int i2 = stateA + 43;
      stateB = i2 % 128;
      int i3 = i2 % 2;
      while (event.position < input.length) {
        block[0] = input[event.position];
        block[1] = input[event.position + 1];
        int sum = 58224;
        for (int i5 = 0; i5 < 16; i5++) {
          char right = block[1];
          char left = block[0];
          int i6 = left + sum ^ (left << 4) + (char) (int) (cipherKey3 ^ 0xaa39d68c9b1e97f4L);
          int i7 = left >>> 5;
          char key2 = cipherKey2;
          char charValue;
          try {
            Object[] os1 = new Object[4];
            os1[3] = (int) key2;
            os1[2] = i7;
            os1[1] = i6;
            os1[0] = (int) right;
            Object method = ReflectionCache.methods.get(-1809434165);
            if (method == null) {
              float maxVolume = AudioTrack.getMaxVolume();
              method = ((Class) ReflectionCache.loadClass(2745
                  - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                  View.MeasureSpec.getMode(0) + 18,
                  (char) (62567 - (android.os.Process.myPid() >> 22))))
                  .getMethod("", int.class, int.class, int.class, int.class);
              ReflectionCache.methods.put(-1809434165, method);
            }
            charValue = (Character) ((Method) method).invoke(null, os1);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          block[1] = charValue;
          char c2 = block[0];
          int i8 = charValue + sum
              ^ (charValue << 4) + (char) (int) (cipherKey0 ^ 0xaa39d68c9b1e97f4L);
          int i9 = charValue >>> 5;
          char key1 = cipherKey1;
          char charValue1;
          try {
            Object[] os1 = new Object[4];
            os1[3] = (int) key1;
            os1[2] = i9;
            os1[1] = i8;
            os1[0] = (int) c2;
            Object method = ReflectionCache.methods.get(-1809434165);
            if (method == null) {
              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
              int i10 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2743;
              int i11 = 17 - MotionEvent.axisFromString("");
              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              method = ((Class) ReflectionCache.loadClass(i10, i11,
                  (char) (62567
                  - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))))
                  .getMethod("", int.class, int.class, int.class, int.class);
              ReflectionCache.methods.put(-1809434165, method);
            }
            charValue1 = (Character) ((Method) method).invoke(null, os1);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          block[0] = charValue1;
          sum -= 40503;
        }
        cs1[event.position] = block[0];
        cs1[event.position + 1] = block[1];
        try {
          Object[] os1 = {event, event};
          Object method = ReflectionCache.methods.get(1141802457);
          if (method == null) {
            int i5 = 219 - TextUtils.lastIndexOf("", '0', 0, 0);
            int i6 = Drawable.resolveOpacity(0, 0) + 14;
            long uptimeMillis = SystemClock.uptimeMillis();
            Class cls = (Class) ReflectionCache.loadClass(i5, i6,
                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1));
            byte b1 = (byte) KEY_BYTES[2];
            byte b2 = (byte) b1;
            Object[] os2 = new Object[1];
            buildName(b1, b2, (byte) b2, os2);
            method = cls.getMethod((String) os2[0], Object.class, Object.class);
            ReflectionCache.methods.put(1141802457, method);
          }
          ((Method) method).invoke(null, os1);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      String s = new String(cs1, 0, length);
      int i4 = stateA + 53;
      stateB = i4 % 128;
      int i5 = i4 % 2;
      out[0] = s;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Builds a reflection lookup name from KEY_BYTES into os[0].
  private static void buildName(byte b1, byte b2, short s, Object[] os) {
    int i = 1 - s * 3;
    int i1 = b2 * 4 + 98;
    int i2 = 3 - b1 * 4;
    byte[] bs = KEY_BYTES;
    byte[] bs1 = new byte[i];
    int i3;
    if (bs == null) {
      i1 += -i;
      i3 = 0;
    } else {
      i3 = 0;
    }
    while (true) {
      int i4 = i3 + 1;
      bs1[i3] = (byte) i1;
      if (i4 == i) {
        os[0] = new String(bs1, 0);
        return;
      }
      i2++;
      i1 += -bs[i2];
      i3 = i4;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
