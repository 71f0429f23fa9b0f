/*
 * Connects an Android dialog to a host object. It receives key, item-click and dismiss events from
 * the dialog, and as an IResultReceiver.onActivityResized callback it closes the dialog when its
 * host is closed. The package-visible dialog and parcelizer fields are assigned from outside and
 * must be set before events arrive, because onKey, onClick and onDismiss dereference them without
 * checks. Keys the dialog does not consume are passed on to the host as shortcuts.
 */
package o;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

class DialogController implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, IResultReceiver.onActivityResized
{
    IEngagementSignalsCallback dialog;
    private IResultReceiver.onActivityResized dismissListener;
    RemoteActionCompatParcelizer parcelizer;
    INotificationSideChannel_Parcel host;
    
    public DialogController(final INotificationSideChannel_Parcel host) {
        this.host = host;
    }
    
    @Override
    public boolean extraCallbackWithResult(final INotificationSideChannel_Parcel menu) {
        return false;
    }
    
    @Override
    public boolean onKey(final DialogInterface dialogInterface, final int keyCode, final KeyEvent detate) {
        // menu and back keys: track the press, close on the matching release
        if (keyCode == 82 || keyCode == 4) {
            // Only the first down event (repeat count 0) starts tracking, so holding the key does
            // not restart it. If the window, decor view or dispatcher state is null, the event
            // falls through to the shortcut call at the end.
            if (detate.getAction() == 0 && detate.getRepeatCount() == 0) {
                final Window window = this.dialog.getWindow();
                if (window != null) {
                    final View decorView = window.getDecorView();
                    if (decorView != null) {
                        final KeyEvent.DispatcherState keyDispatcherState = decorView.getKeyDispatcherState();
                        if (keyDispatcherState != null) {
                            keyDispatcherState.startTracking(detate, this);
                            return true;
                        }
                    }
                }
            }
            else if (detate.getAction() == 1 && !detate.isCanceled()) {
                final Window window2 = this.dialog.getWindow();
                if (window2 != null) {
                    final View decorView2 = window2.getDecorView();
                    if (decorView2 != null) {
                        final KeyEvent.DispatcherState keyDispatcherState2 = decorView2.getKeyDispatcherState();
                        // Only a release whose press was tracked above closes the dialog. An up
                        // event without a tracked down, or a canceled one, goes on to the shortcut
                        // call instead.
                        if (keyDispatcherState2 != null && keyDispatcherState2.isTracking(detate)) {
                            // The host's extraCallback(true) runs before dismiss(), and both
                            // happen only on this tracked release.
                            this.host.extraCallback(true);
                            dialogInterface.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        // Every other key, and any event the paths above could not handle, is offered to
        // host.performShortcut with flags 0. Its answer becomes the listener's return value.
        return this.host.performShortcut(keyCode, detate, 0);
    }
    
    @Override
    public void onActivityLayout(final INotificationSideChannel_Parcel menu, final boolean closeAll) {
        // The dialog is closed when everything is being closed or when the closed object is this
        // controller's own host. Of the handlers, only this one tolerates an unassigned dialog.
        if (closeAll || menu == this.host) {
            final Dialog dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
    
    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        final INotificationSideChannel_Parcel host = this.host;
        final RemoteActionCompatParcelizer parcelizer = this.parcelizer;
        // The inner extraCallback object is created on the first click and stored in
        // parcelizer.onActivityLayout, so later clicks reuse it.
        if (parcelizer.onActivityLayout == null) {
            parcelizer.onActivityLayout = parcelizer.new extraCallback();
        }
        // The clicked position selects an item, which is cast to INotificationSideChannelStubProxy
        // and passed to host.fu_ with null and 0.
        host.fu_((INotificationSideChannelStubProxy) parcelizer.onActivityLayout.getItem(which), null, 0);
    }
    
    @Override
    public void onDismiss(final DialogInterface dialogInterface) {
        // On dismissal the parcelizer receives the host together with true.
        this.parcelizer.extraCallback(this.host, true);
    }
}
