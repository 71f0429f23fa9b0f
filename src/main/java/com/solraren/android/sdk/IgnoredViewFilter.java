/*
 * Holds the list of view classes to ignore, seeded with EditText with subclass matching on, plus a
 * weak-keyed cache and the PreferencesStore. IgnoredViewClass pairs a class with that flag, but
 * its equality and hash use only the class. Two entries for the same class with different flags
 * therefore count as the same.
 */
package com.solraren.android.sdk;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.widget.EditText;

import com.solraren.android.core.features.preferences.PreferencesStore;

import java.util.List;
import java.util.WeakHashMap;

public final class IgnoredViewFilter {
    public final List<IgnoredViewFilter.IgnoredViewClass> ignoredViewClasses;
    /**
     * Keys are held weakly, so cached views can be garbage-collected without being removed here.
     */
    public final WeakHashMap viewCache = new WeakHashMap<>();
    public final PreferencesStore preferencesStore;

    public IgnoredViewFilter(PreferencesStore preferencesStore) {
        Intrinsics.checkNotNullParameter(preferencesStore, "");
        this.preferencesStore = preferencesStore;
        // mutableListOf yields a mutable list, so classes can be appended later through the final
        // field.
        this.ignoredViewClasses = CollectionsKt.mutableListOf(new IgnoredViewFilter.IgnoredViewClass[]{new IgnoredViewFilter.IgnoredViewClass(EditText.class, true)});
    }

    public static final class IgnoredViewClass {
        public final Class<?> viewClass;
        public final boolean matchSubclasses;

        public IgnoredViewClass(Class<?> viewClass, boolean matchSubclasses) {
            Intrinsics.checkNotNullParameter(viewClass, "");
            this.viewClass = viewClass;
            this.matchSubclasses = matchSubclasses;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                // matchSubclasses is not compared, which keeps equals consistent with hashCode.
                return other != null && Intrinsics.areEqual(this.getClass(), other.getClass()) ? Intrinsics.areEqual(this.viewClass, ((IgnoredViewFilter.IgnoredViewClass)other).viewClass) : false;
            }
        }

        public int hashCode() {
            return this.viewClass.hashCode();
        }
    }
}
