/*
 * Click listener that ignores the clicked view and passes the owner it was built with to
 * getStructuredData.extraCallbackWithResult on every click.
 */
package o;

import android.view.View;

public final class setStructuredData implements View.OnClickListener
{
    private getStructuredData onActivityLayout;
    
    public setStructuredData(final getStructuredData owner) {
        this.onActivityLayout = owner;
    }
    
    @Override
    public final void onClick(final View view) {
        getStructuredData.extraCallbackWithResult(this.onActivityLayout);
    }
}
