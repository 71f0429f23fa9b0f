/*
 * Room data access for payment-method rows: bulk insert-or-replace, four kinds of delete keyed by
 * saveId and token, a query by saveId, and a transactional replace built on the base class. Each
 * write runs inside a transaction of the given database, and each delete acquires a shared
 * compiled statement, binds it, runs it and releases it. Reads map each cursor row back to a
 * PaymentMethodEntity, rebuilding the optional PayPal and credit-card parts from nullable columns.
 * The nine columns written by the insert adapter must match the nine names read back in
 * findBySaveId.
 */
package o;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import common.PaymentMethodDao;
import it.prima.feature.payment.database.PaymentMethodEntity;
import it.prima.secret.SecretString;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class PaymentMethodDaoImpl extends PaymentMethodDao {
    /**
     * Used both to run work and to open transactions; the adapter and every delete statement below
     * are bound to it.
     */
    private final RoomDatabase database;
    /**
     * Binds one PaymentMethodEntity into the nine placeholders of the INSERT and is reused for
     * every element of the list passed to insert.
     */
    private final EntityInsertionAdapter<PaymentMethodEntity> insertAdapter;
    /**
     * The four delete statements are built once here and reused on every call through acquire and
     * release.
     */
    private final SharedSQLiteStatement deleteNonEmptySaveIdByTokenStatement;
    private final SharedSQLiteStatement deleteNonEmptySaveIdStatement;
    private final SharedSQLiteStatement deleteBySaveIdAndTokenStatement;
    private final SharedSQLiteStatement deleteBySaveIdStatement;

    /**
     * Builds the adapter and the four delete statements up front; each SharedSQLiteStatement
     * compiles its SQL when first acquired and is then reused.
     */
    public PaymentMethodDaoImpl(final RoomDatabase __db) {
        super();
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<PaymentMethodEntity>(__db) {
            @Override
            public void bind(final SupportSQLiteStatement statement, final PaymentMethodEntity entity) {
                // Positions 1 to 9 follow the column list in createQuery, so changing one means
                // changing the other and the column names read in findBySaveId.
                statement.bindString(1, entity.insuranceId);
                statement.bindString(2, entity.saveId);
                statement.bindString(3, entity.token);
                // Booleans are stored as 1 or 0; findBySaveId reads any nonzero value back as
                // true.
                statement.bindLong(4, (long)(entity.isDefault ? 1 : 0));
                statement.bindLong(5, (long)(entity.isErasable ? 1 : 0));
                // Column 6 gets NULL when there is no PayPal part, when its email is null, or when
                // the email's value is null; only a non-null string is bound.
                final PayPalEntity payPal = entity.payPal;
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
                final CreditCardEntity creditCard = entity.creditCard;
                // The three card columns are written together: all three bound from the card, or
                // all three NULL when there is no card.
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
                // OR REPLACE means a new row that clashes with an existing row's key overwrites
                // that row instead of failing the insert.
                return "INSERT OR REPLACE INTO `PaymentMethodEntity` (`insuranceId`,`saveId`,`token`,`isDefault`,`isErasable`,`pay_pal_email`,`credit_card_formattedExpirationDate`,`credit_card_number`,`credit_card_rawNetwork`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteNonEmptySaveIdByTokenStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Rows with an empty saveId survive. Example: with rows (saveId "", token "t") and
                // (saveId "a", token "t"), calling with "t" deletes only the second.
                return "DELETE FROM PaymentMethodEntity WHERE saveId != '' AND token = ?";
            }
        };
        this.deleteNonEmptySaveIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Clears every row whose saveId is not the empty string, whatever its token.
                return "DELETE FROM PaymentMethodEntity WHERE saveId != ''";
            }
        };
        // Placeholder 1 is the saveId and placeholder 2 the token, matching the bind order in
        // deleteBySaveIdAndToken.
        this.deleteBySaveIdAndTokenStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM PaymentMethodEntity WHERE saveId = ? AND token = ?";
            }
        };
        this.deleteBySaveIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM PaymentMethodEntity WHERE saveId = ?";
            }
        };
    }
    
    @Override
    public Object insert(final List<PaymentMethodEntity> list, final Continuation<? super Unit> continuation) {
        // The explicit begin and end below wrap the whole list, so either every entity is written
        // or none is.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                PaymentMethodDaoImpl.this.database.beginTransaction();
                try {
                    PaymentMethodDaoImpl.this.insertAdapter.insert(list);
                    // Reached only when insertAdapter.insert finished for the whole list; if it
                    // throws, endTransaction in the finally block rolls the batch back.
                    PaymentMethodDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    PaymentMethodDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
    
    /**
     * The delete and insert steps come from the base class. This override only runs them in one
     * transaction of this database.
     */
    @Override
    public Object replace(final String s, final List<PaymentMethodEntity> list, final Continuation<? super Unit> continuation) {
        // withTransaction runs the base class's steps with innerContinuation inside one
        // transaction, so if a later step throws, the earlier ones are rolled back too.
        return RoomDatabaseKt.withTransaction(this.database, innerContinuation -> super.replace(s, list, innerContinuation), continuation);
    }
    
    @Override
    public Object deleteBySaveIdAndToken(final String s, final String s2, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Parameters are bound to the shared statement before the transaction opens.
                final SupportSQLiteStatement acquire = PaymentMethodDaoImpl.this.deleteBySaveIdAndTokenStatement.acquire();
                acquire.bindString(1, s);
                acquire.bindString(2, s2);
                try {
                    PaymentMethodDaoImpl.this.database.beginTransaction();
                    try {
                        // The count of removed rows is discarded; a delete that matches nothing
                        // still commits and completes with Unit.
                        acquire.executeUpdateDelete();
                        PaymentMethodDaoImpl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    }
                    finally {
                        PaymentMethodDaoImpl.this.database.endTransaction();
                    }
                }
                finally {
                    // Released in the outer finally so the shared statement goes back for reuse
                    // even if beginTransaction or the delete throws.
                    PaymentMethodDaoImpl.this.deleteBySaveIdAndTokenStatement.release(acquire);
                }
            }
        }, continuation);
    }
    
    @Override
    public Object deleteNonEmptySaveIdByToken(final String s, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement acquire = PaymentMethodDaoImpl.this.deleteNonEmptySaveIdByTokenStatement.acquire();
                // The single placeholder is the token; the empty-saveId filter is fixed in the
                // SQL.
                acquire.bindString(1, s);
                try {
                    PaymentMethodDaoImpl.this.database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        PaymentMethodDaoImpl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    }
                    finally {
                        PaymentMethodDaoImpl.this.database.endTransaction();
                    }
                }
                finally {
                    PaymentMethodDaoImpl.this.deleteNonEmptySaveIdByTokenStatement.release(acquire);
                }
            }
        }, continuation);
    }
    
    @Override
    public Object deleteBySaveId(final String s, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement acquire = PaymentMethodDaoImpl.this.deleteBySaveIdStatement.acquire();
                // The single placeholder is the saveId; rows with that saveId are removed whatever
                // their token.
                acquire.bindString(1, s);
                try {
                    PaymentMethodDaoImpl.this.database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        PaymentMethodDaoImpl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    }
                    finally {
                        PaymentMethodDaoImpl.this.database.endTransaction();
                    }
                }
                finally {
                    PaymentMethodDaoImpl.this.deleteBySaveIdStatement.release(acquire);
                }
            }
        }, continuation);
    }
    
    @Override
    public Object deleteNonEmptySaveId(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // No parameters to bind; otherwise the same acquire, transaction and release steps
                // as the other deletes.
                final SupportSQLiteStatement acquire = PaymentMethodDaoImpl.this.deleteNonEmptySaveIdStatement.acquire();
                try {
                    PaymentMethodDaoImpl.this.database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        PaymentMethodDaoImpl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    }
                    finally {
                        PaymentMethodDaoImpl.this.database.endTransaction();
                    }
                }
                finally {
                    PaymentMethodDaoImpl.this.deleteNonEmptySaveIdStatement.release(acquire);
                }
            }
        }, continuation);
    }
    
    @Override
    public Object findBySaveId(final String s, final Continuation<? super List<PaymentMethodEntity>> continuation) {
        // Taken from Room's pool of queries for one argument and handed back by release in the
        // finally block once the cursor is read.
        final RoomSQLiteQuery preparedQuery = RoomSQLiteQuery.acquire("SELECT * FROM PaymentMethodEntity WHERE saveId = ?", 1);
        // Rejects a null saveId before anything is bound or queued.
        Intrinsics.checkNotNullParameter(s, "");
        preparedQuery.bindString(1, s);
        // false runs a plain read with no transaction; the cancellation signal lets the running
        // query stop when the calling coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<PaymentMethodEntity>>() {
            @Override
            public List<PaymentMethodEntity> call() {
                final Cursor cursor = DBUtil.query(PaymentMethodDaoImpl.this.database, preparedQuery, false, null);
                try {
                    // Columns are found by name, so the column order of SELECT * does not matter;
                    // a missing column throws before any row is read.
                    final int insuranceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "insuranceId");
                    final int saveIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "saveId");
                    final int tokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "token");
                    final int isDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
                    final int isErasableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isErasable");
                    final int payPalEmailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pay_pal_email");
                    final int expirationDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credit_card_formattedExpirationDate");
                    final int cardNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credit_card_number");
                    final int rawNetworkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "credit_card_rawNetwork");
                    // Sized to the row count; no matching rows gives an empty list.
                    final ArrayList entities = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String insuranceId = cursor.getString(insuranceIdIndex);
                        final String saveId = cursor.getString(saveIdIndex);
                        final String token = cursor.getString(tokenIndex);
                        // Any nonzero stored integer counts as true, matching the 1 or 0 written
                        // by bind.
                        final boolean isDefault = cursor.getInt(isDefaultIndex) != 0;
                        final boolean isErasable = cursor.getInt(isErasableIndex) != 0;
                        PayPalEntity payPalData;
                        // A PayPal part is rebuilt only when the email column holds a value; a
                        // NULL email means the entity has no PayPal part.
                        if (!cursor.isNull(payPalEmailIndex)) {
                            String emailValue;
                            if (cursor.isNull(payPalEmailIndex)) {
                                emailValue = null;
                            }
                            else {
                                emailValue = cursor.getString(payPalEmailIndex);
                            }
                            SecretString email;
                            if (emailValue != null) {
                                Intrinsics.checkNotNullParameter(emailValue, "");
                                // The plain column string is wrapped back into SecretString, the
                                // same type bind unwrapped through email.value.
                                email = new SecretString(emailValue);
                            }
                            else {
                                email = null;
                            }
                            if (email == null) {
                                throw new IllegalStateException("Expected NON-NULL 'it.prima.secret.SecretString', but it was NULL.");
                            }
                            payPalData = new PayPalEntity(email);
                        }
                        else {
                            payPalData = null;
                        }
                        CreditCardEntity creditCardData;
                        // A card is rebuilt if any one of its three columns is non-null. Example:
                        // a row with only credit_card_number set still yields a card, its other
                        // two fields read from NULL columns.
                        if (!cursor.isNull(expirationDateIndex) || !cursor.isNull(cardNumberIndex) || !cursor.isNull(rawNetworkIndex)) {
                            creditCardData = new CreditCardEntity(cursor.getString(expirationDateIndex), cursor.getString(cardNumberIndex), cursor.getString(rawNetworkIndex));
                        }
                        else {
                            creditCardData = null;
                        }
                        entities.add(new PaymentMethodEntity(insuranceId, saveId, token, isDefault, isErasable, payPalData, creditCardData));
                    }
                    // The raw list holds only the PaymentMethodEntity objects added in the loop
                    // above.
                    return (List<PaymentMethodEntity>)entities;
                }
                finally {
                    // The cursor is closed first, then the query goes back to the pool;
                    // preparedQuery must not be used after this.
                    cursor.close();
                    preparedQuery.release();
                }
            }
        }, continuation);
    }
    
    /**
     * No type converters are needed, since booleans and SecretString are mapped by hand in this
     * class.
     */
    public static List<Class<?>> requiredConverters() {
        return Collections.emptyList();
    }
}
