/*
 * Writes, removes and reads PrimaTrackingEventEntity rows in the PrimaTrackingEventEntity table
 * through the B0 given to the constructor, as a TrackingEventRepository. The constructor builds
 * two statement objects against that B0: one carries an INSERT OR ABORT over six columns and one a
 * DELETE by id, each with a method that binds an entity's fields to the numbered placeholders.
 * insert and delete wrap a single adapter call in a Callable that calls extraCallback on the
 * database first and onActivityResized in a finally, then hand that Callable with the continuation
 * to WebViewAssetContenta.ICustomTabsCallback. getAll runs SELECT * through
 * WebViewAssetContenta.Tr_ and rebuilds entities from the cursor, parsing UUID text, ISO zoned
 * timestamps and serialized parameter bytes. The encodings written by the insert binder must stay
 * in step with what getAll parses, or stored rows stop being readable.
 */
package o;

import android.database.Cursor;

import it.prima.tracking.prima.PrimaTrackingParameter;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlinx.serialization.KSerializer;

public final class TrackingEventDao_Impl implements TrackingEventRepository {

    private final DateTimeConverter dateTimeConverter = new DateTimeConverter();
    private final B0 database;
    private final A<PrimaTrackingEventEntity> deletionAdapter;
    private final ReactNativeProcessLifecycleb<PrimaTrackingEventEntity> insertionAdapter;
    private final ParamsConverter paramsConverter = new ParamsConverter();
    private final UuidConverter uuidConverter = new UuidConverter();

