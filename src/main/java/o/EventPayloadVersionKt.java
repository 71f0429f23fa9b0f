/*
 * Describes a named entry that holds a client builder and a key, typed by an options parameter O.
 * Nested interfaces define the options type, with two variants that also expose an Account or a
 * GoogleSignInAccount, and a client interface whose methods take scopes and callbacks. The
 * abstract builder's deprecated method forwards to buildClient, which throws unless a subclass
 * overrides it. The constructor binds builder and key to the same client type C, while the fields
 * keep them as raw types.
 */
package o;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class EventPayloadVersionKt<O extends EventPayloadVersionKt.extraCallbackWithResult> {
    public final String extraCallbackWithResult;
    private final ICustomTabsCallback clientBuilder;
    private final onMessageChannelReady clientKey;

    public interface extraCallbackWithResult {
        /**
         * Shared instance of the options type that adds no members, created through the byte
         * constructor because the no-argument one is private.
         */
        onActivityLayout onActivityLayout = new onActivityLayout((byte) 0);

        public interface extraCallback extends initializeeventPayloadVersion, GestureKt {
            Account getAccount();
        }

        public interface HasSignInAccount extends initializeeventPayloadVersion {
            GoogleSignInAccount ICustomTabsCallback();
        }

        final class onActivityLayout implements GestureKt {
            private onActivityLayout() {
            }

            /**
             * The byte argument is ignored; it only gives the interface a constructor it can
             * reach.
             */
            onActivityLayout(byte b) {
                this();
            }
        }
    }

    public interface extraCallback {
    }

    public static abstract class ICustomTabsCallback<T extends onMinimized, O> extends onActivityLayout<T, O> {
        @Deprecated
        public T buildClientDeprecated(Context context, Looper looper, setFilename filename, O o, initializetap.onActivityResized resized, initializetap.extraCallback callback) {
            return buildClient(context, looper, filename, o, resized, callback);
        }

        public T buildClient(Context context, Looper looper, setFilename filename, O o, clearFlick clearFlick, hasFlick hasFlick) {
            // Building always fails here unless a subclass overrides this method or the deprecated
            // one.
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    public static class onActivityResized<C extends extraCallback> {
    }

    public static final class onMessageChannelReady<C extends onMinimized> extends onActivityResized<C> {
    }

    public static abstract class onActivityLayout<T extends extraCallback, O> {
    }

    public interface onMinimized extends extraCallback {
        String ICustomTabsCallback();

        int extraCallback();

        void extraCallback(MoveMutationKt moveMutationKt, Set<Scope> set);

        void extraCallback(setColNumber.ICustomTabsCallback callbacks);

        String extraCallbackWithResult();

        void onActivityLayout();

        void onActivityLayout(String str);

        void onActivityResized(setColNumber.onActivityResized listener);

        plusAssignEvents[] onActivityResized();

        boolean onMessageChannelReady();

        boolean onMinimized();

        Set<Scope> onNavigationEvent();

        boolean onPostMessage();

        boolean onRelationshipValidationResult();
    }

    /**
     * Builder and key must share the client type C, so a mismatched pair does not compile; C is
     * not kept once the fields are stored.
     */
    public <C extends onMinimized> EventPayloadVersionKt(String name, ICustomTabsCallback<C, O> builder, onMessageChannelReady<C> key) {
        this.extraCallbackWithResult = name;
        this.clientBuilder = builder;
        this.clientKey = key;
    }

    /**
     * Returns the raw builder stored by the constructor, so callers get no type arguments.
     */
    public final ICustomTabsCallback ICustomTabsCallback() {
        return this.clientBuilder;
    }
}
