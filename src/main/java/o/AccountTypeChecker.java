/*
 * Reports whether the device has a "com.google" account with the "service_HOSTED" or "service_uca"
 * feature, and records the device's time zone offset and locale tag. hasDasherOrUnicornAccount
 * returns a cached answer while it is under a day old. Otherwise it checks the GET_ACCOUNTS
 * permission and then queries AccountManager for each feature in turn. Every path except a cache
 * hit stores its answer with the check time. onUnminimized fills currentTime and localeTag, which
 * the getters then return, and reset clears the cache.
 */
package o;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;

import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class AccountTypeChecker extends getPlatformValue {
    /**
     * Zone plus daylight offset in minutes; for example, UTC+05:30 gives 19800000 ms, which
     * converts to 330.
     */
    private long currentTime;
    private String localeTag;
    private AccountManager accountManager;
    /**
     * Null means no usable answer; a non-null value is returned as is until it expires or reset is
     * called.
     */
    private Boolean cachedResult;
    /**
     * Clock value, in milliseconds, from when cachedResult was stored; reset sets it back to 0.
     */
    private long lastCheckTime;

    final long getLastCheckTime() {
        ICustomTabsCallback_Parcel();
        return this.lastCheckTime;
    }

    public final long getCurrentTime() {
        isEngagementSignalsApiAvailable();
        return this.currentTime;
    }

    public final String getLocaleTag() {
        isEngagementSignalsApiAvailable();
        return this.localeTag;
    }

    AccountTypeChecker(NestmsetAppVersionBytes nestmsetAppVersionBytes) {
        super(nestmsetAppVersionBytes);
    }

    final void reset() {
        ICustomTabsCallback_Parcel();
        // Clearing both fields makes the next hasDasherOrUnicornAccount call query the accounts
        // again.
        this.cachedResult = null;
        this.lastCheckTime = 0;
    }

    final boolean hasDasherOrUnicornAccount() {
        ICustomTabsCallback_Parcel();
        long currentTimeMillis = onActivityLayout().onActivityResized();

        // The cached result expires after one day.
        if (currentTimeMillis - this.lastCheckTime > 86400000) {
            this.cachedResult = null;
        }

        // Reached after the expiry check, so a non-null value here is less than a day old and is
        // returned without contacting AccountManager.
        Boolean bool = this.cachedResult;

        if (bool != null) {
            return bool.booleanValue();
        }

        // A missing permission is cached as false like any other result, so the error is logged at
        // most once per day unless reset is called.
        if (ThreadExecutor.onActivityResized(onActivityResized(), "android.permission.GET_ACCOUNTS") != 0) {
            onNavigationEvent().readTypedObject().extraCallback("Permission error checking for dasher/unicorn accounts");
            this.lastCheckTime = currentTimeMillis;
            this.cachedResult = Boolean.FALSE;
            return false;
        }

        // Created on first need and reused by later checks.
        if (this.accountManager == null) {
            this.accountManager = AccountManager.get(onActivityResized());
        }

        try {
            // getResult() blocks until the query completes; the "service_uca" query runs only when
            // no hosted account was found.
            Account[] result = this.accountManager.getAccountsByTypeAndFeatures("com.google", new String[]{"service_HOSTED"}, null, null).getResult();

            if (result != null && result.length > 0) {
                this.cachedResult = Boolean.TRUE;
                this.lastCheckTime = currentTimeMillis;
                return true;
            }
            Account[] result2 = this.accountManager.getAccountsByTypeAndFeatures("com.google", new String[]{"service_uca"}, null, null).getResult();

            if (result2 != null && result2.length > 0) {
                this.cachedResult = Boolean.TRUE;
                this.lastCheckTime = currentTimeMillis;
                return true;
            }
        } catch (AuthenticatorException | IOException | OperationCanceledException e) {
            onNavigationEvent().asBinder().ICustomTabsCallback("Exception checking account types", e);
        }

        this.lastCheckTime = currentTimeMillis;
        this.cachedResult = Boolean.FALSE;
        return false;
    }

    @Override
    protected final boolean onUnminimized() {
        Calendar instance = Calendar.getInstance();
        // Time zone offset plus daylight saving offset, in minutes.
        this.currentTime = TimeUnit.MINUTES.convert(instance.get(15) + instance.get(16), TimeUnit.MILLISECONDS);

        Locale locale = Locale.getDefault();
        // Lowercased language and country joined by a hyphen, so en_US gives "en-us" and a locale
        // with no country gives "en-".
        this.localeTag = locale.getLanguage().toLowerCase(Locale.ENGLISH) + "-" + locale.getCountry().toLowerCase(Locale.ENGLISH);
        return false;
    }
}
