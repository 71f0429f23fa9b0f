package o;

import android.text.Spannable;
import android.text.SpannableString;

import java.util.List;

import it.prima.R;
import it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView;

/**
 * Coverage screen telling the user glass damage is not included; its title, guarantee and
 * description are built on first access.
 */
public final class GlassDamageNotIncludedActivity extends BaseCoverageActivity {
    private TwoArgFunction<ContentComposer, Integer, UnitValue> extraContent;
    private BaseCoverageActivity.Section section;
    private final LazyValue title;
    private final LazyValue guarantee;
    private final LazyValue description;

    public GlassDamageNotIncludedActivity() {
        // The factories run on the first getValue call, not in the constructor, so getString is
        // not called before the activity has its resources.
        ValueFactory titleFactory = () -> getString(R.string.claims_flow_glass_damage_title);
        title = LazyValues.create(LazyMode.NONE, titleFactory);
        ValueFactory guaranteeFactory = () -> {
            String string = getString(R.string.claims_flow_glass_damage_guarantee);
            return new GuaranteeContent.Text(string, false);
        };
        guarantee = LazyValues.create(LazyMode.NONE, guaranteeFactory);
        ValueFactory descriptionFactory = () -> {
            String string = getString(R.string.claims_flow_glass_damage_not_included_description);
            Spannable spannable = SpannableString.valueOf(string);
            HighlightStyle.Companion companion = HighlightStyle.Companion;
            HighlightStyle style = companion.from(this);
            String highlight = getString(R.string.claims_flow_glass_damage_not_included_description_highlight);
            // Marks the highlight text inside the description.
            Spannable highlighted = SpannableHighlighter.highlight(spannable, style, highlight);
            // The description carries no to-do items; both lists are the empty default list.
            return new ClaimToDoListView.Content(highlighted, (List) DefaultList.INSTANCE, (List) DefaultList.INSTANCE);
        };
        description = LazyValues.create(LazyMode.NONE, descriptionFactory);
    }

    @Override
    public final String getScreenTitle() {
        return (String) this.title.getValue();
    }

    @Override
    public final GuaranteeContent getGuarantee() {
        return (GuaranteeContent) this.guarantee.getValue();
    }

    @Override
    public final ClaimToDoListView.Content getDescriptionContent() {
        return (ClaimToDoListView.Content) this.description.getValue();
    }

    /**
     * Never assigned in this class, so this and getExtraContent return null.
     */
    @Override
    public final BaseCoverageActivity.Section getSection() {
        return this.section;
    }

    @Override
    public final TwoArgFunction<ContentComposer, Integer, UnitValue> getExtraContent() {
        return this.extraContent;
    }
}
