package o;

/**
 * Marker interface that adds no members to enqueue.
 */
public interface StackTraceFrames extends enqueue {

}
