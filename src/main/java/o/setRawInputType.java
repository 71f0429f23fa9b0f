/*
 * Builds a setDropDownBackgroundTintList from a Context reached through the wrapped resource,
 * which must be a setSimpleItems.
 */
package o;

import android.content.Context;

public final class setRawInputType implements setInlineLabelResource {
    private final setInlineLabelResource onActivityResized;

    public setRawInputType(setInlineLabelResource resource) {
        this.onActivityResized = resource;
    }

    @Override
    public final Object ICustomTabsCallback() {
        final Context context = ((setSimpleItems) this.onActivityResized).onActivityLayout.ICustomTabsCallback;
        // A missing context fails at once rather than building the object.
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new setDropDownBackgroundTintList(context);
    }
}