    /**
     * Both statement objects are built here against the same database that insert, delete and
     * getAll later use, so each one's SQL and binder are fixed for the life of this instance.
     */
    public TrackingEventDao_Impl(B0 database) {
        this.database = database;
        // Anonymous subclass: its no-argument method supplies the SQL, and the two-argument method
        // binds one entity to that SQL's placeholders.
        this.insertionAdapter = new ReactNativeProcessLifecycleb(database) {
            @Override
            public final String ICustomTabsCallback() {
                // Placeholders 1 to 6 follow the column list in order; with OR ABORT, a constraint
                // conflict makes SQLite abort this statement with an error rather than replace the
                // existing row.
                return "INSERT OR ABORT INTO `PrimaTrackingEventEntity` (`id`,`name`,`parameters`,`timestamp`,`deviceId`,`trackingId`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public final void ICustomTabsCallback(C7 supportSQLiteStatement, Object obj) {
                PrimaTrackingEventEntity primaTrackingEventEntity = (PrimaTrackingEventEntity) obj;
                String deviceIdString = null;
                String uuid = null;
                TrackingEventDao_Impl.getUuidConverter(TrackingEventDao_Impl.this);
                UUID id = primaTrackingEventEntity.id;
                if (id != null) {
                    // The UUID is stored as its 36-character canonical text, the form
                    // UUID.fromString in getAll reads back.
                    uuid = id.toString();
                }
                if (uuid == null) {
                    supportSQLiteStatement.extraCallbackWithResult(1);
                } else {
                    supportSQLiteStatement.onActivityResized(1, uuid);
                }
                // name is bound with no null check, unlike the other five slots.
                supportSQLiteStatement.onActivityResized(2, primaTrackingEventEntity.name);
                TrackingEventDao_Impl.getParamsConverter(TrackingEventDao_Impl.this);
                List<PrimaTrackingParameter> parameters = primaTrackingEventEntity.parameters;
                byte[] parametersBytes;
                if (parameters != null) {
                    hasEphemeris protoBuf = hasEphemeris.onActivityResized;
                    KSerializer serializer = PrimaTrackingParameter.Companion.serializer();
                    // The whole parameter list becomes one byte array via the
                    // PrimaTrackingParameter serializer wrapped in distanceBetween; getAll decodes
                    // with the same pair, so changing either side alone breaks reading rows
                    // already stored.
                    parametersBytes = protoBuf.extraCallback(new distanceBetween<>(serializer), parameters);
                } else {
                    parametersBytes = null;
                }
                if (parametersBytes == null) {
                    supportSQLiteStatement.extraCallbackWithResult(3);
                } else {
                    supportSQLiteStatement.extraCallback(3, parametersBytes);
                }
                TrackingEventDao_Impl.getDateTimeConverter(TrackingEventDao_Impl.this);
                ZonedDateTime timestamp = primaTrackingEventEntity.timestamp;
                // ISO_ZONED_DATE_TIME keeps the offset and any zone region id in the text, so
                // parsing it in getAll restores the same zone, not only the instant.
                String format = timestamp == null ? null : timestamp.format(DateTimeFormatter.ISO_ZONED_DATE_TIME);
                if (format == null) {
                    supportSQLiteStatement.extraCallbackWithResult(4);
                } else {
                    supportSQLiteStatement.onActivityResized(4, format);
                }
                TrackingEventDao_Impl.getUuidConverter(TrackingEventDao_Impl.this);
                UUID deviceId = primaTrackingEventEntity.deviceId;
                if (deviceId != null) {
                    deviceIdString = deviceId.toString();
                }
                if (deviceIdString == null) {
                    supportSQLiteStatement.extraCallbackWithResult(5);
                } else {
                    supportSQLiteStatement.onActivityResized(5, deviceIdString);
                }
                // trackingId is the only slot getAll treats as optional; a row stored here with a
                // null id, parameters, timestamp or deviceId makes getAll throw when it reaches
                // that row.
                if (primaTrackingEventEntity.trackingId == null) {
                    supportSQLiteStatement.extraCallbackWithResult(6);
                } else {
                    supportSQLiteStatement.onActivityResized(6, primaTrackingEventEntity.trackingId);
                }
            }
        };
        this.deletionAdapter = new A(database) {
            @Override
            public final String ICustomTabsCallback() {
                // Only the id is bound, so a row is matched by id alone and the entity's other
                // fields play no part.
                return "DELETE FROM `PrimaTrackingEventEntity` WHERE `id` = ?";
            }

            @Override
            public final void onActivityLayout(C7 supportSQLiteStatement, Object obj) {
                PrimaTrackingEventEntity primaTrackingEventEntity = (PrimaTrackingEventEntity) obj;
                String str = null;
                TrackingEventDao_Impl.getUuidConverter(TrackingEventDao_Impl.this);
                UUID id = primaTrackingEventEntity.id;
                if (id != null) {
                    str = id.toString();
                }
                if (str == null) {
                    supportSQLiteStatement.extraCallbackWithResult(1);
                } else {
                    supportSQLiteStatement.onActivityResized(1, str);
                }
            }
        };
    }

    @Override // o.TrackingEventRepository
    public final Object insert(PrimaTrackingEventEntity primaTrackingEventEntity,
            registerSessionCallback<? super getGlEsVersion> continuation) throws Exception {
        // The caller gets whatever WebViewAssetContenta.ICustomTabsCallback returns for this
        // Callable and continuation, not the Callable's result directly.
        return WebViewAssetContenta.ICustomTabsCallback(this.database, new Callable<getGlEsVersion>() {
            @Override
            public getGlEsVersion call() {
                return insertInTransaction();
            }

            private getGlEsVersion insertInTransaction() {
                // extraCallback runs before the try: if it throws, the finally's onActivityResized
                // is skipped, but once it returns, onActivityResized runs however the body ends.
                TrackingEventDao_Impl.getDatabase(TrackingEventDao_Impl.this).extraCallback();
                try {
                    // If this insert throws, for instance on an OR ABORT conflict, control goes
                    // straight to the finally and the c5c call below never runs.
                    TrackingEventDao_Impl.getInsertionAdapter(TrackingEventDao_Impl.this).onActivityResized(primaTrackingEventEntity);
                    C5c c5c = TrackingEventDao_Impl.getDatabase(TrackingEventDao_Impl.this).ICustomTabsCallback;
                    if (c5c == null) {
                        getGroupOfPlatformPermission.onActivityResized("");
                        c5c = null;
                    }
                    // Reached only when the adapter call above returned without throwing.
                    c5c.extraCallbackWithResult().onMessageChannelReady();
                    // getGlEsVersion.INSTANCE is the only completion value, so callers get no row
                    // id or count back.
                    return getGlEsVersion.INSTANCE;
                } finally {
                    TrackingEventDao_Impl.getDatabase(TrackingEventDao_Impl.this).onActivityResized();
                }
            }
        }, continuation);
    }

