/*
 * Extends replaceOrThrow with one method that returns a setUnderlineText.
 */
package o;

public interface getHinting extends replaceOrThrow {
    setUnderlineText onActivityResized();
}
