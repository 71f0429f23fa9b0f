/*
 * Supplies the fire-damage screen's title, guarantee label and to-do item from string resources,
 * each held by a delegate from LazyValues.create that the matching getter reads. The constructor
 * only builds the factories and hands them to LazyValues.create; every getString call sits inside
 * a factory. The state and content getters return their fields as they stand.
 */
package o;

import android.text.SpannableString;
import android.text.Spanned;

import java.util.List;

import it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView;

public final class FireDamageStrings extends ActivityBase {
    private ActivityBase.State state;
    private TwoArgFunction<UiComposer, Integer, VoidResult> content;
    private final LazyValue guarantee$delegate;
    private final LazyValue title$delegate;
    private final LazyValue toDoList$delegate;

    public FireDamageStrings() {
        ValueFactory titleFactory = () -> {
            // The string is checked with Checks.notNullExpression before it is returned.
            String string = getString(it.prima.R.string.claims_flow_fire_damage_title);
            Checks.notNullExpression(string, "");
            return string;
        };
        Checks.notNullParameter(titleFactory, "");
        this.title$delegate = LazyValues.create(ThreadSafetyMode.NONE, titleFactory);
        ValueFactory guaranteeFactory = () -> {
            String string = getString(it.prima.R.string.claims_flow_theft_fire_guarantee);
            Checks.notNullExpression(string, "");
            // The label reuses the shared theft-and-fire guarantee string rather than a fire-only
            // one, and passes false as its flag.
            return new GuaranteeText.Label(string, false);
        };
        Checks.notNullParameter(guaranteeFactory, "");
        this.guarantee$delegate = LazyValues.create(ThreadSafetyMode.NONE, guaranteeFactory);
        ValueFactory toDoListFactory = () -> {
            String string = getString(it.prima.R.string.claims_flow_fire_damage_not_included_description);
            Checks.notNullExpression(string, "");
            // The description is turned into a Spanned through SpannableString.valueOf so that it
            // fits the item's text type.
            Spanned spanned = SpannableString.valueOf(string);
            // Both lists come from the shared EmptyItems instance, so the item carries only the
            // description text.
            List items = (List) EmptyItems.INSTANCE;
            List extraItems = (List) EmptyItems.INSTANCE;
            return new ClaimToDoListView.Item(spanned, items, extraItems);
        };
        Checks.notNullParameter(toDoListFactory, "");
        this.toDoList$delegate = LazyValues.create(ThreadSafetyMode.NONE, toDoListFactory);
    }

    @Override
    public final String title() {
        // The cast matches the String produced by the title factory.
        return (String) this.title$delegate.getValue();
    }

    @Override
    public final GuaranteeText guarantee() {
        return (GuaranteeText) this.guarantee$delegate.getValue();
    }

    @Override
    public final ClaimToDoListView.Item toDoList() {
        // The cast matches the ClaimToDoListView.Item produced by the to-do factory.
        return (ClaimToDoListView.Item) this.toDoList$delegate.getValue();
    }

    @Override
    public final ActivityBase.State state() {
        return this.state;
    }

    @Override
    public final TwoArgFunction<UiComposer, Integer, VoidResult> content() {
        return this.content;
    }
}
