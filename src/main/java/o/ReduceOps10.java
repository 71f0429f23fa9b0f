/*
 * Function object that maps a TextItem to the CharSequence held in its onActivityResized field.
 */
package o;

import app.TextItem;

public final class ReduceOps10 implements getStagedSessionErrorCode {
    @Override // o.getStagedSessionErrorCode
    public final Object invoke(Object obj) {
        // Any argument that is not a TextItem fails here with ClassCastException.
        TextItem item = (TextItem) obj;
        getGroupOfPlatformPermission.extraCallback(item, "");
        return (CharSequence) item.onActivityResized;
    }
}
