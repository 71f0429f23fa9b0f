/*
 * Holds one payment account as a value with final fields: email, token, a default flag, a provider
 * and a deletion flag. It gives that value equality, a hash and a text form. equals compares all
 * five fields. hashCode mixes the same five in a multiply-by-31 chain, but each boolean's share
 * comes from a static extraCallbackWithResult(boolean) method found by reflection and cached in
 * ContactCounterpartThankYouActivity.methodCache. Throwables from that reflective path leave
 * hashCode unwrapped through sneakyThrow.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class PaypalAccount {
    public final boolean canBeDeleted;
    public final String email;
    public final boolean isDefault;
    public final PaymentProvider provider;
    public final String token;

    public PaypalAccount(String email, String token, boolean isDefault, PaymentProvider provider, boolean canBeDeleted) {
        getGroupOfPlatformPermission.extraCallback(email, "");
        getGroupOfPlatformPermission.extraCallback(token, "");
        getGroupOfPlatformPermission.extraCallback(provider, "");
        this.email = email;
        this.token = token;
        this.isDefault = isDefault;
        this.provider = provider;
        this.canBeDeleted = canBeDeleted;
    }

    /**
     * The text starts with "PaypalGraphQL(" and lists all five fields in constructor order.
     */
    public final String toString() {
        String email = this.email;
        String token = this.token;
        boolean isDefault = this.isDefault;
        PaymentProvider provider = this.provider;
        boolean canBeDeleted = this.canBeDeleted;
        StringBuilder sb = new StringBuilder("PaypalGraphQL(email=");
        sb.append(email);
        sb.append(", token=");
        sb.append(token);
        sb.append(", isDefault=");
        sb.append(isDefault);
        sb.append(", provider=");
        sb.append(provider);
        sb.append(", canBeDeleted=");
        sb.append(canBeDeleted);
        sb.append(")");
        return sb.toString();
    }

    public final int hashCode() {
        try {
            int hashCode = this.email.hashCode();
            // Every field except the last is followed by a multiply by 31, giving ((((email·31 +
            // token)·31 + isDefault)·31 + provider)·31 + canBeDeleted, where each term is that
            // field's hash and int overflow wraps.
            int hashCode2 = ((hashCode * 31) + this.token.hashCode()) * 31;
            int isDefaultHash;
            // Boolean hashes are resolved through the reflective method cache
            try {
                Object[] args = {this.isDefault};
                // Both boolean lookups use key 180614218. Once either has stored a Method, later
                // lookups for both booleans reuse it instead of resolving the class again.
                Object method = ContactCounterpartThankYouActivity.methodCache.get(180614218);
                if (method == null) {
                    method = ((Class) ContactCounterpartThankYouActivity.resolveClass(Color.red(0) + 4974,
                            20 - TextUtils.lastIndexOf("", '0'),
                            (char) (44952 - (ViewConfiguration.getPressedStateDuration() >> 16))))
                            .getMethod("extraCallbackWithResult", boolean.class);
                    ContactCounterpartThankYouActivity.methodCache.put(180614218, method);
                }
                // invoke with a null receiver only works if the found method is static, and its
                // Integer result is unboxed here.
                isDefaultHash = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                // Method.invoke wraps an exception thrown by the target method in
                // InvocationTargetException. So the cause is rethrown when there is one, and the
                // caught throwable otherwise.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            int hashCode3 = ((hashCode2 + isDefaultHash) * 31 + this.provider.hashCode()) * 31;
            try {
                Object[] args = {this.canBeDeleted};
                Object method = ContactCounterpartThankYouActivity.methodCache.get(180614218);
                if (method == null) {
                    method = ((Class) ContactCounterpartThankYouActivity.resolveClass(4974
                            - TextUtils.indexOf("", ""), TextUtils.indexOf("", "") + 21,
                            (char) (TextUtils.lastIndexOf("", '0', 0) + 44953)))
                            .getMethod("extraCallbackWithResult", boolean.class);
                    ContactCounterpartThankYouActivity.methodCache.put(180614218, method);
                }
                return hashCode3 + ((Integer) ((Method) method).invoke(null, args)).intValue();
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th) {
            // Any throwable, checked ones included, leaves hashCode unchanged, because sneakyThrow
            // never returns.
            throw sneakyThrow(th);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaypalAccount)) {
            return false;
        }
        PaypalAccount paypalAccount = (PaypalAccount) obj;
        // email and token are compared through getGroupOfPlatformPermission.onActivityResized,
        // provider by reference with !=, and the booleans by value. Any mismatch returns false.
        if (!getGroupOfPlatformPermission.onActivityResized((Object) this.email, (Object) paypalAccount.email) || !getGroupOfPlatformPermission.onActivityResized((Object) this.token, (Object) paypalAccount.token) || this.isDefault != paypalAccount.isDefault || this.provider != paypalAccount.provider || this.canBeDeleted != paypalAccount.canBeDeleted) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
