/*
 * Final BaseListener subclass that declares no members of its own.
 */
package app;

public final class HeadTrackerListener extends BaseListener {
}
