/*
 * Holder-idiom singleton factory whose get always returns one fixed events name string.
 */
package common;

public final class EventsNameFactory implements ValueFactory<String> {
    public static final class InstanceHolder {
        public static final EventsNameFactory INSTANCE = new EventsNameFactory();
    }

    @Override
    public final Object get() {
        return "com.google.android.datatransport.events";
    }
}
