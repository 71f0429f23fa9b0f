/*
 * Delegates type lookups to a wrapped mapping and reports itself as flagged. Each non-null
 * argument it returns is passed through TileModeXY.wrapOne together with the key's type parameter.
 */
package app;

public final class FlaggedFocusAreas extends DelegatingTypeMapping {
    private boolean flagged;

    FlaggedFocusAreas(TypeMapping mapping, boolean flag) {
        super(mapping);
        this.flagged = true;
    }

    @Override
    public final boolean isFlagged() {
        return this.flagged;
    }

    @Override
    public final TypeArgument argumentFor(TypeRef key) {
        NullChecks.checkParameter(key, "");
        TypeArgument argument = super.argumentFor(key);
        // Stays null when the delegate has no argument for the key.
        TypeArgument wrapped = null;
        if (argument != null) {
            Classifier classifier = key.getConstructor().getClassifier();
            // When the key's classifier is not a type parameter, null is passed on, and wrapOne
            // then returns the argument unchanged.
            if (!(classifier instanceof TypeParameter)) {
                classifier = null;
            }
            wrapped = TileModeXY.wrapOne(argument, (TypeParameter) classifier);
        }
        return wrapped;
    }
}
