/*
 * Immutable screen state that holds a title, an optional top message, sections, button text, a
 * destination, a progress flag and an error. copy builds a new instance and takes each field
 * either from the old instance or from an argument, chosen by a bit mask. hashCode and equals give
 * the class value semantics. The progress flag's share of the hash comes from a static method that
 * is looked up by reflection.
 */
package o;

import android.os.SystemClock;
import android.view.View;

import java.lang.reflect.Method;

public final class ViewState {
    public final String title;
    public final String topMessage;
    public final symbols<LicensesActivity> sections;
    public final String buttonText;
    public final RoadAssistanceVehiclesViewModel_HiltModulesKeyModule destination;
    public final boolean isProgressVisible;
    public final setVersionNameimpl_release error;

    public ViewState(
        String title,
        String topMessage,
        symbols<LicensesActivity> sections,
        String buttonText,
        RoadAssistanceVehiclesViewModel_HiltModulesKeyModule destination,
        boolean isProgressVisible,
        setVersionNameimpl_release error
    ) {
        getGroupOfPlatformPermission.extraCallback(title, "");
        getGroupOfPlatformPermission.extraCallback(sections, "");
        this.title = title;
        this.topMessage = topMessage;
        this.sections = sections;
        this.buttonText = buttonText;
        this.destination = destination;
        this.isProgressVisible = isProgressVisible;
        this.error = error;
    }

    /**
     * Each mask bit keeps the instance's value for one field, and a clear bit takes the argument
     * instead. The bits are 1 title, 2 topMessage, 4 sections, 8 buttonText, 16 destination, 32
     * isProgressVisible and 64 error. For example, mask 36 (4+32) keeps sections and the progress
     * flag and replaces the other five fields.
     */
    public static ViewState copy(
        ViewState instance,
        String title,
        String topMessage,
        symbols sections,
        String buttonText,
        RoadAssistanceVehiclesViewModel_HiltModulesKeyModule destination,
        boolean isProgressVisible,
        setVersionNameimpl_release error,
        int mask
    ) {
        String newTitle = (mask & 1) != 0 ? instance.title : title;
        String newTopMessage = (mask & 2) != 0 ? instance.topMessage : topMessage;
        symbols newSections = (mask & 4) != 0 ? instance.sections : sections;
        String newButtonText = (mask & 8) != 0 ? instance.buttonText : buttonText;
        RoadAssistanceVehiclesViewModel_HiltModulesKeyModule newDestination =
            (mask & 16) != 0 ? instance.destination : destination;
        boolean newIsProgressVisible = (mask & 32) != 0 ? instance.isProgressVisible : isProgressVisible;
        setVersionNameimpl_release newError = (mask & 64) != 0 ? instance.error : error;
        getGroupOfPlatformPermission.extraCallback(newTitle, "");
        getGroupOfPlatformPermission.extraCallback(newSections, "");
        return new ViewState(
            newTitle,
            newTopMessage,
            newSections,
            newButtonText,
            newDestination,
            newIsProgressVisible,
            newError
        );
    }

    @Override
    public final String toString() {
        return new StringBuilder("ViewState(")
            .append("title=").append(title).append(", ")
            .append("topMessage=").append(topMessage).append(", ")
            .append("sections=").append(sections).append(", ")
            .append("buttonText=").append(buttonText).append(", ")
            .append("destination=").append(destination).append(", ")
            .append("isProgressVisible=").append(isProgressVisible).append(", ")
            .append("error=").append(error).append(")")
            .toString();
    }

    @Override
    public final int hashCode() {
        // Fields are combined with the 31-multiplier scheme in declaration order. title and
        // sections are dereferenced directly, while topMessage, buttonText, destination and error
        // add 0 when null.
        try {
            int result = title.hashCode();
            String topMsg = topMessage;
            result = result * 31 + (topMsg == null ? 0 : topMsg.hashCode());
            result = result * 31 + sections.hashCode();
            String btn = buttonText;
            result = result * 31 + (btn == null ? 0 : btn.hashCode());
            RoadAssistanceVehiclesViewModel_HiltModulesKeyModule dest = destination;
            result = result * 31 + (dest == null ? 0 : dest.hashCode());
            boolean isVisible = isProgressVisible;
            int flagVal;
            // The flag's contribution comes from a static extraCallbackWithResult(boolean) method
            // on the class that ContactCounterpartThankYouActivity.extraCallbackWithResult
            // returns, not from Boolean.hashCode.
            try {
                Object[] args = new Object[]{isVisible};
                Object cached = ContactCounterpartThankYouActivity.access000.get(180614218);
                // The resolved Method is cached in ContactCounterpartThankYouActivity.access000
                // under a fixed integer key, so the class lookup and getMethod run only when that
                // entry is missing.
                if (cached == null) {
                    Class cls = (Class) ContactCounterpartThankYouActivity.extraCallbackWithResult(
                        4973 - android.os.Process.getGidForName(""),
                        21 - View.MeasureSpec.getSize(0),
                        (char) (Long.signum(SystemClock.uptimeMillis()) + 44951)
                    );
                    cached = cls.getMethod("extraCallbackWithResult", boolean.class);
                    ContactCounterpartThankYouActivity.access000.put(180614218, cached);
                }
                flagVal = (Integer) ((Method) cached).invoke(null, args);
            } catch (Throwable t) {
                // Method.invoke wraps failures thrown by the target method, so the cause is
                // rethrown when one is present; otherwise the original throwable propagates.
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }
            result = result * 31 + flagVal;
            int errHash = error != null ? error.hashCode() : 0;
            return result * 31 + errHash;
        } catch (Throwable undeclared) {
            // Throwable is a checked type, so any failure goes through sneakyRethrow and escapes
            // hashCode without a throws clause.
            throw sneakyRethrow(undeclared);
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Every field except error is compared through
        // getGroupOfPlatformPermission.onActivityResized, the flag is compared by value and error
        // by reference identity. Because && binds tighter than ||, the error check runs only when
        // other is not this and only after instanceof has succeeded.
        return this == other || (other instanceof ViewState
            && getGroupOfPlatformPermission.onActivityResized((Object) title, (Object) ((ViewState) other).title)
            && getGroupOfPlatformPermission.onActivityResized((Object) topMessage, (Object) ((ViewState) other).topMessage)
            && getGroupOfPlatformPermission.onActivityResized(sections, ((ViewState) other).sections)
            && getGroupOfPlatformPermission.onActivityResized((Object) buttonText, (Object) ((ViewState) other).buttonText)
            && getGroupOfPlatformPermission.onActivityResized(destination, ((ViewState) other).destination)
            && isProgressVisible == ((ViewState) other).isProgressVisible)
            && error == ((ViewState) other).error;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to the erased T is unchecked, so thrown leaves unchanged whatever its type. The
        // RuntimeException return type lets callers write throw, so the compiler treats that path
        // as ending there.
        throw (T) thrown;
    }
}
