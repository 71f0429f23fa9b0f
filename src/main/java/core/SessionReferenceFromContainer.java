/*
 * Value-class form with exactly one underlying property, holding that property's name and type. A
 * name lookup matches only that single property.
 */
package core;

public final class SessionReferenceFromContainer<Type extends TypeMarker> extends ValueClassForm<Type> {
    public final Identifier underlyingPropertyName;
    public final Type underlyingType;

    public SessionReferenceFromContainer(Identifier underlyingPropertyName, Type underlyingType) {
        super((byte) 0);
        Checks.checkParameterNotNull(underlyingPropertyName, "");
        Checks.checkParameterNotNull(underlyingType, "");
        this.underlyingPropertyName = underlyingPropertyName;
        this.underlyingType = underlyingType;
    }

    /**
     * Uses areEqual against the one stored name, the single-property counterpart of the map lookup
     * used for several properties.
     */
    @Override
    public final boolean hasPropertyNamed(Identifier name) {
        Checks.checkParameterNotNull(name, "");
        return Checks.areEqual(this.underlyingPropertyName, name);
    }

    public final String toString() {
        return "InlineClassRepresentation(underlyingPropertyName=" + this.underlyingPropertyName + ", underlyingType=" + this.underlyingType + ')';
    }
}
