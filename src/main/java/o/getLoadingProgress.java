package o;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * size() is final and always reports onActivityLayout(), so subclasses give their count there.
 */
public abstract class getLoadingProgress<E> extends AbstractCollection<E> implements Collection<E>, getSharedLibraries {
    @Override // java.util.Collection
    public final int size() {
        return onActivityLayout();
    }

    public abstract int onActivityLayout();
}
