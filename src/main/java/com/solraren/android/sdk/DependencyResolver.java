package com.solraren.android.sdk;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DependencyResolver {

    /**
     * Depth-first post-order: each key is output after its dependencies. With B depending on A,
     * the output is [A, B]. A key already output is skipped; a key reached again while still in
     * visiting and not yet output throws, and visiting is never cleared.
     */
    public static final void resolveDependency(LinkedHashSet visiting, LinkedHashMap dependencies, ArrayList output, String key) {
        if (output.contains(key)) {
            return;
        } else if (visiting.contains(key)) {
            StringBuilder message = new StringBuilder();
            message.append("Circular dependency detected for ");
            message.append(key);
            throw new IllegalArgumentException(message.toString());
        } else {
            visiting.add(key);
            List children = (List)dependencies.get(key);
            if (children == null) {
                // A key absent from dependencies has an empty child list.
                children = CollectionsKt.emptyList();
            }

            for (Object element : children) {
                String child = (String)element;
                resolveDependency(visiting, dependencies, output, child);
            }

            output.add(key);
        }
    }
}
