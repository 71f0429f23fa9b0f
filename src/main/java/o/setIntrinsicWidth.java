/*
 * Interface with one getFocusMode-returning method.
 */
package o;

public interface setIntrinsicWidth {
    getFocusMode extraCallback();

    /**
     * Singleton implementation whose extraCallback always returns null.
     */
    public static final class onActivityLayout implements setIntrinsicWidth {
        public static final onActivityLayout INSTANCE = new onActivityLayout();

        public getFocusMode extraCallback() {
            return null;
        }

        private onActivityLayout() {
        }
    }
}
