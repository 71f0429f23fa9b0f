/*
 * Collects encoders keyed by Java class in two maps, one for value encoders and one for object
 * encoders, plus a fallback for classes with no entry. The constructor preloads value encoders for
 * String, Boolean and Date, and registerEncoder adds object encoders. StringOutputEncoder later
 * reads the maps, the fallback and the flag from this builder when it creates its writing context.
 */
package o;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class EncoderBuilder implements EncoderRegistry<EncoderBuilder> {
    private static final TypeEncoder<Object> DEFAULT_FALLBACK_ENCODER = new DefaultObjectEncoder();
    private static final ValueEncoder<String> STRING_ENCODER = (value, context) -> context.write(value);
    private static final ValueEncoder<Boolean> BOOLEAN_ENCODER = (value, context) -> context.write(value.booleanValue());
    private static final TimestampEncoder TIMESTAMP_ENCODER = new TimestampEncoder();
    /**
     * A class is kept in at most one of these two maps, because each put into one map is paired
     * with a remove from the other.
     */
    final Map<Class<?>, ValueEncoder<?>> valueEncoders = new HashMap();
    final Map<Class<?>, TypeEncoder<?>> objectEncoders = new HashMap();
    // Used for any type that has no registered encoder.
    TypeEncoder<Object> fallbackEncoder = DEFAULT_FALLBACK_ENCODER;
    public boolean contextFlag = false;

    static void throwMissingEncoder(Object value) {
        StringBuilder builder = new StringBuilder("Couldn't find encoder for type ")
                .append(value.getClass().getCanonicalName());
        throw new EncodingException(builder.toString());
    }

    public EncoderBuilder() {
        valueEncoders.put(String.class, STRING_ENCODER);
        objectEncoders.remove(String.class);
        valueEncoders.put(Boolean.class, BOOLEAN_ENCODER);
        objectEncoders.remove(Boolean.class);
        valueEncoders.put(Date.class, TIMESTAMP_ENCODER);
        objectEncoders.remove(Date.class);
    }

    @Override
    public final <U> EncoderBuilder registerEncoder(Class<U> cls, TypeEncoder<? super U> encoder) {
        objectEncoders.put(cls, encoder);
        // Registering an object encoder for String, Boolean or Date therefore replaces the
        // preloaded value encoder for that class.
        valueEncoders.remove(cls);
        return this;
    }

    // Writes dates as UTC ISO-8601 timestamps.
    static final class TimestampEncoder implements ValueEncoder {
        /**
         * The literal 'Z' suffix is correct only because the static block sets this formatter's
         * zone to UTC, so output is never shifted to the device's local zone.
         */
        private static final DateFormat TIMESTAMP_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

        static {
            TIMESTAMP_FORMAT.setTimeZone(j$.util.DesugarTimeZone.getTimeZone("UTC"));
        }

        private TimestampEncoder() {
        }

        @Override
        public final void encode(Object value, Object context) throws IOException {
            Date date = (Date) value;
            ((ValueEncoderContext) context).write(TIMESTAMP_FORMAT.format(date));
        }
    }
}
