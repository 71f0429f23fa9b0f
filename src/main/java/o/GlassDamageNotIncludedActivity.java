/*
 * Supplies the title, guarantee text and to-do content for a claim guide screen through the three
 * provide methods inherited from ClaimGuideActivity. Each value is built once, on first request,
 * by a Lazy created in the constructor. Later calls return the cached object.
 */
package o;

import android.text.Spannable;
import android.text.SpannableString;

import java.util.Collections;

import common.ClaimGuideActivity;
import common.GuaranteeContent;
import common.HighlightSpan;
import common.HighlightSpanKt;
import it.prima.R;
import it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class GlassDamageNotIncludedActivity extends ClaimGuideActivity {
    private final Lazy<String> title;
    private final Lazy<GuaranteeContent> guarantee;
    private final Lazy<ClaimToDoListView.Content> description;

    /**
     * The lambdas call getString, which needs the activity's base context. Deferring them to the
     * first getValue avoids reading resources during construction, before Android attaches that
     * context. LazyThreadSafetyMode.NONE skips locking, so these values must be read from one
     * thread.
     */
    public GlassDamageNotIncludedActivity() {
        title = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> getString(R.string.claims_flow_glass_damage_title));
        guarantee = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
            String string = getString(R.string.claims_flow_glass_damage_guarantee);
            return new GuaranteeContent.Text(string, false);
        });
        description = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
            String string = getString(R.string.claims_flow_glass_damage_not_included_description);
            Spannable spannable = SpannableString.valueOf(string);
            // The medium weight and the text_highlight color style only the highlight substring,
            // not the whole description.
            HighlightSpan style = new HighlightSpan(this, HighlightSpan.Weight.MEDIUM, R.color.text_highlight);
            String highlight = getString(R.string.claims_flow_glass_damage_not_included_description_highlight);
            // Marks the highlight text inside the description.
            Spannable highlighted = HighlightSpanKt.set(spannable, style, highlight);
            // The description carries no to-do items; both lists are empty.
            return new ClaimToDoListView.Content(highlighted, Collections.emptyList(), Collections.emptyList());
        });
    }

    @Override
    public final String provideTitle() {
        return this.title.getValue();
    }

    @Override
    public final GuaranteeContent provideGuarantee() {
        return this.guarantee.getValue();
    }

    @Override
    public final ClaimToDoListView.Content provideToDoList() {
        return this.description.getValue();
    }
}
