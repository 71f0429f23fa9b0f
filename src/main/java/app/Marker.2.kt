/*
 * An empty interface with no members, so implementing it adds a type but no behaviour.
 */
package app

interface Marker
