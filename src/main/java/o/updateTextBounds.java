/*
 * Forwards every callback to the stored isToolbarChild's extraCallback and ignores the value
 * passed; of the two constructor arguments, only the second is stored.
 */
package o;

final class updateTextBounds implements findDirectChild {
    final isToolbarChild callback;

    @Override // o.findDirectChild
    public final void extraCallbackWithResult(Object obj) {
        callback.extraCallback();
    }

    updateTextBounds(getCollapsedTitleTypeface collapsedTitleTypeface, isToolbarChild toolbarChild) {
        this.callback = toolbarChild;
    }
}
