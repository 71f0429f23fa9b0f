/*
 * Text container that also exposes a single TextElement named strokeMiter.
 */
package o;

public interface SubpixelText extends TextContainer {
    TextElement strokeMiter();
}
