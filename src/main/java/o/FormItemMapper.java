/*
 * Turns a tree of form delegates into the flat, ordered list of Items a form screen shows,
 * recursing through each delegate's follow-on delegate. toItems dispatches on the delegate type,
 * and each builder emits its own item first, then the items of whatever delegate comes next. For
 * fields with choices, the value held in the Input's selection picks which option's nested form is
 * expanded, so a different selection yields a different list. While building, each interactive
 * item registers a handler or loader in the shared callbacks of the Input under its field id, so a
 * single Input must be passed through the whole recursion.
 */
package o;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public final class FormItemMapper {
    /**
     * Entry point for every level of recursion: each of the six delegate types has its own
     * builder, and a delegate matching none of them throws getKnownActivityEmbeddingCerts.
     */
    public final java.util.List<Item> toItems(Delegate delegate, Input input) {
        if (delegate instanceof TextDelegate) {
            return toggleItems((TextDelegate) delegate, input);
        }
        if (delegate instanceof ListDelegate) {
            return listItems((ListDelegate) delegate, input);
        }
        if (delegate instanceof SoundDelegate) {
            return soundItems((SoundDelegate) delegate, input);
        }
        if (delegate instanceof GroupDelegate) {
            return groupItems((GroupDelegate) delegate, input);
        }
        if (delegate instanceof ChannelListDelegate) {
            return channelListItems((ChannelListDelegate) delegate, input);
        }
        if (!(delegate instanceof ChannelDelegate)) {
            throw new getKnownActivityEmbeddingCerts();
        }
        return channelItems((ChannelDelegate) delegate, input);
    }

    private final java.util.List<Item> toggleItems(TextDelegate delegate, Input input) {
        // The toggle value may be null when nothing has been chosen yet; that case expands no
        // nested form.
        Boolean value = input.selection.toggle(delegate.id);
        ToggleItem item = new ToggleItem(delegate.id, (CharSequence) delegate.label, value);
        // Stored under the delegate id, so the handler built for this Input is the one found when
        // the toggle changes.
        input.callbacks.toggleHandlers.put(delegate.id, new ToggleChangeHandler(input, delegate));
        java.util.List<Item> list = Collections.singletonList(item);
        getGroupOfPlatformPermission.onActivityResized(list, "");
        Collection collection = (Collection) list;
        java.util.List<Item> nested;
        // Picks the nested branch from the current value: if the onActivityResized test against
        // Boolean.TRUE holds, whenTrue is mapped; against Boolean.FALSE, whenFalse; a null value
        // falls back to getPinItemRequest.ICustomTabsCallback. For a TRUE value the result is the
        // toggle item followed by every item produced from whenTrue.
        if (getGroupOfPlatformPermission.onActivityResized(value, Boolean.TRUE)) {
            nested = toItems(delegate.whenTrue, input);
        } else if (getGroupOfPlatformPermission.onActivityResized(value, Boolean.FALSE)) {
            nested = toItems(delegate.whenFalse, input);
        } else {
            if (value != null) {
                // A non-null value that matched neither test is rejected rather than silently
                // expanding no branch.
                throw new getKnownActivityEmbeddingCerts();
            }
            nested = (java.util.List) getPinItemRequest.ICustomTabsCallback;
        }
        return isActivityEnabled.extraCallback(collection, (Iterable) nested);
    }

    /**
     * Emits a read-only list item; no handler is registered, and only the optional next delegate
     * is followed.
     */
    private final java.util.List<Item> listItems(ListDelegate delegate, Input input) {
        String title = delegate.title;
        String subtitle = delegate.subtitle;
        Set<String> values = delegate.values;
        String caption = delegate.caption;
        java.util.List<Item> list = Collections.singletonList(new ListItem(title, subtitle, values, caption));
        getGroupOfPlatformPermission.onActivityResized(list, "");
        Collection collection = (Collection) list;
        Delegate next = delegate.next;
        // A missing next delegate falls back to getPinItemRequest.ICustomTabsCallback, so the head
        // list is combined with that value instead of null.
        java.util.List<Item> nested = next != null ? toItems(next, input) : null;
        java.util.List rest = nested;
        if (nested == null) {
            rest = (java.util.List) getPinItemRequest.ICustomTabsCallback;
        }
        return isActivityEnabled.extraCallback(collection, (Iterable) rest);
    }

    /**
     * Same shape as listItems: one item built from the sound's title, message and kind, then the
     * items of the optional next delegate.
     */
    private final java.util.List<Item> soundItems(SoundDelegate sound, Input input) {
        java.util.List<Item> list = Collections.singletonList(new SoundItem(sound.title, sound.message, sound.kind));
        getGroupOfPlatformPermission.onActivityResized(list, "");
        Collection collection = (Collection) list;
        Delegate next = sound.next;
        java.util.List<Item> nested = next != null ? toItems(next, input) : null;
        java.util.List rest = nested;
        if (nested == null) {
            rest = (java.util.List) getPinItemRequest.ICustomTabsCallback;
        }
        return isActivityEnabled.extraCallback(collection, (Iterable) rest);
    }

    /**
     * A group ends its branch: it emits one item and registers a click handler, but no next
     * delegate is mapped here.
     */
    private static java.util.List<Item> groupItems(GroupDelegate delegate, Input input) {
        GroupItem item = new GroupItem(delegate.id, delegate.label);
        input.callbacks.groupHandlers.put(delegate.id, new GroupClickHandler(input, delegate));
        java.util.List<Item> list = Collections.singletonList(item);
        getGroupOfPlatformPermission.onActivityResized(list, "");
        return list;
    }

    /**
     * Flattens every child channel in order, then appends the items of the optional next delegate
     * after them; with no children, only the next delegate's items remain.
     */
    private final java.util.List<Item> channelListItems(ChannelListDelegate channelListDelegate, Input input) {
        Iterable<ChannelDelegate> children = (Iterable) channelListDelegate.children;
        Collection items = new ArrayList();
        for (ChannelDelegate child : children) {
            // Each child's items, nested branches included, are appended to the shared list via
            // extraCallbackWithResult.
            isActivityEnabled.extraCallbackWithResult(items, (Iterable) channelItems(child, input));
        }
        Collection collection = (Collection) ((java.util.List) items);
        Delegate next = channelListDelegate.next;
        java.util.List<Item> list = next != null ? toItems(next, input) : null;
        java.util.List rest = list;
        if (list == null) {
            rest = (java.util.List) getPinItemRequest.ICustomTabsCallback;
        }
        return isActivityEnabled.extraCallback(collection, (Iterable) rest);
    }

    /**
     * Builds the items for one field. Header, date, search, text, time and year-month fields yield
     * exactly one item and leave through the final return; choice, binary-choice and dropdown
     * fields return early because their selected option can add a nested form after the item.
     */
    private final java.util.List<Item> channelItems(ChannelDelegate channel, Input input) {
        java.util.List<Item> list;
        if (channel instanceof HeaderField) {
            HeaderField header = (HeaderField) channel;
            list = Collections.singletonList(new HeaderItem(header.iconRes, header.text, header.tags));
            getGroupOfPlatformPermission.onActivityResized(list, "");
        } else if (channel instanceof DateField) {
            DateField field = (DateField) channel;
            j$.time.LocalDate date = input.selection.date(field.id);
            // The field's error is looked up by its id in the Input's errors, so a field without a
            // recorded error gets whatever that lookup yields for a missing key.
            FieldError error = input.errors.byField.get((FieldId) field.id);
            DateItem item = new DateItem(field.id, field.label, date, error);
            input.callbacks.dateHandlers.put(field.id, new DateClickHandler(input, field));
            list = Collections.singletonList(item);
            getGroupOfPlatformPermission.onActivityResized(list, "");
        } else if (channel instanceof ChoiceField) {
            ChoiceField field = (ChoiceField) channel;
            Bundle selected = input.selection.choices.get(field.id);
            CharSequence label = (CharSequence) field.label;
            FieldError error = input.errors.byField.get((FieldId) field.id);
            V3d options = field.options;
            // The options are held as a V3d whose extraCallbackWithResult is the first option and
            // whose ICustomTabsCallback holds the rest; the items are rebuilt in the same shape at
            // the V3d construction below.
            ChoiceOption first = (ChoiceOption) options.extraCallbackWithResult;
            // Each option is marked selected when its value bundle has the same content as the
            // selection bundle for this field.
            OptionItem firstItem = new OptionItem(first.label, Bundles.contentEquals(first.value, selected), first.value);
            Iterable rest = (Iterable) options.ICustomTabsCallback;
            Collection restItems = new ArrayList(rest instanceof Collection ? ((Collection) rest).size() : 10);
            for (ChoiceOption option : (Iterable<ChoiceOption>) rest) {
                restItems.add(new OptionItem(option.label, Bundles.contentEquals(option.value, selected), option.value));
            }
            V3d optionItems = new V3d<>(firstItem, (java.util.List) restItems);
            ChoiceItem item = new ChoiceItem(field.id, label, error, optionItems);
            input.callbacks.choiceHandlers.put(field.id, new ChoiceChangeHandler(input, field));
            java.util.List<Item> singletonList = Collections.singletonList(item);
            getGroupOfPlatformPermission.onActivityResized(singletonList, "");
            Collection collection = (Collection) singletonList;
            // the option matching the current selection decides which nested form follows
            ChoiceOption chosen = null;
            // Only the first option whose value matches the selection is used; with no match, or a
            // match without a next delegate, only the choice item is returned.
            for (Object option : (Iterable) field.options) {
                if (Bundles.contentEquals(((ChoiceOption) option).value, selected)) {
                    chosen = (ChoiceOption) option;
                    break;
                }
            }
            java.util.List<Item> nested = null;
            if (chosen != null) {
                Delegate next = chosen.next;
                if (next != null) {
                    nested = toItems(next, input);
                }
            }
            return isActivityEnabled.extraCallback(collection,
                    (Iterable) (nested == null ? (java.util.List) getPinItemRequest.ICustomTabsCallback : nested));
        } else if (channel instanceof BinaryChoiceField) {
            BinaryChoiceField field = (BinaryChoiceField) channel;
            Bundle selected = input.selection.choices.get(field.id);
            CharSequence label = (CharSequence) field.label;
            FieldError error = input.errors.byField.get((FieldId) field.id);
            // Both options are compared with the selection independently, so both can be flagged
            // selected if their bundles share the same content.
            OptionItem first = new OptionItem(field.firstOption.label,
                    Bundles.contentEquals(field.firstOption.value, selected), field.firstOption.value);
            OptionItem second = new OptionItem(field.secondOption.label,
                    Bundles.contentEquals(field.secondOption.value, selected), field.secondOption.value);
            BinaryChoiceItem item = new BinaryChoiceItem(field.id, label, error, first, second);
            input.callbacks.binaryChoiceHandlers.put(field.id, new BinaryChoiceChangeHandler(input, field));
            Delegate next;
            // The first option wins when both are flagged; for example, if both values equal the
            // selection, only firstOption.next is mapped.
            if (item.firstOption.selected) {
                next = field.firstOption.next;
            } else if (item.secondOption.selected) {
                next = field.secondOption.next;
            } else {
                next = null;
            }
            java.util.List<Item> singletonList = Collections.singletonList(item);
            getGroupOfPlatformPermission.onActivityResized(singletonList, "");
            Collection collection = (Collection) singletonList;
            java.util.List<Item> nested = null;
            if (next != null) {
                nested = toItems(next, input);
            }
            return isActivityEnabled.extraCallback(collection,
                    (Iterable) (nested == null ? (java.util.List) getPinItemRequest.ICustomTabsCallback : nested));
        } else if (channel instanceof DropdownField) {
            DropdownField field = (DropdownField) channel;
            Bundle selected = input.selection.choices.get(field.id);
            DropdownField.Option selectedOption = null;
            // With no stored selection the option search is skipped, leaving the item without a
            // selected option.
            if (selected != null) {
                for (Object option : (Iterable) field.options) {
                    if (Bundles.contentEquals(((DropdownField.Option) option).value, selected)) {
                        selectedOption = (DropdownField.Option) option;
                        break;
                    }
                }
            }
            // Marked complete only when allFieldsSet finds every field id of this dropdown set in
            // the selection.
            boolean complete = allFieldsSet(field, input.selection);
            DropdownItem.Option selectedItem = selectedOption != null
                    ? new DropdownItem.Option(selectedOption.label, selectedOption.value) : null;
            FieldError error = input.errors.byField.get((FieldId) field.id);
            DropdownItem item = new DropdownItem(field.id, field.label, field.hint, error, selectedItem, complete);
            // The loader is created with a null completion; registering it under the field id lets
            // the option list be mapped later, each time the loader is invoked.
            getStagedSessionErrorCode optionLoader = (getStagedSessionErrorCode) new CollectContinuation(field, null);
            getGroupOfPlatformPermission.extraCallback(field.id, "");
            getGroupOfPlatformPermission.extraCallback(optionLoader, "");
            input.callbacks.dropdownOptionLoaders.put(field.id, optionLoader);
            input.callbacks.dropdownHandlers.put(field.id, new DropdownChangeHandler(input, field));
            DropdownField.Option current = null;
            // The branch is chosen by matching against the option stored in the built item, so the
            // nested form shown always follows the option the item displays.
            for (Object option : (Iterable) field.options) {
                DropdownItem.Option shown = item.selectedOption;
                if (Bundles.contentEquals(((DropdownField.Option) option).value, shown != null ? shown.value : null)) {
                    current = (DropdownField.Option) option;
                    break;
                }
            }
            Delegate next = current != null ? current.next : null;
            java.util.List<Item> singletonList = Collections.singletonList(item);
            getGroupOfPlatformPermission.onActivityResized(singletonList, "");
            Collection collection = (Collection) singletonList;
            java.util.List<Item> nested = null;
            if (next != null) {
                nested = toItems(next, input);
            }
            return isActivityEnabled.extraCallback(collection,
                    (Iterable) (nested == null ? (java.util.List) getPinItemRequest.ICustomTabsCallback : nested));
        } else if (channel instanceof SearchField) {
            SearchField field = (SearchField) channel;
            // The title shown is the stored search result's title, or null when no result has been
            // chosen.
            SearchResult result = input.selection.searchResult(field.id);
            String resultTitle = null;
            if (result != null) {
                resultTitle = result.title;
            }
            boolean complete = allFieldsSet(field, input.selection);
            FieldError error = input.errors.byField.get((FieldId) field.id);
            SearchItem item = new SearchItem(field.id, field.label, field.hint, resultTitle, complete, error);
            // A search field registers two handlers under the same id: one for clicks on the input
            // and one for receiving a result.
            input.callbacks.searchClickHandlers.put(field.id, new SearchClickHandler(input, field));
            input.callbacks.searchResultHandlers.put(field.id, new SearchResultHandler(input, field));
            list = Collections.singletonList(item);
            getGroupOfPlatformPermission.onActivityResized(list, "");
        } else if (channel instanceof TextField) {
            TextField field = (TextField) channel;
            String value = input.selection.text(field.id);
            FieldError error = input.errors.byField.get((FieldId) field.id);
            TextItem item = new TextItem(field.id, field.label, field.hint, value, error);
            input.callbacks.textHandlers.put(field.id, new TextChangeHandler(input, field));
            list = Collections.singletonList(item);
            getGroupOfPlatformPermission.onActivityResized(list, "");
        } else if (channel instanceof TimeField) {
            TimeField field = (TimeField) channel;
            j$.time.LocalTime time = input.selection.time(field.id);
            FieldError error = input.errors.byField.get((FieldId) field.id);
            TimeItem item = new TimeItem(field.id, field.label, time, error);
            input.callbacks.timeHandlers.put(field.id, new TimeClickHandler(input, field));
            list = Collections.singletonList(item);
            getGroupOfPlatformPermission.onActivityResized(list, "");
        } else if (channel instanceof YearMonthField) {
            YearMonthField field = (YearMonthField) channel;
            j$.time.YearMonth month = input.selection.yearMonth(field.id);
            FieldError error = input.errors.byField.get((FieldId) field.id);
            YearMonthItem item = new YearMonthItem(field.id, field.label, month, error);
            input.callbacks.yearMonthHandlers.put(field.id, new YearMonthClickHandler(input, field));
            list = Collections.singletonList(item);
            getGroupOfPlatformPermission.onActivityResized(list, "");
        } else {
            throw new getKnownActivityEmbeddingCerts();
        }
        return list;
    }

    /**
     * Returns true for an empty id list; otherwise walks the ids in order and stops at the first
     * one the selection reports as unset. For ids [a, b] with only a set, the loop checks a, then
     * b, and returns false.
     */
    private static boolean allFieldsSet(Delegate delegate, Selection selection) {
        Iterable<FieldId> iterable = (Iterable) delegate.fieldIds();
        // The empty shortcut applies only to Collections; any other Iterable is walked, and with
        // no elements it also reaches the return of true.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            java.util.Iterator<FieldId> it = iterable.iterator();
            do {
                if (!it.hasNext()) {
                    return true;
                }
            } while (selection.isSet(it.next()));
            return false;
        }
        return true;
    }

    /**
     * The state every builder reads and writes during one mapping: the current selection and
     * errors decide what each item shows, the three listeners are kept for the user actions, and
     * callbacks collects the handlers registered per field id.
     */
    public static final class Input {
        final Selection selection;
        final Errors errors;
        final SelectionChangeListener onSelectionChanged;
        final SearchInputClickListener onSearchInputClick;
        final ProceedButtonClickListener onProceedButtonClick;
        final Callbacks callbacks;

        public Input(Selection selection, Errors errors, SelectionChangeListener onSelectionChanged, SearchInputClickListener onSearchInputClick, ProceedButtonClickListener onProceedButtonClick, Callbacks callbacks) {
            // Every argument goes through getGroupOfPlatformPermission.extraCallback with an empty
            // string before being stored.
            getGroupOfPlatformPermission.extraCallback(selection, "");
            getGroupOfPlatformPermission.extraCallback(errors, "");
            getGroupOfPlatformPermission.extraCallback(onSelectionChanged, "");
            getGroupOfPlatformPermission.extraCallback(onSearchInputClick, "");
            getGroupOfPlatformPermission.extraCallback(onProceedButtonClick, "");
            getGroupOfPlatformPermission.extraCallback(callbacks, "");
            this.selection = selection;
            this.errors = errors;
            this.onSelectionChanged = onSelectionChanged;
            this.onSearchInputClick = onSearchInputClick;
            this.onProceedButtonClick = onProceedButtonClick;
            this.callbacks = callbacks;
        }

        @Override
        public final String toString() {
            Selection selection = this.selection;
            Errors errors = this.errors;
            SelectionChangeListener onSelectionChanged = this.onSelectionChanged;
            SearchInputClickListener onSearchInputClick = this.onSearchInputClick;
            ProceedButtonClickListener onProceedButtonClick = this.onProceedButtonClick;
            Callbacks callbacks = this.callbacks;
            return "Input(selection=" + selection + ", errors=" + errors + ", onSelectionChanged=" + onSelectionChanged + ", onSearchInputClick=" + onSearchInputClick + ", onProceedButtonClick=" + onProceedButtonClick + ", callbacks=" + callbacks + ")";
        }

        @Override
        public final int hashCode() {
            // Combines the six field hashes with the usual multiply-by-31 scheme, in declaration
            // order, matching the fields equals compares.
            return (((((((((this.selection.hashCode() * 31) + this.errors.hashCode()) * 31) + this.onSelectionChanged.hashCode()) * 31) + this.onSearchInputClick.hashCode()) * 31) + this.onProceedButtonClick.hashCode()) * 31) + this.callbacks.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Input)) {
                return false;
            }
            Input input = (Input) obj;
            // Fields are compared in declaration order through
            // getGroupOfPlatformPermission.onActivityResized, and the first mismatch returns
            // false.
            if (!getGroupOfPlatformPermission.onActivityResized(this.selection, input.selection)) {
                return false;
            }
            // The errors test is inverted relative to the others: a mismatch falls through to the
            // final return of false, with the same result as an early return.
            if (getGroupOfPlatformPermission.onActivityResized(this.errors, input.errors)) {
                if (!getGroupOfPlatformPermission.onActivityResized(this.onSelectionChanged, input.onSelectionChanged)) {
                    return false;
                }
                if (!getGroupOfPlatformPermission.onActivityResized(this.onSearchInputClick, input.onSearchInputClick)) {
                    return false;
                }
                if (!getGroupOfPlatformPermission.onActivityResized(this.onProceedButtonClick, input.onProceedButtonClick)) {
                    return false;
                }
                if (!getGroupOfPlatformPermission.onActivityResized(this.callbacks, input.callbacks)) {
                    return false;
                }
                return true;
            }
            return false;
        }
    }

    public interface SelectionChangeListener {
        /**
         * Receives an update function taking the current Selection and producing an
         * isResourceOverlay of the new Selection and a FieldId.
         */
        void onSelectionChanged(getStagedSessionErrorCode<? super Selection, ? extends isResourceOverlay<Selection, ? extends FieldId>> update);
    }

    public interface SearchInputClickListener {
        void onSearchInputClick(FieldId.Search id);
    }

    public interface ProceedButtonClickListener {
        void onProceedButtonClick(FieldId.Group id);
    }

}
