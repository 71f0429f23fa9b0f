package o;

import java.util.Collection;

/**
 * Joins Collection with CollectionMarker and declares no members of its own.
 */
public interface ObservableCollection extends Collection, CollectionMarker {
}
