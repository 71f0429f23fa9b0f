/*
 * Declares a member-less singleton object that implements MarkerItem.
 */
package o

object DefaultCallbackSet : MarkerItem
