/*
 * Holds one makeDouble, set at construction and never reassigned.
 */
package o;

public final class ValueHolder {
    public final makeDouble value;

    @createLocalApprovalIntent
    public ValueHolder(makeDouble value) {
        getGroupOfPlatformPermission.extraCallback(value, "");
        this.value = value;
    }
}
