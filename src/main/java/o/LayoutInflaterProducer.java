/*
 * Produces an inflated result from the source using the host's LayoutInflater, fetched anew on
 * each invoke.
 */
package o;

import android.view.LayoutInflater;

public final class LayoutInflaterProducer implements Producer {
    private InflaterSource source;
    private LayoutHost host;

    @Override
    public final Object invoke() {
        InflaterSource source = this.source;
        LayoutInflater layoutInflater = this.host.getLayoutInflater();
        // The inflater is checked with Intrinsics.checkValue before inflate is called.
        Intrinsics.checkValue(layoutInflater, "");
        return source.inflate(layoutInflater);
    }

    public LayoutInflaterProducer(InflaterSource source, LayoutHost host) {
        this.source = source;
        this.host = host;
    }
}
