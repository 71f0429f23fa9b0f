package o;

public final class StringNode extends StringBase {
    public StringNode(String str) {
        // Null is rejected before the superclass receives the string.
        ParameterChecks.checkNotNull(str, "");
        super(str);
    }
}
