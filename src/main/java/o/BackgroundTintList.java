/*
 * Applies one FloatDecaySpec to each component of a vector independently, so a scalar decay drives
 * vector values. Each method makes a scratch vector from the first argument's newVector() on first
 * use, caches it in a field and writes per-component results into it before returning that same
 * instance. getDuration and getVelocityAt share durationView, while getValueAt and getTarget each
 * have their own, so a returned vector holds its values only until the next call that writes the
 * same field.
 */
package o;

final class BackgroundTintList<V extends ValueVector> implements VectorDecaySpec<V> {
    /**
     * Scratch vector shared by getDuration, which uses only its size, and getVelocityAt, which
     * fills and returns it.
     */
    private V durationView;
    private V mainView;
    private final FloatDecaySpec floatSpec;
    private V pairView;
    /**
     * Read from floatSpec once in the constructor and returned unchanged by getThreshold.
     */
    private final float threshold;

    public BackgroundTintList(FloatDecaySpec floatSpec) {
        this.floatSpec = floatSpec;
        this.threshold = floatSpec.getThreshold();
    }

    @Override
    public final long getDuration(V v, V v2) {
        if (this.durationView == null) {
            ValueVector newVector = v.newVector();
            NullChecks.checkValue(newVector, "");
            this.durationView = (V) newVector;
        }
        V v3 = this.durationView;
        if (v3 == null) {
            NullChecks.throwUninitialized("");
            v3 = null;
        }
        // The component count comes from the cached vector, fixed when it was first made. Duration
        // depends only on the second argument's components, and the result is the longest of them:
        // component durations 100 and 250 give 250.
        int size = v3.size();
        long j = 0;
        for (int i = 0; i < size; i++) {
            FloatDecaySpec decaySpec = this.floatSpec;
            v.get(i);
            j = Math.max(j, decaySpec.getDuration(v2.get(i)));
        }
        return j;
    }

    @Override
    public final V getValueAt(long j, V v, V v2) {
        if (this.mainView == null) {
            ValueVector newVector = v.newVector();
            NullChecks.checkValue(newVector, "");
            this.mainView = (V) newVector;
        }
        V v3 = this.mainView;
        V v4 = null;
        if (v3 == null) {
            NullChecks.throwUninitialized("");
            v3 = null;
        }
        int size = v3.size();
        // Slot i gets floatSpec.getValueAt(j, v[i], v2[i]), overwriting whatever the previous call
        // left there.
        for (int i = 0; i < size; i++) {
            V v5 = this.mainView;
            if (v5 == null) {
                NullChecks.throwUninitialized("");
                v5 = null;
            }
            v5.set(i, this.floatSpec.getValueAt(j, v.get(i), v2.get(i)));
        }
        V v6 = this.mainView;
        if (v6 == null) {
            NullChecks.throwUninitialized("");
        } else {
            v4 = v6;
        }
        return v4;
    }

    @Override
    public final V getVelocityAt(long j, V v, V v2) {
        if (this.durationView == null) {
            ValueVector newVector = v.newVector();
            NullChecks.checkValue(newVector, "");
            this.durationView = (V) newVector;
        }
        V v3 = this.durationView;
        V v4 = null;
        if (v3 == null) {
            NullChecks.throwUninitialized("");
            v3 = null;
        }
        int size = v3.size();
        // Velocities depend only on time and the second argument's component, and they are written
        // into the same vector that getDuration sizes from.
        for (int i = 0; i < size; i++) {
            V v5 = this.durationView;
            if (v5 == null) {
                NullChecks.throwUninitialized("");
                v5 = null;
            }
            FloatDecaySpec decaySpec = this.floatSpec;
            v.get(i);
            v5.set(i, decaySpec.getVelocityAt(j, v2.get(i)));
        }
        V v6 = this.durationView;
        if (v6 == null) {
            NullChecks.throwUninitialized("");
        } else {
            v4 = v6;
        }
        return v4;
    }

    @Override
    public final float getThreshold() {
        return this.threshold;
    }

    @Override
    public final V getTarget(V v, V v2) {
        if (this.pairView == null) {
            ValueVector newVector = v.newVector();
            NullChecks.checkValue(newVector, "");
            this.pairView = (V) newVector;
        }
        V v3 = this.pairView;
        V v4 = null;
        if (v3 == null) {
            NullChecks.throwUninitialized("");
            v3 = null;
        }
        int size = v3.size();
        // Per-component targets from the two inputs; the vector returned is pairView itself, not a
        // copy.
        for (int i = 0; i < size; i++) {
            V v5 = this.pairView;
            if (v5 == null) {
                NullChecks.throwUninitialized("");
                v5 = null;
            }
            v5.set(i, this.floatSpec.getTarget(v.get(i), v2.get(i)));
        }
        V v6 = this.pairView;
        if (v6 == null) {
            NullChecks.throwUninitialized("");
        } else {
            v4 = v6;
        }
        return v4;
    }
}
