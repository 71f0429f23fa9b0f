/*
 * Answers slug queries against the package, cluster and guarantee tree of a saved configuration by
 * linear scans. indexOfPackage and indexOfCluster return the position of the first matching entry
 * and throw NoSuchElementException when none matches; indexOfCluster finds its package through
 * indexOfPackage first. hasPackage and hasGuarantee return booleans instead of throwing, and
 * hasGuarantee walks all three levels, stopping at the first guarantee found. Slugs are compared
 * with the areEqual method of the matching HomeQuote slug type.
 */
package o;

import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationCluster;
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationGuarantee;
import it.prima.feature.quotation.home.configuration.HomeSaveConfigurationPackage;
import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration;
import it.prima.feature.quotation.home.quote.HomeQuoteClusterSlug;
import it.prima.feature.quotation.home.quote.HomeQuoteGuaranteeSlug;
import it.prima.feature.quotation.home.quote.HomeQuotePackageSlug;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ConfigurationLookup {
    /**
     * Returns the index of the first package whose slug matches, so when slugs repeat the earlier
     * package wins.
     */
    public static final int indexOfPackage(HomeSaveSelectedConfiguration homeSaveSelectedConfiguration, String packageSlug) {
        Integer result;
        NullChecks.checkNotNull(homeSaveSelectedConfiguration, "");
        NullChecks.checkNotNull(packageSlug, "");
        // Each pass consumes one element through it.next() inside the condition, and i grows only
        // on a mismatch, so on a match i holds that element's position.
        Iterator<HomeSaveConfigurationPackage> it = homeSaveSelectedConfiguration.getPackages().iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                // Sentinel for no match; below it is mapped to null and then to the exception.
                i = -1;
                break;
            } else if (HomeQuotePackageSlug.areEqual(it.next().getSlug_A7lj93U(), packageSlug)) {
                break;
            } else {
                i++;
            }
        }
        Integer index = Integer.valueOf(i);
        // A found index is never negative, so only the -1 sentinel becomes null here.
        if (index.intValue() < 0) {
            result = null;
        } else {
            result = index;
        }
        if (result != null) {
            return result.intValue();
        }
        // Reached only when no package matched; an empty packages list also ends here.
        throw new NoSuchElementException();
    }

    /**
     * The package lookup runs first, so an unknown package slug throws from indexOfPackage before
     * any cluster is examined.
     */
    public static final int indexOfCluster(HomeSaveSelectedConfiguration homeSaveSelectedConfiguration, String packageSlug, String clusterSlug) {
        Integer result;
        NullChecks.checkNotNull(homeSaveSelectedConfiguration, "");
        NullChecks.checkNotNull(packageSlug, "");
        NullChecks.checkNotNull(clusterSlug, "");
        // Only the clusters of the first package with the given slug are searched, fetched with
        // get at the position indexOfPackage returned.
        Iterator<HomeSaveConfigurationCluster> it = homeSaveSelectedConfiguration.getPackages().get(indexOfPackage(homeSaveSelectedConfiguration, packageSlug)).getClusters().iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (HomeQuoteClusterSlug.areEqual(it.next().getSlug_Jvra35g(), clusterSlug)) {
                break;
            } else {
                i++;
            }
        }
        Integer index = Integer.valueOf(i);
        if (index.intValue() < 0) {
            result = null;
        } else {
            result = index;
        }
        if (result != null) {
            return result.intValue();
        }
        // Thrown when the package exists but none of its clusters matches clusterSlug, including
        // when it has no clusters.
        throw new NoSuchElementException();
    }

    /**
     * Unlike indexOfPackage, an unknown slug yields false rather than an exception.
     */
    public static final boolean hasPackage(HomeSaveSelectedConfiguration homeSaveSelectedConfiguration, String packageSlug) {
        NullChecks.checkNotNull(homeSaveSelectedConfiguration, "");
        NullChecks.checkNotNull(packageSlug, "");
        Iterable packages = homeSaveSelectedConfiguration.getPackages();
        boolean found = false;
        // An empty Collection is skipped without creating an iterator and gives false; any other
        // Iterable is iterated.
        if (!((packages instanceof Collection) && ((Collection) packages).isEmpty())) {
            Iterator packageIterator = packages.iterator();
            while (true) {
                if (!packageIterator.hasNext()) {
                    break;
                } else if (HomeQuotePackageSlug.areEqual(((HomeSaveConfigurationPackage) packageIterator.next()).getSlug_A7lj93U(), packageSlug)) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    /**
     * Returns true only when some package with packageSlug holds a cluster with clusterSlug that
     * holds a guarantee with guaranteeSlug; a missing level gives false, never an exception.
     */
    public static final boolean hasGuarantee(HomeSaveSelectedConfiguration homeSaveSelectedConfiguration, String packageSlug, String clusterSlug, String guaranteeSlug) {
        NullChecks.checkNotNull(homeSaveSelectedConfiguration, "");
        NullChecks.checkNotNull(packageSlug, "");
        NullChecks.checkNotNull(clusterSlug, "");
        NullChecks.checkNotNull(guaranteeSlug, "");
        Iterable packages = homeSaveSelectedConfiguration.getPackages();
        boolean found = false;
        if (!((packages instanceof Collection) && ((Collection) packages).isEmpty())) {
            Iterator packageIterator = packages.iterator();
            while (true) {
                if (!packageIterator.hasNext()) {
                    break;
                }
                HomeSaveConfigurationPackage homeSaveConfigurationPackage = (HomeSaveConfigurationPackage) packageIterator.next();
                // Every package with a matching slug is searched, not only the first, since a miss
                // inside one package lets the outer loop go on to the next.
                if (HomeQuotePackageSlug.areEqual(homeSaveConfigurationPackage.getSlug_A7lj93U(), packageSlug)) {
                    Iterable clusters = homeSaveConfigurationPackage.getClusters();
                    // Both branches search the same way; the Collection branch only adds an
                    // isEmpty shortcut before iterating.
                    if (clusters instanceof Collection) {
                        Collection clusterCollection = (Collection) clusters;
                        if (clusterCollection.isEmpty()) {
                            // Continues the package loop, so a matching package with no clusters
                            // is passed over.
                            continue;
                        } else {
                            Iterator clusterIterator = clusters.iterator();
                            while (true) {
                                if (!clusterIterator.hasNext()) {
                                    break;
                                }
                                HomeSaveConfigurationCluster homeSaveConfigurationCluster = (HomeSaveConfigurationCluster) clusterIterator.next();
                                if (HomeQuoteClusterSlug.areEqual(homeSaveConfigurationCluster.getSlug_Jvra35g(), clusterSlug)) {
                                    Iterable guarantees = homeSaveConfigurationCluster.getGuarantees();
                                    if (guarantees instanceof Collection) {
                                        Collection guaranteeCollection = (Collection) guarantees;
                                        if (guaranteeCollection.isEmpty()) {
                                            // This continue belongs to the cluster loop: an empty
                                            // guarantee list moves on to the next cluster.
                                            continue;
                                        } else {
                                            Iterator guaranteeIterator = guarantees.iterator();
                                            while (true) {
                                                if (!guaranteeIterator.hasNext()) {
                                                    break;
                                                } else if (HomeQuoteGuaranteeSlug.areEqual(((HomeSaveConfigurationGuarantee) guaranteeIterator.next()).getSlug_VS0x_bU(), guaranteeSlug)) {
                                                    found = true;
                                                    break;
                                                }
                                            }
                                            // found is rechecked after each guarantee scan so that
                                            // a hit also leaves the cluster loop; the check after
                                            // the cluster loop then leaves the package loop.
                                            if (found) {
                                                break;
                                            }
                                        }
                                    } else {
                                        Iterator guaranteeIterator = guarantees.iterator();
                                        while (true) {
                                            if (!guaranteeIterator.hasNext()) {
                                                break;
                                            } else if (HomeQuoteGuaranteeSlug.areEqual(((HomeSaveConfigurationGuarantee) guaranteeIterator.next()).getSlug_VS0x_bU(), guaranteeSlug)) {
                                                found = true;
                                                break;
                                            }
                                        }
                                        if (found) {
                                            break;
                                        }
                                    }
                                }
                            }
                            // Carries a hit out of the package loop so the method returns at once.
                            if (found) {
                                break;
                            }
                        }
                    } else {
                        Iterator clusterIterator = clusters.iterator();
                        while (true) {
                            if (!clusterIterator.hasNext()) {
                                break;
                            }
                            HomeSaveConfigurationCluster homeSaveConfigurationCluster = (HomeSaveConfigurationCluster) clusterIterator.next();
                            if (HomeQuoteClusterSlug.areEqual(homeSaveConfigurationCluster.getSlug_Jvra35g(), clusterSlug)) {
                                Iterable guarantees = homeSaveConfigurationCluster.getGuarantees();
                                if (guarantees instanceof Collection) {
                                    Collection guaranteeCollection = (Collection) guarantees;
                                    if (guaranteeCollection.isEmpty()) {
                                        // As in the Collection branch, an empty guarantee list
                                        // skips to the next cluster.
                                        continue;
                                    } else {
                                        Iterator guaranteeIterator = guarantees.iterator();
                                        while (true) {
                                            if (!guaranteeIterator.hasNext()) {
                                                break;
                                            } else if (HomeQuoteGuaranteeSlug.areEqual(((HomeSaveConfigurationGuarantee) guaranteeIterator.next()).getSlug_VS0x_bU(), guaranteeSlug)) {
                                                found = true;
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    Iterator guaranteeIterator = guarantees.iterator();
                                    while (true) {
                                        if (!guaranteeIterator.hasNext()) {
                                            break;
                                        } else if (HomeQuoteGuaranteeSlug.areEqual(((HomeSaveConfigurationGuarantee) guaranteeIterator.next()).getSlug_VS0x_bU(), guaranteeSlug)) {
                                            found = true;
                                            break;
                                        }
                                    }
                                }
                                // One found check after both guarantee branches serves them both,
                                // leaving the cluster loop on a hit.
                                if (found) {
                                    break;
                                }
                            }
                        }
                        if (found) {
                            break;
                        }
                    }
                }
            }
        }
        return found;
    }
}
