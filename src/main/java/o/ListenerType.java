/*
 * Defines a placeholder type whose operations keep no state. bind, layout, describe and attach
 * null-check some arguments and return this same instance. builder hands out a builder whose
 * setters validate and then discard their arguments, and whose build returns this instance. addAll
 * stores nothing, run returns null and isEmpty reports false. The constructor passes fixed
 * defaults up, and only the scope comes from the caller.
 */
package o;

import java.util.Collection;
import java.util.List;

public final class ListenerType extends BaseType {
    public ListenerType(RowSource row_source) {
        // The row source must also be a Scope; otherwise the cast in checkedScope throws
        // ClassCastException. All other values passed up are fixed: error-function settings,
        // declaration kind and default rotation.
        super(checkedScope(row_source), null, Defaults.Source.create(), Settings.create(Errors.ERROR_FUNCTION.value), Element.Kind.DECLARATION, Rotation.DEFAULT);
        // Initialises with empty lists and an effect built for a function return type, in open
        // mode with the default container. No constructor argument affects this call.
        init(null, null, (List) EmptyListHolder.EMPTY, (List) EmptyListHolder.EMPTY, (List) EmptyListHolder.EMPTY, (Effect) EffectFactory.create(ReturnTypes.RETURN_TYPE_FOR_FUNCTION), Mode.OPEN, Container.DEFAULT);
    }

    private static Scope checkedScope(RowSource row_source) {
        // The check sits in a static helper because the super call must be the constructor's first
        // statement. This way the null check still runs before the cast.
        ParameterChecks.checkNotNull(row_source, "");
        return (Scope) row_source;
    }

    @Override
    public final Type bind(Scope scope, Mode mode, Flags methodFlags, Element.Kind kind, boolean flag) {
        ParameterChecks.checkNotNull(scope, "");
        ParameterChecks.checkNotNull(mode, "");
        ParameterChecks.checkNotNull(methodFlags, "");
        ParameterChecks.checkNotNull(kind, "");
        return this;
    }

    @Override
    public final Element layout(Scope scope, Mode mode, Flags methodFlags, Element.Kind kind) {
        ParameterChecks.checkNotNull(scope, "");
        ParameterChecks.checkNotNull(mode, "");
        ParameterChecks.checkNotNull(methodFlags, "");
        ParameterChecks.checkNotNull(kind, "");
        return this;
    }

    @Override
    public final Descriptor describe(Scope scope, Type type, Element.Kind kind, Settings settings, Defaults defaults, Rotation rotation) {
        ParameterChecks.checkNotNull(scope, "");
        ParameterChecks.checkNotNull(kind, "");
        ParameterChecks.checkNotNull(defaults, "");
        ParameterChecks.checkNotNull(rotation, "");
        return this;
    }

    @Override
    public final Node attach(Scope scope, Mode mode, Flags methodFlags, Element.Kind kind, boolean flag) {
        ParameterChecks.checkNotNull(scope, "");
        ParameterChecks.checkNotNull(mode, "");
        ParameterChecks.checkNotNull(methodFlags, "");
        ParameterChecks.checkNotNull(kind, "");
        return this;
    }

    @Override
    public final Type.Builder<Node> builder() {
        // The builder captures this instance so that build returns it; any chain of setter calls
        // therefore yields the same object.
        final ListenerType listenerType = this;
        return new Type.Builder<Node>() {
            @Override
            public final Type build() {
                return listenerType;
            }

            @Override
            public final Type.Builder<Node> withScope(Scope scope) {
                // Each setter validates its object argument where it checks one, then discards it
                // and returns the builder for chaining.
                ParameterChecks.checkNotNull(scope, "");
                return this;
            }

            @Override
            public final Type.Builder<Node> withMode(Mode mode) {
                ParameterChecks.checkNotNull(mode, "");
                return this;
            }

            @Override
            public final Type.Builder<Node> withFlags(Flags methodFlags) {
                ParameterChecks.checkNotNull(methodFlags, "");
                return this;
            }

            @Override
            public final Type.Builder<Node> withKind(Element.Kind kind) {
                ParameterChecks.checkNotNull(kind, "");
                return this;
            }

            @Override
            public final Type.Builder<Node> withEnabled(boolean enabled) {
                return this;
            }

            @Override
            public final Type.Builder<Node> withSettings(Settings settings) {
                ParameterChecks.checkNotNull(settings, "");
                return this;
            }

            @Override
            public final Type.Builder<Node> withFocusAreas(FocusAreas focusAreas) {
                ParameterChecks.checkNotNull(focusAreas, "");
                return this;
            }

            @Override
            public final Type.Builder withItems(List items) {
                ParameterChecks.checkNotNull(items, "");
                return this;
            }

            @Override
            public final Type.Builder withCallback(Callbacks.Callback callback, Object value) {
                // Only the callback is checked; the paired value may be null and is ignored.
                ParameterChecks.checkNotNull(callback, "");
                return this;
            }

            @Override
            public final Type.Builder withValues(List values) {
                ParameterChecks.checkNotNull(values, "");
                return this;
            }

            @Override
            public final Type.Builder<Node> withEffect(Effect effect) {
                ParameterChecks.checkNotNull(effect, "");
                return this;
            }

            @Override
            public final Type.Builder<Node> withSyncable(Syncable syncable) {
                // The syncable, linked-syncable and position setters accept their argument
                // unchecked, including null.
                return this;
            }

            @Override
            public final Type.Builder<Node> withSyncableLinked(Syncable syncable) {
                return this;
            }

            @Override
            public final Type.Builder<Node> withPosition(Element element) {
                return this;
            }

            @Override
            public final Type.Builder<Node> markSeen() {
                return this;
            }

            @Override
            public final Type.Builder<Node> markDone() {
                return this;
            }

            @Override
            public final Type.Builder<Node> markNew() {
                return this;
            }

            @Override
            public final Type.Builder<Node> markDirty() {
                return this;
            }

            @Override
            public final Type.Builder<Node> markClean() {
                return this;
            }

            @Override
            public final Type.Builder<Node> withDefaults(Defaults defaults) {
                ParameterChecks.checkNotNull(defaults, "");
                return this;
            }
        };
    }

    @Override
    public final void addAll(Collection<? extends Element> collection) {
        // Rejects a null collection but otherwise adds nothing.
        ParameterChecks.checkNotNull(collection, "");
    }

    @Override
    public final <V> V run(Callbacks.Callback<V> callback) {
        // The callback is never invoked, and the result is null for any V.
        ParameterChecks.checkNotNull(callback, "");
        return null;
    }

    @Override
    public final boolean isEmpty() {
        // Reports non-empty even though addAll stores nothing.
        return false;
    }
}
