/*
 * Opens external links either in the in-app web view activity or, when that is not enabled, in a
 * Custom Tab that carries per-link request headers. The activity and fragment entry points differ
 * only in where the context comes from. Both fetch headers from the injected provider and hand
 * them to launchWithHeaders. That method unwraps each header value, attaches the headers to the
 * Custom Tabs intent, and falls back to the URI launcher with the same headers when no activity
 * can handle the intent.
 */
package common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import it.prima.domain.websitelinks.ExternalLink;
import it.prima.feature.externallinks.WebViewActivity;
import it.prima.secret.SecretString;
import o.NotificationDismissBroadcastReceiver;
import o.UriLauncher;

public final class ExternalLinkRouter implements ExternalLinksRouter {
    private final NotificationDismissBroadcastReceiver headersProvider;
    private final UriLauncher uriLauncher;
    /**
     * Chosen at injection time; when true, every link goes to the web view and no headers are
     * fetched.
     */
    private final boolean openInWebView;

    @Inject
    public ExternalLinkRouter(NotificationDismissBroadcastReceiver notificationDismissBroadcastReceiver, UriLauncher uriLauncher, @Named("webViewAvailable") boolean webViewAvailable) {
        Intrinsics.checkNotNullParameter(notificationDismissBroadcastReceiver, "");
        Intrinsics.checkNotNullParameter(uriLauncher, "");
        this.headersProvider = notificationDismissBroadcastReceiver;
        this.uriLauncher = uriLauncher;
        this.openInWebView = webViewAvailable;
    }

    @Override
    public final boolean openLinkInActivity(Activity activity, ExternalLink externalLink) {
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(externalLink, "");
        // The web view path returns true as soon as the activity is started; only the Custom Tab
        // path consults the header provider.
        if (this.openInWebView) {
            activity.startActivity(WebViewActivity.Companion.createIntent(activity, externalLink));
            return true;
        }
        String url = externalLink.getUrl();
        return launchWithHeaders(activity, Uri.parse(url), this.headersProvider.headersFor(externalLink));
    }

    @Override
    public final boolean openLinkInFragment(Fragment fragment, ExternalLink externalLink) {
        Intrinsics.checkNotNullParameter(fragment, "");
        Intrinsics.checkNotNullParameter(externalLink, "");
        if (this.openInWebView) {
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "");
            fragment.startActivity(WebViewActivity.Companion.createIntent(requireContext, externalLink));
            return true;
        }
        // The fragment's context is used both to build the tab and to start it, so the fragment
        // must be attached when this runs.
        Context requireContext2 = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "");
        String url = externalLink.getUrl();
        return launchWithHeaders(requireContext2, Uri.parse(url), this.headersProvider.headersFor(externalLink));
    }

    /**
     * Returns true when the Custom Tab starts; otherwise it returns whatever the fallback launcher
     * reports.
     */
    private final boolean launchWithHeaders(Context context, Uri uri, Map<String, SecretString> map) {
        CustomTabColorSchemeParams.Builder colorBuilder = new CustomTabColorSchemeParams.Builder();
        // ORing with 0xff000000 forces a fully opaque toolbar. For example, a color 0x00FFFFFF
        // becomes 0xFFFFFFFF.
        colorBuilder.setToolbarColor(ContextCompat.getColor(context, it.prima.R.color.neutralWhite) | 0xff000000);
        CustomTabColorSchemeParams colorScheme = colorBuilder.build();
        Intrinsics.checkNotNullExpressionValue(colorScheme, "");
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setDefaultColorSchemeParams(colorScheme);
        CustomTabsIntent tabIntent = builder.build();
        Intrinsics.checkNotNullExpressionValue(tabIntent, "");
        Intent intent = tabIntent.intent;
        Intrinsics.checkNotNullExpressionValue(intent, "");
        // The Bundle needs the unwrapped header values, so each entry's value field is copied out
        // while insertion order is kept.
        Map linkedHashMap = new LinkedHashMap(map.size());
        for (Entry entry : map.entrySet()) {
            linkedHashMap.put(entry.getKey(), ((SecretString) entry.getValue()).value);
        }
        Iterable<Entry> iterable = (Iterable) linkedHashMap.entrySet();
        Intrinsics.checkNotNullParameter(iterable, "");
        // Turns the map entries into Pair objects, because bundleOf takes a vararg array of pairs.
        Collection arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
        for (Entry entry2 : iterable) {
            Object key = entry2.getKey();
            Object value = entry2.getValue();
            arrayList.add(new Pair<>(key, value));
        }
        Pair[] pairs = (Pair[]) ((Collection) arrayList).toArray(new Pair[0]);
        // The header values are passed to the browser as extra request headers.
        Bundle bundleExtra = intent.getBundleExtra("com.android.browser.headers");
        // Headers already present on the intent are kept, and the new ones are merged in,
        // overwriting any entry with the same key.
        if (bundleExtra == null) {
            bundleExtra = new Bundle();
        }
        bundleExtra.putAll(BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length)));
        intent.putExtra("com.android.browser.headers", bundleExtra);
        try {
            // The URI is set on the tab intent just before starting it, so the started activity
            // receives both the data and the headers extra.
            tabIntent.intent.setData(uri);
            ContextCompat.startActivity(context, tabIntent.intent, tabIntent.startAnimationBundle);
            return true;
        } catch (ActivityNotFoundException unused) {
            // When no activity handles the Custom Tab, the headers are unwrapped again into a
            // fresh map for the launcher, so the fallback sends the same headers.
            UriLauncher launcher = this.uriLauncher;
            Map linkedHashMap2 = new LinkedHashMap(map.size());
            for (Entry entry3 : map.entrySet()) {
                linkedHashMap2.put(entry3.getKey(), ((SecretString) entry3.getValue()).value);
            }
            return launcher.launchUriWithHeaders(uri, linkedHashMap2);
        }
    }
}
