/*
 * Supplies a NotificationLetter for a Context through NotificationsModule by way of the static
 * provideLetter, while the instance provide() method only throws.
 */
package o;

import android.content.Context;

import it.prima.notifications.internal.di.NotificationsModule;

public final class NotificationLetterProvider implements BindingFactory<NotificationLetter> {
    private ValueProvider<Context> contextProvider;

    // Instance lookup is not supported; only the static factory method is used.
    @Override
    public final Object provide() {
        throw null;
    }

    public static NotificationLetter provideLetter(Context context) {
        NotificationLetter letter = NotificationsModule.INSTANCE.provideNotificationLetter(context);
        if (letter != null) {
            return letter;
        }
        // A null result from the module turns into a NullPointerException, so callers never
        // receive null.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
