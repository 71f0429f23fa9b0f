/*
 * Exposes the DetailActivity companion's readers as plain functions; with brings the companion
 * into scope.
 */
package it.prima.feature.detail

import androidx.lifecycle.SavedStateHandle

object DetailViewModelModule {

    fun sections(receiver: SavedStateHandle): List<Section> {
        return with(DetailActivity) { receiver.sections() }
    }

    fun config(receiver: SavedStateHandle): Config {
        return with(DetailActivity) { receiver.config() }
    }
}
