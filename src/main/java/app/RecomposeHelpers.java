package app;

import java.util.Arrays;
import o.getCloseable;
import o.getGlEsVersion;
import o.getPermissionGroupInfo;
import o.onActivityPreCreated;
import o.restoreChildFragmentState;
import o.setOriginatingUid;

public final class RecomposeHelpers {
    /**
     * Passes (changed >> 3) & 14 to content, e.g. changed 127 gives 15 & 14 = 14.
     */
    public static final void updateWithArray(final onActivityPreCreated<?>[] values, final setOriginatingUid<? super restoreChildFragmentState, ? super Integer, getGlEsVersion> content, restoreChildFragmentState $composer, final int changed) {
        final restoreChildFragmentState $composer2 = $composer.onActivityLayout(-1390796515);
        $composer2.ICustomTabsCallback(values);
        content.invoke($composer2, Integer.valueOf((changed >> 3) & 14));
        $composer2.onNavigationEvent();
        final getCloseable endRestartGroup = $composer2.onMinimized();
        // A block is registered only when onMinimized returns non-null. The block calls this
        // method again with the captured values and content.
        if (endRestartGroup != null) {

            final class UpdateBlock extends getPermissionGroupInfo implements setOriginatingUid {
                @Override
                public final Object invoke(Object p1, Object p2) {
                    restoreChildFragmentState $composer = (restoreChildFragmentState) p1;
                    final Number p2_int = (Number) p2;
                    onActivityPreCreated<?>[] providedValues = values;
                    // Copies the array on every run, so each repeated call gets its own array.
                    onActivityPreCreated[] providedValueArr = Arrays.copyOf(providedValues, providedValues.length);
                    setOriginatingUid function2 = content;
                    // Forces the lowest bit on before the remaining flags are rebuilt.
                    int iOr = changed | 1;
                    // recompute the changed flags for the restarted call
                    int lowBits = iOr & 306783378;
                    int highBits = iOr & 613566756;
                    RecomposeHelpers.updateWithArray(providedValueArr, function2, $composer, (iOr & -920350135) | ((highBits >> 1) | lowBits) | ((lowBits << 1) & highBits));
                    return getGlEsVersion.INSTANCE;
                }

                UpdateBlock() {
                    // The 2 matches invoke taking two arguments.
                    super(2);
                }
            }

            endRestartGroup.extraCallback(new UpdateBlock());
        }
    }

    /**
     * Mirrors updateWithArray for a single value. It closes with onMessageChannelReady instead of
     * onNavigationEvent.
     */
    public static final void updateWithValue(final onActivityPreCreated<?> value, final setOriginatingUid<? super restoreChildFragmentState, ? super Integer, getGlEsVersion> content, restoreChildFragmentState $composer, final int changed) {
        final restoreChildFragmentState $composer2 = $composer.onActivityLayout(-1350970552);
        $composer2.extraCallback(value);
        content.invoke($composer2, Integer.valueOf((changed >> 3) & 14));
        $composer2.onMessageChannelReady();
        final getCloseable endRestartGroup = $composer2.onMinimized();
        if (endRestartGroup != null) {

            final class UpdateBlockWithValue extends getPermissionGroupInfo implements setOriginatingUid {
                @Override
                public final Object invoke(Object p1, Object p2) {
                    restoreChildFragmentState $composer = (restoreChildFragmentState) p1;
                    final Number p2_int = (Number) p2;
                    onActivityPreCreated<?> providedValue = value;
                    setOriginatingUid function2 = content;
                    // Forces the lowest bit on, the same as in updateWithArray.
                    int iOr = changed | 1;
                    // recompute the changed flags for the restarted call
                    int lowBits = iOr & 306783378;
                    int highBits = iOr & 613566756;
                    RecomposeHelpers.updateWithValue(providedValue, function2, $composer, (iOr & -920350135) | ((highBits >> 1) | lowBits) | ((lowBits << 1) & highBits));
                    return getGlEsVersion.INSTANCE;
                }

                UpdateBlockWithValue() {
                    super(2);
                }
            }

            endRestartGroup.extraCallback(new UpdateBlockWithValue());
        }
    }
}
