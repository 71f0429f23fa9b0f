/*
 * Getter that returns whatever the wrapped Holder yields on each get call.
 */
package o;

class CommonIntentsGetter implements Getter {
    private Holder source;

    @Override
    public Object get() {
        return source.get();
    }

    CommonIntentsGetter(Holder source) {
        this.source = source;
    }
}
