package com.solraren.android.sdk;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import o.Guard;

/**
 * Base for registries that hold a listener set in insertion order, with removal synchronized on
 * the registry instance.
 */
public abstract class Registry<T> {

    public boolean isActive;

    public final LinkedHashSet listeners = new LinkedHashSet();

    public Registry() {
        Guard.checkParam(new SessionSettings(), "");
        new LinkedHashMap();
    }

    public final void remove(T t) {
        synchronized (this) {
            listeners.remove(t);
        }
    }
}
