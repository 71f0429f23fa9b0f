/*
 * Models a Java array type, given either as a GenericArrayType or as an array Class. The
 * constructor resolves the component type once through JavaTypeModel.FACTORY and keeps the
 * original Type for getType. Any other Type is rejected with an IllegalArgumentException whose
 * message names the Type's runtime class.
 */
package app;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;

public final class GenericArrayTypeToken extends JavaTypeModel implements ArrayTypeModel {
    private final Collection<ModelElement> components;
    private final JavaTypeModel componentToken;
    /**
     * Left at its default of false; hasTabs reports this value.
     */
    private boolean hasTabs;
    private final Type type;

    public GenericArrayTypeToken(Type type) {
        JavaTypeModel component;
        RuntimeChecks.checkParameterNotNull(type, "");
        this.type = type;
        // For generic arrays such as List<String>[], the component is the generic element type,
        // List<String>.
        if (type instanceof GenericArrayType) {
            Type genericComponentType = ((GenericArrayType) type).getGenericComponentType();
            RuntimeChecks.checkValueNotNull(genericComponentType, "");
            component = JavaTypeModel.FACTORY.create(genericComponentType);
        } else {
            // Reached by non-array classes such as String.class and by other Type kinds such as
            // ParameterizedType.
            if (!(type instanceof Class) || !((Class) type).isArray()) {
                StringBuilder sb = new StringBuilder("Not an array type (");
                sb.append(type.getClass());
                sb.append("): ");
                sb.append(type);
                throw new IllegalArgumentException(sb.toString());
            }
            Class<?> componentType = ((Class) type).getComponentType();
            RuntimeChecks.checkValueNotNull(componentType, "");
            component = JavaTypeModel.FACTORY.create((Type) componentType);
        }
        this.componentToken = component;
        // The components collection is a shared default and does not depend on the component type.
        this.components = (List) DefaultElements.INSTANCE;
    }

    @Override
    protected final Type getType() {
        return this.type;
    }

    @Override
    public final TypeModel getComponentType() {
        return (TypeModel) this.componentToken;
    }

    @Override
    public final Collection<ModelElement> getComponents() {
        return this.components;
    }

    @Override
    public final boolean hasTabs() {
        return this.hasTabs;
    }
}
