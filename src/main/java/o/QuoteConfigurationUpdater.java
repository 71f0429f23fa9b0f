/*
 * Adds a quoted package to a saved configuration unless a package with its slug is already there.
 * When it is absent, every package of the group is first passed through
 * ConfigurationPackageUpdater.update in group order, each step feeding the next. The packages list
 * of that result is then rewritten through a lens made from the getter and combiner classes, with
 * a QuotePackageListTransform for the chosen package.
 */
package o;

import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration;
import it.prima.feature.quotation.home.quote.HomeQuotePackage;
import it.prima.feature.quotation.home.quote.HomeQuotePackageGroup;

import java.util.Iterator;

public final class QuoteConfigurationUpdater {
    public static final HomeSaveSelectedConfiguration selectPackage(HomeSaveSelectedConfiguration homeSaveSelectedConfiguration, HomeQuotePackageGroup homeQuotePackageGroup, HomeQuotePackage homeQuotePackage) {
        NullChecks.checkNotNull(homeSaveSelectedConfiguration, "");
        NullChecks.checkNotNull(homeQuotePackageGroup, "");
        NullChecks.checkNotNull(homeQuotePackage, "");
        // Returns the input object unchanged when the slug is found, so neither the group updates
        // nor the transform run.
        if (ConfigurationLookup.hasPackage(homeSaveSelectedConfiguration, homeQuotePackage.getSlug_A7lj93U())) {
            return homeSaveSelectedConfiguration;
        }
        Iterator<HomeQuotePackage> it = homeQuotePackageGroup.getPackages().iterator();
        HomeSaveSelectedConfiguration updatedConfiguration = homeSaveSelectedConfiguration;
        // Each call receives the configuration produced by the previous one; an empty group leaves
        // the configuration as it was passed in.
        while (it.hasNext()) {
            updatedConfiguration = ConfigurationPackageUpdater.update(updatedConfiguration, it.next());
        }
        HomeSaveSelectedConfiguration.Companion companion = HomeSaveSelectedConfiguration.Companion;
        PropertyLens.Companion lensCompanion = PropertyLens.COMPANION;
        return (HomeSaveSelectedConfiguration) PropertyLens.Companion.create(QuoteConfigurationUpdater$ConfigurationPackagesGetter.INSTANCE, (BinaryFunction) QuoteConfigurationUpdater$ConfigurationListCombiner.INSTANCE).modify(updatedConfiguration, new QuotePackageListTransform(homeQuotePackage));
    }
}
