/*
 * Maps a LabeledItem argument to its label as a CharSequence.
 */
package app;

public final class ItemLabelMapper implements ValueMapper {
    @Override
    public final Object invoke(Object obj) {
        LabeledItem item = (LabeledItem) obj;
        return (CharSequence) item.label;
    }
}
