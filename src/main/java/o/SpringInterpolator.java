/*
 * Interpolator that switches between two motion models. startFling resets a shared PreferencesKey
 * state and makes it current. setupSpring creates an isGdpr spring on first use, fills in its
 * parameters and makes it current. Both getInterpolation and the no-argument override forward to
 * whichever model was selected last; before either setup call, the untouched initial state is
 * used.
 */
package o;

public class SpringInterpolator extends isFolderWritable {
    private PreferencesKey state = new PreferencesKey();
    private isGdpr spring;
    /**
     * Field initializers run in declaration order, so state already exists here; declaring current
     * above state would leave it null.
     */
    public resolveLogLevel current = state;

    public final void startFling(float mStartValue, float mEndValue, float velocity, float mMaxAnimationTime, float mass, float stiffness) {
        this.current = this.state;
        this.state.onActivityLayout = false;
        this.state.onActivityResized = mStartValue;
        // Normalizes direction so the distance passed on is never negative. For example, start
        // 100, end 40 and velocity 5 pass -5 and 60, while start 40, end 100 pass 5 and 60.
        this.state.extraCallbackWithResult = mStartValue > mEndValue;
        if (this.state.extraCallbackWithResult) {
            this.state.onActivityLayout(-velocity, mStartValue - mEndValue, mass, stiffness, mMaxAnimationTime);
        } else {
            this.state.onActivityLayout(velocity, mEndValue - mStartValue, mass, stiffness, mMaxAnimationTime);
        }
    }

    public final void setupSpring(float currentPosition, float finalPosition, float velocity, float mass, float stiffness, float epsilon, float gamma, int boundaryMode) {
        // The spring is created once and reused, so later calls overwrite its fields instead of
        // allocating a new one.
        if (this.spring == null) {
            this.spring = new isGdpr();
        }
        isGdpr spring = this.spring;
        this.current = spring;
        spring.onRelationshipValidationResult = finalPosition;
        this.spring.extraCallbackWithResult = epsilon;
        this.spring.onActivityResized = false;
        this.spring.onPostMessage = currentPosition;
        this.spring.extraCallback = velocity;
        this.spring.onMinimized = stiffness;
        this.spring.onNavigationEvent = mass;
        this.spring.onMessageChannelReady = gamma;
        this.spring.onActivityLayout = boundaryMode;
        // Cleared on every setup so nothing from a previous run carries over.
        this.spring.ICustomTabsCallback = 0.0F;
    }

    @Override
    public float getInterpolation(float time) {
        // Delegates to whichever of the two models startFling or setupSpring made current last.
        return this.current.onActivityResized(time);
    }

    @Override
    public final float ICustomTabsCallback() {
        return this.current.extraCallbackWithResult();
    }
}
