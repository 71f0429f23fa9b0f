package o;

import android.database.Cursor;

import it.prima.secret.SecretString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-style DAO for the PaymentMethodEntity table. Every write opens its own transaction and
 * commits only if the statement finished without throwing.
 */
public final class PaymentMethodDaoImpl extends PaymentMethodDao {
    private final DatabaseHolder database;
    private final SecretStringGuard secretGuard;
    private final InsertAdapter<PaymentMethodEntity> insertAdapter;
    private final SharedStatement deleteNonEmptySaveIdByTokenStatement;
    private final SharedStatement deleteNonEmptySaveIdStatement;
    private final SharedStatement deleteBySaveIdAndTokenStatement;
    private final SharedStatement deleteBySaveIdStatement;

    public PaymentMethodDaoImpl(final DatabaseHolder __db) {
        super();
        this.secretGuard = new SecretStringGuard();
        this.database = __db;
        this.insertAdapter = new InsertAdapter(__db) {
            @Override
            public void bind(final SqlStatement statement, final Object item) {
                final PaymentMethodEntity entity = (PaymentMethodEntity) item;
                // The bind positions 1 to 9 must follow the column order in createQuery.
                // Reordering either one silently stores values in the wrong columns.
                statement.bindString(1, entity.insuranceId);
                statement.bindString(2, entity.saveId);
                statement.bindString(3, entity.token);
                // Booleans are stored as 1 or 0. findBySaveId reads any nonzero value back as
                // true.
                statement.bindLong(4, (long)(entity.isDefault ? 1 : 0));
                statement.bindLong(5, (long)(entity.isErasable ? 1 : 0));
                final PayPalData payPal = entity.payPal;
                // A missing PayPalData and a PayPalData without an email both leave pay_pal_email
                // NULL. On reading, that NULL yields no PayPalData at all.
                if (payPal != null) {
                    final SecretString email = payPal.email;
                    String value;
                    if (email != null) {
                        value = email.value;
                    }
                    else {
                        value = null;
                    }
                    if (value != null) {
                        statement.bindString(6, value);
                    }
                    else {
                        statement.bindNull(6);
                    }
                }
                else {
                    statement.bindNull(6);
                }
                final CreditCardData creditCard = entity.creditCard;
                if (creditCard != null) {
                    statement.bindString(7, creditCard.formattedExpirationDate);
                    statement.bindString(8, creditCard.number);
                    statement.bindString(9, creditCard.rawNetwork);
                }
                else {
                    statement.bindNull(7);
                    statement.bindNull(8);
                    statement.bindNull(9);
                }
            }
            
            @Override
            public String createQuery() {
                // OR REPLACE means an insert that conflicts with an existing row overwrites that
                // row instead of failing.
                return "INSERT OR REPLACE INTO `PaymentMethodEntity` (`insuranceId`,`saveId`,`token`,`isDefault`,`isErasable`,`pay_pal_email`,`credit_card_formattedExpirationDate`,`credit_card_number`,`credit_card_rawNetwork`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteNonEmptySaveIdByTokenStatement = new SharedStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM PaymentMethodEntity WHERE saveId != '' AND token = ?";
            }
        };
        this.deleteNonEmptySaveIdStatement = new SharedStatement(__db) {
            @Override
            public String createQuery() {
                // Rows whose saveId is the empty string survive this delete. Only rows with a
                // non-empty saveId are removed.
                return "DELETE FROM PaymentMethodEntity WHERE saveId != ''";
            }
        };
        this.deleteBySaveIdAndTokenStatement = new SharedStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM PaymentMethodEntity WHERE saveId = ? AND token = ?";
            }
        };
        this.deleteBySaveIdStatement = new SharedStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM PaymentMethodEntity WHERE saveId = ?";
            }
        };
    }
    
    /**
     * Inserts the whole list in one transaction. If any row fails, none of the list stays written.
     * An empty list commits an empty transaction.
     */
    @Override
    public Object insert(final List<PaymentMethodEntity> list, final SuspendCallback<? super UnitValue> continuation) throws Exception {
        return TransactionRunner.execute(this.database, new Callable<UnitValue>() {
            @Override
            public UnitValue call() {
                PaymentMethodDaoImpl.this.database.beginTransaction();
                try {
                    PaymentMethodDaoImpl.this.insertAdapter.insertAll(list);
                    OpenHelper openHelper = PaymentMethodDaoImpl.this.database.openHelper;
                    if (openHelper == null) {
                        NullChecks.throwUninitialized("");
                        openHelper = null;
                    }
                    // endTransaction commits only after this call. Any exception before it makes
                    // endTransaction roll back every row inserted so far.
                    openHelper.getWritableDatabase().setTransactionSuccessful();
                    final UnitValue instance = UnitValue.INSTANCE;
                    return instance;
                }
                finally {
                    PaymentMethodDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
    
    /**
     * The delete and insert steps come from the base class. This override only routes them through
     * FlowSupportKt.executeBlock on this database.
     */
    @Override
    public Object replace(final String s, final List<PaymentMethodEntity> list, final SuspendCallback<? super UnitValue> continuation) {
        return FlowSupportKt.executeBlock(this.database, innerContinuation -> super.replace(s, list, innerContinuation), continuation);
    }
    
    /**
     * The first argument binds to saveId and the second to token. A row is removed only when both
     * match.
     */
    @Override
    public Object deleteBySaveIdAndToken(final String s, final String s2, final SuspendCallback<? super UnitValue> continuation) throws Exception {
        return TransactionRunner.execute(this.database, new Callable<UnitValue>() {
            @Override
            public UnitValue call() {
                // acquire hands out a statement that is shared between calls. It is bound before
                // the try, so a binding failure skips the release below.
                final SqlStatement acquire = PaymentMethodDaoImpl.this.deleteBySaveIdAndTokenStatement.acquire();
                acquire.bindString(1, s);
                acquire.bindString(2, s2);
                try {
                    PaymentMethodDaoImpl.this.database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        OpenHelper openHelper = PaymentMethodDaoImpl.this.database.openHelper;
                        if (openHelper == null) {
                            NullChecks.throwUninitialized("");
                            openHelper = null;
                        }
                        openHelper.getWritableDatabase().setTransactionSuccessful();
                        final UnitValue instance = UnitValue.INSTANCE;
                        return instance;
                    }
                    finally {
                        PaymentMethodDaoImpl.this.database.endTransaction();
                    }
                }
                finally {
                    final SharedStatement shared = PaymentMethodDaoImpl.this.deleteBySaveIdAndTokenStatement;
                    NullChecks.requireNonNull(acquire, "");
                    // Only the cached shared statement is marked free again. A statement created
                    // separately because the shared one was busy is left alone.
                    if (acquire == shared.getStatement()) {
                        shared.inUse.set(false);
                    }
                }
            }
        }, continuation);
    }
    
    /**
     * Deletes rows with this token, except rows whose saveId is empty.
     */
    @Override
    public Object deleteNonEmptySaveIdByToken(final String s, final SuspendCallback<? super UnitValue> continuation) throws Exception {
        return TransactionRunner.execute(this.database, new Callable<UnitValue>() {
            @Override
            public UnitValue call() {
                final SqlStatement acquire = PaymentMethodDaoImpl.this.deleteNonEmptySaveIdByTokenStatement.acquire();
                acquire.bindString(1, s);
                try {
                    PaymentMethodDaoImpl.this.database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        OpenHelper openHelper = PaymentMethodDaoImpl.this.database.openHelper;
                        if (openHelper == null) {
                            NullChecks.throwUninitialized("");
                            openHelper = null;
                        }
                        openHelper.getWritableDatabase().setTransactionSuccessful();
                        final UnitValue instance = UnitValue.INSTANCE;
                        return instance;
                    }
                    finally {
                        PaymentMethodDaoImpl.this.database.endTransaction();
                    }
                }
                finally {
                    final SharedStatement shared = PaymentMethodDaoImpl.this.deleteNonEmptySaveIdByTokenStatement;
                    NullChecks.requireNonNull(acquire, "");
                    if (acquire == shared.getStatement()) {
                        shared.inUse.set(false);
                    }
                }
            }
        }, continuation);
    }
    
    @Override
    public Object deleteBySaveId(final String s, final SuspendCallback<? super UnitValue> continuation) throws Exception {
        return TransactionRunner.execute(this.database, new Callable<UnitValue>() {
            @Override
            public UnitValue call() {
                final SqlStatement acquire = PaymentMethodDaoImpl.this.deleteBySaveIdStatement.acquire();
                acquire.bindString(1, s);
                try {
                    PaymentMethodDaoImpl.this.database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        OpenHelper openHelper = PaymentMethodDaoImpl.this.database.openHelper;
                        if (openHelper == null) {
                            NullChecks.throwUninitialized("");
                            openHelper = null;
                        }
                        openHelper.getWritableDatabase().setTransactionSuccessful();
                        final UnitValue instance = UnitValue.INSTANCE;
                        return instance;
                    }
                    finally {
                        PaymentMethodDaoImpl.this.database.endTransaction();
                    }
                }
                finally {
                    final SharedStatement shared = PaymentMethodDaoImpl.this.deleteBySaveIdStatement;
                    NullChecks.requireNonNull(acquire, "");
                    if (acquire == shared.getStatement()) {
                        shared.inUse.set(false);
                    }
                }
            }
        }, continuation);
    }
    
    /**
     * Takes no binding, because the query has no placeholder.
     */
    @Override
    public Object deleteNonEmptySaveId(final SuspendCallback<? super UnitValue> continuation) throws Exception {
        return TransactionRunner.execute(this.database, new Callable<UnitValue>() {
            @Override
            public UnitValue call() {
                final SqlStatement acquire = PaymentMethodDaoImpl.this.deleteNonEmptySaveIdStatement.acquire();
                try {
                    PaymentMethodDaoImpl.this.database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        OpenHelper openHelper = PaymentMethodDaoImpl.this.database.openHelper;
                        if (openHelper == null) {
                            NullChecks.throwUninitialized("");
                            openHelper = null;
                        }
                        openHelper.getWritableDatabase().setTransactionSuccessful();
                        final UnitValue instance = UnitValue.INSTANCE;
                        return instance;
                    }
                    finally {
                        PaymentMethodDaoImpl.this.database.endTransaction();
                    }
                }
                finally {
                    final SharedStatement shared = PaymentMethodDaoImpl.this.deleteNonEmptySaveIdStatement;
                    NullChecks.requireNonNull(acquire, "");
                    if (acquire == shared.getStatement()) {
                        shared.inUse.set(false);
                    }
                }
            }
        }, continuation);
    }
    
    /**
     * Reads every row with this saveId, in the order the cursor returns them. If nothing matches,
     * the result is an empty list.
     */
    @Override
    public Object findBySaveId(final String s, final SuspendCallback<? super List<PaymentMethodEntity>> continuation) throws Exception {
        final PreparedQuery acquire = PreparedQuery.acquire("SELECT * FROM PaymentMethodEntity WHERE saveId = ?", 1);
        NullChecks.requireNonNull(s, "");
        // Slot 1 is filled through stringBindings. The bindingTypes entry set with it has to match
        // that choice.
        acquire.bindingTypes[1] = 4;
        acquire.stringBindings[1] = s;
        // The cancellation signal lets the caller's cancellation stop the query while it is
        // running.
        return TransactionRunner.executeCancellable(this.database, PlatformWrappers.impl.createCancellationSignal(), new Callable<List<PaymentMethodEntity>>() {
            @Override
            public List<PaymentMethodEntity> call() {
                final Cursor query = CursorQueryHelper.query(PaymentMethodDaoImpl.this.database, acquire, false);
                try {
                    // Column positions are looked up by name once, so the loop does not depend on
                    // the order produced by SELECT *.
                    final int columnIndex = CursorColumnIndexes.columnIndex(query, "insuranceId");
                    final int columnIndex2 = CursorColumnIndexes.columnIndex(query, "saveId");
                    final int columnIndex3 = CursorColumnIndexes.columnIndex(query, "token");
                    final int columnIndex4 = CursorColumnIndexes.columnIndex(query, "isDefault");
                    final int columnIndex5 = CursorColumnIndexes.columnIndex(query, "isErasable");
                    final int columnIndex6 = CursorColumnIndexes.columnIndex(query, "pay_pal_email");
                    final int columnIndex7 = CursorColumnIndexes.columnIndex(query, "credit_card_formattedExpirationDate");
                    final int columnIndex8 = CursorColumnIndexes.columnIndex(query, "credit_card_number");
                    final int columnIndex9 = CursorColumnIndexes.columnIndex(query, "credit_card_rawNetwork");
                    // Sizing the list to the row count avoids growing it while reading.
                    final ArrayList list = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        final String string = query.getString(columnIndex);
                        final String string2 = query.getString(columnIndex2);
                        final String string3 = query.getString(columnIndex3);
                        final boolean b = query.getInt(columnIndex4) != 0;
                        final boolean b2 = query.getInt(columnIndex5) != 0;
                        PayPalData payPalData;
                        if (!query.isNull(columnIndex6)) {
                            String string4;
                            if (query.isNull(columnIndex6)) {
                                string4 = null;
                            }
                            else {
                                string4 = query.getString(columnIndex6);
                            }
                            SecretString email;
                            if (string4 != null) {
                                NullChecks.requireNonNull(string4, "");
                                email = new SecretString(string4);
                            }
                            else {
                                email = null;
                            }
                            if (email == null) {
                                throw new IllegalStateException("Expected NON-NULL 'it.prima.secret.SecretString', but it was NULL.");
                            }
                            payPalData = new PayPalData(email);
                        }
                        else {
                            payPalData = null;
                        }
                        CreditCardData creditCardData;
                        // A row with any of the three card columns set produces a CreditCardData.
                        // The unset fields come through as null.
                        if (!query.isNull(columnIndex7) || !query.isNull(columnIndex8) || !query.isNull(columnIndex9)) {
                            creditCardData = new CreditCardData(query.getString(columnIndex7), query.getString(columnIndex8), query.getString(columnIndex9));
                        }
                        else {
                            creditCardData = null;
                        }
                        list.add(new PaymentMethodEntity(string, string2, string3, b, b2, payPalData, creditCardData));
                    }
                    return (List<PaymentMethodEntity>)list;
                }
                finally {
                    // The cursor and the prepared query are released even when reading a row
                    // throws.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
    
    /**
     * No type converters are needed. Every column maps to a string or an integer.
     */
    public static List<Class<?>> requiredConverters() {
        return Collections.emptyList();
    }
}