    @Override // o.TrackingEventRepository
    public final Object delete(List<PrimaTrackingEventEntity> list,
            registerSessionCallback<? super getGlEsVersion> continuation) throws Exception {
        return WebViewAssetContenta.ICustomTabsCallback(this.database, new Callable<getGlEsVersion>() {
            @Override
            public getGlEsVersion call() {
                return deleteInTransaction();
            }

            private getGlEsVersion deleteInTransaction() {
                TrackingEventDao_Impl.getDatabase(TrackingEventDao_Impl.this).extraCallback();
                try {
                    // The whole list goes to one adapter call inside the same extraCallback and
                    // onActivityResized bracket as insert; an exception from it skips the c5c call
                    // while the finally still runs.
                    TrackingEventDao_Impl.getDeletionAdapter(TrackingEventDao_Impl.this).ICustomTabsCallback(list);
                    C5c c5c = TrackingEventDao_Impl.getDatabase(TrackingEventDao_Impl.this).ICustomTabsCallback;
                    if (c5c == null) {
                        getGroupOfPlatformPermission.onActivityResized("");
                        c5c = null;
                    }
                    c5c.extraCallbackWithResult().onMessageChannelReady();
                    return getGlEsVersion.INSTANCE;
                } finally {
                    TrackingEventDao_Impl.getDatabase(TrackingEventDao_Impl.this).onActivityResized();
                }
            }
        }, continuation);
    }

