/*
 * Adapts TypeLookup.access$700 to a one-argument function that binds the lookup and type source
 * and casts each argument to TypeLookup.Key.
 */
package o;

class postTranslate implements SingleArgFunction {
    private final TypeLookup sinCos;

    private final TypeSource ratio;

    @Override
    public Object invoke(Object obj) {
        return TypeLookup.access$700(this.sinCos, this.ratio, (TypeLookup.Key) obj);
    }

    public postTranslate(TypeLookup sinCos, TypeSource ratio) {
        this.sinCos = sinCos;
        this.ratio = ratio;
    }
}
