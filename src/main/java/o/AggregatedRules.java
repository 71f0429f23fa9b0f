/*
 * Installs a Factory2 on a LayoutInflater so that it takes part in view creation during inflation.
 */
package o;

import android.view.LayoutInflater;

public final class AggregatedRules {
    public static void setLayoutInflaterFactory(LayoutInflater layoutInflater, LayoutInflater.Factory2 factory2) {
        layoutInflater.setFactory2(factory2);
    }
}
