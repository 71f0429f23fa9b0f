/*
 * Installs a Compose content function as an activity's UI. If the first child of the window's
 * content frame is already a ComposeView, only its content is replaced. Otherwise a new
 * ComposeView is built and the decor view is tagged with the activity as lifecycle,
 * view-model-store and saved-state owner, each only where no owner is found yet. The new view is
 * then set as the content view.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwner;

public final class ComposeContentSetter {
    /**
     * -2 is the Android WRAP_CONTENT value, used for both width and height.
     */
    private static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static void setComposeContent(HostActivity activity, TwoArgFunction content) {
        // When the content frame has no children, getChildAt(0) gives null, the instanceof test
        // fails and the new-view branch runs.
        View contentView = ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView = contentView instanceof ComposeView ? ((ComposeView) contentView) : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            ComposeView componentsComposeView = new ComposeView((Context) activity, null, 0, 6, null);
            componentsComposeView.setParentCompositionContext(null);
            componentsComposeView.setContent(content);
            View rootView = activity.getWindow().getDecorView();
            // The owners are tagged before setContentView, so they are present when the new view
            // is attached. Each lookup guards against overwriting an owner already set on the
            // tree.
            if (LifecycleOwnerLookup.find(rootView) == null) {
                LifecycleOwner ownerLifecycleOwner = (LifecycleOwner) activity;
                Checks.checkNotNull(rootView, "");
                rootView.setTag(it.prima.R.id.view_tree_lifecycle_owner, ownerLifecycleOwner);
            }

            if (ViewModelStoreOwnerLookup.find(rootView) == null) {
                ViewModelStoreHolder ownerViewModelStoreOwner = (ViewModelStoreHolder) activity;
                Checks.checkNotNull(rootView, "");
                rootView.setTag(it.prima.R.id.view_tree_view_model_store_owner, ownerViewModelStoreOwner);
            }

            if (SavedStateOwnerLookup.find(rootView) == null) {
                SavedStateOwner ownerSavedStateRegistryOwner = (SavedStateOwner) activity;
                Checks.checkNotNull(rootView, "");
                rootView.setTag(it.prima.R.id.view_tree_saved_state_registry_owner, ownerSavedStateRegistryOwner);
            }

            activity.setContentView((View) componentsComposeView, WRAP_CONTENT_PARAMS);
        }
    }
}
