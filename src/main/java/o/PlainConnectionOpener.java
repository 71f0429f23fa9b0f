/*
 * Opens connections directly with URL.openConnection and ignores the filter string argument.
 */
package o;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

final class PlainConnectionOpener extends ConnectionOpenerBase {

    @Override
    public final URLConnection openConnection(URL url, String filterString) throws IOException {
        return url.openConnection();
    }
}
