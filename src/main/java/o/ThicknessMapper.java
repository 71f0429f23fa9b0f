/*
 * Singleton ObjectFunction that casts its argument to MapperInput and delegates to
 * MapperFunctions.access$700.
 */
package o;

class ThicknessMapper implements ObjectFunction {
    public static final ThicknessMapper INSTANCE = new ThicknessMapper();

    @Override
    public Object invoke(Object p1) {
        return MapperFunctions.access$700((MapperInput)p1);
    }

    public ThicknessMapper() {}
}
