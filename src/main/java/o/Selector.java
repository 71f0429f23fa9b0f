/*
 * Parcelable description of a selectable item: a rank, a value of type S, id and id-pair
 * collections, title and subtitle, a View and an enabled flag.
 */
package o;

import android.os.Parcelable;
import android.view.View;

import java.util.Collection;

public interface Selector<S> extends Parcelable {
    int rank();

    S getValue();

    Collection<Long> getIds();

    Collection<KeyValue<Long, Long>> getPairs();

    String getSubtitle();

    View getView();

    boolean isEnabled();

    String getTitle();
}
