package o;

public interface Navigable extends ToolbarBase {

    /**
     * Empty {@link Navigable} implementation. Does nothing.
     */
    final class Empty implements Navigable {
    }

    /**
     * {@link Navigable} that holds an {@link Empty} instance.
     */
    final class Wrapper implements Navigable {
        /**
         * Only the Empty variant can be wrapped, so passing any other Navigable does not compile.
         */
        private final Navigable.Empty inner;

        public Wrapper(Navigable.Empty navigable) {
            inner = navigable;
        }

        public final Navigable.Empty getInner() {
            return inner;
        }
    }
}
