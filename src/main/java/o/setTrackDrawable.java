/*
 * A pair of Toolbar subtypes. onActivityResized wraps one extraCallback instance and returns it
 * unchanged; extraCallback holds no state.
 */
package o;

public interface setTrackDrawable extends Toolbar {

    final class onActivityResized implements setTrackDrawable {
        private final extraCallback onActivityLayout;

        public onActivityResized(extraCallback action) {
            this.onActivityLayout = action;
        }

        public final extraCallback onActivityLayout() {
            return onActivityLayout;
        }
    }

    final class extraCallback implements setTrackDrawable {

    }
}
