/*
 * Five slot keys, TopBar through BottomBar, in declaration order.
 */
package o

internal enum class ScaffoldSlot {
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar
}
