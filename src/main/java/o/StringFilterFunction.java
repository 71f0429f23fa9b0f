/*
 * Wraps StringFilters.access$3600 as an ObjectFunction, binding the stored key and casting each
 * item to FilterModel.Group.Entry.
 */
package o;

class StringFilterFunction implements ObjectFunction {
    private final String key;

    @Override
    public Object invoke(Object item) {
        return StringFilters.access$3600(key, (FilterModel.Group.Entry) item);
    }

    public StringFilterFunction(String key) {
        this.key = key;
    }
}
