/*
 * Tracks a released flag; Impl's checkReleased throws IllegalStateException after
 * setReleased(true), and the private constructor limits subclasses to nested types.
 */
package o;

public abstract class Releasable {
    public static class Impl extends Releasable {
        /**
         * Volatile, so a release set on one thread is seen by checkReleased on another.
         */
        private volatile boolean released;

        @Override
        public final void checkReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }

        @Override
        public final void setReleased(final boolean x) {
            released = x;
        }
    }

    private Releasable() {
    }

    public abstract void checkReleased();

    abstract void setReleased(boolean x);
}
