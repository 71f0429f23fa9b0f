/*
 * A single shared predicate over session-replay views. invoke casts its argument to ViewLight and
 * returns isClickable boxed as a Boolean, and the superclass is built with arity 1.
 */
package com.solraren.android.sdk;

import com.solraren.android.core.communication.sessionreplay.ViewLight;

import o.getGroupOfPlatformPermission;
import o.getPermissionGroupInfo;
import o.getStagedSessionErrorCode;

public final class ClickableViewFilter extends getPermissionGroupInfo implements getStagedSessionErrorCode {
    public static final ClickableViewFilter instance;

    public ClickableViewFilter() {
        super(1);
    }

    public final Object invoke(Object view) {
        ViewLight viewLight = (ViewLight)view;
        getGroupOfPlatformPermission.extraCallback(viewLight, "");
        return viewLight.isClickable();
    }

    static {
        instance = new ClickableViewFilter();
    }
}
