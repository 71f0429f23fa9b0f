/*
 * Decides whether a view matches by asking a fixed list of matchers in turn: a DefaultViewMatcher
 * first, then a ComposeViewMatcher built from the ComposeInterface held by ComposeProvider. A
 * match is reported as soon as either one accepts.
 */
package com.solraren.android.sdk;

import android.view.View;
import android.view.ViewGroup;

import com.solraren.android.core.communication.compose.ComposeInterface;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import lib.NullChecks;

public final class CompositeViewMatcher implements ViewMatcher {
    public final List<ViewMatcher> matchers;

    public CompositeViewMatcher() {
        ComposeInterface composeInterface = (ComposeInterface) ComposeProvider.composeInterface.getValue();
        // Order matters because matches stops at the first true, so the default matcher is always
        // asked before the Compose one.
        ViewMatcher[] candidates = {new DefaultViewMatcher(), new ComposeViewMatcher(composeInterface)};
        NullChecks.checkParameter(candidates, "");
        NullChecks.checkParameter(candidates, "");
        List<ViewMatcher> list = Arrays.asList(candidates);
        NullChecks.checkExpression(list, "");
        this.matchers = list;
    }

    @Override
    public final boolean matches(View view, ViewGroup viewGroup) {
        NullChecks.checkParameter(view, "");
        NullChecks.checkParameter(viewGroup, "");
        List<ViewMatcher> list = this.matchers;
        // An empty list yields false, the same result as no matcher accepting.
        if ((list instanceof Collection) && list.isEmpty()) {
            return false;
        }
        Iterator<ViewMatcher> it = list.iterator();
        while (it.hasNext()) {
            // Later matchers are not called once one returns true.
            if (it.next().matches(view, viewGroup)) {
                return true;
            }
        }
        return false;
    }
}
