/*
 * Builds a Node from a StateHandle through UserPaymentMethodsViewModelModule and guarantees the
 * caller a non-null result.
 */
package o;

import it.prima.feature.payment.usermethods.UserPaymentMethodsViewModelModule;

public final class NodeProvider implements getDashboardRouter<Node> {
	  private Source<StateHandle> $$source;

  public static Node provide(StateHandle stateHandle) {
        Node node = UserPaymentMethodsViewModelModule.INSTANCE.provideNode(stateHandle);
        if (node != null) {
            return node;
        }
        // A null from the module becomes a NullPointerException here, so provide never returns
        // null.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

  @Override
  public final Object extraCallbackWithResult() {
    throw null;
  }
}
