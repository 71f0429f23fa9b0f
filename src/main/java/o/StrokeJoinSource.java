/*
 * A MiterSource that also exposes a nested MiterSource and an enabled flag.
 */
package o;

public interface StrokeJoinSource extends MiterSource {
    MiterSource getMiter();
    boolean isEnabled();
}
