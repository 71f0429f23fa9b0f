/*
 * Builds a ServiceClient from an Android Context. A DropdownViewState gets one
 * SelectedLicenseViewStateYear entry, and its builder then receives a DefaultFactory. After that
 * it receives an MGMDataProviderBinding over the registry adapter for PayloadType, in that order,
 * before build() runs.
 */
package o;

import android.content.Context;

public final class ClientFactory {
    public static final ServiceClient create(Context context) {
        NullChecks.checkParameter(context, "");
        DropdownViewState dropdownViewState = new DropdownViewState(context);
        SelectedLicenseViewStateYear entry = SelectedLicenseViewStateYear.create();
        dropdownViewState.items.add(entry);
        ServiceClient.Builder builder = dropdownViewState.withFactory((ComponentFactory) new DefaultFactory());
        AdapterRegistry.Adapter adapter = AdapterRegistry.getInstance().adapterFor(PayloadType.class);
        NullChecks.checkResult(adapter, "");
        MGMDataProviderBinding binding = new MGMDataProviderBinding(adapter);
        NullChecks.checkResult(binding, "");
        ServiceClient client = builder.withFactory((ComponentFactory) binding).build();
        NullChecks.checkResult(client, "");
        return client;
    }
}
