/*
 * Exposes one text delegate that callers can read and replace.
 */
package o;

public interface TextDelegateHolder {
    TextDelegate getTextDelegate();

    void setTextDelegate(TextDelegate textDelegate);
}
