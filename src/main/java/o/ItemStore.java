/*
 * Stores LabelledDuration items, allowing single additions, reading all, and wholesale
 * replacement.
 */
package o;

import java.util.List;

public interface ItemStore {
    void add(LabelledDuration item);

    List<LabelledDuration> getAll();

    void setAll(List<LabelledDuration> items);
}
