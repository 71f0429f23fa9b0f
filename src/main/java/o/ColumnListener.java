/*
 * Declares a listener with separate callbacks for column attach and column detach.
 */
package o;

public interface ColumnListener {
    void onColumnAttached();

    void onColumnDetached();
}
