/*
 * The two motion modes: standard animation or reduced motion.
 */
package o;

public enum MotionPreference {
    STANDARD_MOTION,
    REDUCED_MOTION
}
