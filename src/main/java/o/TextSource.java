/*
 * Supplies text on request; Plain returns the exact string it was built with, null included.
 */
package o;

public interface TextSource {
    String getText();

    /** A text given as it is. */
    final class Plain implements TextSource {
        private final String text;

        public Plain(String text) {
            this.text = text;
        }

        @Override
        public String getText() {
            return text;
        }
    }
}
