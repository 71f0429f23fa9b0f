/*
 * Marker interface that adds no members to the MotionLayout navigation-event callback it extends.
 */
package o;

public interface ListFilesListener extends androidx.constraintlayout.motion.widget.MotionLayout.onNavigationEvent {
}
