/*
 * Sends each click on the view to handleErrorActionClick of the error activity given at
 * construction, which stays referenced by the listener.
 */
package o;

import android.view.View;

public final class WelraLinErrorClickListener implements View.OnClickListener {
    private it.prima.feature.welralin.errorpage.WelraLinErrorActivity errorActivity;

    public WelraLinErrorClickListener(it.prima.feature.welralin.errorpage.WelraLinErrorActivity welraLinErrorActivity) {
        this.errorActivity = welraLinErrorActivity;
    }

    @Override
    public final void onClick(View view) {
        it.prima.feature.welralin.errorpage.WelraLinErrorActivity.handleErrorActionClick(this.errorActivity);
    }
}
