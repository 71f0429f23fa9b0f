/*
 * Holds a parcelable current-location request in final fields: maximum age, granularity, priority,
 * duration, bypass flag, mode, work source and impersonation. Builder starts from defaults, lets
 * the caller set a validated priority, and passes everything to the package-private constructor.
 * The getters return those fields. equals compares all eight fields, hashCode uses four, and
 * toString skips fields left at Long.MAX_VALUE, 0, false, null or an empty work source.
 * writeToParcel writes each field under a numbered header and then patches the total length into
 * the object header.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import java.util.Arrays;

public final class CurrentLocationRequest extends ParcelableBase {
    /**
     * Parcelable creator used to rebuild instances from a Parcel; the reading side lives in
     * CurrentLocationRequestCreator.
     */
    public static final Parcelable.Creator<CurrentLocationRequest> CREATOR = new CurrentLocationRequestCreator();
    private final int granularity;
    private final long maxAgeMs;
    private final int priority;
    private final SessionRecordingV1AssetHashesBuilder impersonation;
    private final long durationMillis;
    private final int mode;
    private final boolean bypass;
    private final WorkSource workSource;

    /**
     * Only priority has a setter here, so bypass, mode, work source and impersonation always keep
     * the values set by the no-argument constructor.
     */
    public static final class Builder {
        /**
         * Defaults are a max age of 10000, granularity 0, priority 102 and a duration of
         * Long.MAX_VALUE. toString treats that duration as unset and leaves it out.
         */
        private long maxAgeMs = 10000;
        private int granularity = 0;
        private int priority = 102;
        private long durationMillis = Long.MAX_VALUE;
        private final boolean bypass;
        private final WorkSource workSource;
        private final int mode;
        private final SessionRecordingV1AssetHashesBuilder impersonation;

        /**
         * The value is checked through LocationPriority.validate before it is stored. Returning
         * this lets calls be chained.
         */
        public final Builder setPriority(int priority) {
            LocationPriority.validate(priority);
            this.priority = priority;
            return this;
        }

        /**
         * Granularity is always passed as 0, not the builder field. The work source is wrapped in
         * a new WorkSource built from the builder's one.
         */
        public final CurrentLocationRequest build() {
            long maxAge = maxAgeMs;
            int requestPriority = priority;
            long duration = durationMillis;
            return new CurrentLocationRequest(maxAge, 0, requestPriority, duration, bypass, mode,
                    new WorkSource(workSource), impersonation);
        }

        public Builder() {
            bypass = false;
            mode = 0;
            workSource = null;
            impersonation = null;
        }
    }

    /**
     * Each argument is stored unchanged, with no range checks here. Callers that bypass Builder
     * must therefore pass valid values themselves.
     */
    CurrentLocationRequest(long maxAgeMs, int granularity, int priority, long durationMillis, boolean bypass, int mode,
                           WorkSource workSource,
                           SessionRecordingV1AssetHashesBuilder sessionRecordingV1AssetHashesBuilder) {
        this.maxAgeMs = maxAgeMs;
        this.granularity = granularity;
        this.priority = priority;
        this.durationMillis = durationMillis;
        this.bypass = bypass;
        this.mode = mode;
        this.workSource = workSource;
        impersonation = sessionRecordingV1AssetHashesBuilder;
    }

    public final WorkSource getWorkSource() {
        return workSource;
    }

    public final int getMode() {
        return mode;
    }

    public final boolean isBypass() {
        return bypass;
    }

    public final int getPriority() {
        return priority;
    }

    public final long getMaxAgeMs() {
        return maxAgeMs;
    }

    public final int getGranularity() {
        return granularity;
    }

    public final long getDurationMillis() {
        return durationMillis;
    }

    /**
     * The work source and impersonation are compared null-safely: both null counts as equal, and
     * one null against a non-null value counts as unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CurrentLocationRequest)) {
            return false;
        }
        CurrentLocationRequest currentLocationRequest = (CurrentLocationRequest) obj;
        return maxAgeMs == currentLocationRequest.maxAgeMs && granularity == currentLocationRequest.granularity && priority == currentLocationRequest.priority && durationMillis == currentLocationRequest.durationMillis && bypass == currentLocationRequest.bypass && mode == currentLocationRequest.mode && ((workSource == currentLocationRequest.workSource || workSource != null && workSource.equals(currentLocationRequest.workSource)) && (impersonation == currentLocationRequest.impersonation || impersonation != null && impersonation.equals(currentLocationRequest.impersonation)));
    }

    /**
     * Only max age, granularity, priority and duration are hashed. Equal requests always agree on
     * these four, so the equals/hashCode contract holds. Requests that differ only in bypass,
     * mode, work source or impersonation get the same hash.
     */
    @Override
    public final int hashCode() {
        long maxAge = maxAgeMs;
        return Arrays.hashCode(new Object[]{Long.valueOf(maxAge), Integer.valueOf(granularity),
                Integer.valueOf(priority), Long.valueOf(durationMillis)});
    }

    /**
     * Priority always appears; every later part is appended only when its field is set. With the
     * Builder defaults, the output is the priority name followed by ", maxAge=" and the formatted
     * 10000.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CurrentLocationRequest[");
        sb.append(LocationPriority.toName(priority));
        if (maxAgeMs != Long.MAX_VALUE) {
            sb.append(", maxAge=");
            DurationFormatter.formatDuration(maxAgeMs, sb);
        }
        if (durationMillis != Long.MAX_VALUE) {
            sb.append(", duration=");
            sb.append(durationMillis);
            sb.append("ms");
        }
        int i = granularity;
        if (i != 0) {
            sb.append(", ");
            sb.append(LocationGranularity.toName(i));
        }
        if (bypass) {
            sb.append(", bypass");
        }
        int requestMode = mode;
        if (requestMode != 0) {
            sb.append(", ");
            sb.append(LocationMode.toName(requestMode));
        }
        if (!WorkSourceUtil.isEmpty(workSource)) {
            sb.append(", workSource=");
            sb.append(workSource);
        }
        if (impersonation != null) {
            sb.append(", impersonation=");
            sb.append(impersonation);
        }
        sb.append(']');
        return sb.toString();
    }

    /**
     * Field ids run 1 max age, 2 granularity, 3 priority, 4 duration, 5 bypass, 6 work source, 7
     * mode, 9 impersonation. The reading side has to use the same ids.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Object header; its length is patched in once all fields are written.
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        // Each field header holds the payload size in the high half and the field id in the low half.
        parcel.writeInt(524289);
        parcel.writeLong(maxAgeMs);
        // Example of the header layout: 262146 is 4 << 16 | 2, which means a 4-byte int payload
        // for field 2.
        parcel.writeInt(262146);
        parcel.writeInt(granularity);
        parcel.writeInt(262147);
        parcel.writeInt(priority);
        parcel.writeInt(524292);
        parcel.writeLong(durationMillis);
        boolean z = bypass;
        parcel.writeInt(262149);
        // The boolean is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(z ? 1 : 0);
        // The work source and, below, the impersonation are written through ParcelWriter under ids
        // 6 and 9. Mode sits between them as id 7.
        ParcelWriter.writeParcelable(parcel, 6, workSource, i, false);
        parcel.writeInt(262151);
        parcel.writeInt(mode);
        ParcelWriter.writeParcelable(parcel, 9, impersonation, i, false);
        int end = parcel.dataPosition();
        // Seeks back to the placeholder written just before start and overwrites it with the byte
        // count of all fields. For example, 60 bytes of fields store 60.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        // Restores the end position; otherwise later writes to the parcel would overwrite the
        // field data.
        parcel.setDataPosition(end);
    }
}
