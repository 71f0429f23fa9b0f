/*
 * Abstract event record whose extra parameters are a string-to-string map. Typed getters parse
 * those strings, and the Builder's typed putters write numbers as decimal strings. toBuilder
 * copies every field into a new EventParamsImpl.Builder, so an event can be edited and rebuilt
 * without touching the original.
 */
package o;

import java.util.HashMap;

public abstract class EventParams {

   public final java.util.Map<String, String> getParamsMap()
   {
        // Read-only view of the subclass's live map, so callers cannot mutate it.
        return j$.util.DesugarCollections.unmodifiableMap(getParams());
   }

   protected abstract java.util.Map<String, String> getParams();

   public final int getInt(String key)
   {
       String value = getParams().get(key);
       // Missing keys read as 0; a non-numeric value makes Integer.valueOf throw
       // NumberFormatException. Example: putInt("n", 42) stores "42", which reads back as 42.
       return value == null ? 0 : Integer.valueOf(value);
   }

   public final long getLong(String key)
   {
        String value = getParams().get(key);
        // Same rules as getInt, but parsed as a long; a missing key gives 0L.
        return value == null ? 0L : Long.valueOf(value);
   }

   public final String getString(String key) {
        String value = getParams().get(key);
        // Missing keys give an empty string, never null.
        return value == null ? "" : value;
   }

    public abstract ReplayProperties getReplayProperties();

    public abstract Integer getCode();

    public abstract byte[] getPayload();

    public abstract long getTimestamp();

    public abstract String getTransportName();

    public abstract Integer getPriority();

    public abstract long getEventTime();

    public abstract byte[] getExtras();

    public static abstract class Builder {

        protected abstract Builder setParams(java.util.Map<String, String> params);

        public abstract Builder setReplayProperties(ReplayProperties replayProperties);

        protected abstract java.util.Map<String, String> getParams();

        public final Builder putString(String key, String value)
        {
            // Writes straight into the map returned by getParams, so later puts of the same key
            // overwrite earlier ones.
            getParams().put(key, value);
            return this;
        }

        public final Builder putLong(String key, long value)
        {
            getParams().put(key, String.valueOf(value));
            return this;
        }

        public final Builder putInt(String key, int value)
        {
            getParams().put(key, String.valueOf(value));
            return this;
        }

        public abstract EventParams build();

        public abstract Builder setPayload(byte[] payload);

        public abstract Builder setTimestamp(long timestamp);

        public abstract Builder setPriority(Integer priority);

        public abstract Builder setEventTime(long timestamp);

        public abstract Builder setCode(Integer code);

        public abstract Builder setTransportName(String transportName);

        public abstract Builder setExtras(byte[] extras);

        public abstract Builder setEventName(String name);
    }

    public abstract String getEventName();

    public final Builder toBuilder() {
        EventParamsImpl.Builder builder = new EventParamsImpl.Builder();
        String transportName = getTransportName();
        // The transport name is required; a null value fails here before any other field is
        // copied.
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        }
        // Set by direct field assignment rather than through setTransportName.
        builder.transportName = transportName;
        return builder
                .setCode(getCode())
                .setPriority(getPriority())
                .setEventName(getEventName())
                .setPayload(getPayload())
                .setExtras(getExtras())
                .setReplayProperties(getReplayProperties())
                .setTimestamp(getTimestamp())
                .setEventTime(getEventTime())
                .setParams(new HashMap<>(getParams()));
    }

}
