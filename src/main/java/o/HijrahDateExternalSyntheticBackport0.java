/*
 * View binding for the vehicle item card, holding its arrow, plate-number label and value,
 * container, icon and name. inflateInto inflates the layout and passes the result to bind. bind
 * looks up each child and builds the binding only when all six are found. The root must be a
 * CardView for the cast in bind to succeed.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import it.prima.R;
import it.prima.ui.layout.ErrorAwareConstraintLayout;

public final class HijrahDateExternalSyntheticBackport0 implements onPostExecute {
    public final CardView rootView;
    public final ImageView arrow;
    private final TextView plateNumberLabel;
    public final TextView plateNumberTextView;
    public final ErrorAwareConstraintLayout vehicleContainer;
    public final ImageView vehicleIcon;
    public final TextView vehicleName;

    private HijrahDateExternalSyntheticBackport0(CardView cardView, ImageView imageView, TextView textView, TextView textView2, ErrorAwareConstraintLayout errorAwareConstraintLayout, ImageView imageView2, TextView textView3) {
        this.rootView = cardView;
        this.arrow = imageView;
        this.plateNumberLabel = textView;
        this.plateNumberTextView = textView2;
        this.vehicleContainer = errorAwareConstraintLayout;
        this.vehicleIcon = imageView2;
        this.vehicleName = textView3;
    }

    @Override
    public final View onActivityLayout() {
        return this.rootView;
    }

    public static HijrahDateExternalSyntheticBackport0 inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false, so the parent only supplies layout parameters; when
        // wanted, the view is attached by the addView call below.
        View inflate = layoutInflater.inflate(R.layout.item_vehicle, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static HijrahDateExternalSyntheticBackport0 bind(View view) {
        // i always holds the id being looked up, so the exception at the end names the first
        // missing view. The lookups run in a fixed order and stop at the first null.
        int i = R.id.arrow;
        ImageView imageView = (ImageView) H3.extraCallback(view, R.id.arrow);
        if (imageView != null) {
            i = R.id.plateNumberLabel;
            TextView textView = (TextView) H3.extraCallback(view, R.id.plateNumberLabel);
            if (textView != null) {
                i = R.id.plateNumberTextView;
                TextView textView2 = (TextView) H3.extraCallback(view, R.id.plateNumberTextView);
                if (textView2 != null) {
                    i = R.id.vehicleContainer;
                    ErrorAwareConstraintLayout errorAwareConstraintLayout = (ErrorAwareConstraintLayout) H3.extraCallback(view, R.id.vehicleContainer);
                    if (errorAwareConstraintLayout != null) {
                        i = R.id.vehicleIcon;
                        ImageView imageView2 = (ImageView) H3.extraCallback(view, R.id.vehicleIcon);
                        if (imageView2 != null) {
                            i = R.id.vehicleName;
                            TextView textView3 = (TextView) H3.extraCallback(view, R.id.vehicleName);
                            if (textView3 != null) {
                                // Reached only when every lookup succeeded.
                                return new HijrahDateExternalSyntheticBackport0((CardView) view, imageView, textView, textView2, errorAwareConstraintLayout, imageView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // Example: if arrow and plateNumberLabel resolve but plateNumberTextView is null, i is
        // R.id.plateNumberTextView and its resource name goes in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
