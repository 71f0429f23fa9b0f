/*
 * Holds one Delegate and rejects null at construction with a NullPointerException naming
 * "delegate".
 */
package o;

public class DelegateHolder {
    private final Delegate delegate;

    public DelegateHolder(Delegate delegate) {
        if (delegate != null) {
            this.delegate = delegate;
            return;
        }
        throw new NullPointerException("delegate");
    }
}
