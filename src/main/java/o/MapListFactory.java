/*
 * Builds generic ValueMap and ValueList containers and fills them. It returns Mappers.DEFAULT as
 * the mapper for every nested object and array, whatever key name is passed.
 */
package o;

public final class MapListFactory<T> extends ValueMapper<T> {
    protected MapListFactory(MapperRegistry registry) {
        super(registry);
    }

    @Override
    public final ValueMapper<GenericValue> objectMapper(String str) {
        return Mappers.DEFAULT;
    }

    @Override
    public final ValueMapper<GenericValue> arrayMapper(String str) {
        return Mappers.DEFAULT;
    }

    @Override
    public final Object createMap() {
        return new ValueMap();
    }

    @Override
    public final Object createList() {
        return new ValueList();
    }

    /**
     * obj must be a container made by createMap; any other type throws ClassCastException.
     */
    @Override
    public final void putValue(Object obj, String str, Object obj2) {
        ((ValueMap) obj).put(str, obj2);
    }

    /**
     * obj must be a container made by createList; any other type throws ClassCastException.
     */
    @Override
    public final void addValue(Object obj, Object obj2) {
        ((ValueList) obj).add(obj2);
    }
}
