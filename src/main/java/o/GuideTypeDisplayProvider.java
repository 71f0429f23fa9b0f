/*
 * Builds a GuideTypeDisplayValue for a GuideType by resolving a title string and a description
 * string from resources through the injected Context. The type is switched on twice, first to pick
 * the title resource and then the description resource. Both strings are fetched and null-checked
 * before the value is built.
 */
package o;

import android.content.Context;

import it.prima.R;

public final class GuideTypeDisplayProvider implements GuideTypeDisplayMapper {
    private final Context context;

    @InjectConstructor
    public GuideTypeDisplayProvider(Context context) {
        Utility.checkNotNullParameter(context, "");
        this.context = context;
    }

    @Override
    public final GuideTypeDisplayValue getDisplayValue(GuideType guideType) {
        Utility.checkNotNullParameter(guideType, "");
        int titleRes;
        // FREE, EXCLUSIVE and EXPERT each map to their own title resource; for example, EXPERT
        // resolves guide_type_expert_title.
        switch (guideType) {
            case FREE:
                titleRes = R.string.guide_type_free_title;
                break;
            case EXCLUSIVE:
                titleRes = R.string.guide_type_exclusive_title;
                break;
            case EXPERT:
                titleRes = R.string.guide_type_expert_title;
                break;
            default:
                // A GuideType with no branch throws UnexpectedBranchException, so no value is ever
                // built with a missing title.
                throw new UnexpectedBranchException();
        }
        String title = this.context.getString(titleRes);
        Utility.checkNotNullExpressionValue(title, "");
        int descriptionRes;
        // This switch must keep the same cases as the one above, so that every type that gets a
        // title also gets a description.
        switch (guideType) {
            case FREE:
                descriptionRes = R.string.guide_type_free_description;
                break;
            case EXCLUSIVE:
                descriptionRes = R.string.guide_type_exclusive_description;
                break;
            case EXPERT:
                descriptionRes = R.string.guide_type_expert_description;
                break;
            default:
                throw new UnexpectedBranchException();
        }
        String description = this.context.getString(descriptionRes);
        Utility.checkNotNullExpressionValue(description, "");
        return new GuideTypeDisplayValue(title, description);
    }
}
