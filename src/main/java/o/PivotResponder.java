/*
 * One-argument function bound to a pivot. It casts its input to setThickness and returns
 * setNotificationUris.access$1000 applied to the pivot and that value.
 */
package o;

class PivotResponder implements getStagedSessionErrorCode {
    private final isPivotExplicitlySet pivot;

    @Override
    public Object invoke(Object thickness) {
        return setNotificationUris.access$1000(this.pivot, (setThickness) thickness);
    }

    public PivotResponder(isPivotExplicitlySet pivot) {
        this.pivot = pivot;
    }
}