    @Override // o.TrackingEventRepository
    public final Object getAll(registerSessionCallback<? super List<PrimaTrackingEventEntity>> continuation)
            throws Exception {
        // The SQL has no placeholders, so nothing is bound to acquire before the query runs.
        final A7 acquire = A7.onActivityResized("SELECT * FROM PrimaTrackingEventEntity", 0);
        return WebViewAssetContenta.Tr_(this.database,
                C5b.onActivityResized.TL_(),
                new Callable<List<PrimaTrackingEventEntity>>() {
                    @Override
                    public List<PrimaTrackingEventEntity> call() throws Exception {
                        return queryAll();
                    }

                    private List<PrimaTrackingEventEntity> queryAll() throws Exception {
                        ZonedDateTime zonedDateTime;
                        Cursor query = Ca.TD_(TrackingEventDao_Impl.getDatabase(TrackingEventDao_Impl.this), acquire, false);
                        try {
                            // Column positions are looked up by name once, before the loop,
                            // because SELECT * takes its column order from the table; each row is
                            // then read by position.
                            int idIndex = C0.TC_(query, "id");
                            int nameIndex = C0.TC_(query, "name");
                            int parametersIndex =
                                    C0.TC_(query, "parameters");
                            int timestampIndex =
                                    C0.TC_(query, "timestamp");
                            int deviceIdIndex =
                                    C0.TC_(query, "deviceId");
                            int trackingIdIndex =
                                    C0.TC_(query, "trackingId");
                            // Sized from the cursor's row count, so adding every row never grows
                            // the backing array.
                            ArrayList arrayList  = new ArrayList(query.getCount());
                            while (query.moveToNext()) {
                                String idString = query.isNull(idIndex) ? null
                                        : query.getString(idIndex);
                                TrackingEventDao_Impl.getUuidConverter(TrackingEventDao_Impl.this);
                                // A NULL id column leads to an IllegalStateException that ends the
                                // whole read; malformed text instead throws
                                // IllegalArgumentException from UUID.fromString.
                                UUID id = idString == null ? null : UUID.fromString(idString);
                                if (id == null) {
                                    throw new IllegalStateException(
                                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                                }
                                String name = query.getString(nameIndex);
                                byte[] blob = query.isNull(parametersIndex) ? null
                                        : query.getBlob(parametersIndex);
                                TrackingEventDao_Impl.getParamsConverter(TrackingEventDao_Impl.this);
                                List<PrimaTrackingParameter> list = null;
                                if (blob != null) {
                                    hasEphemeris protoBuf = hasEphemeris.onActivityResized;
                                    KSerializer serializer = PrimaTrackingParameter.Companion.serializer();
                                    // Decoded with the same serializer pair the insert binder
                                    // used; a NULL blob leaves list null and fails the check
                                    // below.
                                    list = (List) protoBuf.onActivityResized(
                                            new distanceBetween<>(serializer), blob);
                                }
                                if (list == null) {
                                    throw new IllegalStateException(
                                            "Expected NON-NULL 'java.util.List<it.prima.tracking.prima.PrimaTrackingParameter>', but it was NULL.");
                                }
                                String timestampString = query.isNull(timestampIndex) ? null
                                        : query.getString(timestampIndex);
                                TrackingEventDao_Impl.getDateTimeConverter(
                                        TrackingEventDao_Impl.this);
                                if (timestampString == null) {
                                    zonedDateTime = null;
                                } else {
                                    // ZonedDateTime.parse throws DateTimeParseException if the
                                    // text is not in ISO_ZONED_DATE_TIME form.
                                    zonedDateTime = ZonedDateTime.parse(timestampString,
                                            DateTimeFormatter.ISO_ZONED_DATE_TIME);
                                }
                                if (zonedDateTime == null) {
                                    throw new IllegalStateException(
                                            "Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.");
                                }
                                String deviceIdString = query.isNull(deviceIdIndex) ? null
                                        : query.getString(deviceIdIndex);
                                TrackingEventDao_Impl.getUuidConverter(TrackingEventDao_Impl.this);
                                UUID deviceId = deviceIdString == null ? null : UUID.fromString(deviceIdString);
                                if (deviceId == null) {
                                    throw new IllegalStateException(
                                            "Expected NON-NULL 'java.util.UUID', but it was NULL.");
                                }
                                String trackingId = query.isNull(trackingIdIndex) ? null : query.getString(trackingIdIndex);
                                // trackingId may be null here; id, parameters, timestamp and
                                // deviceId have all passed their non-null checks above.
                                arrayList.add(new PrimaTrackingEventEntity(id, name, list, zonedDateTime, deviceId, trackingId));
                            }
                            return arrayList;
                        } finally {
                            // Runs both on normal return and when any row throws, so the cursor is
                            // closed and acquire.extraCallbackWithResult is called once per run of
                            // this Callable.
                            query.close();
                            acquire.extraCallbackWithResult();
                        }
                    }
                }, continuation);
    }

    /**
     * Collections.emptyList() is immutable, so any attempt to add to the returned list throws
     * UnsupportedOperationException.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * These static accessors let the anonymous classes above reach private fields through
     * TrackingEventDao_Impl.this.
     */
    static DateTimeConverter getDateTimeConverter(TrackingEventDao_Impl trackingEventDao_Impl) {
        return trackingEventDao_Impl.dateTimeConverter;
    }

    static UuidConverter getUuidConverter(TrackingEventDao_Impl trackingEventDao_Impl) {
        return trackingEventDao_Impl.uuidConverter;
    }

    static ParamsConverter getParamsConverter(TrackingEventDao_Impl trackingEventDao_Impl) {
        return trackingEventDao_Impl.paramsConverter;
    }

    /**
     * Returns the raw type, so the entity passed to the adapter in insert gets no generic type
     * check.
     */
    static ReactNativeProcessLifecycleb getInsertionAdapter(TrackingEventDao_Impl trackingEventDao_Impl) {
        return trackingEventDao_Impl.insertionAdapter;
    }

    static A getDeletionAdapter(TrackingEventDao_Impl trackingEventDao_Impl) {
        return trackingEventDao_Impl.deletionAdapter;
    }

    static B0 getDatabase(TrackingEventDao_Impl trackingEventDao_Impl) {
        return trackingEventDao_Impl.database;
    }
}
