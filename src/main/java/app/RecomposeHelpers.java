/*
 * Runs a content lambda inside a Compose restart group with one or several ProvidedValues in
 * scope, and registers a restart block that calls the same helper again with the captured
 * arguments when the scope is recomposed. The provider start and end calls bracket the content
 * call and must stay paired in that order.
 */
package app;

import java.util.Arrays;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class RecomposeHelpers {
    public static final void updateWithArray(final ProvidedValue<?>[] values, final Function2<? super Composer, ? super Integer, Unit> content, Composer $composer, final int changed) {
        // The integer key names this restart group to the composer; updateWithValue uses a
        // different key.
        final Composer $composer2 = $composer.startRestartGroup(-1390796515);
        $composer2.startProviders(values);
        // The content gets bits taken from changed, shifted right by three and masked with 14, so
        // a changed of 48 passes 6.
        content.invoke($composer2, Integer.valueOf((changed >> 3) & 14));
        $composer2.endProviders();
        final ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // A null scope means there is nothing to restart, so no block is registered.
        if (endRestartGroup != null) {

            final class UpdateBlock extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer $composer = (Composer) p1;
                    final Number p2_int = (Number) p2;
                    ProvidedValue<?>[] providedValues = values;
                    // The captured array is copied so the restarted call gets its own array.
                    ProvidedValue[] providedValueArr = Arrays.copyOf(providedValues, providedValues.length);
                    Function2 function2 = content;
                    int iOr = changed | 1;
                    // recompute the changed flags for the restarted call
                    int lowBits = iOr & 306783378;
                    int highBits = iOr & 613566756;
                    RecomposeHelpers.updateWithArray(providedValueArr, function2, $composer, (iOr & -920350135) | ((highBits >> 1) | lowBits) | ((lowBits << 1) & highBits));
                    return Unit.INSTANCE;
                }

                UpdateBlock() {
                    super(2);
                }
            }

            // The composer later calls invoke with a Composer, which re-enters updateWithArray
            // with the captured values and content.
            endRestartGroup.updateScope(new UpdateBlock());
        }
    }

    /**
     * Single-value form of updateWithArray, using startProvider and endProvider in place of the
     * plural calls, with its own group key.
     */
    public static final void updateWithValue(final ProvidedValue<?> value, final Function2<? super Composer, ? super Integer, Unit> content, Composer $composer, final int changed) {
        final Composer $composer2 = $composer.startRestartGroup(-1350970552);
        $composer2.startProvider(value);
        content.invoke($composer2, Integer.valueOf((changed >> 3) & 14));
        $composer2.endProvider();
        final ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {

            final class UpdateBlockWithValue extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer $composer = (Composer) p1;
                    final Number p2_int = (Number) p2;
                    ProvidedValue<?> providedValue = value;
                    Function2 function2 = content;
                    int iOr = changed | 1;
                    // recompute the changed flags for the restarted call
                    int lowBits = iOr & 306783378;
                    int highBits = iOr & 613566756;
                    RecomposeHelpers.updateWithValue(providedValue, function2, $composer, (iOr & -920350135) | ((highBits >> 1) | lowBits) | ((lowBits << 1) & highBits));
                    return Unit.INSTANCE;
                }

                UpdateBlockWithValue() {
                    super(2);
                }
            }

            endRestartGroup.updateScope(new UpdateBlockWithValue());
        }
    }
}
