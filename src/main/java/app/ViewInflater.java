/*
 * Creates a view binding of type T from a given LayoutInflater.
 */
package app;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;

public interface ViewInflater<T extends ViewBinding>
{
    T inflate(final LayoutInflater inflater);
}
