/*
 * Provides the concrete insurances database. It builds the open helper, whose delegate creates,
 * drops, opens, prepares migration for and validates the schema, and it builds the change tracker,
 * the converter and migration metadata and a lazily created predefined-categories DAO. Every SQL
 * statement, table or column name and helper string is produced at run time by private decoders.
 * These read static tables and call static methods found by reflection, cached in
 * ReflectionCache.methods under integer ids. The anonymous delegate reaches the outer instance's
 * callbacks, opened database and tracker setup only through the static accessor methods, passing
 * the instance captured before the delegate is built. Decoded text comes back through a
 * one-element Object array instead of a return value.
 */
package it.prima.database.motor.insurance;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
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

import core.BaseDatabase;
import core.ChangeTracker;
import core.CipherBlock;
import core.DatabaseSetup;
import core.DbOpenHelper;
import core.DbUtils;
import core.IndexCursor;
import core.Checks;
import core.MigrationSpec;
import core.PredefinedCategoriesDao;
import core.PredefinedCategoriesDaoImpl;
import core.ReflectionCache;
import core.ReverseCursor;
import core.SchemaMigration;
import core.SchemaOpenHelper;
import core.SqlDatabase;
import core.TableSchema;

/**
 * Fills in the schema-specific factory methods of RoomInsurancesDatabase: the open helper, the
 * change tracker, converter and migration metadata, and the DAO accessor. The static fields below
 * feed the outer decoders decodeString and decodeMethodName, while the delegate inside
 * createOpenHelper declares its own separate tables for its own decoders.
 */
public final class RoomInsurancesDatabase_Impl extends RoomInsurancesDatabase {
    /**
     * DAO created on first request and shared by all callers afterwards; volatile so the
     * unsynchronised first check in getPredefinedCategories sees an instance fully constructed by
     * another thread inside the synchronized block.
     */
    private volatile PredefinedCategoriesDao predefinedCategoriesCache;

    public static final int decodeKey = 92;
    /**
     * Table read by decodeMethodName: each output byte after the first is the previous byte minus
     * the next entry taken from here.
     */
    public static final byte[] encodedData = {};
    private static int cycleIndexA = 0;
    private static int cycleIndexB = 1;
    /**
     * Selects the byte-array branch of decodeString while true; it is tested before useKeyChars,
     * so while it holds, the chars and ints arguments are never read.
     */
    private static boolean useIconSize = true;
    /**
     * Fed through a reflectively found method in decodeString, and the method's result is the key
     * subtracted from every decoded character.
     */
    private static int keyOffset = 2037784502;
    /**
     * Outer character table that decodeString maps entry by entry and then indexes; the delegate
     * declares its own charTable, which hides this one inside the anonymous class.
     */
    private static char[] charTable = new char[]{};
    /**
     * Selects the char-array branch of decodeString when useIconSize is false; if both flags are
     * false the int-array branch runs instead.
     */
    private static boolean useKeyChars = true;
    private static int indexA = 0;
    private static int indexB = 1;

    // Accessors used by the open-helper delegate below.
    static List callbacksForOpen(RoomInsurancesDatabase_Impl database) {
        int modulus = 2 % 2;
        int step = indexB + 3;
        indexA = step % 128;
        int parity = step % 2;
        // Hands the database's callbacks field to the delegate's onOpen; the list is returned as
        // it is, so a null list reaches the caller, which tests for it before iterating.
        List callbacks = database.callbacks;
        int nextStep = indexA + 85;
        indexB = nextStep % 128;
        int nextParity = nextStep % 2;
        return callbacks;
    }

    /**
     * Gives the delegate's onCreate the same callbacks list; it is static with an explicit
     * database argument because the delegate calls it with the captured outer instance rather than
     * through this.
     */
    static List callbacksForCreate(RoomInsurancesDatabase_Impl database) {
        int modulus = 2 % 2;
        int step = indexA + 15;
        indexB = step % 128;
        if (step % 2 == 0) {
            List<? extends BaseDatabase.OpenCallback> callbacks = database.callbacks;
            throw null;
        }
        List callbacks = database.callbacks;
        int nextStep = indexB + 7;
        indexA = nextStep % 128;
        int nextParity = nextStep % 2;
        return callbacks;
    }

    /**
     * Lets the delegate's onOpen run initInvalidationTracker on the outer database for the
     * connection that was just opened.
     */
    static void initTrackerFor(RoomInsurancesDatabase_Impl database, SqlDatabase db) {
        int modulus = 2 % 2;
        int step = indexA + 71;
        indexB = step % 128;
        if (step % 2 == 0) {
            database.initInvalidationTracker(db);
            throw null;
        }
        database.initInvalidationTracker(db);
        int nextStep = indexB + 87;
        indexA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Supplies the callbacks list to the delegate's dropAllTables, which walks it only after its
     * decoded statement has been executed.
     */
    static List callbacksForDrop(RoomInsurancesDatabase_Impl database) {
        int modulus = 2 % 2;
        int step = indexB + 23;
        indexA = step % 128;
        int parity = step % 2;
        List callbacks = database.callbacks;
        int nextStep = indexB + 43;
        indexA = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 48 / 0;
        }
        return callbacks;
    }

    /**
     * Records db as the outer database's openedDatabase and returns the same reference; onOpen
     * calls this first, so openedDatabase is already set when tracker initialisation and the open
     * callbacks run.
     */
    static SqlDatabase storeOpenedDatabase(RoomInsurancesDatabase_Impl database, SqlDatabase db) {
        int modulus = 2 % 2;
        int step = indexB + 81;
        indexA = step % 128;
        if (step % 2 != 0) {
            database.openedDatabase = db;
            int trap = 77 / 0;
        } else {
            database.openedDatabase = db;
        }
        return db;
    }

