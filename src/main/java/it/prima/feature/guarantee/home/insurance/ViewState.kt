/*
 * Screen state made of the guarantee rows plus a pending navigation destination, which is null
 * when there is none. It is parcelable, with a custom parceler for the immutable list, so it can
 * be stored in a SavedStateHandle.
 */
package it.prima.feature.guarantee.home.insurance

import android.os.Parcelable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

import o.ImmutableListParceler

@Parcelize
@TypeParceler<ImmutableList<HomeGuaranteeViewData>, ImmutableListParceler>()
data class ViewState(
    internal val links: ImmutableList<HomeGuaranteeViewData>,
    internal val destination: Destination? = null
) : Parcelable {
    override fun toString(): String =
        "ViewState(dispatchDisplayHint=$links, GooglePayLifecycleObserver=$destination)"
}
