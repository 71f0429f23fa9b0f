/*
 * A fixed set of event kinds that carry no data. Because the class is sealed, a when over it can
 * cover every case without an else branch.
 */
package o

sealed class CustomTabsEvent : SealedBase() {
    object Start : CustomTabsEvent()
    object End : CustomTabsEvent()
    object Error : CustomTabsEvent()
    object Abort : CustomTabsEvent()
    object Show : CustomTabsEvent()
    object MessageReady : CustomTabsEvent()
    object RelationshipResult : CustomTabsEvent()

    object PostMessage: CustomTabsEvent()
    object NavigationEvent: CustomTabsEvent()
}
