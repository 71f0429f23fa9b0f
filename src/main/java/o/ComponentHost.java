/*
 * Assembles a host from a Builder. The builder's actions and node classes pass through
 * ComponentRegistry.buildActions, and the factory falls back to a DefaultFactory when the builder
 * has none. The builder's sized and listener lists are kept by reference, not copied. Construction
 * ends by having the factory create an emitter for a DefaultEnvironment over the listeners and an
 * empty map, and that emitter is not kept.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public class ComponentHost {
    public final java.util.List<Action> actions;
    public final Factory factory;
    public final java.util.List<Listener> listeners;
    public final java.util.List<Sized> sizedList;

    /**
     * Public entry point: the byte argument is ignored and only the builder is used.
     */
    public ComponentHost(Builder builder, byte ignored) {
        this(builder);
    }

    private ComponentHost(Builder builder) {
        super();
        this.actions = ComponentRegistry.buildActions(builder.actions, builder.nodeClasses);
        Factory configuredFactory = builder.factory;
        // A null builder factory selects DefaultFactory, which is given this same builder.
        this.factory = configuredFactory == null ? new DefaultFactory(builder) : configuredFactory;
        this.sizedList = builder.sizedList;
        this.listeners = builder.listeners;
        // This must run after listeners is assigned, otherwise the environment would be given a
        // null list.
        this.factory.create(new DefaultEnvironment(this.listeners, Collections.emptyMap()));
    }

    /**
     * Mutable settings holder. The lists start empty, node classes start from the registry
     * defaults, and factory stays null unless set, which makes the host use DefaultFactory.
     */
    public static class Builder {
        java.util.List<Action> actions = new ArrayList<>();
        public Factory factory;
        Set<Class<? extends Node>> nodeClasses;
        java.util.List<Listener> listeners = new ArrayList<>();
        java.util.List<Sized> sizedList = new ArrayList<>();

        public Builder() {
            super();
            this.nodeClasses = ComponentRegistry.defaultNodeClasses();
        }
    }

}
