package it.prima.feature.quotation.home.configuration

import arrow.optics.Lens

/*
 * The lenses that arrow-optics' processor makes for the selection's classes (`@optics`), which
 * the package sheet composes to edit one package's clusters and guarantees; no processor runs in
 * this build, so they are written here.
 */

val HomeSaveSelectedConfiguration.Companion.packages: Lens<HomeSaveSelectedConfiguration, List<HomeSaveConfigurationPackage>>
    get() = Lens(get = { it.packages }, set = { configuration, packages -> configuration.copy(packages = packages) })

val HomeSaveConfigurationPackage.Companion.clusters: Lens<HomeSaveConfigurationPackage, List<HomeSaveConfigurationCluster>>
    get() = Lens(get = { it.clusters }, set = { pack, clusters -> pack.copy(clusters = clusters) })

val HomeSaveConfigurationCluster.Companion.guarantees: Lens<HomeSaveConfigurationCluster, List<HomeSaveConfigurationGuarantee>>
    get() = Lens(get = { it.guarantees }, set = { cluster, guarantees -> cluster.copy(guarantees = guarantees) })
