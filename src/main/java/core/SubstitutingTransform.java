/*
 * Mapper that stores the fixed arguments for TypeFactory.refineType and supplies the refiner when
 * it is called.
 */
package core;

import java.util.List;

class SubstitutingTransform implements Mapper {
    
    private final TypeConstructor scope;
    private final List items;
    private final TypeAttributes function;
    private final boolean flag;
    private final MemberScope type;

    @Override
    public Object invoke(final Object obj) {
        // The argument must be a KotlinTypeRefiner; the five stored values are passed unchanged,
        // in the order the constructor takes them.
        return TypeFactory.refineType(this.scope, this.items, this.function, this.flag, this.type, (KotlinTypeRefiner)obj);
    }

    public SubstitutingTransform(final TypeConstructor scope, final List items, final TypeAttributes function, final boolean flag, final MemberScope type) {
        this.scope = scope;
        this.items = items;
        this.function = function;
        this.flag = flag;
        this.type = type;
    }
}
