/*
 * Validation contract for the claim-description ViewState: validate returns a Result typed by a
 * pair of ViewState.Error values and by Valid, which carries the involvement flag and the dynamics
 * text. Valid is a value class: equals compares both fields, and hashCode combines them, with the
 * flag's part obtained through a reflective call.
 */
package o;

import android.text.TextUtils;
import android.view.KeyEvent;

import it.prima.feature.claims.form.ui.steps.claimdescription.ViewState;

import java.lang.reflect.Method;

public interface HomeGuaranteeSelectionCompanion {
    /**
     * Declared to throw Throwable, so callers must catch or declare any exception.
     */
    Result<PricePair<ViewState.Error>, Valid> validate(ViewState viewState) throws Throwable;

    public static final class Valid {
        final boolean bicycleOrPedestrianInvolved;
        /**
         * Never null; the constructor checks it.
         */
        final String dynamics;

        public Valid(boolean bicycleOrPedestrianInvolved, String dynamics) {
            Checks.checkParameterNotNull((Object) dynamics, "");
            this.bicycleOrPedestrianInvolved = bicycleOrPedestrianInvolved;
            this.dynamics = dynamics;
        }

        @Override // java.lang.Object
        public final String toString() {
            // Produces, for example, Valid(bicycleOrPedestrianInvolved=true, dynamics=abc).
            boolean involved = this.bicycleOrPedestrianInvolved;
            String dynamics = this.dynamics;
            StringBuilder sb = new StringBuilder();
            sb.append("Valid(bicycleOrPedestrianInvolved=");
            sb.append(involved);
            sb.append(", dynamics=");
            sb.append(dynamics);
            sb.append(")");
            return sb.toString();
        }

        @Override // java.lang.Object
        public final int hashCode() {
            try {
                boolean involved = this.bicycleOrPedestrianInvolved;
                int intValue;
                try {
                    // The boolean hash comes from a method of a class loaded at runtime, cached by id
                    Object[] args = {involved};
                    Object method = ContactCounterpartThankYouActivity.methodCache.get(180614218);
                    if (method == null) {
                        method = ((Class) ContactCounterpartThankYouActivity.loadClass(TextUtils.indexOf("", '0', 0) + 4975, 21 - KeyEvent.normalizeMetaState(0), (char) (44951 - (byte) KeyEvent.getModifierMetaStateMask())))
                                .getMethod("extraCallbackWithResult", boolean.class);
                        ContactCounterpartThankYouActivity.methodCache.put(180614218, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // A reflective invoke wraps exceptions raised by the target method in
                    // InvocationTargetException; rethrowing the cause surfaces the original error,
                    // while any other failure, such as the lookup or the cast, is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Uses the usual multiply-by-31 combination: a flag hash of 2 and a dynamics hash
                // of 5 give 2*31+5 = 67.
                return (intValue * 31) + this.dynamics.hashCode();
            } catch (Throwable thrown) {
                // sneakyThrow lets checked throwables leave hashCode, which cannot declare them,
                // without wrapping them.
                throw sneakyThrow(thrown);
            }
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Valid)) {
                return false;
            }
            Valid other = (Valid) obj;
            // Compares the same two fields that hashCode combines.
            if (this.bicycleOrPedestrianInvolved != other.bicycleOrPedestrianInvolved) {
                return false;
            }
            if (!Checks.areEqual((Object) this.dynamics, (Object) other.dynamics)) {
                return false;
            }
            return true;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the original throwable is thrown unchanged;
            // the RuntimeException return type only lets callers write throw sneakyThrow(...), and
            // no value is ever returned.
            throw (T) thrown;
        }
    }
}
