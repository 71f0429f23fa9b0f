package o

import androidx.compose.runtime.Composable

// Composable slot contents for the search field: label, icons and clear button.
object SearchBarComposables {

    /**
     * Each getter returns the same stored lambda on every call, so references stay stable across
     * recompositions.
     */
    private val searchLabel: @Composable () -> Unit = searchLabelLambda
    private val searchIconAlt: @Composable () -> Unit = searchIconAltLambda
    private val clearSearchField: @Composable () -> Unit = clearSearchFieldLambda
    private val searchIcon: @Composable () -> Unit = searchIconLambda

    fun clearSearchFieldContent() = clearSearchField

    fun searchIconAltContent() = searchIconAlt

    fun searchLabelContent() = searchLabel

    fun searchIconContent() = searchIcon
}
