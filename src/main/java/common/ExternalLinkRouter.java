package common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;

import it.prima.domain.websitelinks.ExternalLink;
import it.prima.feature.externallinks.WebViewActivity;
import it.prima.secret.SecretString;

/**
 * Opens external links either in the in-app web view or in a browser tab carrying extra request
 * headers.
 */
public final class ExternalLinkRouter implements ExternalLinksRouter {
    private final NotificationDismissBroadcastReceiver headersProvider;
    private final UriLauncher uriLauncher;
    private final boolean openInWebView;

    @InjectConstructor
    public ExternalLinkRouter(NotificationDismissBroadcastReceiver notificationDismissBroadcastReceiver, UriLauncher uriLauncher, boolean z) {
        RuntimeChecks.checkParameter(notificationDismissBroadcastReceiver, "");
        RuntimeChecks.checkParameter(uriLauncher, "");
        this.headersProvider = notificationDismissBroadcastReceiver;
        this.uriLauncher = uriLauncher;
        this.openInWebView = z;
    }

    @Override
    public final boolean openLinkInActivity(Activity activity, ExternalLink externalLink) {
        RuntimeChecks.checkParameter(activity, "");
        RuntimeChecks.checkParameter(externalLink, "");
        // The web view path always reports true and attaches no headers here.
        if (this.openInWebView) {
            Context context = activity;
            WebViewActivity.Companion companion = WebViewActivity.Companion;
            activity.startActivity(companion.createIntent(context, externalLink));
            return true;
        }
        Context context2 = activity;
        String url = externalLink.getUrl();
        return launchWithHeaders(context2, Uri.parse(url), this.headersProvider.headersFor(externalLink));
    }

    @Override
    public final boolean openLinkInFragment(AppFragment fragment, ExternalLink externalLink) {
        RuntimeChecks.checkParameter(fragment, "");
        RuntimeChecks.checkParameter(externalLink, "");
        if (this.openInWebView) {
            Context requireContext = fragment.requireContext();
            RuntimeChecks.checkValue(requireContext, "");
            WebViewActivity.Companion companion = WebViewActivity.Companion;
            fragment.startActivity(companion.createIntent(requireContext, externalLink));
            return true;
        }
        Context requireContext2 = fragment.requireContext();
        RuntimeChecks.checkValue(requireContext2, "");
        String url = externalLink.getUrl();
        return launchWithHeaders(requireContext2, Uri.parse(url), this.headersProvider.headersFor(externalLink));
    }

    private final boolean launchWithHeaders(Context context, Uri uri, Map<String, SecretString> map) {
        ToolbarColorScheme.Builder colorBuilder = new ToolbarColorScheme.Builder();
        // Forces full alpha so the toolbar color is opaque whatever the alpha of the resource.
        colorBuilder.toolbarColor = ThreadExecutor.resolveColor(context, it.prima.R.color.neutralWhite) | 0xff000000;
        Integer toolbarColor = colorBuilder.toolbarColor;
        Integer secondaryColor = colorBuilder.secondaryColor;
        Integer navigationBarColor = colorBuilder.navigationBarColor;
        Integer dividerColor = colorBuilder.dividerColor;
        ToolbarColorScheme colorScheme = new ToolbarColorScheme(toolbarColor, secondaryColor, navigationBarColor, dividerColor);
        RuntimeChecks.checkValue(colorScheme, "");
        TabIntent.Builder builder = new TabIntent.Builder();
        builder.colorSchemeBundle = colorScheme.toBundle();
        TabIntent tabIntent = builder.build();
        RuntimeChecks.checkValue(tabIntent, "");
        Intent intent = tabIntent.intent;
        RuntimeChecks.checkValue(intent, "");
        // Unwraps each SecretString to its raw value. The LinkedHashMap keeps the provider's
        // order.
        Map linkedHashMap = new LinkedHashMap(MapCapacity.forExpectedSize(map.size()));
        for (Entry entry : map.entrySet()) {
            linkedHashMap.put(entry.getKey(), ((SecretString) entry.getValue()).value);
        }
        Iterable<Entry> iterable = (Iterable) linkedHashMap.entrySet();
        RuntimeChecks.checkParameter(iterable, "");
        Collection arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
        for (Entry entry2 : iterable) {
            Object key = entry2.getKey();
            Object value = entry2.getValue();
            arrayList.add(new KeyValue<>(key, value));
        }
        KeyValue[] pairs = (KeyValue[]) ((Collection) arrayList).toArray(new KeyValue[0]);
        // The header values are passed to the browser as extra request headers.
        Bundle bundleExtra = intent.getBundleExtra("com.android.browser.headers");
        // Reuses any header bundle already on the intent. The new entries overwrite entries with
        // equal keys.
        if (bundleExtra == null) {
            bundleExtra = new Bundle();
        }
        bundleExtra.putAll(BundleFactory.fromPairs(Arrays.copyOf(pairs, pairs.length)));
        intent.putExtra("com.android.browser.headers", bundleExtra);
        try {
            // The URI is set only after the headers are in place, just before launching.
            tabIntent.intent.setData(uri);
            ThreadExecutor.startActivityCompat(context, tabIntent.intent, tabIntent.startOptions);
            return true;
        } catch (ActivityNotFoundException unused) {
            UriLauncher launcher = this.uriLauncher;
            Map linkedHashMap2 = new LinkedHashMap(MapCapacity.forExpectedSize(map.size()));
            for (Entry entry3 : map.entrySet()) {
                linkedHashMap2.put(entry3.getKey(), ((SecretString) entry3.getValue()).value);
            }
            return launcher.launchUriWithHeaders(uri, linkedHashMap2);
        }
    }
}
