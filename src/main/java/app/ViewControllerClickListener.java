/*
 * Forwards every click to the static ViewController.handleClick, passing the controller given at
 * construction; the clicked view is ignored.
 */
package app;

import android.view.View;

public final class ViewControllerClickListener implements View.OnClickListener
{
    private ViewController controller;
    
    public ViewControllerClickListener(final ViewController controller) {
        this.controller = controller;
    }
    
    @Override
    public final void onClick(final View view) {
        ViewController.handleClick(this.controller);
    }
}
