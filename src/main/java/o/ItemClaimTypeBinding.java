/*
 * View binding for a claim-type item: it inflates a layout rooted in a CardView, finds its
 * MaterialTextView child by ID and keeps both, so callers reach the views without looking them up
 * again.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

public final class ItemClaimTypeBinding implements ViewBinding {
	public final MaterialTextView claimTypeView;
	public final CardView rootView;

	private ItemClaimTypeBinding(CardView rootView, MaterialTextView claimTypeView) {
		super();
		this.rootView = rootView;
		this.claimTypeView = claimTypeView;
	}

	public static ItemClaimTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflated with attachToRoot false; parent only supplies layout parameters.
		View root = inflater.inflate(it.prima.R.layout.item_claim_type, parent, false);
		MaterialTextView claimTypeView = (MaterialTextView)ViewBindings.findChildViewById(root, it.prima.R.id.claimTypeView);
		// A missing child fails here, naming the resource ID in the message, instead of surfacing
		// later as a null dereference.
		if(claimTypeView == null) {
			throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(it.prima.R.id.claimTypeView));
		}

		// The cast requires the layout's top element to be a CardView.
		return new ItemClaimTypeBinding(((CardView)root), claimTypeView);
	}

	@Override
	public View getRoot() {
		return this.rootView;
	}
}
