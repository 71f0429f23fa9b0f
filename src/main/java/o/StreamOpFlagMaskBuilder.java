/*
 * Reports whether a HomeSave offers a payment action. It copies every action that is a
 * HomeSaveAction.Pay into a new list and returns true when that list is non-empty.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import it.prima.feature.quotation.home.save.HomeSave;
import it.prima.feature.quotation.home.save.HomeSaveAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class StreamOpFlagMaskBuilder {
    public static final boolean hasPayAction(HomeSave homeSave) {
        // A null homeSave throws NullPointerException here, before its actions are read.
        Intrinsics.checkNotNullParameter(homeSave, "");
        Iterable iterable = homeSave.getActions();
        Collection<HomeSaveAction> collection = new ArrayList<HomeSaveAction>();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object action = iterator.next();
            if (!(action instanceof HomeSaveAction.Pay)) continue;
            collection.add((HomeSaveAction)action);
        }
        // An empty action list, or one with no Pay entries, gives false.
        if (!collection.isEmpty()) {
            return true;
        }
        return false;
    }
}
