package o;

public interface MeasureLookup extends LayoutMeasureScope
{
    /**
     * Composes the content under slotId and returns the measurables it produced.
     */
    java.util.List<AxisMeasurable> subcompose(final Object slotId, final Function2<? super Composer, ? super Integer, Unit> content);
}
