/*
 * Holds one RegularScreenRecorder, checked for null at construction and fixed thereafter.
 */
package com.solraren.android.sdk;

import lib.NullChecks;

public final class WrapperHolder {
    public final RegularScreenRecorder wrapped;

    public WrapperHolder(RegularScreenRecorder regularScreenRecorder) {
        NullChecks.checkParameter(regularScreenRecorder, "");
        this.wrapped = regularScreenRecorder;
    }
}
