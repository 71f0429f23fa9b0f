/*
 * Closed set of events: two singleton objects and two classes that each carry one payload. Each
 * payload class bases equals and hashCode solely on its single property. Its toString prints that
 * property under a label that differs from the class name.
 */
package o

import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration

sealed class SealedBase {
    object Back : SealedBase()

    object Refresh : SealedBase()

    class PackageClick(val uiPackage: StreamWrapper) : SealedBase() {

        override fun toString(): String {
            val count = uiPackage
            return "OnPackageClick(uiPackage=" + count + ")"
        }

        override fun hashCode(): Int {
            return uiPackage.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if(this === other){
                return true
            }
            // Rejects null and the other event types first, so the cast below cannot throw
            // ClassCastException.
            if((other is PackageClick).not()){
                return false
            }
            val objectRef: PackageClick = other as PackageClick
            if(uiPackage != objectRef.uiPackage){
                return false
            }
            return true
        }
    }

    class SelectionChanged(val selection: HomeSaveSelectedConfiguration) : SealedBase() {

        override fun toString(): String {
            val startUptimeMillis = selection
            return "OnSelectionChanged(selection=" + startUptimeMillis + ")"
        }

        override fun hashCode(): Int {
            // The hash uses only selection, which matches equals, so equal events hash alike.
            return selection.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if(this === other){
                return true
            }
            if((other is SelectionChanged).not()){
                return false
            }
            val objectRef: SelectionChanged = other as SelectionChanged
            if(selection != objectRef.selection){
                return false
            }
            return true
        }
    }
}
