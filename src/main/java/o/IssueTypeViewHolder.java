package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class IssueTypeViewHolder
implements onPostExecute {
    public final TextView labelView;
    public final TextView titleView;

    private IssueTypeViewHolder(TextView textView, TextView textView2) {
        this.titleView = textView;
        this.labelView = textView2;
    }

    /**
     * The layout root must be a TextView, which serves as both title and label. The view is
     * attached to the parent only when bl is set.
     */
    public static IssueTypeViewHolder inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        View view = layoutInflater.inflate(it.prima.R.layout.item_issue_type, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        if (view != null) {
            TextView textView = (TextView) view;
            return new IssueTypeViewHolder(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View onActivityLayout() {
        return this.titleView;
    }
}
