/*
 * Declares no members of its own and only extends releaseReference.
 */
package o;

public interface WriteAheadSupport
extends releaseReference {
}
