/*
 * Dispose handle that clears the view model's ICustomTabsCallback field, which
 * AutoStart.provideViewModel sets to the holder.
 */
package o;

public final class AutoStart$ViewModelEffect$onDispose implements shouldShowRequestPermissionRationale {
    final JsonConfigStaticResourceManagera val$viewModel;

    @Override
    public final void ICustomTabsCallback() {
        this.val$viewModel.ICustomTabsCallback = null;
    }

    public AutoStart$ViewModelEffect$onDispose(JsonConfigStaticResourceManagera viewModel) {
        this.val$viewModel = viewModel;
    }
}
