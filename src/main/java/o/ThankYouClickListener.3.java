/*
 * Click handler that closes the thank-you screen it was built with, through that activity's static
 * close method.
 */
package o;

import android.view.View;

import it.prima.feature.insurance.reactivation.ReactivationThankYouActivity;

public final class ThankYouClickListener implements View.OnClickListener {
	private ReactivationThankYouActivity activity;

	public ThankYouClickListener(ReactivationThankYouActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		ReactivationThankYouActivity.close(this.activity);
	}
}
