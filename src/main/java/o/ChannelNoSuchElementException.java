/*
 * A NoSuchElementException subtype that only forwards a caller-supplied message.
 */
package o;

import java.util.NoSuchElementException;

public final class ChannelNoSuchElementException extends NoSuchElementException {
    public ChannelNoSuchElementException(String message) {
        super(message);
    }
}
