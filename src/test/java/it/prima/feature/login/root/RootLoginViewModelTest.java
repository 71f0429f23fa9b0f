/*
 * Drives the root login view model from Java, using a real SharedPreferences-backed link provider
 * and a Tracker that records each event as its name followed by its parameters. Tests send
 * RootEvent objects through onEvent and read the state's destination, link and loading flag,
 * checking that each one-shot value is cleared by its matching event. The link provider is also
 * checked on its own for defaults and for which links need a session. The forced-logout flag is
 * followed from the activity's intent extras, through a SavedStateHandle, into the view model's
 * starting loading state.
 */
package it.prima.feature.login.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.lifecycle.SavedStateHandle;
import it.prima.domain.websitelinks.ExternalLink;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import o.ExternalLinkDefaults.ExternalLinkType;
import o.RootDestination;
import o.RootEvent;
import o.SharedPrefsExternalLinkProvider;
import o.Tracker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The root login screen's rules: its one-shot destinations and website link, the forced-logout
 * flag and the tracking. Java, as the view model is internal to the app's Kotlin module.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RootLoginViewModelTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A preference file for this test only. The provider below reads and writes links in it, so a
     * value written here is what the view model resolves.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("root_login_test", Context.MODE_PRIVATE);
    private final SharedPrefsExternalLinkProvider links = new SharedPrefsExternalLinkProvider(prefs);
    private final List<String> events = new ArrayList<>();
    private final Tracker tracker = new Tracker() {
        @Override
        public void trackEvent(String name, Pair<String, ?>... params) {
            // Kotlin's Pair prints as (first, second), so a tap with one action parameter is
            // recorded as login_screen[(action, tap_access)], and an event without parameters ends
            // in [].
            events.add(name + Arrays.toString(params));
        }
    };

    /**
     * startLoading becomes the view model's initial loading flag, as the forced-logout test shows.
     */
    private RootLoginViewModel viewModel(boolean startLoading) {
        return new RootLoginViewModel(startLoading, links, tracker);
    }

    @Test
    public void loginAndSignupTapsLeadToTheirFlowOnceEachAndAreTracked() {
        RootLoginViewModel viewModel = viewModel(false);
        viewModel.onEvent(RootEvent.Login.INSTANCE);
        assertEquals(RootDestination.LOGIN, viewModel.getState().getValue().getDestination());
        // ClearDestination empties the LOGIN destination that would otherwise stay in state, so a
        // screen acts on it once.
        viewModel.onEvent(RootEvent.ClearDestination.INSTANCE);
        assertNull(viewModel.getState().getValue().getDestination());
        viewModel.onEvent(RootEvent.Register.INSTANCE);
        assertEquals(RootDestination.SIGNUP, viewModel.getState().getValue().getDestination());
        // view_login[] comes first, ahead of both taps, followed by one entry per tap in order.
        assertEquals(
                Arrays.asList("view_login[]", "login_screen[(action, tap_access)]", "login_screen[(action, tap_register)]"),
                events);
    }

    @Test
    public void websiteLinkIsTheStoredQuoteAddressResolvedOnce() {
        // commit writes synchronously, so the value is stored before the view model is built.
        prefs.edit().putString("new_quote", "https://site.test/quote").commit();
        RootLoginViewModel viewModel = viewModel(false);
        viewModel.onEvent(RootEvent.PrimaLink.INSTANCE);
        assertEquals(new ExternalLink("https://site.test/quote", false), viewModel.getState().getValue().getLink());
        viewModel.onEvent(RootEvent.DismissLink.INSTANCE);
        assertNull(viewModel.getState().getValue().getLink());
        // Resolved on the first tap: a later change is not read.
        links.setLink(ExternalLinkType.NEW_QUOTE, "https://site.test/other");
        viewModel.onEvent(RootEvent.PrimaLink.INSTANCE);
        assertEquals(new ExternalLink("https://site.test/quote", false), viewModel.getState().getValue().getLink());
    }

    @Test
    public void linksFallBackToTheirDefaultAndPersonalAreaLinksNeedTheSession() {
        // With nothing stored for the new-quote key in this test, the provider returns the type's
        // default URL without authentication.
        assertEquals(new ExternalLink(ExternalLinkType.NEW_QUOTE.defaultUrl, false), links.getLink(ExternalLinkType.NEW_QUOTE));
        assertTrue(links.getLink(ExternalLinkType.MY_QUOTES).getRequiresAuthentication());
        assertFalse(links.getLink(ExternalLinkType.TERMS).getRequiresAuthentication());
    }

    @Test
    public void forcedLogoutFlagComesFromTheIntentAndClearsOnceTheNoticeIsShown() {
        // The extras are copied into a map because SavedStateHandle is built from key-value pairs.
        Bundle extras = RootLoginActivity.Companion.createIntent(app, true).getExtras();
        Map<String, Object> values = new HashMap<>();
        for (String key : extras.keySet()) {
            values.put(key, extras.get(key));
        }
        // isForceLogout reads the flag from the handle, and its result is passed as startLoading,
        // so a forced logout starts the screen loading.
        RootLoginViewModel viewModel = viewModel(RootLoginViewModelModule.INSTANCE.isForceLogout(new SavedStateHandle(values)));
        assertTrue(viewModel.getState().getValue().isLoading());
        viewModel.onEvent(RootEvent.HideLoading.INSTANCE);
        assertFalse(viewModel.getState().getValue().isLoading());
        assertFalse(RootLoginViewModelModule.INSTANCE.isForceLogout(
                new SavedStateHandle(Collections.singletonMap("extra_force_logout", (Object) false))));
        // A handle without the flag makes isForceLogout throw IllegalArgumentException instead of
        // defaulting to false.
        assertThrows(IllegalArgumentException.class,
                () -> RootLoginViewModelModule.INSTANCE.isForceLogout(new SavedStateHandle()));
    }
}
