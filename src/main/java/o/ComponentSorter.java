/*
 * Checks that a list of readResolve components can be put in dependency order. indexComponents
 * builds a graph of Node objects from what each component provides and consumes, and sort runs
 * Kahn's algorithm over that graph, counting the nodes it visits. The list is never reordered; the
 * count is only compared with the list's size.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class ComponentSorter {

    /**
     * Lookup key pairing a provided type with a flag; indexComponents lets several components
     * share a key when the flag is true, and only one otherwise.
     */
    static class ComponentKey {
        private final FirebaseInitProvider<?> type;

        final boolean direct;

        private ComponentKey(FirebaseInitProvider<?> type, boolean direct) {
            this.type = type;
            this.direct = direct;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof ComponentKey) {
                ComponentKey componentKey = (ComponentKey) obj;
                if (componentKey.type.equals(this.type) && componentKey.direct == this.direct) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            return ((this.type.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.direct).hashCode();
        }
    }

    static class Node {
        final readResolve<?> component;
        final Set<Node> dependencies = new HashSet();
        final Set<Node> dependents = new HashSet();

        Node(readResolve<?> component) {
            this.component = component;
        }
    }

    private static Set<Node> findRoots(Set<Node> set) {
        HashSet hashSet = new HashSet();
        for (Node node : set) {
            if (node.dependencies.isEmpty()) {
                hashSet.add(node);
            }
        }
        return hashSet;
    }

    private static Set<Node> indexComponents(List<readResolve<?>> list) {
        HashMap<ComponentKey, Set<Node>> hashMap = new HashMap<>(list.size());
        for (readResolve<?> component : list) {
            Node node = new Node(component);
            for (FirebaseInitProvider provided : component.extraCallbackWithResult) {
                // The flag comes from the component, so all types it provides share it; a
                // component providing two types lands in two sets, and the final HashSet union
                // keeps one node for it.
                ComponentKey key = new ComponentKey(provided, component.onRelationshipValidationResult != 0);
                if (!hashMap.containsKey(key)) {
                    hashMap.put(key, new HashSet());
                }
                Set set = (Set) hashMap.get(key);
                // A second provider for an unflagged key is rejected; flagged keys collect any
                // number of providers.
                if (set.isEmpty() || key.direct) {
                    set.add(node);
                } else {
                    throw new IllegalArgumentException(String.format("Multiple components provide %s.", new Object[]{provided}));
                }
            }
        }
        for (Set<Node> nodes : hashMap.values()) {
            for (Node node : nodes) {
                for (ComponentRegistrar dependency : node.component.extraCallback) {
                    // Only dependencies whose onActivityLayout is 0 create edges; a dependency
                    // with no matching provider key yields null and is skipped rather than
                    // reported.
                    if (dependency.onActivityLayout == 0) {
                        Set<Node> providers = (Set) hashMap.get(new ComponentKey(dependency.ICustomTabsCallback, dependency.extraCallbackWithResult == 2));
                        if (providers != null) {
                            for (Node provider : providers) {
                                // The consumer records the provider in its dependents set and the
                                // provider records the consumer in its dependencies set, so a node
                                // is a root only when no component consumes it.
                                node.dependents.add(provider);
                                provider.dependencies.add(node);
                            }
                        }
                    }
                }
            }
        }
        HashSet hashSet = new HashSet();
        for (Set<Node> nodes : hashMap.values()) {
            hashSet.addAll(nodes);
        }
        return hashSet;
    }

    // Throws when not every component can be ordered, i.e. the dependencies form a cycle.
    static void sort(List<readResolve<?>> list) {
        Set<Node> indexComponents = indexComponents(list);
        Set<Node> findRoots = findRoots(indexComponents);
        int i = 0;
        // Example: A consumes B. A is the only root; popping it empties B.dependencies, so B
        // follows and i reaches 2.
        while (!findRoots.isEmpty()) {
            Node root = findRoots.iterator().next();
            findRoots.remove(root);
            i++;
            for (Node dependent : root.dependents) {
                dependent.dependencies.remove(root);
                if (dependent.dependencies.isEmpty()) {
                    findRoots.add(dependent);
                }
            }
        }
        // If A and B consume each other, neither is ever a root, i stays 0, and both go into the
        // exception.
        if (i != list.size()) {
            ArrayList arrayList = new ArrayList();
            for (Node node : indexComponents) {
                if (!node.dependencies.isEmpty() && !node.dependents.isEmpty()) {
                    arrayList.add(node.component);
                }
            }
            throw new setSessionTimeoutDuration(arrayList);
        }
    }
}
