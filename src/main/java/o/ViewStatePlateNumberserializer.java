/*
 * Buffered stream that reports no mark support, so callers do not try mark and reset on it.
 */
package o;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class ViewStatePlateNumberserializer extends BufferedInputStream {
    public ViewStatePlateNumberserializer(InputStream inputStream) {
        super(inputStream);
    }

    @Override
    public boolean markSupported() {
        return false;
    }
}
