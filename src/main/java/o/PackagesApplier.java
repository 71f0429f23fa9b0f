/*
 * Stateless function, shared through INSTANCE, returning
 * HomeSaveSelectedConfiguration.withPackages of the given configuration and list;
 * QuotePackageSelector hands it to StateMapper.Holder.resolve after ConfigurationPackages.
 */
package o;

import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration;

import java.util.List;

public final class PackagesApplier implements TwoArgFunction {
    public static final PackagesApplier INSTANCE = new PackagesApplier();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HomeSaveSelectedConfiguration configuration = (HomeSaveSelectedConfiguration) obj;
        List list = (List) obj2;
        RuntimeChecks.checkParameter(configuration, "");
        RuntimeChecks.checkParameter(list, "");
        return HomeSaveSelectedConfiguration.withPackages(configuration, list);
    }
}
