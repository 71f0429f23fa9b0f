/*
 * Marker interface extending BaseContract without declaring any own members.
 */
package app;

public interface OffsetTarget extends BaseContract {
}
