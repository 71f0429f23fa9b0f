/*
 * Stateless one-argument function shared through INSTANCE; it casts its argument to DisplayEntry
 * and returns the registry accessor's result.
 */
package o;

class DisplayInvoker implements OneArgFunction {
    public static final DisplayInvoker INSTANCE = new DisplayInvoker();

    @Override
    public Object invoke(Object obj) {
        return DisplayRegistry.Entries.access$600((DisplayEntry) obj);
    }

    public DisplayInvoker() {
    }
}
