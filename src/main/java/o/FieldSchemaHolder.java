/*
 * Supplies one shared FieldSchemaImpl instance, created when the class loads, through get().
 */
package o;

final class FieldSchemaHolder {
    private static final FieldSchema INSTANCE = new FieldSchemaImpl();

    static FieldSchema get() {
        return INSTANCE;
    }
}
