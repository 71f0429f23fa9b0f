/*
 * Builds one client mode from the root config's JsonConfigWebView section and the app
 * configuration, gives it the side-sheet entry point, copies path rules and mappings into it, and
 * appends it to config.clientModes. Each argument passes Utility.checkNotNull before anything is
 * built.
 */
package o;

import java.util.Collection;
import java.util.List;

public final class ClientModeRegistrar {
    public static void register(InAppConfigBuilder config, String sideSheetEntrypointId, AppConfiguration appConfiguration) {
        List<CollectionRule> authorizedEndpointRules = (List<CollectionRule>) EmptyValues.LIST;
        List<JsonConfigClientModeserializer> mappings = (List<JsonConfigClientModeserializer>) EmptyValues.LIST;
        Utility.checkNotNull(config, "");
        Utility.checkNotNull(sideSheetEntrypointId, "");
        Utility.checkNotNull(authorizedEndpointRules, "");
        Utility.checkNotNull(mappings, "");
        Utility.checkNotNull(appConfiguration, "");
        RootConfig rootConfig = config.getRootConfig();
        Utility.checkNotNull(JsonConfigWebView.class, "");
        RootConfig.Key keys = RootConfig.KEYS;
        JsonConfigWebView modules = (JsonConfigWebView) rootConfig.get(RootConfig.Key.of(JsonConfigWebView.class));
        ClientMode builder = new JsonConfigWebView.Mode(modules, appConfiguration);
        builder.setSideSheetEntrypointId(sideSheetEntrypointId);
        for (CollectionRule rule : authorizedEndpointRules) {
            String path = rule.path;
            JsonConfigApiErrorsV2CollectionRuleserializer grpcUrl = rule.target;
            Utility.checkNotNull(path, "");
            Utility.checkNotNull(grpcUrl, "");
            // Each rule is stored under its path, and both the path and its target pass the null
            // check first.
            builder.rulesByPath.put(path, grpcUrl);
        }

        for (JsonConfigClientModeserializer mapping : mappings) {
            builder.addMapping(mapping);
        }

        ClientMode clientMode = builder;
        Utility.checkNotNull(clientMode, "");

        ((Collection) config.clientModes).add(clientMode);
    }
}
