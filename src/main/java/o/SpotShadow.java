package o;

/**
 * Marker interface that adds no members to FileSource.
 */
public interface SpotShadow extends FileSource {}
