/*
 * Scoped Node exposing its descriptor, its cursor and its active, declared and exported flags.
 */
package o;

public interface CursorHost extends Node, Scoped {
    boolean isActive();

    @Override
    HostDescriptor getDescriptor();

    CursorInfo getCursor();

    boolean isDeclared();

    boolean isExported();
}
