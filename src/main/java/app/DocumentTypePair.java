/*
 * Pair of two strings, made through create.
 */
package app;

public abstract class DocumentTypePair {
    public abstract String getFirst();

    public abstract String getSecond();

    /**
     * The package-private constructor keeps subclasses inside this package.
     */
    DocumentTypePair() {
    }

    public static DocumentTypePair create(String first, String second) {
        return new SimpleDocumentTypePair(first, second);
    }
}
