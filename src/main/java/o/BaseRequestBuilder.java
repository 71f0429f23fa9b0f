/*
 * Base for self-typed request builders that holds a single transition factory, which starts as "no
 * transition". Copies come from Object.clone, which is shallow, so a copy shares the same factory
 * object. Equality and hashing both depend on that one field.
 */
package o;

public abstract class BaseRequestBuilder<CHILD extends BaseRequestBuilder<CHILD, TranscodeType>, TranscodeType> implements Cloneable {
    TransitionFactory<? super TranscodeType> transitionOptions = Transitions.none();

    @Override
    public Object clone() {
        return copy();
    }

    /**
     * Casts the shallow clone to the concrete builder type, and rethrows the checked exception as
     * an unchecked one so callers need not handle it.
     */
    public final CHILD copy() {
        try {
            return (CHILD) ((BaseRequestBuilder) super.clone());
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BaseRequestBuilder)) {
            return false;
        }
        BaseRequestBuilder<?, ?> baseRequestOptions = (BaseRequestBuilder) o;
        return Util.bothNullOrEqual(this.transitionOptions, baseRequestOptions.transitionOptions);
    }

    @Override
    public int hashCode() {
        // A null factory hashes to 0, which fits equals, where two nulls count as equal.
        TransitionFactory<? super TranscodeType> transitionoptions = this.transitionOptions;
        if (transitionoptions != null) {
            return transitionoptions.hashCode();
        }
        return 0;
    }
}
