/*
 * Declares a generic factory that inflates a ViewBinding of type T from a LayoutInflater and a
 * parent group.
 */
package o;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public interface InsuranceActionMgmserializer<T extends ViewBinding> {
        T inflate(LayoutInflater inflater, ViewGroup parent);
}
