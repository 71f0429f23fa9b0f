/*
 * Stores and reads RoadAssistanceRequestEntity rows in one SQL table with fourteen named columns.
 * The target location and the status, with its optional last position, are flattened into prefixed
 * columns. The constructor builds two row binders and a DELETE holder, all tied to the same __db;
 * the two binders differ only in their conflict clause. Writes run as Callables that bracket their
 * work with __db calls in try/finally. Reads build a query object and wrap a cursor loop in a
 * Callable that turns each row back into nested entities, with status types stored as enum names
 * through the two static converters.
 */
package o;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RoadAssistanceRequestDaoImpl extends BaseRoadAssistanceDao {
    private final B0 __db;
    /**
     * Binder whose SQL uses INSERT OR ABORT; only the list insert uses it, so a list row that
     * breaks a unique constraint fails the statement rather than replacing the stored row.
     */
    private final ReactNativeProcessLifecycleb<RoadAssistanceRequestEntity> __insertAdapterOfRoadAssistanceRequestEntity;
    /**
     * Binder whose SQL uses INSERT OR REPLACE; only the single-entity insert uses it, so a row
     * that clashes with a stored one on a unique constraint replaces it.
     */
    private final ReactNativeProcessLifecycleb<RoadAssistanceRequestEntity> __insertionAdapterOfRoadAssistanceRequestEntity;
    /**
     * Holds the DELETE-all SQL; deleteAll takes a C7 from it and, in its outer finally, clears its
     * onActivityResized flag.
     */
    private final B2 __preparedStmtOfDeleteAll;

    /**
     * All three anonymous subclasses receive the same databaseHolder that is kept in __db, so
     * every write and read below works against that one object.
     */
    public RoadAssistanceRequestDaoImpl(B0 databaseHolder) {
        this.__db = databaseHolder;
        this.__insertionAdapterOfRoadAssistanceRequestEntity = new ReactNativeProcessLifecycleb<RoadAssistanceRequestEntity>(databaseHolder) {
            @Override
            public final void ICustomTabsCallback(C7 sqlStatement, RoadAssistanceRequestEntity roadAssistanceRequestEntity) {
                sqlStatement.onActivityResized(1, roadAssistanceRequestEntity.id);
                sqlStatement.onActivityResized(2, roadAssistanceRequestEntity.insuranceId);
                sqlStatement.onActivityResized(3, roadAssistanceRequestEntity.creationDate);
                if (roadAssistanceRequestEntity.serviceProviderPhoneNumber == null) {
                    sqlStatement.extraCallbackWithResult(4);
                } else {
                    sqlStatement.onActivityResized(4, roadAssistanceRequestEntity.serviceProviderPhoneNumber);
                }
                LocationEntity locationEntity = roadAssistanceRequestEntity.targetLocation;
                sqlStatement.extraCallbackWithResult(5, locationEntity.latitude);
                sqlStatement.extraCallbackWithResult(6, locationEntity.longitude);
                sqlStatement.extraCallbackWithResult(7, locationEntity.accuracy);
                StatusEntity statusEntity = roadAssistanceRequestEntity.status;
                // status_type holds the enum name, so ARRIVED is stored as "ARRIVED"; a type the
                // converter does not list throws IllegalArgumentException here.
                sqlStatement.onActivityResized(8, statusTypeToString(statusEntity.type));
                if (statusEntity.lastUpdatedAt == null) {
                    sqlStatement.extraCallbackWithResult(9);
                } else {
                    sqlStatement.onActivityResized(9, statusEntity.lastUpdatedAt);
                }
                if (statusEntity.estimatedTimeToArrival == null) {
                    sqlStatement.extraCallbackWithResult(10);
                } else {
                    sqlStatement.onActivityResized(10, statusEntity.estimatedTimeToArrival);
                }
                if (statusEntity.rawErrorType == null) {
                    sqlStatement.extraCallbackWithResult(11);
                } else {
                    sqlStatement.onActivityResized(11, statusEntity.rawErrorType);
                }
                // The three last-position columns are set together, either all from one
                // LocationEntity or all through the one-argument form when lastPosition is null,
                // which is the case the readers turn back into a null position.
                LocationEntity locationEntity2 = statusEntity.lastPosition;
                if (locationEntity2 != null) {
                    sqlStatement.extraCallbackWithResult(12, locationEntity2.latitude);
                    sqlStatement.extraCallbackWithResult(13, locationEntity2.longitude);
                    sqlStatement.extraCallbackWithResult(14, locationEntity2.accuracy);
                    // Returning here skips the null branch below, so positions 12 to 14 are not
                    // set twice.
                    return;
                }
                sqlStatement.extraCallbackWithResult(12);
                sqlStatement.extraCallbackWithResult(13);
                sqlStatement.extraCallbackWithResult(14);
            }

            @Override
            public final String ICustomTabsCallback() {
                // REPLACE makes SQLite delete the conflicting row and insert this one instead of
                // failing.
                return "INSERT OR REPLACE INTO `RoadAssistanceRequestEntity` (`id`,`insuranceId`,`creationDate`,`serviceProviderPhoneNumber`,`target_location_latitude`,`target_location_longitude`,`target_location_accuracy`,`status_type`,`status_lastUpdatedAt`,`status_estimatedTimeToArrival`,`status_rawErrorType`,`status_last_position_latitude`,`status_last_position_longitude`,`status_last_position_accuracy`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Binds exactly as the binder above, column for column, and only the conflict clause
        // differs, so any column change must be made in both.
        this.__insertAdapterOfRoadAssistanceRequestEntity = new ReactNativeProcessLifecycleb<RoadAssistanceRequestEntity>(databaseHolder) {
            @Override
            public final void ICustomTabsCallback(C7 sqlStatement, RoadAssistanceRequestEntity roadAssistanceRequestEntity) {
                sqlStatement.onActivityResized(1, roadAssistanceRequestEntity.id);
                sqlStatement.onActivityResized(2, roadAssistanceRequestEntity.insuranceId);
                sqlStatement.onActivityResized(3, roadAssistanceRequestEntity.creationDate);
                if (roadAssistanceRequestEntity.serviceProviderPhoneNumber == null) {
                    sqlStatement.extraCallbackWithResult(4);
                } else {
                    sqlStatement.onActivityResized(4, roadAssistanceRequestEntity.serviceProviderPhoneNumber);
                }
                LocationEntity locationEntity = roadAssistanceRequestEntity.targetLocation;
                sqlStatement.extraCallbackWithResult(5, locationEntity.latitude);
                sqlStatement.extraCallbackWithResult(6, locationEntity.longitude);
                sqlStatement.extraCallbackWithResult(7, locationEntity.accuracy);
                StatusEntity statusEntity = roadAssistanceRequestEntity.status;
                sqlStatement.onActivityResized(8, statusTypeToString(statusEntity.type));
                if (statusEntity.lastUpdatedAt == null) {
                    sqlStatement.extraCallbackWithResult(9);
                } else {
                    sqlStatement.onActivityResized(9, statusEntity.lastUpdatedAt);
                }
                if (statusEntity.estimatedTimeToArrival == null) {
                    sqlStatement.extraCallbackWithResult(10);
                } else {
                    sqlStatement.onActivityResized(10, statusEntity.estimatedTimeToArrival);
                }
                if (statusEntity.rawErrorType == null) {
                    sqlStatement.extraCallbackWithResult(11);
                } else {
                    sqlStatement.onActivityResized(11, statusEntity.rawErrorType);
                }
                LocationEntity locationEntity2 = statusEntity.lastPosition;
                if (locationEntity2 != null) {
                    sqlStatement.extraCallbackWithResult(12, locationEntity2.latitude);
                    sqlStatement.extraCallbackWithResult(13, locationEntity2.longitude);
                    sqlStatement.extraCallbackWithResult(14, locationEntity2.accuracy);
                    return;
                }
                sqlStatement.extraCallbackWithResult(12);
                sqlStatement.extraCallbackWithResult(13);
                sqlStatement.extraCallbackWithResult(14);
            }

            @Override
            public final String ICustomTabsCallback() {
                // ABORT makes a constraint conflict fail this statement and back out the changes
                // it made.
                return "INSERT OR ABORT INTO `RoadAssistanceRequestEntity` (`id`,`insuranceId`,`creationDate`,`serviceProviderPhoneNumber`,`target_location_latitude`,`target_location_longitude`,`target_location_accuracy`,`status_type`,`status_lastUpdatedAt`,`status_estimatedTimeToArrival`,`status_rawErrorType`,`status_last_position_latitude`,`status_last_position_longitude`,`status_last_position_accuracy`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfDeleteAll = new B2(databaseHolder) {
            @Override
            public final String ICustomTabsCallback() {
                return "DELETE FROM RoadAssistanceRequestEntity";
            }
        };
    }

    @Override
    public final Object insert(RoadAssistanceRequestEntity roadAssistanceRequestEntity, registerSessionCallback<? super getGlEsVersion> c) throws Exception {
        return WebViewAssetContenta.ICustomTabsCallback(this.__db, new Callable<getGlEsVersion>() {
            @Override // java.util.concurrent.Callable
            public final getGlEsVersion call() {
                // Paired with the __db.onActivityResized() in finally, so the closing call runs
                // even if the binder throws; in that case the success mark below is skipped.
                RoadAssistanceRequestDaoImpl.this.__db.extraCallback();
                try {
                    RoadAssistanceRequestDaoImpl.this.__insertionAdapterOfRoadAssistanceRequestEntity.onActivityResized(roadAssistanceRequestEntity);
                    // mark the transaction as successful on the writable database
                    RoadAssistanceRequestDaoImpl.this.__db.ICustomTabsCallback.extraCallbackWithResult().onMessageChannelReady();
                    return getGlEsVersion.INSTANCE;
                } finally {
                    RoadAssistanceRequestDaoImpl.this.__db.onActivityResized();
                }
            }
        }, c);
    }

    @Override
    public final Object insert(List<RoadAssistanceRequestEntity> list, registerSessionCallback<? super getGlEsVersion> c) throws Exception {
        return WebViewAssetContenta.ICustomTabsCallback(this.__db, new Callable<getGlEsVersion>() {
            @Override // java.util.concurrent.Callable
            public final getGlEsVersion call() {
                RoadAssistanceRequestDaoImpl.this.__db.extraCallback();
                try {
                    // Hands the whole list to the ABORT binder inside one __db bracket; an
                    // exception skips the success mark below and still reaches the finally.
                    RoadAssistanceRequestDaoImpl.this.__insertAdapterOfRoadAssistanceRequestEntity.extraCallback(list);
                    // mark the transaction as successful on the writable database
                    RoadAssistanceRequestDaoImpl.this.__db.ICustomTabsCallback.extraCallbackWithResult().onMessageChannelReady();
                    return getGlEsVersion.INSTANCE;
                } finally {
                    RoadAssistanceRequestDaoImpl.this.__db.onActivityResized();
                }
            }
        }, c);
    }

    @Override
    public final Object insertAllInTransaction(List<RoadAssistanceRequestEntity> list, registerSessionCallback<? super getGlEsVersion> c) {
        // The lambda runs the BaseRoadAssistanceDao version with the continuation it receives, not
        // with c; the whole call goes through B.ICustomTabsCallback with __db.
        return B.ICustomTabsCallback(this.__db, continuation -> super.insertAllInTransaction(list, continuation), c);
    }

    @Override
    public final Object deleteAll(registerSessionCallback<? super getGlEsVersion> c) throws Exception {
        return WebViewAssetContenta.ICustomTabsCallback(this.__db, new Callable<getGlEsVersion>() {
            @Override // java.util.concurrent.Callable
            public final getGlEsVersion call() {
                // The statement is taken before the __db call so the outer finally can hand it
                // back even when the __db calls or the DELETE throw.
                C7 acquire = RoadAssistanceRequestDaoImpl.this.__preparedStmtOfDeleteAll.extraCallback();
                try {
                    RoadAssistanceRequestDaoImpl.this.__db.extraCallback();
                    try {
                        // Removes every row of the table; the method yields the same INSTANCE
                        // whether zero or many rows went.
                        acquire.extraCallbackWithResult();
                        // mark the transaction as successful on the writable database
                        RoadAssistanceRequestDaoImpl.this.__db.ICustomTabsCallback.extraCallbackWithResult().onMessageChannelReady();
                        return getGlEsVersion.INSTANCE;
                    } finally {
                        RoadAssistanceRequestDaoImpl.this.__db.onActivityResized();
                    }
                } finally {
                    // unlock the shared statement if this is the one it handed out
                    B2 statement = RoadAssistanceRequestDaoImpl.this.__preparedStmtOfDeleteAll;
                    if (acquire == statement.extraCallbackWithResult()) {
                        statement.onActivityResized.set(false);
                    }
                }
            }
        }, c);
    }

    @Override
    public final floorDivide<List<RoadAssistanceRequestEntity>> getAll() {
        // The 0 matches the SQL, which has no ? placeholder, while getById passes 1 for its single
        // placeholder.
        final A7 acquire = A7.onActivityResized("SELECT * FROM RoadAssistanceRequestEntity", 0);
        // The one-element array names the only table this SELECT reads.
        return WebViewAssetContenta.extraCallback(this.__db, false, new String[]{"RoadAssistanceRequestEntity"}, new Callable<List<RoadAssistanceRequestEntity>>() {
            @Override // java.util.concurrent.Callable
            public final List<RoadAssistanceRequestEntity> call() {
                // The cursor is closed in the finally at the end of call(), including when a
                // converter throws partway through the rows.
                Cursor query = Ca.TD_(RoadAssistanceRequestDaoImpl.this.__db, acquire, false);
                try {
                    // Column positions are looked up by name once, before the loop, rather than
                    // per row.
                    int index = C0.TC_(query, "id");
                    int index2 = C0.TC_(query, "insuranceId");
                    int index3 = C0.TC_(query, "creationDate");
                    int index4 = C0.TC_(query, "serviceProviderPhoneNumber");
                    int index5 = C0.TC_(query, "target_location_latitude");
                    int index6 = C0.TC_(query, "target_location_longitude");
                    int index7 = C0.TC_(query, "target_location_accuracy");
                    int index8 = C0.TC_(query, "status_type");
                    int index9 = C0.TC_(query, "status_lastUpdatedAt");
                    int index10 = C0.TC_(query, "status_estimatedTimeToArrival");
                    int index11 = C0.TC_(query, "status_rawErrorType");
                    int index12 = C0.TC_(query, "status_last_position_latitude");
                    int index13 = C0.TC_(query, "status_last_position_longitude");
                    int index14 = C0.TC_(query, "status_last_position_accuracy");
                    // Sized from getCount(), so an empty table gives an empty list, never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // id, insuranceId and creationDate are read without isNull checks, unlike
                        // the four text columns checked below.
                        String string = query.getString(index);
                        String string2 = query.getString(index2);
                        String string3 = query.getString(index3);
                        String string4 = query.isNull(index4) ? null : query.getString(index4);
                        // Latitude and longitude come back as doubles and accuracy as a float; the
                        // target location is always built because the binders never use the
                        // one-argument form for its columns.
                        LocationEntity locationEntity = new LocationEntity(query.getDouble(index5), query.getDouble(index6), query.getFloat(index7));
                        // A status_type text not in the converter's list throws
                        // IllegalArgumentException out of call(), and a null text throws
                        // NullPointerException from the String switch.
                        StatusType statusType = stringToStatusType(query.getString(index8));
                        String string5 = query.isNull(index9) ? null : query.getString(index9);
                        String string6 = query.isNull(index10) ? null : query.getString(index10);
                        String string7 = query.isNull(index11) ? null : query.getString(index11);
                        // The position is null only when all three columns are null; with latitude
                        // null but longitude 5.0, a LocationEntity is still made from whatever
                        // getDouble and getFloat return.
                        LocationEntity locationEntity2 = (query.isNull(index12) && query.isNull(index13) && query.isNull(index14)) ? null : new LocationEntity(query.getDouble(index12), query.getDouble(index13), query.getFloat(index14));
                        // StatusEntity takes type, position and then the three strings, an order
                        // that differs from the column order.
                        StatusEntity statusEntity = new StatusEntity(statusType, locationEntity2, string5, string6, string7);
                        // The constructor puts the target location before the phone number, unlike
                        // the columns.
                        arrayList.add(new RoadAssistanceRequestEntity(string, string2, string3, locationEntity, string4, statusEntity));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            protected void finalize() {
                acquire.extraCallbackWithResult();
            }
        });
    }

    @Override
    public final floorDivide<List<RoadAssistanceRequestEntity>> getById(final String str) {
        final A7 acquire = A7.onActivityResized("SELECT * FROM RoadAssistanceRequestEntity WHERE id = ?", 1);
        // bind the id as a string argument
        acquire.onActivityResized[1] = 4;
        // Index 1 is the single ? in the SQL, and the same str is used every time call() runs.
        acquire.onMessageChannelReady[1] = str;
        // Maps rows exactly as getAll does and returns a list, which is empty when no row has that
        // id.
        return WebViewAssetContenta.extraCallback(this.__db, false, new String[]{"RoadAssistanceRequestEntity"}, new Callable<List<RoadAssistanceRequestEntity>>() {
            @Override // java.util.concurrent.Callable
            public final List<RoadAssistanceRequestEntity> call() {
                Cursor query = Ca.TD_(RoadAssistanceRequestDaoImpl.this.__db, acquire, false);
                try {
                    int index = C0.TC_(query, "id");
                    int index2 = C0.TC_(query, "insuranceId");
                    int index3 = C0.TC_(query, "creationDate");
                    int index4 = C0.TC_(query, "serviceProviderPhoneNumber");
                    int index5 = C0.TC_(query, "target_location_latitude");
                    int index6 = C0.TC_(query, "target_location_longitude");
                    int index7 = C0.TC_(query, "target_location_accuracy");
                    int index8 = C0.TC_(query, "status_type");
                    int index9 = C0.TC_(query, "status_lastUpdatedAt");
                    int index10 = C0.TC_(query, "status_estimatedTimeToArrival");
                    int index11 = C0.TC_(query, "status_rawErrorType");
                    int index12 = C0.TC_(query, "status_last_position_latitude");
                    int index13 = C0.TC_(query, "status_last_position_longitude");
                    int index14 = C0.TC_(query, "status_last_position_accuracy");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        String string = query.getString(index);
                        String string2 = query.getString(index2);
                        String string3 = query.getString(index3);
                        String string4 = query.isNull(index4) ? null : query.getString(index4);
                        LocationEntity locationEntity = new LocationEntity(query.getDouble(index5), query.getDouble(index6), query.getFloat(index7));
                        StatusType statusType = stringToStatusType(query.getString(index8));
                        String string5 = query.isNull(index9) ? null : query.getString(index9);
                        String string6 = query.isNull(index10) ? null : query.getString(index10);
                        String string7 = query.isNull(index11) ? null : query.getString(index11);
                        LocationEntity locationEntity2 = (query.isNull(index12) && query.isNull(index13) && query.isNull(index14)) ? null : new LocationEntity(query.getDouble(index12), query.getDouble(index13), query.getFloat(index14));
                        arrayList.add(new RoadAssistanceRequestEntity(string, string2, string3, locationEntity, string4, new StatusEntity(statusType, locationEntity2, string5, string6, string7)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            @Override
            protected void finalize() {
                acquire.extraCallbackWithResult();
            }
        });
    }

    /**
     * No type is listed, so callers get the immutable empty list from Collections.emptyList().
     */
    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }

    // Stored text form of a status type
    static String statusTypeToString(StatusType type) {
        // A null type throws NullPointerException before any case, and the default throws for any
        // constant that has no case.
        switch (type) {
            case NOT_READY:
                return "NOT_READY";
            case ON_THE_WAY:
                return "ON_THE_WAY";
            case ARRIVED:
                return "ARRIVED";
            case FINISHED:
                return "FINISHED";
            case ERRORED:
                return "ERRORED";
            case EXPIRED:
                return "EXPIRED";
            case UNKNOWN:
                return "UNKNOWN";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + type);
        }
    }

    // Status type for its stored text form
    static StatusType stringToStatusType(String value) {
        // Inverse of statusTypeToString, so each text the writer produces maps back, e.g.
        // "ON_THE_WAY" to ON_THE_WAY. Matching is exact and case-sensitive, so "arrived" falls to
        // the default and throws.
        switch (value) {
            case "ERRORED":
                return StatusType.ERRORED;
            case "EXPIRED":
                return StatusType.EXPIRED;
            case "ON_THE_WAY":
                return StatusType.ON_THE_WAY;
            case "ARRIVED":
                return StatusType.ARRIVED;
            case "FINISHED":
                return StatusType.FINISHED;
            case "UNKNOWN":
                return StatusType.UNKNOWN;
            case "NOT_READY":
                return StatusType.NOT_READY;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }
}
