/*
 * View binding for the include_web_view layout. It inflates the layout, finds the WebView child
 * and exposes it along with the root, which is the SwipeRefreshLayout.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeWebViewBinding implements ViewBinding {
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    public final WebView webView;

    private IncludeWebViewBinding(androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, WebView webView) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.webView = webView;
    }

    public static IncludeWebViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating unattached and adding the root afterwards keeps the root as the returned view;
        // viewGroup must be non-null when attachToParent is true.
        View root = layoutInflater.inflate(it.prima.R.layout.include_web_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        WebView webView = (WebView) ViewBindings.findChildViewById(root, it.prima.R.id.webView);
        if (webView == null) {
            // A layout missing the webView id fails at once, naming that resource in the message.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(it.prima.R.id.webView)));
        }
        // The cast assumes the layout's root element is a SwipeRefreshLayout; any other root
        // throws ClassCastException.
        return new IncludeWebViewBinding((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) root, webView);
    }

    @Override
    public final View getRoot() {
        return this.swipeRefreshLayout;
    }
}