    /**
     * Builds the helper that connections are opened with. An anonymous SchemaOpenHelper.Delegate
     * supplies the create, drop, open, pre-migration and validation steps, and a SchemaOpenHelper
     * wraps it together with two decoded strings. That helper becomes the callback of a
     * DbOpenHelper.Config built from the supplied setup's context and name, and the setup's
     * helperFactory turns the config into the returned helper.
     */
    @Override
    public final DbOpenHelper createOpenHelper(DatabaseSetup cached) {
        int modulus = 2 % 2;
        // Inside the anonymous delegate this refers to the delegate itself, so the outer instance
        // is captured here for the static accessor calls made from dropAllTables, onCreate and
        // onOpen.
        RoomInsurancesDatabase_Impl owner = this;
        // Schema callbacks for the insurances database.
        SchemaOpenHelper.Delegate delegate = new SchemaOpenHelper.Delegate(84) {
            public static final int seed = 107;
            // Read by decodeToString as a table of differences; its length also serves as the base
            // that decryptInts passes to decodeToString when it looks up its word-mapping method.
            public static final byte[] cipherBytes = {};
            private static int cursorA = 0;
            private static int cursorB = 1;
            private static int indexC = 0;
            private static int indexD = 1;
            // Key words for decryptInts: each one is passed through a cached reflective method,
            // and the mapped words become the round keys; the cipher reads indices 0 through 17 of
            // them, so the table must hold at least 18 words.
            private static int[] keyInts = new int[]{};
            // Mixed into every character that decryptChars produces, together with the per-call
            // key and the character's position.
            private static long keyLong = -2790100832883003233L;
            // Hides the outer charTable within the delegate; decryptChars reads length entries of
            // it starting at offset.
            private static char[] charTable = new char[]{};

            // Runs three DDL statements in sequence, each produced by a decoder immediately before
            // it is executed: two come from decryptChars and the last from decryptInts. Each
            // decoder argument combines a constant with the result of a platform call.
            @Override
            public final void createAllTables(SqlDatabase db) {
                int modulus = 2 % 2;
                int step = indexC + 73;
                indexD = step % 128;
                int parity = step % 2;
                char firstKey = (char) (MotionEvent.axisFromString("") + 1);
                int firstLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 157;
                int firstOffset = TextUtils.getTrimmedLength("");
                Object[] firstResult = new Object[1];
                decryptChars(firstKey, firstLength, firstOffset, firstResult);
                // intern() returns the canonical instance of the decoded text, which is then
                // executed as SQL on db.
                db.execute(((String) firstResult[0]).intern());
                char secondKey = (char) (51215 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                int secondLength = TextUtils.lastIndexOf("", '0', 0) + 89;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int secondOffset = 158 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                Object[] secondResult = new Object[1];
                decryptChars(secondKey, secondLength, secondOffset, secondResult);
                // Runs only after the first statement has returned; any exception from execute
                // propagates out of createAllTables and leaves the later statements unrun.
                db.execute(((String) secondResult[0]).intern());
                int thirdLength = 105 - (byte) KeyEvent.getModifierMetaStateMask();
                int[] thirdData = {};
                Object[] thirdResult = new Object[1];
                // decryptInts writes exactly thirdLength characters of decoded text into
                // thirdResult[0].
                decryptInts(thirdLength, thirdData, thirdResult);
                db.execute(((String) thirdResult[0]).intern());
                int nextStep = indexC + 55;
                indexD = nextStep % 128;
                int nextParity = nextStep % 2;
            }

            // Executes one decoded statement against db and only then reads the callbacks list, so
            // a statement that throws leaves the callbacks unvisited.
            @Override
            public final void dropAllTables(SqlDatabase db) {
                int modulus = 2 % 2;
                char key = (char) View.getDefaultSize(0, 0);
                int length = 38 - (ViewConfiguration.getPressedStateDuration() >> 16);
                int offset = KeyEvent.getDeadChar(0, 0) + 245;
                Object[] hashArgs = new Object[1];
                decryptChars(key, length, offset, hashArgs);
                db.execute(((String) hashArgs[0]).intern());
                // A null list ends the method without visiting any callback.
                List list = RoomInsurancesDatabase_Impl.callbacksForDrop(owner);
                if (list != null) {
                    int step = indexD + 109;
                    indexC = step % 128;
                    int parity = step % 2;
                    Iterator iterator = list.iterator();
                    int loopStep = indexC + 25;
                    while (true) {
                        indexD = loopStep % 128;
                        int loopParity = loopStep % 2;
                        if (!iterator.hasNext()) {
                            return;
                        }
                        // Each entry is cast to BaseDatabase.OpenCallback, and db goes to
                        // Checks.checkNotNull once per entry; no method of the callback itself is
                        // called in this loop.
                        BaseDatabase.OpenCallback callback = (BaseDatabase.OpenCallback) iterator.next();
                        Checks.checkNotNull(db, "");
                        loopStep = indexC + 53;
                    }
                }
            }

            // Walks the callbacks list taken from the outer instance and passes db to
            // Checks.checkNotNull once per entry; a null list leaves the method without doing
            // anything.
            @Override
            public final void onCreate(SqlDatabase db) {
                int modulus = 2 % 2;
                int step = indexD + 61;
                indexC = step % 128;
                int parity = step % 2;
                List list = RoomInsurancesDatabase_Impl.callbacksForCreate(owner);
                if (list != null) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        int loopStep = indexC + 49;
                        indexD = loopStep % 128;
                        int loopParity = loopStep % 2;
                        // The cast fails with ClassCastException for any entry that is not a
                        // BaseDatabase.OpenCallback.
                        BaseDatabase.OpenCallback callback = (BaseDatabase.OpenCallback) iterator.next();
                        Checks.checkNotNull(db, "");
                    }
                    return;
                }
            }

            // The order is fixed: the connection is first stored on the outer database, then the
            // invalidation tracker is initialised for it, and only after both is onOpened called
            // on each registered callback.
            @Override
            public final void onOpen(SqlDatabase info) {
                int modulus = 2 % 2;
                int step = indexC + 3;
                indexD = step % 128;
                int parity = step % 2;
                RoomInsurancesDatabase_Impl.storeOpenedDatabase(owner, info);
                RoomInsurancesDatabase_Impl.initTrackerFor(owner, info);
                // Read after the two steps above, so every callback sees the stored connection and
                // the initialised tracker.
                List list = RoomInsurancesDatabase_Impl.callbacksForOpen(owner);
                if (list != null) {
                    int nextStep = indexC + 71;
                    indexD = nextStep % 128;
                    Iterator iterator;
                    if (nextStep % 2 == 0) {
                        iterator = list.iterator();
                        int trap = 35 / 0;
                    } else {
                        iterator = list.iterator();
                    }
                    // Callbacks are notified in list order; an exception from one ends the loop
                    // and leaves the later callbacks unnotified.
                    while (iterator.hasNext()) {
                        ((BaseDatabase.OpenCallback) iterator.next()).onOpened(info);
                    }
                }
            }

            // Passes db to DbUtils.beforeMigration; this is the only pre-migration step the
            // delegate takes.
            @Override
            public final void onPreMigrate(SqlDatabase db) {
                int modulus = 2 % 2;
                int step = indexC + 59;
                indexD = step % 128;
                int parity = step % 2;
                DbUtils.beforeMigration(db);
                if (parity == 0) {
                    throw null;
                }
            }

            // Compares the table found in store with the schema this code expects. The expected
            // TableSchema is assembled from four columns, with no foreign keys and no indices, and
            // every name and type in it is decoded at run time. TableSchema.read then loads the
            // actual definition under a decoded table name, and equality of the two decides
            // between a passing result and a failing one that carries both schemas.
            @Override
            public final SchemaOpenHelper.ValidationResult validate(SqlDatabase store) {
                int modulus = 2 % 2;
                // Sized for the four columns put below; each key is a decoded column name, and
                // each value is a column description built from a separately decoded name and
                // type.
                AbstractMap<String, TableSchema.Column> columns = new HashMap<>(4);
                char firstKey = (char) TextUtils.getCapsMode("", 0, 0);
                int firstLength = TextUtils.lastIndexOf("", '0', 0, 0) + 3;
                float minVolume = AudioTrack.getMinVolume();
                int firstOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 283;
                Object[] firstArgs = new Object[1];
                decryptChars(firstKey, firstLength, firstOffset, firstArgs);
                String firstColumn = ((String) firstArgs[0]).intern();
                char firstNameKey = (char) KeyEvent.keyCodeFromString("");
                int firstNameLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2;
                int firstNameOffset = (byte) KeyEvent.getModifierMetaStateMask() + 284;
                Object[] firstNameArgs = new Object[1];
                decryptChars(firstNameKey, firstNameLength, firstNameOffset, firstNameArgs);
                String firstName = ((String) firstNameArgs[0]).intern();
                int firstTypeLength = 4 - KeyEvent.normalizeMetaState(0);
                int[] firstTypeData = {-1285722912, 1921044372};
                Object[] firstTypeArgs = new Object[1];
                decryptInts(firstTypeLength, firstTypeData, firstTypeArgs);
                String firstType = ((String) firstTypeArgs[0]).intern();
                // The constructor arguments after name and type are the same for all four columns
                // except the fourth argument, which is 1 for this column and 0 for the other
                // three.
                columns.put(firstColumn, new TableSchema.Column(firstName, firstType, true, 1, null, 1));
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int secondLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 10;
                int[] secondData = {};
                Object[] secondArgs = new Object[1];
                decryptInts(secondLength, secondData, secondArgs);
                // secondColumn and secondName are decoded from the same empty int array with
                // lengths computed by the same expression on the thread clock.
                String secondColumn = ((String) secondArgs[0]).intern();
                long currentThreadTimeMillisAgain = SystemClock.currentThreadTimeMillis();
                int secondNameLength = (currentThreadTimeMillisAgain < -1L ? -1 : currentThreadTimeMillisAgain == -1L ? 0 : 1) + 10;
                int[] secondNameData = {};
                Object[] secondNameArgs = new Object[1];
                decryptInts(secondNameLength, secondNameData, secondNameArgs);
                String secondName = ((String) secondNameArgs[0]).intern();
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int secondTypeLength = 5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                int[] secondTypeData = {-1285722912, 1921044372};
                Object[] secondTypeArgs = new Object[1];
                decryptInts(secondTypeLength, secondTypeData, secondTypeArgs);
                String secondType = ((String) secondTypeArgs[0]).intern();
                // Its type comes from the same two-int input that the first and third column types
                // use.
                columns.put(secondColumn, new TableSchema.Column(secondName, secondType, true, 0, null, 1));
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char thirdKey = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                int thirdLength = (android.os.Process.myTid() >> 22) + 4;
                int thirdOffset = 285 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                Object[] thirdArgs = new Object[1];
                decryptChars(thirdKey, thirdLength, thirdOffset, thirdArgs);
                String thirdColumn = ((String) thirdArgs[0]).intern();
                char thirdNameKey = (char) TextUtils.indexOf("", "", 0, 0);
                int thirdNameLength = TextUtils.indexOf("", "") + 4;
                int thirdNameOffset = 285 - View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] thirdNameArgs = new Object[1];
                decryptChars(thirdNameKey, thirdNameLength, thirdNameOffset, thirdNameArgs);
                String thirdName = ((String) thirdNameArgs[0]).intern();
                int thirdTypeLength = Color.argb(0, 0, 0, 0) + 4;
                int[] thirdTypeData = {-1285722912, 1921044372};
                Object[] thirdTypeArgs = new Object[1];
                decryptInts(thirdTypeLength, thirdTypeData, thirdTypeArgs);
                String thirdType = ((String) thirdTypeArgs[0]).intern();
                // As with the first two columns, the type comes from the shared two-int input and
                // the name and key from decryptChars.
                columns.put(thirdColumn, new TableSchema.Column(thirdName, thirdType, true, 0, null, 1));
                int fourthLength = 4 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                int[] fourthData = {532233202, -847311253};
                Object[] fourthArgs = new Object[1];
                decryptInts(fourthLength, fourthData, fourthArgs);
                String fourthColumn = ((String) fourthArgs[0]).intern();
                int fourthNameLength = 4 - (KeyEvent.getMaxKeyCode() >> 16);
                int[] fourthNameData = {532233202, -847311253};
                Object[] fourthNameArgs = new Object[1];
                decryptInts(fourthNameLength, fourthNameData, fourthNameArgs);
                String fourthName = ((String) fourthNameArgs[0]).intern();
                char fourthTypeKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 49949);
                int fourthTypeLength = 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                long uptimeMillis = SystemClock.uptimeMillis();
                int fourthTypeOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 288;
                Object[] fourthTypeArgs = new Object[1];
                decryptChars(fourthTypeKey, fourthTypeLength, fourthTypeOffset, fourthTypeArgs);
                String fourthType = ((String) fourthTypeArgs[0]).intern();
                // The fourth column's key and name are decoded from identical int inputs, while
                // its type comes from decryptChars rather than from the two-int input the other
                // three types share.
                columns.put(fourthColumn, new TableSchema.Column(fourthName, fourthType, true, 0, null, 1));
                // Empty sets, so the expected table is described with no foreign keys and no
                // indices.
                HashSet<TableSchema.ForeignKey> hashSet = new HashSet<>(0);
                HashSet<TableSchema.Index> hashSet2 = new HashSet<>(0);
                char tableKey = (char) View.resolveSizeAndState(0, 0, 0);
                int tableLength = 15 - (android.os.Process.myPid() >> 22);
                int tableOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 293;
                Object[] tableArgs = new Object[1];
                decryptChars(tableKey, tableLength, tableOffset, tableArgs);
                String tableName = ((String) tableArgs[0]).intern();
                // The expected schema is the left side of the comparison below and the first
                // schema printed in any failure message.
                TableSchema model = new TableSchema(tableName, columns, hashSet, hashSet2);
                char readKey = (char) (48 - AndroidCharacter.getMirror('0'));
                int readLength = 15 - Color.red(0);
                int readOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 293;
                Object[] readArgs = new Object[1];
                decryptChars(readKey, readLength, readOffset, readArgs);
                // The actual definition is read from store under a second decoding of the table
                // name, made with the same offset base of 293 and the same length base of 15 as
                // tableArgs.
                TableSchema remoteAssetModel = TableSchema.read(store, ((String) readArgs[0]).intern());
                // A mismatch makes validate return a failing result rather than throw, which
                // leaves the reaction to SchemaOpenHelper.
                if (!model.equals(remoteAssetModel)) {
                    StringBuilder sb = new StringBuilder();
                    int prefixLength = 78 - android.os.Process.getGidForName("");
                    int[] prefixData = {};
                    Object[] prefixArgs = new Object[1];
                    decryptInts(prefixLength, prefixData, prefixArgs);
                    StringBuilder append = sb.append(((String) prefixArgs[0]).intern()).append(model);
                    char separatorKey = (char) Color.blue(0);
                    int separatorLength = 9 - Color.alpha(0);
                    int separatorOffset = 308 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] separatorArgs = new Object[1];
                    decryptChars(separatorKey, separatorLength, separatorOffset, separatorArgs);
                    // The message is laid out as a decoded prefix, the expected schema's string
                    // form, a decoded separator and then the schema found in store.
                    String message = append.append(((String) separatorArgs[0]).intern()).append(remoteAssetModel).toString();
                    SchemaOpenHelper.ValidationResult result = new SchemaOpenHelper.ValidationResult(false, message);
                    int step = indexD + 45;
                    indexC = step % 128;
                    int parity = step % 2;
                    return result;
                }
                // Match: a passing result with no message.
                return new SchemaOpenHelper.ValidationResult(true, null);
            }

            // Decodes length chars of charTable from offset into out[0].
            private static void decryptChars(char key, int length, int offset, Object[] out) {
                // Any throwable raised inside, including checked ones unwrapped from reflective
                // calls, is rethrown unchanged through rethrowUnchecked, so the method declares no
                // checked exceptions.
                try {
                    int modulus = 2 % 2;
                    // The cursor's position is the loop index. The reflective advance method
                    // receives the cursor twice and is the only code in either loop that can
                    // change position, so both loops end only through that call.
                    IndexCursor cursor = new IndexCursor();
                    // Holds one long per output character; the first loop fills it and the second
                    // narrows each entry to a char.
                    long[] decoded = new long[length];
                    cursor.position = 0;
                    int step = cursorA + 47;
                    cursorB = step % 128;
                    int parity = step % 2;
                    while (cursor.position < length) {
                        int loopStep = cursorA + 67;
                        cursorB = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            int slot = cursor.position;
                            char source = charTable[offset / cursor.position];
                            long mapped;
                            try {
                                Object[] args = {(int) source};
                                // Reflective lookups are cached in ReflectionCache.methods under
                                // an integer id. The class and method name are resolved only when
                                // no entry exists for that id, and later calls reuse the stored
                                // Method.
                                Object method = ReflectionCache.methods.get(-1244818083);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(748 - Color.green(0),
                                            3 - Color.argb(0, 0, 0, 0), (char) (48 - AndroidCharacter.getMirror('0')));
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    decodeToString(first, second, (byte) (second | 0x28), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(-1244818083, method);
                                }
                                mapped = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Method.invoke wraps an exception thrown by the target in
                                // InvocationTargetException, so the cause is rethrown when present
                                // to surface the original error; otherwise the throwable from the
                                // lookup or invoke itself propagates.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            long position = cursor.position;
                            long keyValue = keyLong;
                            long mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = keyValue;
                                args[1] = position;
                                args[0] = mapped;
                                Object method = ReflectionCache.methods.get(1943598029);
                                if (method == null) {
                                    int classStart = 1934 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ReflectionCache.loadClass(classStart,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 28,
                                            (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 5140)))
                                            .getMethod("", long.class, long.class, long.class, int.class);
                                    ReflectionCache.methods.put(1943598029, method);
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            decoded[slot] = mixed;
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.methods.get(-1550322844);
                                if (method == null) {
                                    int classStart = 674 - View.MeasureSpec.getMode(0);
                                    int classLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 3;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class type = (Class) ReflectionCache.loadClass(classStart, classLength,
                                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                    byte first = (byte) -1;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    decodeToString(first, second, (byte) (second | 0x25), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-1550322844, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        }
                        // On the main path, slot is captured before the advance call because that
                        // call changes cursor.position, so the mixed value is stored at the index
                        // it was computed for.
                        int slot = cursor.position;
                        // Source characters come from the delegate's charTable at offset plus the
                        // current position, so the table must hold at least offset + length
                        // entries.
                        char source = charTable[offset + cursor.position];
                        long mapped;
                        try {
                            Object[] args = {(int) source};
                            Object method = ReflectionCache.methods.get(-1244818083);
                            if (method == null) {
                                int classStart = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 748;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) ReflectionCache.loadClass(classStart,
                                        4 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)));
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeToString(first, second, (byte) (second | 0x28), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-1244818083, method);
                            }
                            // A static method invoked with a null receiver, given the character
                            // widened to int; its boxed Long result is unboxed here.
                            mapped = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        long position = cursor.position;
                        long keyValue = keyLong;
                        long mixed;
                        try {
                            Object[] args = new Object[4];
                            // The mixing call receives, in order, the mapped character, the
                            // position as a long, keyLong and the key widened to int.
                            args[3] = (int) key;
                            args[2] = keyValue;
                            args[1] = position;
                            args[0] = mapped;
                            Object method = ReflectionCache.methods.get(1943598029);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Color.alpha(0) + 1934,
                                        76 - AndroidCharacter.getMirror('0'),
                                        (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 5141)))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                ReflectionCache.methods.put(1943598029, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // Stored before the cursor is advanced; the copy loop below reads
                        // decoded[slot] back.
                        decoded[slot] = mixed;
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(-1550322844);
                            if (method == null) {
                                int classStart = TextUtils.lastIndexOf("", '0') + 675;
                                int classLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 3;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class type = (Class) ReflectionCache.loadClass(classStart, classLength,
                                        (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeToString(first, second, (byte) (second | 0x25), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1550322844, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    // The second pass narrows each long to a char and keeps only the low 16 bits;
                    // for example, 65537 becomes char 1.
                    char[] result = new char[length];
                    // Position is reset because the first loop left it at or past length.
                    cursor.position = 0;
                    while (cursor.position < length) {
                        int copyStep = cursorA + 107;
                        cursorB = copyStep % 128;
                        int copyParity = copyStep % 2;
                        result[cursor.position] = (char) (int) decoded[cursor.position];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(-1550322844);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int classStart = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 673;
                                int classLength = 3 - TextUtils.indexOf("", "", 0, 0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) ReflectionCache.loadClass(classStart, classLength,
                                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)));
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeToString(first, second, (byte) (second | 0x25), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-1550322844, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    // A string of exactly length characters goes into out[0], the caller's
                    // one-slot result array.
                    out[0] = new String(result);
                } catch (Throwable error) {
                    throw rethrowUnchecked(error);
                }
            }

            // Decodes pairs of ints with a 16-round block cipher keyed by keyInts into out[0].
            private static void decryptInts(int length, int[] encoded, Object[] out) {
                try {
                    int modulus = 2 % 2;
                    // Holds the two 32-bit halves of the current pair, with offset as the index of
                    // its first int; inside the loop only the reflective advance call at the end
                    // of each block can change offset.
                    CipherBlock block = new CipherBlock();
                    // Scratch space for the four 16-bit pieces of one pair.
                    char[] halves = new char[4];
                    // Two chars per encoded int; only the first length of them become the returned
                    // text.
                    char[] decoded = new char[encoded.length * 2];
                    int[] key = keyInts;
                    // keyInts is mapped word by word through a cached reflective method before it
                    // is used.
                    if (key != null) {
                        int step = cursorA + 27;
                        cursorB = step % 128;
                        int parity = step % 2;
                        int keyLength = key.length;
                        int[] mappedKey;
                        int keyIndex;
                        if (parity == 0) {
                            mappedKey = new int[keyLength];
                            keyIndex = 1;
                        } else {
                            mappedKey = new int[keyLength];
                            keyIndex = 0;
                        }
                        for (; keyIndex < keyLength; keyIndex++) {
                            int word = key[keyIndex];
                            int mapped;
                            try {
                                Object[] args = {word};
                                Object method = ReflectionCache.methods.get(-805249891);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class type = (Class) ReflectionCache.loadClass((packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1) + 150, Color.blue(0) + 23,
                                            (char) (48 - AndroidCharacter.getMirror('0')));
                                    byte first = (byte) -1;
                                    // The lookup name for the word-mapping method is built by
                                    // decodeToString with cipherBytes.length as its base.
                                    byte nameBase = (byte) cipherBytes.length;
                                    Object[] name = new Object[1];
                                    decodeToString(first, (byte) (first + 1), nameBase, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(-805249891, method);
                                }
                                mapped = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            mappedKey[keyIndex] = mapped;
                        }
                        key = mappedKey;
                    }
                    // keyLength is taken from the mapped key, and roundKeys is sized to it.
                    int keyLength = key.length;
                    int[] roundKeys = new int[keyLength];
                    // keyInts is mapped a second time, and it is this second mapped copy that
                    // fills roundKeys.
                    int[] source = keyInts;
                    if (source != null) {
                        int sourceLength = source.length;
                        int[] mappedSource = new int[sourceLength];
                        for (int sourceIndex = 0; sourceIndex < sourceLength; sourceIndex++) {
                            int word = source[sourceIndex];
                            int mapped;
                            try {
                                Object[] args = {word};
                                Object method = ReflectionCache.methods.get(-805249891);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(Color.blue(0) + 150,
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 24,
                                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                    byte first = (byte) -1;
                                    byte nameBase = (byte) cipherBytes.length;
                                    Object[] name = new Object[1];
                                    decodeToString(first, (byte) (first + 1), nameBase, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(-805249891, method);
                                }
                                mapped = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            mappedSource[sourceIndex] = mapped;
                        }
                        source = mappedSource;
                    }
                    // Copies keyLength words; both mapped arrays come from the same keyInts, so
                    // their lengths agree.
                    System.arraycopy(source, 0, roundKeys, 0, keyLength);
                    block.offset = 0;
                    while (block.offset < encoded.length) {
                        // Each int is split into a high and a low 16-bit char and then rejoined.
                        // Because char is unsigned, the join restores the original bits:
                        // 0x00010002 gives halves 1 and 2 and rebuilds 65538.
                        halves[0] = (char) (encoded[block.offset] >> 16);
                        halves[1] = (char) encoded[block.offset];
                        halves[2] = (char) (encoded[block.offset + 1] >> 16);
                        halves[3] = (char) encoded[block.offset + 1];
                        block.left = (halves[0] << 16) + halves[1];
                        block.right = (halves[2] << 16) + halves[3];
                        // CipherBlock.swapKey is applied to the round keys before the rounds and
                        // again after them, so each block is bracketed by the pair of calls.
                        CipherBlock.swapKey(roundKeys);
                        int blockStep = cursorA + 67;
                        cursorB = blockStep % 128;
                        int blockParity = blockStep % 2;
                        int round = 0;
                        // Feistel rounds on the main path: left is XORed with round key number
                        // round and mixed, the mixed value goes to the reflective round function
                        // together with the block, and then left takes the old right while right
                        // takes the result.
                        while (round < 16) {
                            int roundStep = cursorB + 3;
                            cursorA = roundStep % 128;
                            if (roundStep % 2 != 0) {
                                block.left ^= roundKeys[round];
                                int mixedLeft = CipherBlock.mix(block.left);
                                int roundResult;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = block;
                                    args[2] = block;
                                    args[1] = mixedLeft;
                                    args[0] = block;
                                    Object method = ReflectionCache.methods.get(-1517138169);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(2813 - KeyEvent.normalizeMetaState(0),
                                                android.os.Process.getGidForName("") + 12,
                                                (char) (android.os.Process.myPid() >> 22)))
                                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                                        ReflectionCache.methods.put(-1517138169, method);
                                    }
                                    roundResult = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                block.left = block.right;
                                block.right = roundResult;
                                round += 36;
                                continue;
                            }
                            block.left ^= roundKeys[round];
                            int mixedLeft = CipherBlock.mix(block.left);
                            int roundResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = block;
                                args[2] = block;
                                args[1] = mixedLeft;
                                args[0] = block;
                                Object method = ReflectionCache.methods.get(-1517138169);
                                if (method == null) {
                                    int classStart = (ViewConfiguration.getPressedStateDuration() >> 16) + 2813;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) ReflectionCache.loadClass(classStart,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 10,
                                            (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methods.put(-1517138169, method);
                                }
                                roundResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            block.left = block.right;
                            block.right = roundResult;
                            round++;
                        }
                        // After the rounds the halves are swapped back, and right and left are
                        // XORed with round keys 16 and 17 respectively, which is why roundKeys
                        // needs at least 18 words.
                        int left = block.left;
                        block.left = block.right;
                        block.right = left;
                        block.right ^= roundKeys[16];
                        block.left ^= roundKeys[17];
                        int leftCopy = block.left;
                        int rightCopy = block.right;
                        // Unsigned shifts split each 32-bit half into two chars, high part first,
                        // undoing the join done before the rounds.
                        halves[0] = (char) (block.left >>> 16);
                        halves[1] = (char) block.left;
                        halves[2] = (char) (block.right >>> 16);
                        halves[3] = (char) block.right;
                        CipherBlock.swapKey(roundKeys);
                        // The four chars of the pair that starts at int index offset go to
                        // decoded[2*offset] through decoded[2*offset+3], keeping output order
                        // aligned with input order.
                        decoded[block.offset * 2] = halves[0];
                        decoded[block.offset * 2 + 1] = halves[1];
                        decoded[block.offset * 2 + 2] = halves[2];
                        decoded[block.offset * 2 + 3] = halves[3];
                        // Advance call for the block, passed the block twice; the loop relies on
                        // it to move offset on to the next pair.
                        try {
                            Object[] args = {block, block};
                            Object method = ReflectionCache.methods.get(643597360);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8)
                                        + 458, TextUtils.indexOf("", '0', 0) + 9, (char) Color.blue(0));
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeToString(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(643597360, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    // Only the first length chars become the string, so length may not exceed
                    // twice encoded.length.
                    out[0] = new String(decoded, 0, length);
                } catch (Throwable error) {
                    throw rethrowUnchecked(error);
                }
            }

            // Builds a string from the running differences of cipherBytes into out[0].
            private static void decodeToString(short start, byte lengthFactor, int base, Object[] out) {
                byte[] source = cipherBytes;
                // The output has 1 - 2*lengthFactor bytes. Every call in this code passes
                // lengthFactor 0, so exactly one byte is produced and cipherBytes is never read.
                int count = 1 - lengthFactor * 2;
                // Incremented before each write, so the first table read would be at start + 5;
                // with start -1 that is index 4.
                int position = start + 4;
                // The first output byte is 107 - base; each later byte is the previous value minus
                // the next cipherBytes entry.
                int value = 107 - base;
                byte[] result = new byte[count];
                int index;
                // With no table, the starting value is negated and count is added to it.
                if (source == null) {
                    value = -value + count;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    position++;
                    result[index] = (byte) value;
                    if (++index == count) {
                        // String(byte[], int) with hibyte 0 maps each byte to the char with the
                        // same low 8 bits and a zero high byte.
                        out[0] = new String(result, 0);
                        return;
                    }
                    value = -source[position] + value;
                }
            }

            @Override
            public final void onPostMigrate(SqlDatabase info) {
                int modulus = 2 % 2;
                int step = indexD + 67;
                indexC = step % 128;
                if (step % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }
        };
        // The two decoded strings become the last two constructor arguments of SchemaOpenHelper,
        // after the setup and the delegate.
        byte[] identityData = {};
        int identityShift = 127 - TextUtils.indexOf("", "");
        Object[] identityArgs = new Object[1];
        // decodeString is called in its byte-array form with null chars and ints, relying on
        // useIconSize to pick the byte branch, since the other branches read those arrays.
        decodeString(null, identityData, identityShift, null, identityArgs);
        String identityHash = ((String) identityArgs[0]).intern();
        byte[] legacyData = {};
        int legacyShift = 127 - View.combineMeasuredStates(0, 0);
        Object[] legacyArgs = new Object[1];
        decodeString(null, legacyData, legacyShift, null, legacyArgs);
        String legacyHash = ((String) legacyArgs[0]).intern();
        SchemaOpenHelper openHelper = new SchemaOpenHelper(cached, delegate, identityHash, legacyHash);
        // The config carries the setup's context and name, with the SchemaOpenHelper registered as
        // its callback; the actual DbOpenHelper comes from the setup's helperFactory.
        DbOpenHelper.Config.Builder builder = DbOpenHelper.Config.builder(cached.context);
        builder.name = cached.name;
        Checks.checkNotNull(openHelper, "");
        builder.callback = openHelper;
        DbOpenHelper.Config helperConfig = builder.build();
        DbOpenHelper config = cached.helperFactory.create(helperConfig);
        int step = indexB + 1;
        indexA = step % 128;
        int parity = step % 2;
        return config;
    }

    /**
     * Creates the change tracker for this database with no table aliases, no view-to-table entries
     * and a one-slot table-name array, so exactly one table, whose name is decoded here, is
     * registered.
     */
    @Override
    public final ChangeTracker createInvalidationTracker() {
        int modulus = 2 % 2;
        HashMap<String, String> tableAliases = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        byte[] tableData = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        int tableShift = 127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        String[] tableNames = new String[1];
        Object[] tableArgs = new Object[1];
        // Same byte-array form of decodeString as in createOpenHelper, again with null chars and
        // ints.
        decodeString(null, tableData, tableShift, null, tableArgs);
        tableNames[0] = ((String) tableArgs[0]).intern();
        ChangeTracker tracker = new ChangeTracker(this, tableAliases, viewTables, tableNames);
        int step = indexA + 13;
        indexB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return tracker;
    }

    /**
     * Declares, for each DAO class, the type converters it needs; only PredefinedCategoriesDao is
     * listed, with its list supplied by PredefinedCategoriesDaoImpl.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        int modulus = 2 % 2;
        AbstractMap hashMap = new HashMap<>();
        hashMap.put(PredefinedCategoriesDao.class, PredefinedCategoriesDaoImpl.getRequiredConverters());
        int step = indexB + 95;
        indexA = step % 128;
        int parity = step % 2;
        return hashMap;
    }

    /**
     * No auto-migration specs: a new empty set is returned on each call.
     */
    @Override
    public final Set<Class<? extends MigrationSpec>> getRequiredAutoMigrationSpecs() {
        int modulus = 2 % 2;
        HashSet reserve = new HashSet<>();
        int step = indexA + 125;
        indexB = step % 128;
        int parity = step % 2;
        return reserve;
    }

    /**
     * No auto-migrations: a new empty list is returned on each call.
     */
    @Override
    public final List<SchemaMigration> getAutoMigrations(Map<Class<? extends MigrationSpec>, MigrationSpec> converters) {
        int modulus = 2 % 2;
        ArrayList<SchemaMigration> migrations = new ArrayList<>();
        int step = indexA + 33;
        indexB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return migrations;
    }

    /**
     * Double-checked lazy creation: the volatile read outside the lock returns an existing DAO
     * without locking, and the second check inside synchronized(this) keeps two threads from both
     * constructing one.
     */
    @Override
    public final PredefinedCategoriesDao getPredefinedCategories() {
        if (this.predefinedCategoriesCache != null) {
            return this.predefinedCategoriesCache;
        }
        PredefinedCategoriesDao predefinedCategoriesDao;
        synchronized (this) {
            if (this.predefinedCategoriesCache == null) {
                this.predefinedCategoriesCache = new PredefinedCategoriesDaoImpl(this);
            }
            // Read inside the lock, so the value returned is the one stored by this call or by an
            // earlier one.
            predefinedCategoriesDao = this.predefinedCategoriesCache;
        }
        return predefinedCategoriesDao;
    }

    // Decodes an obfuscated string through charTable, reading the given source backwards, into out[0].
    private static void decodeString(char[] chars, byte[] bytes, int shift, int[] ints, Object[] out) {
        // Maps the outer charTable through a reflective per-character method and gets the
        // subtraction key from keyOffset through another. It then builds the result from one of
        // three sources chosen by the flags. In every branch output position i reads source index
        // length - 1 - i, so the source is consumed back to front.
        try {
            int modulus = 2 % 2;
            // Tracks position and length; the reflective advance method receives the cursor twice
            // and is the only code that changes position in the byte and char branches.
            ReverseCursor cursor = new ReverseCursor();
            char[] table = charTable;
            // When charTable is set, a mapped copy replaces it for this call only; the static
            // field itself is left unchanged.
            if (table != null) {
                int tableLength = table.length;
                char[] mappedTable = new char[tableLength];
                for (int tableIndex = 0; tableIndex < tableLength; tableIndex++) {
                    int loopStep = cycleIndexB + 69;
                    cycleIndexA = loopStep % 128;
                    int loopParity = loopStep % 2;
                    char source = table[tableIndex];
                    char mapped;
                    try {
                        Object[] args = {(int) source};
                        Object method = ReflectionCache.methods.get(-1415014066);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(716 - TextUtils.lastIndexOf("", '0', 0),
                                    ExpandableListView.getPackedPositionGroup(0L) + 3, (char) (25428 - Color.red(0)));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-1415014066, method);
                        }
                        // Each mapped value comes back boxed as a Character and is stored at the
                        // same index as its source entry.
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    mappedTable[tableIndex] = mapped;
                }
                int step = cycleIndexA + 99;
                cycleIndexB = step % 128;
                int parity = step % 2;
                table = mappedTable;
            }
            // This local copy shadows the static field of the same name; only the value returned
            // by the reflective call below is subtracted from the characters.
            int keyOffset = RoomInsurancesDatabase_Impl.keyOffset;
            int key;
            try {
                Object[] args = {keyOffset};
                Object method = ReflectionCache.methods.get(207104026);
                if (method == null) {
                    int classStart = ExpandableListView.getPackedPositionType(0L) + 2581;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    method = ((Class) ReflectionCache.loadClass(classStart,
                            35 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            (char) (android.os.Process.myTid() >> 22))).getMethod("", int.class);
                    ReflectionCache.methods.put(207104026, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            if (useIconSize) {
                cursor.length = bytes.length;
                char[] result = new char[cursor.length];
                cursor.position = 0;
                while (cursor.position < cursor.length) {
                    // Byte branch: each byte plus shift indexes the mapped table, and key is
                    // subtracted from the entry found. For a three-byte source, result[0] uses
                    // bytes[2] and result[2] uses bytes[0]. Bytes are signed, so shift has to lift
                    // values as low as -128 into the table's range.
                    result[cursor.position] = (char) (table[bytes[cursor.length - 1
                            - cursor.position] + shift] - key);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(-869451159);
                        if (method == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(1323 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    View.MeasureSpec.getMode(0) + 61, (char) TextUtils.getOffsetBefore("", 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-869451159, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                out[0] = new String(result);
                return;
            }
            if (useKeyChars) {
                cursor.length = chars.length;
                char[] result = new char[cursor.length];
                cursor.position = 0;
                while (cursor.position < cursor.length) {
                    // Char branch: shift is subtracted from the source char instead of added to it
                    // before indexing.
                    result[cursor.position] = (char) (table[chars[cursor.length - 1
                            - cursor.position] - shift] - key);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(-869451159);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int classStart = 1324 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            int classLength = ImageFormat.getBitsPerPixel(0) + 62;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectionCache.loadClass(classStart, classLength,
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-869451159, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                String decoded = new String(result);
                int step = cycleIndexB + 107;
                cycleIndexA = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                out[0] = decoded;
                return;
            }
            // Int branch: the loop advances position itself instead of through the reflective
            // call, reading ints back to front with shift subtracted as in the char branch.
            int nextPosition = 0;
            cursor.length = ints.length;
            char[] result = new char[cursor.length];
            while (true) {
                cursor.position = nextPosition;
                if (cursor.position >= cursor.length) {
                    break;
                }
                result[cursor.position] = (char) (table[ints[cursor.length - 1 - cursor.position]
                        - shift] - key);
                nextPosition = cursor.position + 1;
            }
            out[0] = new String(result);
        } catch (Throwable error) {
            // Rethrows any failure, including checked exceptions from reflection, without wrapping
            // it.
            throw rethrowUnchecked(error);
        }
    }

    // Builds a reflective method name from the running differences of encodedData into out[0].
    private static void decodeMethodName(short halfLength, int start, short base, Object[] out) {
        // The output has 2*halfLength + 1 bytes, and the loop stops once index reaches last.
        int last = halfLength * 2;
        // The first byte is 120 - 2*base, and each later byte is the previous one minus the next
        // encodedData entry. The only call passes zeros, so a single byte results and encodedData
        // is never read.
        int value = 120 - base * 2;
        byte[] source = encodedData;
        // The first entry read would be at start*4 + 4, and position moves on by one for each
        // later byte.
        int position = start * 4 + 4;
        byte[] result = new byte[last + 1];
        int index = -1;
        // With no table, the starting value becomes position minus value and position moves on by
        // one.
        if (source == null) {
            int nextPosition = position;
            nextPosition++;
            value = position + -value;
            position = nextPosition;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                // Bytes become chars with a zero high byte through String(byte[], int).
                out[0] = new String(result, 0);
                return;
            }
            byte current = source[position];
            position++;
            value += -current;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
        // At each call site T is inferred as RuntimeException, and the erased cast does nothing at
        // run time, so checked throwables pass through undeclared. The RuntimeException return
        // type lets callers write throw rethrowUnchecked(e), so the compiler sees that the path
        // ends there.
        throw (T) error;
    }
}
