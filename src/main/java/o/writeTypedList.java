/*
 * Contains only the empty nested interface extraCallback.
 */
package o;

public class writeTypedList {

    public interface extraCallback {
    }
}
