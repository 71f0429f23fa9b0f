/*
 * Turns a two-argument call into DashboardViewModel.startPreview, passing the value named
 * startPreview as the view model and the first argument as the Boolean.
 */
package it.prima.feature.dashboard

import o.AbstractTask
import o.clampApplyScroll
import o.findResources
import o.setHorizontalGap

internal class DashboardViewModelStartPreview(receiver: Any?) : AbstractTask(2, receiver, DashboardViewModel::class.java, "onConnectionStateChange", "onConnectionStateChange(Z)V", 4), findResources, clampApplyScroll {
    override fun invoke(first: Any?, second: Any?): Any? {
        // Both casts are to non-null types, so a null or wrongly typed argument throws before
        // startPreview runs.
        val booleanValue = first as Boolean
        val gap = second as setHorizontalGap<*>
        return DashboardViewModel.startPreview(startPreview as DashboardViewModel, booleanValue)
    }
}
