package app;

import android.view.LayoutInflater;

/**
 * Creates a layout binding of type T from the given inflater.
 */
public interface ViewInflater<T extends LayoutBinding>
{
    T inflate2(final LayoutInflater inflater);
}
