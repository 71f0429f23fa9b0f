/*
 * Adds to a measure scope a subcompose call that takes a slot id and composable content and
 * returns a list of Measurable.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface MeasureLookup extends MeasureScope
{
    java.util.List<Measurable> subcompose(final Object slotId, final Function2<? super Composer, ? super Integer, Unit> content);
}
