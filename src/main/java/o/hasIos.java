/*
 * Click listener that hands each click on to getIos.ICustomTabsCallback with the getIos instance
 * given at construction.
 */
package o;

import android.view.View;

public final class hasIos implements View.OnClickListener
{
    private getIos callback;
    
    public hasIos(final getIos callback) {
        this.callback = callback;
    }
    
    @Override
    public final void onClick(final View view) {
        getIos.ICustomTabsCallback(this.callback);
    }
}
