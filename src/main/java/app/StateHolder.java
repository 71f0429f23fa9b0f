/*
 * Abstract base that keeps two indices, a label, a mode and a map of custom attributes. Subclasses
 * supply key collection, copying, curve filling and attribute reading.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class StateHolder {
    HashMap<String, CustomAttribute> attributes;
    protected int mode;
    int primaryIndex = -1;
    String label = null;
    int secondaryIndex = -1;

    abstract void collectKeys(HashSet<String> set);

    public abstract StateHolder copy();

    public abstract void fill(HashMap<String, ValueCurve> hashMap);

    abstract void readAttributes(Context context, AttributeSet attributeSet);

    @Override
    public Object clone() {
        // Cloning goes through the subclass's copy.
        return copy();
    }

    public StateHolder copyFrom(StateHolder stateHolder) {
        this.primaryIndex = stateHolder.primaryIndex;
        this.secondaryIndex = stateHolder.secondaryIndex;
        this.label = stateHolder.label;
        this.mode = stateHolder.mode;
        // Copies the map reference, so both holders share one HashMap and see each other's
        // changes.
        this.attributes = stateHolder.attributes;
        return this;
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void setValues(HashMap<String, Integer> hashMap) {
    }
}
