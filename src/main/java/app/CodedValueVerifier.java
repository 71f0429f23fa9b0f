/*
 * Accepts an int only when CodedValue.forNumber returns non-null for it, through one shared
 * instance.
 */
package app;

final class CodedValueVerifier implements NumberVerifier {
    static final NumberVerifier INSTANCE = new CodedValueVerifier();

    private CodedValueVerifier() {
    }

    @Override
    public final boolean isValid(int i) {
        return CodedValue.forNumber(i) != null;
    }
}
