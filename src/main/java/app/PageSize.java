/*
 * Holds a scope for one owner, produced by a compute function applied to a TypeRefiner. resolve
 * returns a value held in a lazy value from the storage provider, unless the given refiner reports
 * that the owner's module needs refinement. In that case it builds a fresh scope for that refiner.
 * Factory.create checks its four arguments and is the public entry point. The constructors that
 * take a byte only forward to the private ones. access$600 applies the compute function to the
 * stored refiner.
 */
package app;

public final class PageSize<T extends Scope> {
    public static final Factory FACTORY = new Factory((byte) 0);
    private static ReflectedProperty<Object>[] delegatedProperties = {ReflectionBridge.property((PropertyLink) new PropertyLinkImpl((DeclarationContainer) ReflectionBridge.kotlinClass(PageSize.class), "scopeForOwnerModule", "getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;"))};
    private final OwnerDescriptor owner;
    final UnaryFunction<TypeRefiner, T> code;
    final TypeRefiner frequencies;
    /**
     * Lazy holder shared by every resolve call that does not need refinement; it is created from a
     * ScopeInitializer that is given this instance.
     */
    private final LazyValue rows;

    private PageSize(OwnerDescriptor moduleParameters, StorageProvider kotlinTypeRefiner, UnaryFunction<? super TypeRefiner, ? extends T> compute, TypeRefiner scopeOwner) {
        this.owner = moduleParameters;
        this.code = (UnaryFunction<TypeRefiner, T>) (UnaryFunction) compute;
        this.frequencies = scopeOwner;
        this.rows = kotlinTypeRefiner.lazyValue(new ScopeInitializer(this));
    }

    public final T resolve(TypeRefiner kotlinTypeRefiner) {
        T invoke;
        Checks.requireParam(kotlinTypeRefiner, "");
        // When the owner's module needs refinement, a scope is built for this refiner.
        if (kotlinTypeRefiner.needsRefinement(DescriptorUtil.moduleOf((Descriptor) this.owner))) {
            // This path is not cached: each such call runs the compute function again.
            return this.code.invoke(kotlinTypeRefiner);
        }
        LazyValue kclass = this.rows;
        ReflectedProperty<Object> property = delegatedProperties[0];
        Checks.requireParam(kclass, "");
        Checks.requireParam(property, "");
        // Otherwise the result is the cached value built from frequencies.
        invoke = (T) kclass.invoke();
        return invoke;
    }

    // Builds the scope for the owner's module.
    static Scope access$600(PageSize size) {
        return (Scope) size.code.invoke(size.frequencies);
    }

    public PageSize(OwnerDescriptor moduleParameters, StorageProvider kotlinTypeRefiner, UnaryFunction compute, TypeRefiner scopeOwner, byte b) {
        this(moduleParameters, kotlinTypeRefiner, compute, scopeOwner);
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * The argument order here differs from the constructor's: compute comes last here but
         * third there, so keep them matched when changing either.
         */
        public static <T extends Scope> PageSize<T> create(OwnerDescriptor moduleParameters, StorageProvider storage, TypeRefiner scopeOwner, UnaryFunction<? super TypeRefiner, ? extends T> compute) {
            Checks.requireParam(moduleParameters, "");
            Checks.requireParam(storage, "");
            Checks.requireParam(scopeOwner, "");
            Checks.requireParam(compute, "");
            // The byte argument only selects the forwarding constructor; its value is ignored.
            return new PageSize<>(moduleParameters, storage, compute, scopeOwner, (byte) 0);
        }

        public Factory(byte b) {
            this();
        }
    }
}
