/*
 * Holds date adapters for java.sql types, built once in the static initializer.
 * SQL_DATES_AVAILABLE records whether java.sql.Date could be loaded. When it could not, every
 * adapter field is null, so users of these fields need the flag or a null check before use.
 */
package o;

import java.sql.Date;
import java.sql.Timestamp;

public final class SqlDateSupport {
    public static final boolean SQL_DATES_AVAILABLE;
    public static DefaultDateAdapter.DateKind<? extends java.util.Date> sqlDate;
    public static AdapterFactory sqlTime;
    public static AdapterFactory sqlTimeDefault;
    public static DefaultDateAdapter.DateKind<? extends java.util.Date> sqlTimestamp;
    public static AdapterFactory sqlTimestampDefault;

    static {
        boolean z;
        // java.sql is missing on some platforms, so its adapters are only set up when present.
        try {
            Class.forName("java.sql.Date");
            z = true;
        } catch (ClassNotFoundException unused) {
            z = false;
        }
        SQL_DATES_AVAILABLE = z;
        if (z) {
            // Converts any java.util.Date to a java.sql.Date with the same millisecond value.
            sqlDate = new DefaultDateAdapter.DateKind(Date.class) {
                @Override // o.DefaultDateAdapter.DateKind
                public final java.util.Date convert(java.util.Date date) {
                    return new Date(date.getTime());
                }
            };
            // Same conversion to Timestamp; the result's sub-millisecond nanoseconds come only
            // from the milliseconds given.
            sqlTimestamp = new DefaultDateAdapter.DateKind(Timestamp.class) {
                @Override // o.DefaultDateAdapter.DateKind
                public final java.util.Date convert(java.util.Date date) {
                    return new Timestamp(date.getTime());
                }
            };
            sqlTime = SqlTimeAdapter.FACTORY;
            sqlTimeDefault = SqlTimeDefaultAdapter.FACTORY;
            sqlTimestampDefault = SqlTimestampDefaultAdapter.FACTORY;
        } else {
            sqlDate = null;
            sqlTimestamp = null;
            sqlTime = null;
            sqlTimeDefault = null;
            sqlTimestampDefault = null;
        }
    }
}
