/*
 * A TrackerBase subtype with no members of its own.
 */
package o;

public class HeadTrackerAvailable extends TrackerBase {
}
