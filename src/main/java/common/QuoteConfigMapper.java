/*
 * Converts quote-side cluster and guarantee models into saved configuration models.
 * toConfigurationCluster turns each option group into an option made of the selected option's slug
 * and the group's type. It then filters guarantees down to INCLUDED ones and converts each through
 * toConfigurationGuarantee. That method applies the same option mapping to a guarantee's option
 * groups and its sub-coverage option groups, then joins the two lists. Every model created here
 * receives null as its last constructor argument.
 */
package common;

import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationCluster;
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationGuarantee;
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationOption;
import it.prima.feature.quotation.home.quote.HomeQuoteCluster;
import it.prima.feature.quotation.home.quote.HomeQuoteGuarantee;
import it.prima.feature.quotation.home.quote.HomeQuoteOptionGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class QuoteConfigMapper {
  /**
   * Maps a quote cluster to a saved configuration cluster, keeping only its included guarantees.
   */
  public static final HomeSaveConfigurationCluster toConfigurationCluster(final HomeQuoteCluster homeQuoteCluster) {
    Guards.checkParameter(homeQuoteCluster, "");
    final String slug_Jvra35g = homeQuoteCluster.getSlug_Jvra35g();
    final Iterable<HomeQuoteOptionGroup> iterable = (Iterable) homeQuoteCluster.getOptionGroups();
    Guards.checkParameter(iterable, "");
    final Iterable<HomeQuoteOptionGroup> iterable2 = iterable;
    final Iterable<HomeQuoteOptionGroup> iterable3 = iterable2;
    // Capacity is the source size when the groups form a Collection, otherwise 10; for example, 3
    // groups give capacity 3. This affects allocation only, not the contents.
    final Collection<HomeSaveConfigurationOption> collection = new ArrayList<HomeSaveConfigurationOption>((iterable2 instanceof Collection) ? ((Collection)iterable3).size() : 10);
    // One option per group, in group order. getOption must return a non-null option, since its
    // slug is read directly.
    for (final HomeQuoteOptionGroup homeQuoteOptionGroup : iterable) {
      Guards.checkParameter(homeQuoteOptionGroup, "");
      final String slug_37G1qno = homeQuoteOptionGroup.getOption().getSlug_37G1qno();
      final String type_WqsiUOg = homeQuoteOptionGroup.getType_WqsiUOg();
      collection.add(new HomeSaveConfigurationOption(slug_37G1qno, type_WqsiUOg, null));
    }
    final List<HomeSaveConfigurationOption> list = (List<HomeSaveConfigurationOption>)(List<?>)collection;
    final Iterable<HomeQuoteGuarantee> iterable4 = (Iterable) homeQuoteCluster.getGuarantees();
    final Collection<HomeQuoteGuarantee> collection2 = new ArrayList<HomeQuoteGuarantee>();
    // Builds the list of guarantees to keep before any mapping happens, so excluded guarantees are
    // never converted.
    for (final HomeQuoteGuarantee homeQuoteGuarantee : iterable4) {
      final HomeQuoteGuarantee.Type type = homeQuoteGuarantee.getType();
      // INCLUDED guarantees are kept and OPTIONAL ones are skipped. Any other type value throws
      // UnmatchedBranchException, so a new enum constant needs its own case here.
      switch (type) {
        case INCLUDED:
          collection2.add(homeQuoteGuarantee);
          continue;
        case OPTIONAL:
          continue;
        default:
          throw new UnmatchedBranchException();
      }
    }
    final Iterable<HomeQuoteGuarantee> iterable5 = (List<HomeQuoteGuarantee>) collection2;
    Guards.checkParameter(iterable5, "");
    // Sized exactly to the kept guarantees; for example, 2 INCLUDED out of 5 gives capacity 2.
    final Collection<HomeSaveConfigurationGuarantee> collection3 = new ArrayList<HomeSaveConfigurationGuarantee>(((Collection)iterable5).size());
    for (final HomeQuoteGuarantee guarantee : iterable5) {
      collection3.add(toConfigurationGuarantee(guarantee));
    }
    // Arguments are the cluster slug, the mapped options, the mapped included guarantees, and a
    // null fourth value.
    return new HomeSaveConfigurationCluster(slug_Jvra35g, list, (List)collection3, null);
  }
  
  /**
   * Maps a quote guarantee to a saved configuration guarantee whose options are its option groups followed by its sub-coverage option groups.
   */
  public static final HomeSaveConfigurationGuarantee toConfigurationGuarantee(final HomeQuoteGuarantee homeQuoteGuarantee) {
    Guards.checkParameter(homeQuoteGuarantee, "");
    final String slug_VS0x_bU = homeQuoteGuarantee.getSlug_VS0x_bU();
    final Iterable<HomeQuoteOptionGroup> iterable = (Iterable) homeQuoteGuarantee.getOptionGroups();
    Guards.checkParameter(iterable, "");
    final Iterable<HomeQuoteOptionGroup> iterable2 = iterable;
    final Iterable<HomeQuoteOptionGroup> iterable3 = iterable2;
    // Same presizing rule as in toConfigurationCluster: the collection size when available, else
    // 10.
    final Collection<HomeSaveConfigurationOption> collection = new ArrayList<HomeSaveConfigurationOption>((iterable2 instanceof Collection) ? ((Collection)iterable3).size() : 10);
    for (final HomeQuoteOptionGroup homeQuoteOptionGroup : iterable) {
      Guards.checkParameter(homeQuoteOptionGroup, "");
      final String slug_37G1qno = homeQuoteOptionGroup.getOption().getSlug_37G1qno();
      final String type_WqsiUOg = homeQuoteOptionGroup.getType_WqsiUOg();
      collection.add(new HomeSaveConfigurationOption(slug_37G1qno, type_WqsiUOg, null));
    }
    // Sub-coverage groups are mapped exactly like the main option groups but into a separate list,
    // so they can be placed after them.
    final Iterable<HomeQuoteOptionGroup> iterable4 = (Iterable) homeQuoteGuarantee.getSubCoverageOptionGroups();
    Guards.checkParameter(iterable4, "");
    final Iterable<HomeQuoteOptionGroup> iterable5 = iterable4;
    final Iterable<HomeQuoteOptionGroup> iterable6 = iterable5;
    final Collection<HomeSaveConfigurationOption> collection2 = new ArrayList<HomeSaveConfigurationOption>((iterable5 instanceof Collection) ? ((Collection)iterable6).size() : 10);
    for (final HomeQuoteOptionGroup homeQuoteOptionGroup2 : iterable4) {
      Guards.checkParameter(homeQuoteOptionGroup2, "");
      final String slug_37G1qno2 = homeQuoteOptionGroup2.getOption().getSlug_37G1qno();
      final String type_WqsiUOg2 = homeQuoteOptionGroup2.getType_WqsiUOg();
      collection2.add(new HomeSaveConfigurationOption(slug_37G1qno2, type_WqsiUOg2, null));
    }
    // The main options come first and the sub-coverage options after them; for example, 2 option
    // groups and 1 sub-coverage group give 3 options with the sub-coverage one last.
    return new HomeSaveConfigurationGuarantee(slug_VS0x_bU, (List)ListOps.plus((Collection)collection, (Iterable)collection2), null);
  }
}
