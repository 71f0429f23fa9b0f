/*
 * Acts as a predicate over views. It accepts RecyclerView, ScrollView and NestedScrollView
 * instances, and rejects WebViews, views that isDerivedInstanceOf matches against
 * NavigationMenuView, and views caught by a class-name comparison against ViewPager2. The
 * ScrollableViewFinder parent is stored but invoke does not read it.
 */
package com.solraren.android.sdk;

import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.solraren.android.core.utils.ExtensionsKt;

import o.getGroupOfPlatformPermission;
import o.getInterfaceCount;
import o.getPermissionGroupInfo;
import o.getStagedSessionErrorCode;

public final class ScrollableViewFilter extends getPermissionGroupInfo implements getStagedSessionErrorCode {
    public final ScrollableViewFinder parent;

    public ScrollableViewFilter(ScrollableViewFinder scrollableViewFinder) {
        super(1);
        this.parent = scrollableViewFinder;
    }

    @Override
    public final Object invoke(Object obj) {
        View view2 = (View) obj;
        getGroupOfPlatformPermission.extraCallback(view2, "");
        // Worked cases: a plain ScrollView passes every test and returns true. A plain View
        // matches none of the three scrolling types and returns false without the later checks
        // running.
        return Boolean.valueOf(((view2 instanceof RecyclerView) || (view2 instanceof ScrollView) || (view2 instanceof NestedScrollView)) && !(view2 instanceof WebView) && !ExtensionsKt.isDerivedInstanceOf(view2, "NavigationMenuView") && !getInterfaceCount.extraCallbackWithResult(view2.getClass().getName(), "androidx.viewpager2.widget.ViewPager2", false, 2, (Object) null));
    }
}
