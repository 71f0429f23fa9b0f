/*
 * Stateless singleton with no members, usable as a marker value.
 */
package o

public object EmptyMarker
