/*
 * Click listener that ignores the clicked view and passes its captured TextField to
 * TextField.handleClick.
 */
package app;

import android.view.View;

public final class TextFieldClickListener implements View.OnClickListener {
	private it.prima.ui.widget.TextField field;

	public TextFieldClickListener(it.prima.ui.widget.TextField field) {
		this.field = field;
	}

	public final void onClick(View view) {
		it.prima.ui.widget.TextField.handleClick(field);
	}
}
