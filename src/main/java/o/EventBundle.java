package o;

import android.os.Bundle;

/**
 * Basic class for accumulating event data in a bundle.
 */
class EventBundle {
    final Bundle bundle;

    /**
     * Creates a new instance.
     *
     * @param eventType One of the predefined {@link o.EventType}
     */
    EventBundle(EventType eventType) {
        // The enum name() is stored, so readers must map it back with EventType.valueOf.
        this(new Bundle());
        bundle.putString("DROP_IN_EVENT_TYPE", eventType.name());
    }

    /**
     * Creates a new instance backed by the given bundle.
     *
     * @param bundle Backing bundle which will be used to store values.
     */
    EventBundle(Bundle bundle) {
        // Not copied: writes go straight to the caller's bundle.
        this.bundle = bundle;
        // Parcelable values are unmarshalled with this class's loader.
        this.bundle.setClassLoader(getClass().getClassLoader());
    }
}
