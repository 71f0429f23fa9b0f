/*
 * Two-argument action that casts its arguments to ScrimTarget and ScrimUpdate and applies the
 * stored payload to the target with that update.
 */
package o;

public final class ScrimDispatcher implements TwoArgAction {
    public final ScrimContent payload;

    public final void accept(Object obj, Object obj2) {
        int i = ScrimDefaults.flags;
        ((ScrimTarget) obj).apply(this.payload, (ScrimUpdate) obj2);
    }

    public ScrimDispatcher(ScrimContent scrimContent) {
        this.payload = scrimContent;
    }
}
