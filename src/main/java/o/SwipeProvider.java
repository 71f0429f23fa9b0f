/*
 * View contract marked @Uploadable that exposes its SwipeRefreshLayout through swipeLayout.
 */
package o;

@Uploadable
public interface SwipeProvider extends BaseContract.View {
    SwipeRefreshLayout swipeLayout();
}
