/*
 * View binding for a list header layout whose root element is itself a TextView, so that one view
 * is both the binding's only field and its root.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class ItemClaimToDoListHeaderBinding implements ViewBinding {
	public final TextView rootView;

	private ItemClaimToDoListHeaderBinding(TextView rootView) {
		super();
		this.rootView = rootView;
	}

	public static ItemClaimToDoListHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflates with attachToRoot set to false, so parent only supplies layout parameters and
		// the caller adds the view itself.
		View root = inflater.inflate(it.prima.R.layout.item_claim_to_do_list_header, parent, false);
		if(root == null) {
			throw new NullPointerException("rootView");
		}

		// The cast requires the layout's root element to be a TextView, otherwise it throws
		// ClassCastException.
		return new ItemClaimToDoListHeaderBinding(((TextView)root));
	}

	@Override
	public View getRoot() {
		return this.rootView;
	}
}
