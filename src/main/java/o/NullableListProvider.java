/*
 * On each invoke, reads the owner's current onActivityLayout function and returns its result cast
 * to List, or null when the function is null.
 */
package o;

class NullableListProvider implements getCreatedMillis {
    private final getReportingMode owner;

    public NullableListProvider(getReportingMode owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        getCreatedMillis function = this.owner.onActivityLayout;
        return function != null ? (java.util.List) function.invoke() : null;
    }
}
