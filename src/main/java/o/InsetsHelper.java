/*
 * Collects helpers for insets and toolbar formats. create passes its arguments straight to
 * OverlayFactory. obtainInsets keeps one OverriddenInsets in the composer and rebuilds it only
 * when its inputs change. The two format lookups choose a Holder by toolbar subtype.
 */
package o;

public final class InsetsHelper {
    /**
     * Shared fallback returned as the same instance on every call, while the other branches build
     * a new Holder each time.
     */
    private static final Holder<Float> DEFAULT = new Holder<>(15, 0, HolderDefaults.standard(), 2, null);

    public static final OverlayResult create(Description description, boolean z, float f, Transform matrix, RemovalTarget<Rounding> millis) {
        return OverlayFactory.create(description, z, f, matrix, millis);
    }

    @Stable
    public static final Insets obtainInsets(boolean z, float f, long j, Composer composer, int i) {
        // The key comes from the hash of j and is computed on every call, even when the stored
        // insets end up being reused.
        Key remember = KeyRegistry.remember(Hashing.hash(j), composer);
        OverriddenInsets overriddenInsets = null;
        boolean z2 = false;
        // The flags in i tell whether z and f are known to have changed or have to be compared
        boolean z3 = (((i & 14) ^ 6) > 4 && composer.changed(z)) || (i & 6) == 4;
        if ((((i & 112) ^ 48) > 32 && composer.changed(f)) || (i & 48) == 32) {
            z2 = true;
        }
        boolean z4 = z3 | z2;
        Object rememberedValue = composer.rememberedValue();
        // A new OverriddenInsets is stored when z or f changed, or when nothing was stored yet.
        // Otherwise the stored one is returned. A change in j alone does not cause a rebuild here.
        if (z4 || rememberedValue == Composer.Companion.getEmpty()) {
            overriddenInsets = new OverriddenInsets(z, f, remember, null);
            composer.updateValue(overriddenInsets);
        } else {
            overriddenInsets = (OverriddenInsets) rememberedValue;
        }
        return (Insets) overriddenInsets;
    }

    public static final Format formatFor(Toolbar toolbar) {
        // Compact toolbars, toolbars of any other type and null all fall through to DEFAULT.
        // Standard and large toolbars each get a new Holder built with 45.
        if (!(toolbar instanceof CompactToolbar)) {
            if (toolbar instanceof StandardToolbar) {
                return (Format) new Holder<>(45, 0, HolderDefaults.standard(), 2, null);
            }
            if (toolbar instanceof LargeToolbar) {
                return (Format) new Holder<>(45, 0, HolderDefaults.standard(), 2, null);
            }
        }
        return (Format) DEFAULT;
    }

    public static final Format formatForLarge(Toolbar toolbar) {
        // Only a LargeToolbar that is neither compact nor standard gets the Holder built with 150.
        // Everything else, including null, gets DEFAULT.
        if ((toolbar instanceof CompactToolbar) || (toolbar instanceof StandardToolbar) || !(toolbar instanceof LargeToolbar)) {
            return (Format) DEFAULT;
        }
        return (Format) new Holder<>(150, 0, HolderDefaults.standard(), 2, null);
    }
}
