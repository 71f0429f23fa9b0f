package com.solraren.android.sdk;

import android.widget.EditText;

import com.solraren.android.core.features.preferences.PreferencesStore;

import java.util.List;
import java.util.WeakHashMap;

import o.getGroupOfPlatformPermission;
import o.isActivityEnabled;

/**
 * Lists view classes to ignore. By default this is EditText and all of its subclasses.
 */
public final class IgnoredViewFilter {
    public final List<IgnoredViewFilter.IgnoredViewClass> ignoredViewClasses;
    /**
     * Entries drop once their key view is no longer strongly reachable, so the cache never keeps
     * views alive.
     */
    public final WeakHashMap viewCache = new WeakHashMap<>();
    public final PreferencesStore preferencesStore;

    public IgnoredViewFilter(PreferencesStore preferencesStore) {
        getGroupOfPlatformPermission.extraCallback(preferencesStore, "");
        this.preferencesStore = preferencesStore;
        this.ignoredViewClasses = isActivityEnabled.onActivityResized(new IgnoredViewFilter.IgnoredViewClass[]{new IgnoredViewFilter.IgnoredViewClass(EditText.class, true)});
    }

    public static final class IgnoredViewClass {
        public final Class<?> viewClass;
        public final boolean matchSubclasses;

        public IgnoredViewClass(Class<?> viewClass, boolean matchSubclasses) {
            getGroupOfPlatformPermission.extraCallback(viewClass, "");
            this.viewClass = viewClass;
            this.matchSubclasses = matchSubclasses;
        }

        /**
         * Only viewClass counts, matching hashCode. Two entries for the same class but with
         * different matchSubclasses flags are equal.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                return other != null && getGroupOfPlatformPermission.onActivityResized(this.getClass(), other.getClass()) ? getGroupOfPlatformPermission.onActivityResized(this.viewClass, ((IgnoredViewFilter.IgnoredViewClass)other).viewClass) : false;
            }
        }

        public int hashCode() {
            return this.viewClass.hashCode();
        }
    }
}
