/*
 * Forwards each click on the view it is set on to NaturalEventsPresenter.handleClick, with the
 * presenter given at construction.
 */
package o;

import android.view.View;

public final class NaturalEventsPurchaseListener implements View.OnClickListener {
	private NaturalEventsPresenter presenter;

	public NaturalEventsPurchaseListener(NaturalEventsPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void onClick(View v) {
		NaturalEventsPresenter.handleClick(presenter);
	}
}
