/*
 * Interaction types. Empty carries no data, while Delegate and Wrapper each hold one Empty
 * reference exposed through getCallback. All three implement ThumbTintMode, so each fits wherever
 * that type or Interaction is expected.
 */
package app;

import androidx.compose.foundation.interaction.Interaction;

public interface ThumbTintMode extends Interaction {

    public static final class Delegate implements ThumbTintMode {
        private final Empty callback;

        public Delegate(Empty empty) {
            this.callback = empty;
        }

        public final Empty getCallback() {
            return this.callback;
        }
    }

    /**
     * Has no fields and does not override equals, so two instances are equal only when they are
     * the same object.
     */
    public static final class Empty implements ThumbTintMode {
    }

    public static final class Wrapper implements ThumbTintMode {
        private final Empty callback;

        public Wrapper(Empty empty) {
            this.callback = empty;
        }

        public final Empty getCallback() {
            return this.callback;
        }
    }
}
