/*
 * Holds one service registry, which is checked for null on construction and exposed as a public
 * field.
 */
package common;

public class RegistryHolder {
    public final ServiceRegistry registry;

    public RegistryHolder(ServiceRegistry registry) {
        ParameterChecks.checkNotNullParameter((Object) registry, "");
        this.registry = registry;
    }
}
