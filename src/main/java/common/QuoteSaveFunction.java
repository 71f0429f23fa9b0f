/*
 * Builds a saved configuration package from the quote package captured at construction and adds it
 * to the package list passed to invoke. A cluster qualifies as soon as any one of its guarantees
 * is INCLUDED. Qualifying clusters go through QuoteConfigMapper.toConfigurationCluster, which
 * again drops their non-included guarantees. The new package reuses the quote package's slug.
 */
package common;

import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationCluster;
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationPackage;
import it.prima.feature.quotation.home.quote.HomeQuoteCluster;
import it.prima.feature.quotation.home.quote.HomeQuoteGuarantee;
import it.prima.feature.quotation.home.quote.HomeQuotePackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Appends to the given packages one built from the quote's clusters that have at least one included guarantee.
 */
public final class QuoteSaveFunction implements OneArgFunction {
  /**
   * Set once by the constructor and read on every invoke; the parameter check below rejects a null
   * value.
   */
  private HomeQuotePackage quotePackage;
  
  @Override
  public final Object invoke(final Object argument) {
    final HomeQuotePackage quotePackage = this.quotePackage;
    final List list = (List) argument;
    Guards.checkParameter(list, "");
    Guards.checkParameter(quotePackage, "");
    final String slug_A7lj93U = quotePackage.getSlug_A7lj93U();
    final Iterable<HomeQuoteCluster> iterable = (Iterable) quotePackage.getClusters();
    final Collection<HomeQuoteCluster> collection = new ArrayList<HomeQuoteCluster>();
    // Label lets the inner guarantee loop jump straight to the next cluster.
    clusters:
    for (final HomeQuoteCluster next : iterable) {
      final Iterable<HomeQuoteGuarantee> iterable2 = (Iterable) next.getGuarantees();
      // An empty guarantee collection is skipped right away. A non-Collection iterable is simply
      // walked, and yields nothing when it is empty.
      if (iterable2 instanceof Collection && ((Collection) iterable2).isEmpty()) {
        continue;
      }
      for (final HomeQuoteGuarantee guarantee : iterable2) {
        final HomeQuoteGuarantee.Type type = guarantee.getType();
        switch (type) {
          case INCLUDED:
            collection.add(next);
            // Stops at the first INCLUDED guarantee, so each cluster is added at most once and
            // keeps its original order.
            continue clusters;
          case OPTIONAL:
            continue;
          default:
            // Any type other than INCLUDED or OPTIONAL throws UnmatchedBranchException.
            throw new UnmatchedBranchException();
        }
      }
    }
    final Iterable<HomeQuoteCluster> iterable3 = collection;
    Guards.checkParameter(iterable3, "");
    // Sized to the number of qualifying clusters; for example, 2 of 4 clusters give capacity 2.
    final Collection<HomeSaveConfigurationCluster> collection2 = new ArrayList<HomeSaveConfigurationCluster>(((Collection) iterable3).size());
    for (final HomeQuoteCluster cluster : iterable3) {
      collection2.add(QuoteConfigMapper.toConfigurationCluster(cluster));
    }
    // The new package goes last, after the existing packages; for example, 2 existing packages
    // give a 3-element result.
    return ListOps.plusElement((Collection) list, new HomeSaveConfigurationPackage(slug_A7lj93U, (List) collection2, null));
  }

  public QuoteSaveFunction(final HomeQuotePackage quotePackage) {
    this.quotePackage = quotePackage;
  }
}
