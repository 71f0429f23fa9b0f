/*
 * Returns the configuration with a quote package selected: StateMapper.Holder.resolve joins
 * ConfigurationPackages, which reads packages, with PackagesApplier, which sets them, and the
 * result is applied to the configuration and a PackageSelection wrapping the package.
 */
package o;

import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration;
import it.prima.feature.quotation.home.quote.HomeQuotePackage;

public final class QuotePackageSelector {
    public static final HomeSaveSelectedConfiguration select(HomeSaveSelectedConfiguration configuration, HomeQuotePackage quotePackage) {
        RuntimeChecks.checkParameter(configuration, "");
        RuntimeChecks.checkParameter(quotePackage, "");
        HomeSaveSelectedConfiguration.Companion companion = HomeSaveSelectedConfiguration.Companion;
        StateMapper.Holder holder = StateMapper.HOLDER;
        return (HomeSaveSelectedConfiguration) StateMapper.Holder.resolve(ConfigurationPackages.INSTANCE, PackagesApplier.INSTANCE).apply(configuration, new PackageSelection(quotePackage));
    }
}
