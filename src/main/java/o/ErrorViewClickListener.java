/*
 * Click listener that passes its stored provider to ErrorView.handleClick, whichever view was
 * clicked.
 */
package o;

import android.view.View;

public final class ErrorViewClickListener implements View.OnClickListener {
   private Provider provider;

   @Override
   public final void onClick(View view) {
      it.prima.ui.widget.ErrorView.handleClick(this.provider);
   }

	public ErrorViewClickListener(Provider provider) {
      this.provider = provider;
   }
}
