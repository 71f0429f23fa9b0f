/*
 * Supplies the full-theft claim to-do screen: a title, one item and a three-entry to-do list, all
 * built from string resources of this state, which is itself a Context. Each value comes from a
 * lambda passed with NONE to onStatusChanged.extraCallbackWithResult. The matching getter fetches
 * that value through onActivityLayout() and casts it. Because the lambdas call getString,
 * resources must be reachable whenever those values are produced.
 */
package o;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import it.prima.R;

import java.util.Arrays;

public final class ClaimToDoListState extends BaseState {
    private Mode mode;
    private ResultMap<Key, Integer, Value> results;
    private final getTargetOverlayableName titleLazy = onStatusChanged.extraCallbackWithResult(getRequestRawExternalStorageAccess.NONE, () -> {
        String string = ClaimToDoListState.this.getString(R.string.claims_flow_full_theft_title);
        return string;
    });
    /**
     * The single item pairs the theft and fire guarantee string with false.
     */
    private final getTargetOverlayableName itemsLazy = onStatusChanged.extraCallbackWithResult(getRequestRawExternalStorageAccess.NONE, () -> {
        String string = ClaimToDoListState.this.getString(R.string.claims_flow_theft_fire_guarantee);
        return new ToDoItems.Item(string, false);
    });
    /**
     * Builds three entries in order. The first has a plain body. The second and third have bodies
     * turned into Spannables, in which SpanHighlighter marks the highlight substring using a
     * SpanFactory made from this Context.
     */
    private final getTargetOverlayableName listLazy = onStatusChanged.extraCallbackWithResult(getRequestRawExternalStorageAccess.NONE, () -> {
        String string = ClaimToDoListState.this.getString(R.string.claims_flow_full_theft_not_included_to_do_title_1);
        String string2 = ClaimToDoListState.this.getString(R.string.claims_flow_full_theft_not_included_to_do_body_1);
        it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView.ToDoEntry toDoEntry = new it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView.ToDoEntry(string, string2);
        String string3 = ClaimToDoListState.this.getString(R.string.claims_flow_full_theft_not_included_to_do_title_2);
        String string4 = ClaimToDoListState.this.getString(R.string.claims_flow_full_theft_not_included_to_do_body_2);
        Spannable valueOf = SpannableString.valueOf(string4);
        SpanFactory.Companion companion = SpanFactory.Companion;
        Context as = ClaimToDoListState.this;
        SpanFactory spanFactory = companion.create(as);
        String string5 = ClaimToDoListState.this.getString(R.string.claims_flow_full_theft_not_included_to_do_body_2_highlight);
        // Each highlighted body gets its own SpanFactory instance; titles stay plain strings and
        // only bodies are highlighted.
        it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView.ToDoEntry toDoEntry2 = new it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView.ToDoEntry(string3, (CharSequence) SpanHighlighter.highlight(valueOf, spanFactory, string5));
        String string6 = ClaimToDoListState.this.getString(R.string.claims_flow_full_theft_not_included_to_do_title_3);
        String string7 = ClaimToDoListState.this.getString(R.string.claims_flow_full_theft_not_included_to_do_body_3);
        Spannable valueOf2 = SpannableString.valueOf(string7);
        SpanFactory.Companion companion2 = SpanFactory.Companion;
        Context as2 = ClaimToDoListState.this;
        SpanFactory spanFactory2 = companion2.create(as2);
        String string8 = ClaimToDoListState.this.getString(R.string.claims_flow_full_theft_not_included_to_do_body_3_highlight);
        return new it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView.ToDoList(null, Arrays.asList(new it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView.ToDoEntry[]{toDoEntry, toDoEntry2, new it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView.ToDoEntry(string6, (CharSequence) SpanHighlighter.highlight(valueOf2, spanFactory2, string8))}), (java.util.List) ClaimItems.ITEMS);
    });

    @Override // o.BaseState
    public final Mode getMode() {
        return this.mode;
    }

    @Override // o.BaseState
    public final ResultMap<Key, Integer, Value> getResults() {
        return this.results;
    }

    @Override // o.BaseState
    public final String getTitle() {
        // The cast to String matches what the title lambda returns.
        return (String) this.titleLazy.onActivityLayout();
    }

    @Override // o.BaseState
    public final ToDoItems getItems() {
        return (ToDoItems) this.itemsLazy.onActivityLayout();
    }

    @Override // o.BaseState
    public final it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView.ToDoList getToDoList() {
        return (it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView.ToDoList) this.listLazy.onActivityLayout();
    }
}
