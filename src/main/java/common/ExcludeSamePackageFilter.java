/*
 * Filters a list of saved configuration packages against one quote package captured at
 * construction. An element is kept only when HomeQuotePackageSlug.slugsMatch reports its slug as
 * different. Results go into a fresh ArrayList, and this code never modifies the input list.
 */
package common;

import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationPackage;
import it.prima.feature.quotation.home.quote.HomeQuotePackage;
import it.prima.feature.quotation.home.quote.HomeQuotePackageSlug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Drops the saved packages whose slug matches the quote package's slug.
 */
public final class ExcludeSamePackageFilter implements OneArgFunction {
  /**
   * Set once by the constructor and read on every invoke; its slug is compared with each element's
   * slug.
   */
  private HomeQuotePackage quotePackage;
  
  @Override
  public final Object invoke(final Object argument) {
    final HomeQuotePackage quotePackage = this.quotePackage;
    final List list = (List) argument;
    Guards.checkParameter(list, "");
    final Iterable<HomeSaveConfigurationPackage> iterable = (Iterable<HomeSaveConfigurationPackage>)list;
    // Kept packages stay in input order. An empty input gives an empty result, and if every slug
    // matches the result is also empty.
    final Collection<HomeSaveConfigurationPackage> collection = new ArrayList<HomeSaveConfigurationPackage>();
    for (final HomeSaveConfigurationPackage homeSaveConfigurationPackage : iterable) {
      if (!HomeQuotePackageSlug.slugsMatch(homeSaveConfigurationPackage.getSlug_A7lj93U(), quotePackage.getSlug_A7lj93U())) {
        collection.add(homeSaveConfigurationPackage);
      }
    }
    return (List<HomeSaveConfigurationPackage>)collection;
  }

  public ExcludeSamePackageFilter(final HomeQuotePackage quotePackage) {
    this.quotePackage = quotePackage;
  }
}
