/*
 * Declares a generic writer that sends a T-typed value to an Appendable, possibly throwing
 * IOException.
 */
package o;

import java.io.IOException;

public interface NestmclearFrameId<T> {
    <E extends T> void onActivityResized(E e, Appendable appendable, NestmclearUserId nestmclearUserId) throws IOException;
}
