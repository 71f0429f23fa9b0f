/*
 * Captures a PhotoView, a flag, a URI and two strings so that a later run can pass them to
 * PhotoView.access$600 in one deferred call.
 */
package o;

import android.net.Uri;

final class ViewDeferredUpdate implements Runnable {
    private final boolean flag;
    private final Uri uri;
    private final String text1;
    private final String text2;
    private final PhotoView view;

    ViewDeferredUpdate(PhotoView view, boolean foreign, Uri uri,String text1, String text2){
        // The constructor's foreign argument is stored as flag and passed on unchanged.
        flag = foreign;
        this.uri = uri;
        this.text1 = text1;
        this.text2 = text2;
        this.view = view;
    }

    @Override
    public final void run(){
        PhotoView.access$600(view, flag, uri, text1, text2);
    }
}
