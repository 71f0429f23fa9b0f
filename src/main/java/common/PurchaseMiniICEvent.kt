package common

/** What the user does on the mini IC purchase screen. */
sealed interface PurchaseMiniICEvent {
    data object ShowDetailsClicked : PurchaseMiniICEvent
    data object PurchaseClicked : PurchaseMiniICEvent
    data object DocumentClicked : PurchaseMiniICEvent
    data object BackToHomeClicked : PurchaseMiniICEvent
    data object BackPressed : PurchaseMiniICEvent
}
