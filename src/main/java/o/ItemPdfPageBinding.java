/*
 * Inflates a list-item layout and binds its root FrameLayout and the PhotoView inside it. If the
 * PhotoView cannot be found, it fails at once with a NullPointerException naming the missing ID.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import it.prima.R;

public final class ItemPdfPageBinding implements ViewBinding {
    public final FrameLayout container;
    public final PhotoView pdfPageView;
    /**
     * The same object as container, because inflate passes the root FrameLayout for both.
     */
    public final FrameLayout root;

    @Override
    public final View getRoot() {
        return this.root;
    }

    private ItemPdfPageBinding(FrameLayout rootView, FrameLayout container, PhotoView pdfPageView) {
        this.root = rootView;
        this.container = container;
        this.pdfPageView = pdfPageView;
    }

    public static ItemPdfPageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passes false regardless of attachToParent, so the view is never added to viewGroup here.
        // viewGroup only supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.item_pdf_page, viewGroup, false);
        // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
        FrameLayout frameLayout = (FrameLayout) inflate;
        int i = R.id.pdfPageView;
        PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(inflate, i);
        if (photoView != null) {
            return new ItemPdfPageBinding(frameLayout, frameLayout, photoView);
        }
        // The message appends the full resource name of the looked-up ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
