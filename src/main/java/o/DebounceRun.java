/*
 * Is a node in a graph that resolves layout positions. dependencies lists the runs whose positions
 * this one waits on. dependents lists the listeners told when this run gets a position. resolve()
 * fixes the position once and notifies the dependents. update() is their callback: once every
 * dependency is resolved, it marks the run done, and when exactly one dependency is not a
 * DimensionRun it positions this run from that dependency plus an offset.
 */
package o;

import java.util.ArrayList;

public class DebounceRun implements DependencyListener {
    java.util.List<DebounceRun> dependencies;
    public boolean done;
    Dimension dimension;
    java.util.List<DependencyListener> dependents;
    DimensionRun dependency;
    public boolean forwardOnly;
    int multiplier;
    int offset;
    public int position;
    public boolean resolved;
    public DependencyListener nextCallback;
    RunOwner source;

    enum Dimension {
        UNKNOWN,
        HORIZONTAL_DIMENSION,
        VERTICAL_DIMENSION,
        LEFT,
        RIGHT,
        TOP,
        BOTTOM,
        BASELINE
    }

    /**
     * position and offset start at the default 0, and multiplier starts at 1, so with no linked
     * dependency the offset stays 0.
     */
    public DebounceRun(RunOwner owner) {
        this.nextCallback = null;
        this.forwardOnly = false;
        this.done = false;
        this.dimension = Dimension.UNKNOWN;
        this.multiplier = 1;
        this.dependency = null;
        this.resolved = false;
        this.dependents = new ArrayList<>();
        this.dependencies = new ArrayList<>();
        this.source = owner;
    }

    /**
     * Clears both link lists, so the graph has to be rebuilt before the run is used again.
     */
    public final void reset() {
        this.dependencies.clear();
        this.dependents.clear();
        this.resolved = false;
        this.position = 0;
        this.done = false;
        this.forwardOnly = false;
    }

    @Override
    public String toString() {
        Object obj;
        StringBuilder sb = new StringBuilder();
        sb.append(this.source.widget.debugName);
        sb.append(":");
        sb.append(this.dimension);
        sb.append("(");
        if (this.resolved) {
            obj = Integer.valueOf(this.position);
        } else {
            obj = "unresolved";
        }
        sb.append(obj);
        sb.append(") <t=");
        sb.append(this.dependencies.size());
        sb.append(":d=");
        sb.append(this.dependents.size());
        sb.append(">");
        return sb.toString();
    }

    /**
     * Only the first call has any effect. Later calls keep the first position and notify no one.
     */
    public void resolve(int i) {
        if (!this.resolved) {
            this.resolved = true;
            this.position = i;
            for (DependencyListener listener : this.dependents) {
                listener.update();
            }
        }
    }

    @Override
    public final void update() {
        // Returns early while any dependency is still unresolved. Each dependency's resolve()
        // calls update() again, so the run proceeds once the last one is resolved.
        for (DebounceRun target : this.dependencies) {
            if (!target.resolved) {
                return;
            }
        }
        this.done = true;
        // nextCallback is told both here and again at the end, after any resolve.
        DependencyListener listener = this.nextCallback;
        if (listener != null) {
            listener.update();
        }
        // In forward-only mode the run asks its owner to refresh and computes no position.
        if (this.forwardOnly) {
            this.source.refresh();
            return;
        }
        DebounceRun single = null;
        int count = 0;
        for (DebounceRun target : this.dependencies) {
            if (!(target instanceof DimensionRun)) {
                count++;
                single = target;
            }
        }
        // Only a single non-dimension dependency positions this run
        if (single != null && count == 1 && single.resolved) {
            DebounceRun linked = this.dependency;
            if (linked != null) {
                if (!linked.resolved) {
                    return;
                }
                // With multiplier 1, a linked position of 20 and a single dependency at 100, this
                // run resolves to 120.
                this.offset = this.multiplier * linked.position;
            }
            resolve(single.position + this.offset);
        }
        DependencyListener afterListener = this.nextCallback;
        if (afterListener != null) {
            afterListener.update();
        }
    }
}
