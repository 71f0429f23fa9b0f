/*
 * A no-argument function that passes the captured type source, then the lookup, to
 * TypeLookup.access$600 and returns its result.
 */
package o;

class preRotate implements NoArgFunction {
    private final TypeSource ratio;

    private final TypeLookup sinCos;

    @Override
    public Object invoke() {
        return TypeLookup.access$600(this.ratio, this.sinCos);
    }

    public preRotate(TypeSource ratio, TypeLookup sinCos) {
        this.ratio = ratio;
        this.sinCos = sinCos;
    }
}
