/*
 * An abstract base that inflates a container view on first use and keeps its child views in step
 * with the items of a data source. The refresh pass walks the items in order. Each included item
 * is bound into the child at the next position, reusing that view when it has the item-view type.
 * Children left over at the end are removed. Subclasses fill each item view through bindItem and
 * may filter items with shouldIncludeItem. A listener set through onActivityLayout receives
 * forwarded events.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class TrackedViewManager implements IResultReceiver
{
    private LayoutInflater inflater;
    public Context initialContext;
    public INotificationSideChannel_Parcel dataSource;
    private LayoutInflater contextInflater;
    private int itemLayoutRes;
    private int containerLayoutRes;
    public Context context;
    public IconCompatParcelizer containerView;
    public IResultReceiver.onActivityResized listener;
    
    public TrackedViewManager(final Context initialContext, final int n, final int n2) {
        this.initialContext = initialContext;
        // Inflation of both the container and the item views uses this inflater, which is created
        // from the constructor's context.
        this.inflater = LayoutInflater.from(initialContext);
        this.containerLayoutRes = it.prima.R.layout.abc_action_menu_layout;
        this.itemLayoutRes = it.prima.R.layout.abc_action_menu_item_layout;
    }
    
    @Override
    public void extraCallbackWithResult(final Context context, final INotificationSideChannel_Parcel dataSource) {
        this.context = context;
        this.contextInflater = LayoutInflater.from(context);
        this.dataSource = dataSource;
    }
    
    public IconCompatParcelizer inflateContainer(final ViewGroup viewGroup) {
        // The container is created only once. Later calls return the same view, and after the
        // first one they neither refresh it nor re-initialize it.
        if (this.containerView == null) {
            this.containerView = (IconCompatParcelizer)this.inflater.inflate(this.containerLayoutRes, viewGroup, false);
            this.containerView.initialize(this.dataSource);
            this.ICustomTabsCallback(true);
        }
        return this.containerView;
    }
    
    @Override
    public void ICustomTabsCallback(final boolean b) {
        final ViewGroup viewGroup = (ViewGroup)this.containerView;
        // Nothing happens until inflateContainer has created the container.
        if (viewGroup == null) {
            return;
        }
        // n counts the bound children, and it is also the child position where the next included
        // item goes. Excluded items take no position.
        int n = 0;
        if (this.dataSource != null) {
            this.dataSource.onActivityResized();
            final ArrayList<INotificationSideChannelStubProxy> items = this.dataSource.extraCallback();
            final int size = items.size();
            n = 0;
            for (int i = 0; i < size; ++i) {
                final INotificationSideChannelStubProxy item = items.get(i);
                if (this.shouldIncludeItem(item)) {
                    // getChildAt returns null when n is past the last child. In that case
                    // bindItemView inflates a fresh item view.
                    final View child = viewGroup.getChildAt(n);
                    final INotificationSideChannelStubProxy previousItem = (child instanceof IconCompatParcelizer.onActivityLayout) ? ((IconCompatParcelizer.onActivityLayout)child).extraCallbackWithResult() : null;
                    final View bindItemView = this.bindItemView(item, child, viewGroup);
                    // A reused view that held a different item has its pressed state and drawable
                    // animations reset, so it does not show the old item's state.
                    if (item != previousItem) {
                        bindItemView.setPressed(false);
                        bindItemView.jumpDrawablesToCurrentState();
                    }
                    // A newly inflated view is detached from any parent it has and then inserted
                    // at position n. This keeps the order of the children the same as the order of
                    // the items.
                    if (bindItemView != child) {
                        final ViewGroup parent = (ViewGroup)bindItemView.getParent();
                        if (parent != null) {
                            parent.removeView(bindItemView);
                        }
                        ((ViewGroup)this.containerView).addView(bindItemView, n);
                    }
                    ++n;
                }
            }
        }
        // Example: with 4 children and 2 included items, the loop stops with n at 2 and removes
        // the children at positions 2 and 3. n only advances when removeStaleView keeps a view, so
        // the loop keeps checking the same position after each removal.
        while (n < viewGroup.getChildCount()) {
            if (!this.removeStaleView(viewGroup, n)) {
                ++n;
            }
        }
    }
    
    /**
     * Returns true to report that the view was removed. An override that returns false keeps the
     * view, and the loop then moves past it.
     */
    public boolean removeStaleView(final ViewGroup viewGroup, final int n) {
        viewGroup.removeViewAt(n);
        return true;
    }
    
    @Override
    public final void onActivityLayout(final IResultReceiver.onActivityResized listener) {
        this.listener = listener;
    }
    
    /**
     * Reuses the given view only when it is an item view. Otherwise it inflates a new one. Either
     * way the view is bound before it is returned.
     */
    public View bindItemView(final INotificationSideChannelStubProxy item, final View view, final ViewGroup viewGroup) {
        IconCompatParcelizer.onActivityLayout itemView;
        if (view instanceof IconCompatParcelizer.onActivityLayout) {
            itemView = (IconCompatParcelizer.onActivityLayout)view;
        }
        else {
            itemView = (IconCompatParcelizer.onActivityLayout)this.inflater.inflate(this.itemLayoutRes, viewGroup, false);
        }
        this.bindItem(item, itemView);
        return (View)itemView;
    }
    
    @Override
    public void extraCallback(final INotificationSideChannel_Parcel parcel, final boolean b) {
        // Events are dropped when no listener has been set.
        if (this.listener != null) {
            this.listener.onActivityLayout(parcel, b);
        }
    }
    
    @Override
    public boolean onActivityLayout(final IResultReceiver2Stub resultReceiver2Stub) {
        final INotificationSideChannel_Parcel notificationSideChannel_Parcel = resultReceiver2Stub;
        // Returns false when there is no listener. A null argument is replaced by the current
        // dataSource before the listener is asked.
        return this.listener != null && this.listener.extraCallbackWithResult((resultReceiver2Stub != null) ? notificationSideChannel_Parcel : this.dataSource);
    }
    
    @Override
    public final boolean onActivityResized(final INotificationSideChannelStubProxy notificationSideChannelStubProxy) {
        return false;
    }
    
    @Override
    public boolean onActivityLayout() {
        return false;
    }
    
    /**
     * By default every item is included. Overrides can skip items, and skipped items get no child
     * view.
     */
    public boolean shouldIncludeItem(final INotificationSideChannelStubProxy notificationSideChannelStubProxy) {
        return true;
    }
    
    public abstract void bindItem(final INotificationSideChannelStubProxy item, final IconCompatParcelizer.onActivityLayout itemView);
    
    @Override
    public final boolean extraCallback(final INotificationSideChannelStubProxy notificationSideChannelStubProxy) {
        return false;
    }
}
