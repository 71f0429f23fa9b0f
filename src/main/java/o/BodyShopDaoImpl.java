/*
 * Stores and loads BodyShopEntity rows through Room, in a flat table where the entity's address is
 * spread over five address_* columns. Writes go through a compiled INSERT adapter, and the shared
 * DELETE statement clears the table. getAll reads every row back, wraps the text columns in
 * SecretString again and rebuilds the AddressEntity. Each operation is a suspend call that runs
 * through CoroutinesRoom.execute with the caller's Continuation. Writes run inside a transaction,
 * so a failure leaves the table unchanged.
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
import it.prima.secret.SecretString;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class BodyShopDaoImpl extends BodyShopDao {
    /**
     * Every statement and query in this class runs against this one database.
     */
    private final RoomDatabase _db;
    /**
     * The DELETE is compiled once and reused, so every use must acquire it and then release it.
     */
    private final SharedSQLiteStatement deleteStatement;
    private final EntityInsertionAdapter<BodyShopEntity> insertionAdapter;

    public BodyShopDaoImpl(RoomDatabase roomDatabase) {
        this._db = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<BodyShopEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // nullif turns a bound id of 0 into SQL NULL, so an entity with id 0 stores NULL
                // and not 0. INSERT OR ABORT makes a constraint conflict fail the statement.
                return "INSERT OR ABORT INTO `BodyShopEntity` (`id`,`name`,`isReplacementCarAvailable`,`pickupRadiusKm`,`email`,`phone`,`address_streetAddress`,`address_city`,`address_provinceShort`,`address_province`,`address_postalCode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, BodyShopEntity bodyShopEntity) {
                // Placeholder positions 1 to 11 follow the column list in createQuery, so any
                // change to that list needs a matching change to these indexes.
                supportSQLiteStatement.bindLong(1, (long) bodyShopEntity.id);
                supportSQLiteStatement.bindString(2, bodyShopEntity.name);
                // The boolean is stored as 1 or 0, and getAll reads any non-zero value back as
                // true.
                supportSQLiteStatement.bindLong(3, bodyShopEntity.isReplacementCarAvailable ? 1 : 0);
                // pickupRadiusKm is an optional Integer, so null becomes SQL NULL and is not
                // unboxed.
                if (bodyShopEntity.pickupRadiusKm == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindLong(4, (long) bodyShopEntity.pickupRadiusKm.intValue());
                }
                String str = null;
                // The email is unwrapped to its value field, and both a null email and a null
                // value bind NULL.
                String str2 = bodyShopEntity.email != null ? bodyShopEntity.email.value : null;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, str2);
                }
                if (bodyShopEntity.phone == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, bodyShopEntity.phone);
                }
                // The address parts fill positions 7 to 11. Each one is unwrapped the same way as
                // the email, and any null value binds NULL.
                AddressEntity address = bodyShopEntity.address;
                String str3 = address.streetAddress != null ? address.streetAddress.value : null;
                if (str3 == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, str3);
                }
                String str4 = address.city != null ? address.city.value : null;
                if (str4 == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, str4);
                }
                String str5 = address.provinceShort != null ? address.provinceShort.value : null;
                if (str5 == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, str5);
                }
                String str6 = address.province != null ? address.province.value : null;
                if (str6 == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, str6);
                }
                // str was set to null at declaration, so it stays null here when postalCode is
                // null.
                if (address.postalCode != null) {
                    str = address.postalCode.value;
                }
                if (str == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, str);
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // The DELETE has no WHERE clause, so it removes every row.
                return "DELETE FROM BodyShopEntity";
            }
        };
    }

    @Override
    public Object insertEntities(final List<BodyShopEntity> list, Continuation<? super Unit> continuation) {
        // The true flag asks Room to run this callable in its transaction context.
        return CoroutinesRoom.execute(this._db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls
                // back, so no part of the list is stored.
                BodyShopDaoImpl.this._db.beginTransaction();
                try {
                    BodyShopDaoImpl.this.insertionAdapter.insert(list);
                    BodyShopDaoImpl.this._db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BodyShopDaoImpl.this._db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(List<BodyShopEntity> list, Continuation<? super Unit> continuation) {
        final List<BodyShopEntity> list2 = list;
        Continuation<? super Unit> continuation2 = continuation;
        // This runs BodyShopDao's own insert body inside withTransaction, so every statement that
        // body issues commits or rolls back as one unit.
        return RoomDatabaseKt.withTransaction(this._db,
                continuation1 -> BodyShopDaoImpl.super.insert(list2, continuation1), continuation2);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this._db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is acquired outside the transaction and released in the outer
                // finally, so it is handed back even when the delete or the commit throws.
                SupportSQLiteStatement acquire = BodyShopDaoImpl.this.deleteStatement.acquire();
                try {
                    BodyShopDaoImpl.this._db.beginTransaction();
                    try {
                        // The count of deleted rows is not used.
                        acquire.executeUpdateDelete();
                        BodyShopDaoImpl.this._db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        BodyShopDaoImpl.this._db.endTransaction();
                    }
                } finally {
                    // Hand the shared statement back so it can be acquired again
                    BodyShopDaoImpl.this.deleteStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<BodyShopEntity>> continuation) {
        // The query has no bind arguments, and it is released only after the cursor has been
        // closed.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM BodyShopEntity", 0);
        // The signal lets cancelling the coroutine interrupt a query that is still running.
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // false means the read runs without a transaction.
        return CoroutinesRoom.execute(this._db, false, cancellationSignal, new Callable<List<BodyShopEntity>>() {
            @Override
            public List<BodyShopEntity> call() throws Exception {
                Cursor query = DBUtil.query(BodyShopDaoImpl.this._db, acquire, false, null);
                List<BodyShopEntity> list2;
                try {
                    Cursor cursor = query;
                    // Column indexes are looked up by name once, before the loop, so SELECT *
                    // column order does not matter. A missing column throws here.
                    int column = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int column2 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int column3 = CursorUtil.getColumnIndexOrThrow(cursor, "isReplacementCarAvailable");
                    int column4 = CursorUtil.getColumnIndexOrThrow(cursor, "pickupRadiusKm");
                    int column5 = CursorUtil.getColumnIndexOrThrow(cursor, "email");
                    int column6 = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
                    int column7 = CursorUtil.getColumnIndexOrThrow(cursor, "address_streetAddress");
                    int column8 = CursorUtil.getColumnIndexOrThrow(cursor, "address_city");
                    int column9 = CursorUtil.getColumnIndexOrThrow(cursor, "address_provinceShort");
                    int column10 = CursorUtil.getColumnIndexOrThrow(cursor, "address_province");
                    int column11 = CursorUtil.getColumnIndexOrThrow(cursor, "address_postalCode");
                    // The list is sized to the row count up front.
                    List<BodyShopEntity> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int i = cursor.getInt(column);
                        String string = cursor.getString(column2);
                        // For example, a stored 1 or 2 reads as true, and 0 reads as false.
                        boolean z = cursor.getInt(column3) != 0;
                        // isNull is checked first so that a NULL radius stays null and does not
                        // turn into a number such as 0.
                        Integer valueOf = cursor.isNull(column4) ? null : Integer.valueOf(cursor.getInt(column4));
                        // Email and phone are optional. A NULL email stays null and is not
                        // wrapped.
                        String emailValue = cursor.isNull(column5) ? null : cursor.getString(column5);
                        SecretString email;
                        if (emailValue != null) {
                            Intrinsics.checkNotNullParameter(emailValue, "");
                            email = new SecretString(emailValue);
                        } else {
                            email = null;
                        }
                        String phone = cursor.isNull(column6) ? null : cursor.getString(column6);
                        String string2 = cursor.isNull(column7) ? null : cursor.getString(column7);
                        SecretString streetAddress;
                        if (string2 != null) {
                            Intrinsics.checkNotNullParameter(string2, "");
                            streetAddress = new SecretString(string2);
                        } else {
                            streetAddress = null;
                        }
                        // Address parts are required by AddressEntity, so a NULL in any address_*
                        // column throws. That aborts the whole read, and no partial list is
                        // returned.
                        if (streetAddress == null) {
                            throw new IllegalStateException("Expected NON-NULL 'it.prima.secret.SecretString', but it was NULL.");
                        }
                        String string3 = cursor.isNull(column8) ? null : cursor.getString(column8);
                        SecretString city;
                        if (string3 != null) {
                            Intrinsics.checkNotNullParameter(string3, "");
                            city = new SecretString(string3);
                        } else {
                            city = null;
                        }
                        if (city == null) {
                            throw new IllegalStateException("Expected NON-NULL 'it.prima.secret.SecretString', but it was NULL.");
                        }
                        String string4 = cursor.isNull(column9) ? null : cursor.getString(column9);
                        SecretString provinceShort;
                        if (string4 != null) {
                            Intrinsics.checkNotNullParameter(string4, "");
                            provinceShort = new SecretString(string4);
                        } else {
                            provinceShort = null;
                        }
                        if (provinceShort == null) {
                            throw new IllegalStateException("Expected NON-NULL 'it.prima.secret.SecretString', but it was NULL.");
                        }
                        String string5 = cursor.isNull(column10) ? null : cursor.getString(column10);
                        SecretString province;
                        if (string5 != null) {
                            Intrinsics.checkNotNullParameter(string5, "");
                            province = new SecretString(string5);
                        } else {
                            province = null;
                        }
                        if (province == null) {
                            throw new IllegalStateException("Expected NON-NULL 'it.prima.secret.SecretString', but it was NULL.");
                        }
                        String string6 = cursor.isNull(column11) ? null : cursor.getString(column11);
                        SecretString postalCode;
                        if (string6 != null) {
                            Intrinsics.checkNotNullParameter(string6, "");
                            postalCode = new SecretString(string6);
                        } else {
                            postalCode = null;
                        }
                        if (postalCode == null) {
                            throw new IllegalStateException("Expected NON-NULL 'it.prima.secret.SecretString', but it was NULL.");
                        }
                        // The same order is used as in AddressEntity's constructor: street, city,
                        // province short, province, postal code.
                        AddressEntity addressEntity = new AddressEntity(streetAddress, city, provinceShort, province, postalCode);
                        // The constructor takes its arguments in a different order from the
                        // columns: id, name, address, replacement flag, radius, email, phone.
                        arrayList.add(new BodyShopEntity(i, string, addressEntity, z, valueOf, email, phone));
                    }
                    list2 = arrayList;
                } catch (Throwable th) {
                    // On failure the cursor is closed and the query released before the error is
                    // rethrown, which mirrors the success path below.
                    query.close();
                    acquire.release();
                    throw th;
                }
                query.close();
                acquire.release();
                return list2;
            }
        }, continuation);
    }

    /**
     * An empty list means no type converters are registered. SecretString values are wrapped and
     * unwrapped inline in bind and getAll.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
