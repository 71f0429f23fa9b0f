package com.solraren.android.sdk;

import o.getGlEsVersion;
import o.getPermissionGroupInfo;
import o.setWhitelistedRestrictedPermissions;

/**
 * A stateless shared instance that ignores its three arguments. It is the default onScroll for
 * every ViewTracker.
 */
public final class NoOpViewAction extends getPermissionGroupInfo implements setWhitelistedRestrictedPermissions {
    public static final NoOpViewAction noOp;

    public NoOpViewAction() { super(3); }

    public final Object invoke(Object x, Object y, Object timestamp) {
        return getGlEsVersion.INSTANCE;
    }

    static {
        noOp = new NoOpViewAction();
    }
}
