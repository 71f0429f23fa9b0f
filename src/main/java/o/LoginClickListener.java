/*
 * Forwards a click on any view to LoginClicks.Handler with the stored action and activity; the
 * clicked view itself is not used.
 */
package o;

import android.view.View;

public final class LoginClickListener implements View.OnClickListener {
    private LoginActivity activity;
    private OneArgFunction action;

    public LoginClickListener(OneArgFunction action, LoginActivity loginActivity) {
        this.action = action;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginClicks.Handler.handle(this.action, this.activity);
    }
}
