/*
 * Holds one final string, read through the static getValue accessor.
 */
package app;

final class ValueHolder {
    private final String value;

    public ValueHolder(String value) {
        this.value = value;
    }

    static String getValue(ValueHolder holder) {
        return holder.value;
    }
}
