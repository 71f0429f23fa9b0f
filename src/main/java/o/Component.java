/*
 * Describes one registered component: the qualified types it provides, the dependencies it needs,
 * two integer codes for instantiation and type, and the factory that yields its instance. Builder
 * collects these values. Its constructors seed the provided set with a primary type plus optional
 * extra types. addDependency and setInstantiationType then refine the builder, and build turns it
 * into an immutable Component. The static helpers ofInstance and of wrap an already existing
 * object, so callers only pick the class and interfaces.
 */
package o;

import j$.util.DesugarCollections;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Component<T> {
    public final String name;
    public final Set<QualifiedType<? super T>> provided;
    public final int instantiationType;
    public final int type;
    public final Set<ComponentDependency> dependencies;
    public final InstanceFactory<T> factory;
    public final Set<Class<?>> ownInterfaces;

    public Component(String name, Set<QualifiedType<? super T>> provided, Set<ComponentDependency> dependencies, int instantiationType, int type, InstanceFactory<T> factory, Set<Class<?>> ownInterfaces) {
        super();
        this.name = name;
        // The provided, dependency and own-interface sets are exposed only through unmodifiable
        // wrappers. build hands in fresh HashSet copies of provided and dependencies, so later
        // builder edits do not reach a built component.
        this.provided = DesugarCollections.unmodifiableSet(provided);
        this.dependencies = DesugarCollections.unmodifiableSet(dependencies);
        this.instantiationType = instantiationType;
        this.type = type;
        this.factory = factory;
        this.ownInterfaces = DesugarCollections.unmodifiableSet(ownInterfaces);
    }

    /**
     * The trailing byte is ignored and exists only to select this overload; it delegates unchanged
     * to the public constructor.
     */
    Component(String name, Set set1, Set set2, int i, int i2, InstanceFactory factory, Set set3, byte marker) {
        this(name, set1, set2, i, i2, factory, set3);
    }

    /**
     * Registers only cls with no extra interfaces, sets type to 1 and uses a SingleInstanceFactory
     * over the given object.
     */
    public static <T> Component<T> ofInstance(T instance, Class<T> cls) {
        Builder builder = new Builder(cls, new Class[0], (byte) 0);
        builder.type = 1;
        builder.factory = (InstanceFactory) new SingleInstanceFactory(instance);
        return builder.build();
    }

    @Override
    public final String toString() {
        // Name, factory and own interfaces are left out. A component with type 1, instantiation
        // type 0 and no dependencies prints as "Component<[...]>{0, type=1, deps=[]}".
        return "Component<" + Arrays.toString(this.provided.toArray()) + ">{" + this.instantiationType + ", type=" + this.type + ", deps=" + Arrays.toString(this.dependencies.toArray()) + "}";
    }

    @SafeVarargs
    public static <T> Component<T> of(T instance, Class<T> cls, Class<? super T>... interfaces) {
        Builder builder = new Builder(cls, interfaces, (byte) 0);
        builder.factory = (InstanceFactory) new FixedInstanceFactory(instance);
        return builder.build();
    }

    public static class Builder<T> {
        private final Set<Class<?>> ownInterfaces;
        public String name;
        public final Set<QualifiedType<? super T>> provided;
        public int instantiationType;
        public int type;
        public final Set<ComponentDependency> dependencies;
        public InstanceFactory<T> factory;

        @SafeVarargs
        private Builder(Class<T> cls, Class<? super T>... interfaces) {
            super();
            this.name = null;
            this.provided = new HashSet<>();
            this.dependencies = new HashSet<>();
            this.instantiationType = 0;
            this.type = 0;
            this.ownInterfaces = new HashSet<>();
            if (cls == null) {
                throw new NullPointerException("Null interface");
            }
            this.provided.add(new QualifiedType<>(QualifiedType.Unqualified.class, cls));
            int i = interfaces.length;
            int i1 = 0;
            while(i1 < i) {
                if (interfaces[i1] == null) {
                    throw new NullPointerException("Null interface");
                }
                this.provided.add(new QualifiedType<>(QualifiedType.Unqualified.class, interfaces[i1]));
                i1 = i1 + 1;
            }
        }

        public Builder(Class cls, Class[] interfaces, byte marker) {
            this(cls, interfaces);
        }

        @SafeVarargs
        private Builder(QualifiedType<T> qualifiedType, QualifiedType<? super T>... otherTypes) {
            super();
            this.name = null;
            this.provided = new HashSet<>();
            this.dependencies = new HashSet<>();
            this.instantiationType = 0;
            this.type = 0;
            this.ownInterfaces = new HashSet<>();
            if (qualifiedType == null) {
                throw new NullPointerException("Null interface");
            }
            this.provided.add(qualifiedType);
            int i = otherTypes.length;
            int i1 = 0;
            while(i1 < i) {
                if (otherTypes[i1] == null) {
                    throw new NullPointerException("Null interface");
                }
                i1 = i1 + 1;
            }

            Collections.addAll(this.provided, otherTypes);
        }

        public Builder(QualifiedType qualifiedType, QualifiedType[] otherTypes, byte marker) {
            this(qualifiedType, otherTypes);
        }

        public final Builder<T> addDependency(ComponentDependency dependency) {
            // Whether the dependency's type is already provided is decided by the provided set's
            // contains check. A component therefore cannot list one of its own provided types as a
            // dependency; such a call throws and leaves the dependencies unchanged.
            if (this.provided.contains(dependency.qualifiedType)) {
                throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
            }
            this.dependencies.add(dependency);
            return this;
        }

        public final Builder<T> setInstantiationType(int instantiationType) {
            // 0 marks the value as unset, so a nonzero value can be set only once. For example,
            // setInstantiationType(1) followed by setInstantiationType(2) throws, while passing 0
            // leaves the field open for a later call.
            if (this.instantiationType != 0) {
                throw new IllegalStateException("Instantiation type has already been set.");
            }
            this.instantiationType = instantiationType;
            return this;
        }

        public final Component<T> build() {
            // factory is the only required property. name stays null unless assigned directly, and
            // type and instantiationType default to 0.
            if (this.factory == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new Component<>(this.name, new HashSet(this.provided), new HashSet(this.dependencies), this.instantiationType, this.type, this.factory, this.ownInterfaces, (byte) 0);
        }
    }
}
