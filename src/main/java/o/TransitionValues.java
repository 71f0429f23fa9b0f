/*
 * Holds a view and a map of values captured for it, along with a list of transitions. Equality
 * requires the very same view instance and equal maps. toString prints the view and each key/value
 * pair.
 */
package o;

import androidx.transition.Transition;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

public class TransitionValues {

    public View view;

    @Deprecated
    public TransitionValues() {
    }

    public TransitionValues(View view) {
        this.view = view;
    }

    public final java.util.Map<String, Object> values = new HashMap();

    final ArrayList<Transition> transitions = new ArrayList<>();

    @Override
    public boolean equals(Object other) {
        if (other instanceof TransitionValues) {
            TransitionValues that = (TransitionValues) other;
            // The view is compared by reference, so two records for different but equal views are
            // never equal.
            return this.view == that.view && this.values.equals(that.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Calls view.hashCode() directly, so the view must be set first. Objects built with the
        // no-argument constructor have a null view, and because toString also calls hashCode, it
        // too needs the view.
        return (this.view.hashCode() * 31) + this.values.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder("TransitionValues@").append(Integer.toHexString(hashCode())).append(":\n");
        String result = append.toString();
        StringBuilder append2 = new StringBuilder().append(result).append("    view = ").append(this.view).append("\n");
        String result2 = append2.toString();
        StringBuilder append3 = new StringBuilder().append(result2).append("    values:");
        String result3 = append3.toString();
        // Each entry is appended as a separate line containing the key and the value currently
        // stored for it.
        for (String p : this.values.keySet()) {
            StringBuilder append4 = new StringBuilder().append(result3).append("    ").append(p).append(": ").append(this.values.get(p)).append("\n");
            result3 = append4.toString();
        }
        return result3;
    }
}
