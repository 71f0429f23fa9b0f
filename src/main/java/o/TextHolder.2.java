/*
 * Read and write access to a single String value.
 */
package o;

public interface TextHolder {
    String getText();

    void setText(String text);
}
