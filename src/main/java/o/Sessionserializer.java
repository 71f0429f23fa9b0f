/*
 * WebView download listener that passes only the URL to Session.onDownloadRequested with the
 * stored session. It drops the user agent, content disposition, MIME type and length.
 */
package o;

import android.webkit.DownloadListener;

public final class Sessionserializer implements DownloadListener {
    private Session session;

    public Sessionserializer(Session session) {
        this.session = session;
    }

    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        Session.onDownloadRequested(this.session, str);
    }
}
