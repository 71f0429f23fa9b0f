/*
 * Captures an owner and a getNumRows value. When invoked, returns setNotificationUris.access$1100
 * applied to both.
 */
package o;

class RowsInvocation implements getCreatedMillis {
    private final setMutableRequired owner;
    private final getNumRows rows;

    public RowsInvocation(setMutableRequired owner, getNumRows rows) {
        this.owner = owner;
        this.rows = rows;
    }

    @Override
    public Object invoke() {
        return setNotificationUris.access$1100(this.owner, this.rows);
    }
}
