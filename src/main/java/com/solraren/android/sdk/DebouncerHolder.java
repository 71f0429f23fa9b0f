/*
 * Wraps one Debouncer in an immutable holder; the constructor passes it to a helper check before
 * storing it.
 */
package com.solraren.android.sdk;

import com.solraren.android.core.utils.Debouncer;

import o.getGroupOfPlatformPermission;

public final class DebouncerHolder {
    public final Debouncer debouncer;

    public DebouncerHolder(Debouncer debouncer) {
        getGroupOfPlatformPermission.extraCallback(debouncer, "");
        this.debouncer = debouncer;
    }
}
