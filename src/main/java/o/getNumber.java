/*
 * Click listener that binds a getColumn and a CrashKtKt. Each click forwards the stored CrashKtKt
 * to extraCallbackWithResult on the getColumn's extraCallback field, and the clicked View is
 * ignored.
 */
package o;

import android.view.View;

public final class getNumber implements View.OnClickListener {
   private getColumn extraCallbackWithResult;
   private CrashKtKt onActivityLayout;

   public getNumber(getColumn extraCallbackWithResult, CrashKtKt onActivityLayout) {
      this.extraCallbackWithResult = extraCallbackWithResult;
      this.onActivityLayout = onActivityLayout;
   }

   @Override
   public final void onClick(View view) {
      this.extraCallbackWithResult.extraCallback.extraCallbackWithResult(this.onActivityLayout);
   }
}
