/*
 * Keeps views clear of the system bars and keyboard by reacting to window insets delivered to the
 * activity's content view. Each install call records the view's padding and margins once, at
 * install time. It wraps a callback as a ViewInsetsListener, passes that to
 * InsetListenerLifecycleObserver with the given lifecycle, and sets a content-view listener that
 * forwards every dispatch to each entry of the shared insetsListeners set. New offsets are always
 * the recorded originals plus the current insets, so repeated dispatches don't pile up.
 */
package app

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import it.prima.android.InsetListenerLifecycleObserver
import o.InitialMargin as MarginValues

// Listeners notified whenever the content view receives window insets.
internal val insetsListeners = mutableSetOf<ViewInsetsListener>()

/**
 * Returns the live shared set typed as read-only, so callers see later additions but can't modify
 * it through this reference.
 */
fun registeredInsetsListeners(): Set<ViewInsetsListener> = insetsListeners

fun WindowInsetsCompat.systemBarsTop(): Int =
    getInsets(WindowInsetsCompat.Type.systemBars()).top

/**
 * System bar and IME types are combined with or, so the bottom value is the larger of the two
 * insets: a 48 nav bar with an 800 keyboard gives 800.
 */
fun WindowInsetsCompat.systemBarsAndImeBottom(): Int =
    getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()).bottom

fun FragmentActivity.setMarginsFromActivity(view: View, top: Boolean = false, bottom: Boolean = false) {
    // Both sides default to false, so a call without arguments rewrites the margins back to their
    // recorded values on every dispatch.
    installInsetsListener(this, lifecycle, view) { target, insets, padding, margin ->
        applyMarginValues(false, top, false, bottom, target, insets, padding, margin)
    }
}

/**
 * The listener follows the fragment's view lifecycle rather than the fragment's own, and
 * requireActivity throws if the fragment isn't attached; only the top margin is inset.
 */
fun Fragment.setMarginsFromFragment(view: View) {
    installInsetsListener(requireActivity(), viewLifecycleOwner.lifecycle, view) { target, insets, padding, margin ->
        applyMarginValues(false, true, false, false, target, insets, padding, margin)
    }
}

fun FragmentActivity.setPaddingFromActivity(view: View, top: Boolean = false, bottom: Boolean = false) {
    installInsetsListener(this, lifecycle, view) { target, insets, padding, margin ->
        applyPaddingValues(false, top, false, bottom, target, insets, padding, margin)
    }
}

/**
 * Same lifecycle handling as the margin variant, but only the top padding gets the status bar
 * inset.
 */
fun Fragment.setPaddingFromFragment(view: View) {
    installInsetsListener(requireActivity(), viewLifecycleOwner.lifecycle, view) { target, insets, padding, margin ->
        applyPaddingValues(false, true, false, false, target, insets, padding, margin)
    }
}

fun FragmentActivity.installListenerFromActivity(view: View, listener: (view: View, insets: WindowInsetsCompat, padding: InitialPadding, margin: MarginValues) -> Unit) {
    installInsetsListener(this, lifecycle, view, listener)
}

/**
 * The focus check reads the captured view, which is also the target passed in, so dispatches are
 * dropped while it is unfocused; setting FocusInsetsListener replaces any focus listener already
 * on the view.
 */
fun FragmentActivity.installFocusListenerFromActivity(view: View, listener: (view: View, insets: WindowInsetsCompat, padding: InitialPadding, margin: MarginValues) -> Unit) {
    installInsetsListener(this, lifecycle, view) { target, insets, padding, margin ->
        // Insets are only forwarded while the view has focus
        if (view.isFocused) {
            listener(target, insets, padding, margin)
        }
    }
    view.onFocusChangeListener = FocusInsetsListener(this)
}

fun Fragment.installFocusListenerFromFragment(view: View, listener: (view: View, insets: WindowInsetsCompat, padding: InitialPadding, margin: MarginValues) -> Unit) {
    val activity = requireActivity()
    installInsetsListener(activity, viewLifecycleOwner.lifecycle, view) { target, insets, padding, margin ->
        // Insets are only forwarded while the view has focus
        if (view.isFocused) {
            listener(target, insets, padding, margin)
        }
    }
    view.onFocusChangeListener = FocusInsetsListener(activity)
}

