/*
 * Labeled value built from a value and a suffix that are both non-null; the value goes to the
 * parent and the suffix is kept here.
 */
package o;

public final class SessionNumber extends LabeledValue {
    private String label;
    final String suffix;
    private String tag;

    public SessionNumber(String value, String suffix) {
        NullChecks.requireNotNull(value, "");
        NullChecks.requireNotNull(suffix, "");
        super(value);
        this.suffix = suffix;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final String getTag() {
        return this.tag;
    }
}
