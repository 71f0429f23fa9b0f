package o;

import java.util.Collection;

public interface GroupCollection extends Collection, MappedMarker {
}
