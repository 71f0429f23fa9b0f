/*
 * Holds the views of the road-accident thank-you screen: a toolbar, a RecyclerView, and title and
 * description text views under a LinearLayout root. It has no inflate method. The public
 * constructor takes views the caller has already found. Title and description are stored privately
 * and not exposed.
 */
package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public final class ActivityRoadAccidentDossierSubmittedThankYouBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout rootView;
    private TextView title;
    public final Toolbar toolbar;
    private TextView description;

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public ActivityRoadAccidentDossierSubmittedThankYouBinding(LinearLayout rootView, TextView title, TextView description, RecyclerView recyclerView, Toolbar toolbar) {
        this.rootView = rootView;
        this.title = title;
        this.description = description;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
