/*
 * Registry that collects state values under string keys for saving and hands back saved ones.
 * Restored values are held per key as lists, and consumeRestored takes them one at a time from the
 * front. Providers registered per key are called by saveValues, which lays their current values
 * over a copy of the restored values not yet consumed. canBeSavedFn decides which values are
 * accepted, and saveValues throws on the first value it rejects.
 */
package o;

import java.util.ArrayList;
import java.util.LinkedHashMap;

final class SaveableStateRegistry implements StateRegistry {
    /**
     * Providers per key in registration order; unregistering the last provider of a key removes
     * the key.
     */
    final java.util.Map<String, java.util.List<ValueFactory<Object>>> valueProviders;
    private final UnaryFunction<Object, Boolean> canBeSavedFn;
    private final java.util.Map<String, java.util.List<Object>> restored;
    public SaveableStateRegistry(java.util.Map<String, ? extends java.util.List<? extends Object>> restored, UnaryFunction<Object, Boolean> canBeSaved) {
        java.util.Map map;
        this.canBeSavedFn = canBeSaved;
        // The map is copied, so consuming entries never changes the caller's map.
        if (restored != null) {
            NullGuard.checkParameter((Object) restored, "");
            map = (java.util.Map) new LinkedHashMap(restored);
        } else {
            map = (java.util.Map) new LinkedHashMap();
        }
        this.restored = map;
        this.valueProviders = (java.util.Map) new LinkedHashMap();
        return;
    }

    @Override
    public final boolean canBeSaved(Object o) {
        return ((Boolean) this.canBeSavedFn.invoke(o)).booleanValue();
    }

    @Override
    public final Object consumeRestored(String s) {
        // Example: with [a, b, c] under a key, the first call returns a and stores [b, c]; the
        // third call returns c and leaves the key absent. An empty list is removed and yields
        // null.
        java.util.List list = (java.util.List) this.restored.remove(s);
        Object e = null;
        if (list != null) {
            if (!list.isEmpty()) {
                // Keep the remaining restored values for later consumers of the same key.
                if (list.size() > 1) {
                    this.restored.put(s, list.subList(1, list.size()));
                }
                e = list.get(0);
            }
        }
        return e;
    }

    @Override
    public final StateRegistry.Entry registerProvider(final String s, final ValueFactory<? extends Object> provider) {
        // Blank keys are rejected; the same key may take several providers.
        if (!TextChecks.isBlank((CharSequence) s)) {
            java.util.Map<String, java.util.List<ValueFactory<Object>>> map = this.valueProviders;
            java.util.List list = (java.util.List) map.get(s);
            if (list == null) {
                list = (java.util.List) new ArrayList();
                map.put(s, list);
            }
            list.add(provider);
            // unregister removes the key, drops this provider, and puts the list back only if
            // others remain, which moves the key to the end of the map's iteration order.
            return new StateRegistry.Entry() {
                @Override
                public final void unregister() {
                    java.util.List<ValueFactory<Object>> list = SaveableStateRegistry.this.valueProviders.remove(s);
                    if (list != null) {
                        list.remove(provider);
                    }
                    if (list != null) {
                        if (!list.isEmpty()) {
                            SaveableStateRegistry.this.valueProviders.put(s, list);
                        }
                    }
                }
            };
        }
        throw new IllegalArgumentException("Registered key is empty or blank".toString());
    }

    @Override
    public final java.util.Map<String, java.util.List<Object>> saveValues() {
        java.util.Map<String, java.util.List<ValueFactory<Object>>> map = this.valueProviders;
        java.util.Map<String, java.util.List<Object>> map2 = this.restored;
        NullGuard.checkParameter((Object) map2, "");
        java.util.Map map3 = (java.util.Map) new LinkedHashMap(map2);
        for (java.util.Map.Entry<String, java.util.List<ValueFactory<Object>>> entry : map.entrySet()) {
            String str = entry.getKey();
            java.util.List<ValueFactory<Object>> list = entry.getValue();
            // With one provider, a null value is skipped, so any restored entry for that key stays
            // in the result. With several providers, each result, null included, is kept in order,
            // so the list has one slot per provider.
            if (list.size() == 1) {
                Object value = list.get(0).invoke();
                if (value != null) {
                    if (!((Boolean) this.canBeSavedFn.invoke(value)).booleanValue()) {
                        throw new IllegalStateException(new StringBuilder().append(value)
                                .append(" cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().")
                                .toString());
                    }
                    map3.put(str, ListFactory.listOf(value));
                }
            } else {
                java.util.ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object invoke = list.get(i).invoke();
                    if (invoke != null) {
                        // Only non-null values are checked; the exception names the rejected
                        // value.
                        if (!((Boolean) this.canBeSavedFn.invoke(invoke)).booleanValue()) {
                            throw new IllegalStateException(new StringBuilder().append(invoke)
                                    .append(" cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().")
                                    .toString());
                        }
                    }
                    arrayList.add(invoke);
                }
                map3.put(str, arrayList);
            }
        }
        return map3;
    }
}
