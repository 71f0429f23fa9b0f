/*
 * Builds the texts for a glass damage claim screen: a title, a guarantee entry and a to-do content
 * block, all read from string resources. An instance initializer hands one builder lambda per
 * value to Lazies.of, and each getter reads its value back through get() with a cast. The to-do
 * block pairs a highlighted description with two icon-headed items. The context state and action
 * registry are returned straight from their fields.
 */
package o;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import java.util.Arrays;

import it.prima.R;
import it.prima.feature.claims.flow.ui.todolist.ClaimToDoListView;

public final class GlassDamageToDoState extends BaseActivity {

	private final LazyValue titleValue;
	private final LazyValue guaranteeValue;
	private final LazyValue toDoValue;
	private ActionRegistry<ActionKey, Integer,ActionValue> actionRegistry;
	private BaseActivity.ContextState contextState;

	{
		// The lambdas below capture this instance to call getString and to act as the Context for
		// highlight styles; none of their bodies runs inside this initializer.
		var state = this;


		LazyValue lazyTitle;
		ValueSupplier  supplierTitle = () -> {

			String valueLazyTitle = state.getString(R.string.claims_flow_glass_damage_title);

			Trace.record(valueLazyTitle, "");

			return valueLazyTitle;


		};

		Trace.recordArgument(supplierTitle, "");

		// Only the supplier is handed over here, so the getString call inside it runs when the
		// lazy value invokes it, not at this point.
		lazyTitle = Lazies.of(LazyMode.NONE, supplierTitle);

		LazyValue _inst = lazyTitle;

		titleValue = _inst;

		LazyValue lazyGuarantee;
		ValueSupplier  supplierGuarantee = () -> {

			String valueLazyGuarantee = state.getString(R.string.claims_flow_glass_damage_guarantee);

			Trace.record(valueLazyGuarantee, "");

			// The flag passed with the guarantee text is true here, while NaturalEventsState
			// passes false for its entry.
			return new GuaranteeItem.Entry(valueLazyGuarantee, true);


		};

		Trace.recordArgument(supplierGuarantee, "");

		lazyGuarantee = Lazies.of(LazyMode.NONE, supplierGuarantee);

		LazyValue _inst2 = lazyGuarantee;

		guaranteeValue = _inst2;

		LazyValue lazyToDo;
		ValueSupplier  supplierToDo = () -> {

			String obtainedString = state.getString(R.string.claims_flow_glass_damage_included_to_do_extra_title_1);
			String valueLazySpannedDescription = obtainedString;

			Trace.record(valueLazySpannedDescription, "");

			String obtainedString2 = state.getString(R.string.claims_flow_glass_damage_included_to_do_extra_body_1);

			Trace.record(obtainedString2, "");

			String string = obtainedString2;

			// The body is wrapped as a Spannable so SpanHighlighter.setSpan can take it together
			// with a HighlightStyle built from this context and the separate highlight string.
			Spannable spannable = SpannableString.valueOf(string);

			HighlightStyle.Companion companion = HighlightStyle.Companion;
			Context context = (Context) state;
			HighlightStyle invoke = companion.create(context);
			String obtainedString3 = state.getString(R.string.claims_flow_glass_damage_included_to_do_extra_body_1_highlight);

			Trace.record(obtainedString3, "");

			String string2 = obtainedString3;

			Spannable setSpan = SpanHighlighter.setSpan(spannable, invoke, string2);

			// First item: repair icon, plain title 1, and body 1 with its single highlight.
			ClaimToDoListView.ToDoItem toDoItem = new ClaimToDoListView.ToDoItem(
				R.drawable.ic_repair_14dp,
				valueLazySpannedDescription,
				setSpan
			);

			String obtainedString4 = state.getString(R.string.claims_flow_glass_damage_included_to_do_extra_title_2);

			Trace.record(obtainedString4, "");

			String string3 = obtainedString4;

			String obtainedString5 = state.getString(R.string.claims_flow_glass_damage_included_to_do_extra_body_2);

			Trace.record(obtainedString5, "");

			String string4 = obtainedString5;

			Spannable spannable2 = SpannableString.valueOf(string4);

			HighlightStyle.Companion companion2 = HighlightStyle.Companion;
			Context context2 = (Context) state;
			HighlightStyle invoke2 = companion2.create(context2);

			String obtainedString6 = state.getString(R.string.claims_flow_glass_damage_included_to_do_extra_body_2_highlight_1);


			Trace.record(obtainedString6, "");

			String string5 = obtainedString6;

			Spannable setSpan2 = SpanHighlighter.setSpan(spannable2, invoke2, string5);


			HighlightStyle.Companion companion3 = HighlightStyle.Companion;
			Context context3 = (Context) state;
			HighlightStyle invoke3 = companion3.create(context3);

			String obtainedString7 = state.getString(R.string.claims_flow_glass_damage_included_to_do_extra_body_2_highlight_2);


			Trace.record(obtainedString7, "");

			String string6 = obtainedString7;

			// setSpan3 is built from setSpan2 rather than from the plain spannable2, so the second
			// highlight is applied to the result of the first; each pass creates its own
			// HighlightStyle.
			Spannable setSpan3 = SpanHighlighter.setSpan(setSpan2, invoke3, string6);


			ClaimToDoListView.ToDoItem toDoItem2 = new ClaimToDoListView.ToDoItem(
				R.drawable.ic_switch_14dp,
				string3,
				setSpan3
			);

			ClaimToDoListView.ToDoItem[] it = new ClaimToDoListView.ToDoItem[]{
				toDoItem,
				toDoItem2
			};

			Trace.recordArgument(it, "");



			Trace.recordArgument(it, "");

			// Arrays.asList keeps array order, so the repair item comes before the switch item,
			// and the list is fixed-size and backed by the array.
			java.util.List<ClaimToDoListView.ToDoItem> listOf = Arrays.asList(it);

			Trace.record(listOf, "");

			java.util.List<ClaimToDoListView.ToDoItem> valueLazySpannedDescription2 = listOf;

			String obtainedString8 = state.getString(R.string.claims_flow_glass_damage_included_description);

			Trace.record(obtainedString8, "");

			String string7 = obtainedString8;

			Spannable spannable3 = SpannableString.valueOf(string7);

			HighlightStyle.Companion companion4 = HighlightStyle.Companion;
			Context context4 = (Context) state;
			HighlightStyle invoke4 = companion4.create(context4);

			String obtainedString9 = state.getString(R.string.claims_flow_glass_damage_included_description_highlight_1);


			Trace.record(obtainedString9, "");

			String string8 = obtainedString9;

			Spannable setSpan4 = SpanHighlighter.setSpan(spannable3, invoke4, string8);


			HighlightStyle.Companion companion5 = HighlightStyle.Companion;
			Context context5 = (Context) state;
			HighlightStyle invoke5 = companion5.create(context5);
			String obtainedString10 = state.getString(R.string.claims_flow_glass_damage_included_description_highlight_2);
			Trace.record(obtainedString10, "");
			String string9 = obtainedString10;
			// The description repeats the two-step pattern: highlight 1 on the plain text gives
			// setSpan4, and highlight 2 applied to setSpan4 gives setSpan5.
			Spannable setSpan5 = SpanHighlighter.setSpan(setSpan4, invoke5, string9);




			// EmptyItems.INSTANCE, cast to a raw List, fills the middle slot, so the block has a
			// description, nothing in that slot, and the two items last.
			java.util.List emptyList = (java.util.List) EmptyItems.INSTANCE;

			ClaimToDoListView.ToDoContent toDoContent = new ClaimToDoListView.ToDoContent(
				setSpan5,
				emptyList,
				valueLazySpannedDescription2
			);

			return toDoContent;


		};

		Trace.recordArgument(supplierToDo, "");

		lazyToDo = Lazies.of(LazyMode.NONE, supplierToDo);

		LazyValue _inst3 = lazyToDo;

		toDoValue = _inst3;

	}

	/**
	 * The casts in these three getters depend on each builder's return type; a builder that
	 * returns another type makes its getter throw ClassCastException.
	 */
	@Override
	public final String getTitleText() {
		return (String) titleValue.get();
	}

	@Override
	public final GuaranteeItem getGuarantee() {
		return (GuaranteeItem) guaranteeValue.get();
	}

	@Override
	public final ClaimToDoListView.ToDoContent getToDoContent() {
		return (ClaimToDoListView.ToDoContent) toDoValue.get();
	}

	@Override
	public final BaseActivity.ContextState getContextState() {
		return contextState;
	}

	@Override
	public final ActionRegistry<ActionKey, Integer,ActionValue> getActionRegistry() {
		return actionRegistry;
	}


}
