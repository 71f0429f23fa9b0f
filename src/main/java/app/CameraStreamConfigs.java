/*
 * Marker interface that adds no members to what BaseContract already declares.
 */
package app;

public interface CameraStreamConfigs extends BaseContract
{
}
