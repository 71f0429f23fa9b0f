/*
 * Lets callers create RecyclerView view holders of type T from an inflater and parent.
 */
package app;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public interface ViewHolderFactory<T extends RecyclerView.ViewHolder> {
    T createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup);
}
