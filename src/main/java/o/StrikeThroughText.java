/*
 * Text element contract that exposes a strike flag, child elements, a linear style and two
 * strings.
 */
package o;

public interface StrikeThroughText extends TextElement {
    boolean hasStrike();

    java.util.List<TextElement> items();

    TextStyle linearText();

    String content();

    String label();
}
