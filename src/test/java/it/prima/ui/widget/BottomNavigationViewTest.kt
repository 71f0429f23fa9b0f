/*
 * Inflates the real activity_main layout under a Material theme and exercises its
 * BottomNavigationView. A tap selects a tab and notifies listeners once, while programmatic
 * selection and restored state select without notifying. A bar built without a menu throws.
 */
package it.prima.ui.widget

import android.app.Application
import android.os.Parcelable
import android.util.SparseArray
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.R as MaterialR
import it.prima.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The main screen's tab bar, inflated from activity_main as MainActivity shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomNavigationViewTest {
    /**
     * A Material Components theme over the application context, which the inflated Material views
     * resolve their attributes against.
     */
    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext(),
        MaterialR.style.Theme_MaterialComponents_Light_NoActionBar
    )

    /**
     * The whole layout is inflated without a parent and the bar is taken by id; requireViewById
     * throws if it is missing.
     */
    private fun inflate(): BottomNavigationView =
        LayoutInflater.from(context).inflate(R.layout.activity_main, null)
            .requireViewById(R.id.bottomNavigation)

    @Test
    fun tapOnATabSelectsItAndNotifiesOnce() {
        val navigation = inflate()
        val selected = mutableListOf<Int>()
        navigation.onItemSelectedListeners += { selected += it }

        // Home is selected before any tap.
        assertTrue(navigation.requireViewById<View>(R.id.home).isSelected)
        navigation.requireViewById<View>(R.id.documents).performClick()
        // Tapping the selected tab again changes nothing.
        navigation.requireViewById<View>(R.id.documents).performClick()

        // One call for two clicks, carrying the tapped tab's id.
        assertEquals(listOf(R.id.documents), selected)
        assertTrue(navigation.requireViewById<View>(R.id.documents).isSelected)
        assertFalse(navigation.requireViewById<View>(R.id.home).isSelected)
    }

    @Test
    fun programmaticSelectionAndRestoredStateDoNotNotify() {
        val navigation = inflate()
        val selected = mutableListOf<Int>()
        navigation.onItemSelectedListeners += { selected += it }

        // With false, settings is expected to become selected without any listener call.
        navigation.selectItem(R.id.settings, false)
        val state = SparseArray<Parcelable>()
        navigation.saveHierarchyState(state)

        val restored = inflate()
        restored.onItemSelectedListeners += { selected += it }
        // The state saved from the first bar is restored into a freshly inflated one; both share
        // the layout's view ids, which key the SparseArray.
        restored.restoreHierarchyState(state)

        assertTrue(navigation.requireViewById<View>(R.id.settings).isSelected)
        assertTrue(restored.requireViewById<View>(R.id.settings).isSelected)
        assertFalse(restored.requireViewById<View>(R.id.home).isSelected)
        assertEquals(emptyList<Int>(), selected)
    }

    @Test
    fun aBarWithoutMenuIsRejected() {
        // Built in code with no attributes, hence with no menu.
        assertThrows(IllegalArgumentException::class.java) { BottomNavigationView(context) }
    }
}
