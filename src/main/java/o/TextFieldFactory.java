/*
 * Function that, given a Context, builds a TextField and wires the four stored callbacks into it:
 * a text watcher made from the text-changed callback, a listener adapter added to the field's
 * listeners collection, and a focus-change handler combining the focus action and focus-change
 * callback. Text and focus listeners go on the inner input view from the field's binding. The new
 * field is returned each time, so every call yields a separate widget sharing the same callbacks.
 */
package o;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;

import java.util.Collection;

public final class TextFieldFactory implements UnaryFunction {
    private UnaryFunction listenerCallback;
    private UnaryFunction textChangedCallback;

    private UnaryFunction focusChangeCallback;

    private FocusCallback focusAction;

    public TextFieldFactory(UnaryFunction textChangedCallback, UnaryFunction listenerCallback, FocusCallback focusAction, UnaryFunction focusChangeCallback) {
        this.textChangedCallback = textChangedCallback;
        this.listenerCallback = listenerCallback;
        this.focusAction = focusAction;
        this.focusChangeCallback = focusChangeCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        UnaryFunction textChangedCallback = this.textChangedCallback;
        UnaryFunction listenerCallback = this.listenerCallback;
        FocusCallback focusAction = this.focusAction;
        UnaryFunction focusChangeCallback = this.focusChangeCallback;
        // A non-Context argument fails here with ClassCastException, before the null check.
        Context context = (Context) obj;
        NullSafety.checkNotNull(context, "");
        it.prima.ui.widget.TextField textField = new it.prima.ui.widget.TextField(context, null, 0, 6, null);
        TextWatcher watcher = (TextWatcher) new AfterTextChangedWatcher(textChangedCallback);
        NullSafety.checkNotNull(watcher, "");
        // The watcher goes on binding.input, the inner edit view, not on the TextField wrapper, so
        // text events come from that view.
        textField.binding.input.addTextChangedListener(watcher);
        ListenerAdapter adapter = new ListenerAdapter(listenerCallback);
        NullSafety.checkNotNull(adapter, "");
        ((Collection) textField.listeners).add(adapter);
        View view = textField.binding.input;
        NullSafety.checkNotNullExpression(view, "");
        // Focus events are also taken from the inner input view, matching where the text watcher
        // was attached.
        view.setOnFocusChangeListener(new FocusChangeHandler(focusAction, focusChangeCallback));
        return textField;
    }
}
