/*
 * Holds a single DictionaryObject, either created empty or supplied by the caller, and exposes it
 * both directly and as its base object.
 */
package app;

public class DictionaryWrapper implements BaseObjectSource {
    private final DictionaryObject callToAction;

    @Override // app.BaseObjectSource
    public BaseObject getBaseObject() {
        return callToAction();
    }

    public DictionaryWrapper() {
        this.callToAction = new DictionaryObject();
    }

    public DictionaryWrapper(DictionaryObject callToAction) {
        this.callToAction = callToAction;
    }

    public DictionaryObject callToAction() {
        return this.callToAction;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DictionaryWrapper) {
            // Unlike DictionaryNode, wrappers compare by dictionary equals rather than identity,
            // which matches hashCode.
            return this.callToAction.equals(((DictionaryWrapper) obj).callToAction);
        }
        return false;
    }

    public int hashCode() {
        return this.callToAction.hashCode();
    }
}
