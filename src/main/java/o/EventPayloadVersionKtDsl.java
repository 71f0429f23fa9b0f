/*
 * Holds a single mutable int resource identifier in a nested class.
 */
package o;

public final class EventPayloadVersionKtDsl {
    public static final class onActivityLayout {
        public static int onActivityLayout = 2131952252;
    }
}
