/*
 * Field-less object compared only by identity; groupItems uses one as an id.
 */
package o;

public final class Placeholder {
    Placeholder() {
    }
}
