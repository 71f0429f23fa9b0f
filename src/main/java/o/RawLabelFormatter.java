package o;

class RawLabelFormatter implements UnaryFunction {
    public static final RawLabelFormatter INSTANCE;

    public RawLabelFormatter() {
    }

    @Override
    public Object invoke(Object text) {
        String label = (String) text;
        Checks.checkNotNull(label, "");
        return (CharSequence) new StringBuilder("(raw) ").append(label).toString();
    }

    static {
        RawLabelFormatter formatter = new RawLabelFormatter();
        INSTANCE = formatter;
    }
}
