/*
 * Abstract value pairing a VisitorId with an OverrideMode, created through the nested abstract
 * Builder by setting both and then calling build.
 */
package o;

import android.util.SparseArray;

public abstract class VisitorIdHolder {

    public enum OverrideMode {
        NOT_SET(0),
        EVENT_OVERRIDE(5);

        /**
         * Each mode keeps its own numeric code, which for EVENT_OVERRIDE (5) differs from its
         * ordinal (1).
         */
        private final int code;

        static {
            SparseArray<OverrideMode> sparseArray = new SparseArray<>();
            sparseArray.put(0, NOT_SET);
            sparseArray.put(5, EVENT_OVERRIDE);
        }

        OverrideMode(int code) {
            this.code = code;
        }
    }

    public abstract OverrideMode mode();

    public abstract VisitorId id();

    public static abstract class Builder {
        public abstract Builder setId(VisitorId visitorId);

        public abstract Builder setMode(OverrideMode overrideMode);

        public abstract VisitorIdHolder build();
    }
}
