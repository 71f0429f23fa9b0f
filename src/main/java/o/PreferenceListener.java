/*
 * Final subclass of SyncableBase that adds no members of its own.
 */
package o;

public final class PreferenceListener extends SyncableBase {
}
