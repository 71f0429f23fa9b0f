package o;

import android.content.Context;

import it.prima.R;

public final class GenderLabelResolver implements GenderLabelProvider {
    private final Context context;

    @InjectConstructor
    public GenderLabelResolver(Context context) {
        Utility.checkNotNullParameter(context, "");
        this.context = context;
    }

    @Override
    public final String getGenderLabel(Gender gender) {
        Utility.checkNotNullParameter(gender, "");
        String label;
        switch (gender) {
            case MALE:
                label = this.context.getString(R.string.gender_male);
                Utility.checkNotNullExpressionValue(label, "");
                return label;
            case FEMALE:
                label = this.context.getString(R.string.gender_female);
                Utility.checkNotNullExpressionValue(label, "");
                return label;
            default:
                throw new UnexpectedBranchException();
        }
    }
}
