package it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident

import o.Dependency
import o.DependencyFactory
import o.DependencySource

object CymeLioRoadAccidentDocumentsUploadFragmentModule {

    /**
     * Builds the dependency by passing the source straight to the factory.
     */
    fun provideDependency(source: DependencySource, factory: DependencyFactory): Dependency =
        factory.create(source)

}
