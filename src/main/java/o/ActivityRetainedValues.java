/*
 * Adds no members; it only extends ActivityRetainedComponentManager.onActivityLayout from Hilt.
 */
package o;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

public interface ActivityRetainedValues extends ActivityRetainedComponentManager.onActivityLayout {
}
