/*
 * An unchecked exception whose cause is the given IOException, so it propagates without a throws
 * clause.
 */
package core;

import java.io.IOException;

public class WrappedIOException extends RuntimeException {
    public WrappedIOException(IOException e) {
        super(e);
    }
}
