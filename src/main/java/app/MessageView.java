/*
 * Lets a view show a message string and dismiss it again.
 */
package app;

public interface MessageView {
    void dismiss();

    void showMessage(String message);
}
