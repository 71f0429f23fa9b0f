/*
 * Builds the texts for a natural events claim screen: a title, a guarantee entry and a description
 * block, each read from string resources. An instance initializer hands one builder lambda per
 * value to Lazies.of, and the getters read each value back through get() with a cast. Unlike the
 * glass damage screen, the block carries no to-do items.
 */
package o;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import it.prima.R;
import it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView;

public final class NaturalEventsState extends BaseActivity {

	private final LazyValue titleValue;
	private final LazyValue guaranteeValue;
	private final LazyValue descriptionValue;
	/**
	 * Returned as is by getContextState; the same holds for actionRegistry and getActionRegistry.
	 */
	private ContextState contextState;
	private ActionRegistry<ActionKey, Integer,ActionValue> actionRegistry;

	{
		var state = this;


		LazyValue lazyTitle;

		ValueSupplier  supplierTitle = () -> {

			String valueLazyTitle = state.getString(R.string.claims_flow_natural_events_title);

			Trace.record(valueLazyTitle, "");

			return valueLazyTitle;


		};

		Trace.recordArgument(supplierTitle, "");

		lazyTitle = Lazies.of(LazyMode.NONE, supplierTitle);

		LazyValue _inst = lazyTitle;

		titleValue = _inst;

		LazyValue lazyGuarantee;

		ValueSupplier  supplierGuarantee = () -> {

			String valueLazyGuarantee = state.getString(R.string.claims_flow_natural_events_guarantee);

			Trace.record(valueLazyGuarantee, "");

			// The guarantee entry is built with false, where GlassDamageToDoState passes true.
			return new GuaranteeItem.Entry(valueLazyGuarantee, false);


		};

		Trace.recordArgument(supplierGuarantee, "");

		lazyGuarantee = Lazies.of(LazyMode.NONE, supplierGuarantee);

		LazyValue _inst2 = lazyGuarantee;

		guaranteeValue = _inst2;

		LazyValue lazyDescription;

		ValueSupplier  supplierDescription = () -> {

			String obtainedString = state.getString(R.string.claims_flow_natural_events_not_included_description);
			Trace.record(obtainedString, "");
			String string = obtainedString;
			Spannable spannable = SpannableString.valueOf(string);
			HighlightStyle.Companion companion = HighlightStyle.Companion;
			Context context = (Context) state;
			HighlightStyle invoke = companion.create(context);

			String obtainedString2 = state.getString(R.string.claims_flow_natural_events_not_included_description_highlight);


			Trace.record(obtainedString2, "");

			String string2 = obtainedString2;

			// The description gets one highlight: the highlight string from resources is passed
			// with a HighlightStyle built from this instance as Context.
			Spannable setSpan = SpanHighlighter.setSpan(spannable, invoke, string2);




			// Both list slots receive EmptyItems.INSTANCE cast to a raw List, so the block holds
			// only the highlighted description.
			java.util.List emptyList = (java.util.List) EmptyItems.INSTANCE;

			java.util.List emptyList2 = (java.util.List) EmptyItems.INSTANCE;

			ClaimToDoListView.ToDoContent toDoContent = new ClaimToDoListView.ToDoContent(
				setSpan,
				emptyList,
				emptyList2
			);

			return toDoContent;


		};

		Trace.recordArgument(supplierDescription, "");

		lazyDescription = Lazies.of(LazyMode.NONE, supplierDescription);

		LazyValue _inst3 = lazyDescription;

		descriptionValue = _inst3;

	}

	@Override
	public final String getTitleText() {
		return (String) titleValue.get();
	}

	@Override
	public final GuaranteeItem getGuarantee() {
		return (GuaranteeItem) guaranteeValue .get();

	}

	@Override
	public final ActionRegistry<ActionKey, Integer,ActionValue> getActionRegistry() {
		return actionRegistry;
	}

	@Override
	public final ContextState getContextState() {
		return contextState;
	}

	@Override
	public final ClaimToDoListView.ToDoContent getToDoContent() {
		return (ClaimToDoListView.ToDoContent) descriptionValue.get();

	}
}
