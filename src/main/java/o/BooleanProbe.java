/*
 * Defines a single isEnabled check, with a Disabled singleton that always answers false. The
 * started constant is computed when the interface initializes: start() forces Holder to load, so
 * started is true.
 */
package o;

public interface BooleanProbe {
    public static final boolean started = start();

    public static final class Disabled implements BooleanProbe {
        public static final Disabled INSTANCE = new Disabled();

        private Disabled() {
        }

        @Override // o.BooleanProbe
        public final boolean isEnabled() {
            return false;
        }
    }

    boolean isEnabled();

    static boolean start() {
        return Holder.INSTANCE != null;
    }

    public static final class Holder {
        static final Holder INSTANCE = new Holder();

        private Holder() {
        }
    }
}
