/*
 * Registers a configuration built from default options and puts a newly built client into the
 * shared holder. It does this only when the feature toggle is on.
 */
package app;

public final class ClientStartupTask implements StartupTask {
    private final ClientHolder bundle;
    private final FeatureToggle enabledCheck;

    @Injected
    public ClientStartupTask(ClientHolder holder, FeatureToggle toggle) {
        this.bundle = holder;
        this.enabledCheck = toggle;
    }

    // Registers the default client configuration and stores a built client if none is set yet.
    @Override
    public final void execute() {
        // isEnabled returns a boxed Boolean, so a null result would throw here when it is unboxed.
        if (!this.enabledCheck.isEnabled().booleanValue()) {
            return;
        }
        ClientConfig.Defaults defaults = new ClientConfig.Defaults();
        String name = defaults.name;
        OptionSet<ClientOption> options = defaults.options;
        ClientConfigRegistry.register(new ClientConfig(null, options));
        ClientHolder holder = this.bundle;
        // The client is built before the holder is checked, so every enabled run builds one, even
        // when the holder's existing client is kept.
        Client client = new Client.Builder(null, 1, null).prepare().configure().build();
        if (holder.client == null) {
            holder.client = client;
        }
    }
}