/**
 * Adds the listener to the content-view dispatch directly, with no initial padding or margins
 * captured for any view.
 */
fun Fragment.installRootListenerFromFragment(listener: ViewInsetsListener) {
    installRootInsetsListener(requireActivity(), viewLifecycleOwner.lifecycle, listener)
}

fun applyMarginValues(left: Boolean, top: Boolean, right: Boolean, bottom: Boolean, view: View, insets: WindowInsetsCompat, padding: InitialPadding, margin: MarginValues) {
    val leftInset = if (left) insets.getInsets(WindowInsetsCompat.Type.systemBars()).left else 0
    val topInset = if (top) insets.systemBarsTop() else 0
    val rightInset = if (right) insets.getInsets(WindowInsetsCompat.Type.systemBars()).right else 0
    val bottomInset = if (bottom) insets.systemBarsAndImeBottom() else 0
    // Margins are written only when the params support them; reassigning layoutParams, even to the
    // same object, requests a new layout so the margins take effect.
    val layoutParams = view.layoutParams as ViewGroup.LayoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.leftMargin = margin.left + leftInset
        // With a recorded top margin of 16 and a 24 status bar inset, every dispatch yields 40,
        // never 64 after a second dispatch.
        layoutParams.topMargin = margin.top + topInset
        layoutParams.rightMargin = margin.right + rightInset
        layoutParams.bottomMargin = margin.bottom + bottomInset
    }
    view.layoutParams = layoutParams
}

fun applyPaddingValues(left: Boolean, top: Boolean, right: Boolean, bottom: Boolean, view: View, insets: WindowInsetsCompat, padding: InitialPadding, margin: MarginValues) {
    val leftInset = if (left) insets.getInsets(WindowInsetsCompat.Type.systemBars()).left else 0
    val topInset = if (top) insets.systemBarsTop() else 0
    val rightInset = if (right) insets.getInsets(WindowInsetsCompat.Type.systemBars()).right else 0
    val bottomInset = if (bottom) insets.systemBarsAndImeBottom() else 0
    // Sides passed as false are reset to their recorded padding, not left at any inset applied
    // earlier.
    view.setPadding(padding.left + leftInset, padding.top + topInset, padding.right + rightInset, padding.bottom + bottomInset)
}

/**
 * Triggers a fresh dispatch through whatever listener is set on the content view, without
 * registering anything new.
 */
fun requestInsets(activity: Activity) {
    val view = activity.requireViewById<View>(android.R.id.content)
    view.requestApplyInsets()
}

/**
 * Views whose params lack margin support read as all zeros; applyMarginValues skips such params
 * anyway.
 */
private fun marginsOf(view: View) = MarginValues(
    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
)

/**
 * Padding and margins are captured here, before any inset is applied, so later changes to them are
 * overwritten on the next dispatch. The wrapper returns insets untouched so they are not consumed.
 */
private fun installInsetsListener(activity: Activity, lifecycle: Lifecycle, view: View, listener: (view: View, insets: WindowInsetsCompat, padding: InitialPadding, margin: MarginValues) -> Unit) {
    val padValues = InitialPadding(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
    val marginValues = marginsOf(view)
    installRootInsetsListener(activity, lifecycle) { _, insets ->
        listener(view, insets, padValues, marginValues)
        insets
    }
}

/**
 * Every install sets the same forwarding listener on the content view again, replacing the
 * previous one; requestApplyInsets then forces a dispatch so the new listener runs without
 * waiting.
 */
private fun installRootInsetsListener(activity: Activity, lifecycle: Lifecycle, listener: ViewInsetsListener) {
    val content = activity.requireViewById<View>(android.R.id.content)
    InsetListenerLifecycleObserver(content, lifecycle, listener).register()
    ViewCompat.setOnApplyWindowInsetsListener(content) { view, insets ->
        insetsListeners.forEach { it.onApplyInsets(view, insets) }
        insets
    }
    content.requestApplyInsets()
}
