/*
 * Holds a public, mutable string beside the boolean handed to the superclass.
 */
package o;

public class setConnectionRequestResult extends onServiceRegistered {
    public String onActivityResized;

    public setConnectionRequestResult(boolean z, String str) {
        super(z);
        this.onActivityResized = str;
    }
}
