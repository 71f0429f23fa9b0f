/*
 * Describes a component binding: its split info, its component info and a map of keyed values. The
 * resolved Result is computed lazily by a LazyInitializer that receives this binding. It is
 * created once per instance and returned from then on by resolveResult.
 */
package o;

import java.util.Map;

public final class ComponentBinding implements Binding {
    private final boolean cached;
    final ComponentInfo componentInfo;
    private final Map<KeyType, ValueType<?>> bindings;
    private final LazyValue lazyValue;
    final SplitInfo splitInfo;

    public ComponentBinding(SplitInfo splitInfo2, ComponentInfo componentInfo2, Map map) {
        // The three-argument form always passes false for the cached flag.
        this(splitInfo2, componentInfo2, (Map<KeyType, ? extends ValueType<?>>) map, false);
    }

    public ComponentBinding(SplitInfo splitInfo2, ComponentInfo componentInfo2, Map<KeyType, ? extends ValueType<?>> map, boolean z) {
        Preconditions.checkNotNull(splitInfo2, "");
        Preconditions.checkNotNull(componentInfo2, "");
        Preconditions.checkNotNull(map, "");
        this.splitInfo = splitInfo2;
        this.componentInfo = componentInfo2;
        // The map is stored as given rather than copied, so later changes by the caller show
        // through bindings().
        this.bindings = (Map<KeyType, ValueType<?>>) (Map) map;
        this.cached = z;
        this.lazyValue = Lazies.create(LazyThreadSafety.PUBLICATION, new LazyInitializer(this));
    }

    @Override
    public final ComponentInfo componentInfo() {
        return this.componentInfo;
    }

    @Override
    public final Map<KeyType, ValueType<?>> bindings() {
        return this.bindings;
    }

    @Override
    public final Result resolveResult() {
        Object value = this.lazyValue.getValue();
        // Fails if the lazy initializer produced null instead of a Result.
        Preconditions.checkNotNullExpression(value, "");
        return (Result) value;
    }

    @Override
    public final LazyMode mode() {
        // Every binding reports DEFAULT, whatever its map or cached flag.
        LazyMode lazyMode = LazyMode.DEFAULT;
        Preconditions.checkNotNullExpression(lazyMode, "");
        return lazyMode;
    }
}
