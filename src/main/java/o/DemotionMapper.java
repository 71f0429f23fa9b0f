/*
 * Maps a Demoted value to an Overlay that pairs it, rebuilt with the holder's blockable info and
 * the args' extras, with that same info. Holder and args are fixed at construction and read on
 * every invoke.
 */
package o;

import android.os.Bundle;

public final class DemotionMapper implements Mapper {
    private ImportantHolder holder;
    private DemotionRule.DemotionArgs args;

    @Override
    public final Object invoke(Object value) {
        ImportantHolder holder = this.holder;
        DemotionRule.DemotionArgs args = this.args;
        // A value of another type fails here with ClassCastException.
        Demoted demoted = (Demoted)value;
        Intrinsics.checkParameter(demoted, "");
        Blockable.Info info = holder.blockable;
        Bundle extras = args.extras;
        Intrinsics.checkParameter(info, "");
        Intrinsics.checkParameter(extras, "");
        Demoted result = demoted.with((Blockable)info, extras);
        info = holder.blockable;
        return new Overlay<>(result, info);
    }

    public DemotionMapper(ImportantHolder holder, DemotionRule.DemotionArgs args) {
        this.holder = holder;
        this.args = args;
    }
}
