/*
 * Adapts a reflection Type that names a class, a type variable or a parameterized class into a
 * TypeModel. The constructor picks a classifier once from the kind of type, and the other queries
 * read the stored type directly. Display text is its toString, type arguments are rebuilt through
 * TypeBase.Factory on each call, and rawness is judged from the class's own type parameters. It
 * holds no attributes, so every attribute query gives an empty result.
 */
package o;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ResolvedType extends TypeBase implements ClassifierType {
    final Type type;
    private final Classifier delegate;

    public ResolvedType(Type type) {
        Classifier classifier;
        getGroupOfPlatformPermission.extraCallback(type, "");
        this.type = type;
        if (type instanceof Class) {
            classifier = new ClassClassifier((Class) type);
        } else if (type instanceof TypeVariable) {
            classifier = new TypeVariableClassifier((TypeVariable) type);
        } else if (type instanceof ParameterizedType) {
            // For List<String> the classifier is built from List.class, while String stays
            // reachable through getTypeArguments.
            Type rawType = ((ParameterizedType) type).getRawType();
            getGroupOfPlatformPermission.extraCallbackWithResult(rawType, "");
            classifier = new ClassClassifier((Class) rawType);
        } else {
            // Any other Type, such as a wildcard or generic array type, fails here at
            // construction.
            throw new IllegalStateException(("Not a classifier type (" + type.getClass() + "): " + type).toString());
        }
        this.delegate = classifier;
    }

    @Override
    public final Type getReflectType() {
        return this.type;
    }

    @Override
    public final Classifier getClassifier() {
        return this.delegate;
    }

    @Override
    public final String getQualifiedName() {
        // Always throws; callers must not expect a qualified name from this type.
        throw new UnsupportedOperationException("Type not found: " + this.type);
    }

    @Override
    public final String getDisplayText() {
        return this.type.toString();
    }

    // A class with type parameters used without arguments is raw.
    @Override
    public final boolean isRaw() {
        boolean raw;
        Type type = this.type;
        if (type instanceof Class) {
            TypeVariable<Class>[] typeParameters = ((Class) type).getTypeParameters();
            getGroupOfPlatformPermission.onActivityResized(typeParameters, "");
            // For example, List.class has one parameter E and is raw, String.class has none and is
            // not raw; a ParameterizedType is never raw.
            raw = !(((Object[]) typeParameters).length == 0);
        } else {
            raw = false;
        }
        return raw;
    }

    @Override
    public final List<TypeModel> getTypeArguments() {
        Iterable typeArguments = TypeReflection.typeArgumentsOf(this.type);
        getGroupOfPlatformPermission.extraCallback(typeArguments, "");
        // Uses the exact size when the arguments form a Collection, otherwise a capacity hint of
        // 10 that the list can grow past.
        int size = typeArguments instanceof Collection ? ((Collection) typeArguments).size() : 10;
        ArrayList arrayList = new ArrayList(size);
        Iterator it = typeArguments.iterator();
        while (it.hasNext()) {
            // Each argument becomes a new TypeModel, so every call returns a fresh list.
            arrayList.add(TypeBase.Factory.create((Type) it.next()));
        }
        return arrayList;
    }

    @Override
    public final Collection<TypeAttribute> getAttributes() {
        return NoItems.INSTANCE;
    }

    @Override
    public final boolean hasTabs() {
        return false;
    }

    @Override
    public final TypeAttribute findAttribute(QualifiedName name) {
        getGroupOfPlatformPermission.extraCallback(name, "");
        return null;
    }
}
