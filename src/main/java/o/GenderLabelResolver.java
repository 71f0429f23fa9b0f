/*
 * Turns a Gender into its localized label by looking up one string resource per value in the
 * injected Context.
 */
package o;

import android.content.Context;

import it.prima.R;
import it.prima.feature.quotation.motor.person.Gender;
import javax.inject.Inject;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class GenderLabelResolver implements GenderLabelProvider {
    private final Context context;

    @Inject
    public GenderLabelResolver(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    @Override
    public final String getGenderLabel(Gender gender) {
        Intrinsics.checkNotNullParameter(gender, "");
        String label;
        // Each branch returns its string at once. The non-null check throws if getString yields
        // null.
        switch (gender) {
            case MALE:
                label = this.context.getString(R.string.gender_male);
                Intrinsics.checkNotNullExpressionValue(label, "");
                return label;
            case FEMALE:
                label = this.context.getString(R.string.gender_female);
                Intrinsics.checkNotNullExpressionValue(label, "");
                return label;
            // Reached only by a Gender value with no branch here. It throws
            // NoWhenBranchMatchedException instead of returning a label.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
