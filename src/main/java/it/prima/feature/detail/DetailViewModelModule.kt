package it.prima.feature.detail

import o.ApiUsageEventa
import o.LicensesActivity

/**
 * This object exposes the companion extensions as plain functions that take the receiver.
 */
object DetailViewModelModule {

    fun sections(receiver: ApiUsageEventa): List<LicensesActivity> {
        return with(DetailActivity) { receiver.sections() }
    }

    fun config(receiver: ApiUsageEventa): Config {
        return with(DetailActivity) { receiver.config() }
    }
}
