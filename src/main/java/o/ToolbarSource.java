/*
 * Supplies a Toolbar wrapped in a TaskResult through one accessor.
 */
package o;

public interface ToolbarSource {
    TaskResult<Toolbar> getToolbarResult();
}
