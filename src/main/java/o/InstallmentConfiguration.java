/*
 * Holds an immutable installment setup: an identifier string, two ints, two flags, a unit and a
 * nested group of four label strings, with value-style equality, hashing and text output. Both
 * constructors reject null references, so later code can dereference slug, unit, labels and the
 * label strings without checks. equals and hashCode walk the seven fields in constructor-parameter
 * order, and hand the nested part to Labels. In hashCode, the two boolean fields are hashed by a
 * static method found by reflection and cached, and any failure there is unwrapped and rethrown
 * unchecked.
 */
package o;
import app.InstallmentUnit;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class InstallmentConfiguration {
    public final boolean automaticPayments;
    public final boolean calendarMonth;
    public final int count;
    public final Labels labels;
    public final String slug;
    public final int size;
    public final InstallmentUnit unit;

    /**
     * Value holder for four display strings; its equality and hash feed into the outer class's
     * equals and hashCode.
     */
    public static final class Labels {
        public final String name;
        public final String payment;
        public final String period;
        final String periodInMonths;

        /**
         * Each argument is rejected when null, which lets toString, hashCode and equals use the
         * fields without null handling.
         */
        public Labels(String name, String payment, String period, String periodInMonths) {
            Intrinsics.checkNotNullParameter(name, "");
            Intrinsics.checkNotNullParameter(payment, "");
            Intrinsics.checkNotNullParameter(period, "");
            Intrinsics.checkNotNullParameter(periodInMonths, "");
            this.name = name;
            this.payment = payment;
            this.period = period;
            this.periodInMonths = periodInMonths;
        }

        @Override
        public final String toString() {
            String name = this.name;
            String payment = this.payment;
            String period = this.period;
            String periodInMonths = this.periodInMonths;
            StringBuilder stringBuilder = new StringBuilder("Labels(name=");
            stringBuilder.append(name);
            stringBuilder.append(", payment=");
            stringBuilder.append(payment);
            stringBuilder.append(", period=");
            stringBuilder.append(period);
            stringBuilder.append(", periodInMonths=");
            stringBuilder.append(periodInMonths);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }

        @Override
        public final int hashCode() {
            // Standard 31-multiplier chain in field order, for example if every field hashed to 1
            // the result is ((1*31+1)*31+1)*31+1 = 30784, so swapping two differing fields usually
            // changes the hash.
            return (((((this.name.hashCode() * 31) + this.payment.hashCode()) * 31) + this.period.hashCode()) * 31) + this.periodInMonths.hashCode();
        }

        @Override
        public final boolean equals(Object v) {
            if (this == v) {
                return true;
            }
            if (!(v instanceof Labels)) {
                return false;
            }
            Labels other = (Labels)v;
            
            // Fields are compared in order and the first mismatch falls through to the final
            // false; all four must match for true.
            if (true == Intrinsics.areEqual(this.name, other.name)) {
                
                if (true == Intrinsics.areEqual(this.payment, other.payment)) {
                    
                    if (true == Intrinsics.areEqual(this.period, other.period)) {
                        
                        if (true == Intrinsics.areEqual(this.periodInMonths, other.periodInMonths)) {
                            return true;
                        }

                    }

                }

            }
            return false;
        }
        
    }

    @Override
    public final String toString() {
        String slug = this.slug;
        int count = this.count;
        boolean automaticPayments = this.automaticPayments;
        InstallmentUnit unit = this.unit;
        int size = this.size;
        boolean calendarMonth = this.calendarMonth;
        Labels labels = this.labels;
        // The text opens with the literal shown here rather than with the class's own name, so
        // anything parsing this output must expect that prefix.
        StringBuilder stringBuilder = new StringBuilder("InstallmentConfigurationGraphQL(slug=");
        stringBuilder.append(slug);
        stringBuilder.append(", count=");
        stringBuilder.append(count);
        stringBuilder.append(", automaticPayments=");
        stringBuilder.append(automaticPayments);
        stringBuilder.append(", unit=");
        stringBuilder.append(unit);
        stringBuilder.append(", size=");
        stringBuilder.append(size);
        stringBuilder.append(", calendarMonth=");
        stringBuilder.append(calendarMonth);
        stringBuilder.append(", labels=");
        stringBuilder.append(labels);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    // Boolean hashes come from a reflectively resolved, cached method.
    @Override
    public final int hashCode() {
        try {
            // Starts the same 31-multiplier chain as Labels, folding in slug and then count before
            // the first boolean is added.
            int result = (this.slug.hashCode() * 31 + this.count) * 31;
            boolean automaticPayments = this.automaticPayments;
            Throwable failure;
            hashing: {
                int automaticPaymentsHash;
                try {
                    // The flag is boxed into the argument array because Method.invoke takes its
                    // arguments as Object values.
                    Object[] args = {automaticPayments};
                    Object method = ContactCounterpartThankYouActivity.methodCache.get(180614218);
                    // On a cache miss the class is loaded and the static method taking a primitive
                    // boolean is looked up, then stored so later calls skip reflection.
                    if (method == null) {
                        method = ((Class) ContactCounterpartThankYouActivity.loadClass(4973
                                - MotionEvent.axisFromString(""), 21 - Color.argb(0, 0, 0, 0),
                                (char) (44952 - (ViewConfiguration.getJumpTapTimeout() >> 16))))
                                .getMethod("extraCallbackWithResult", boolean.class);
                        ContactCounterpartThankYouActivity.methodCache.put(180614218, method);
                    }
                    // A null receiver is passed because the looked-up method is invoked as static;
                    // its boxed Integer result is unboxed as the field's hash.
                    automaticPaymentsHash = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    // Leaving the labeled block skips the rest of the hash chain and jumps
                    // straight to the unwrapping code below with the captured failure.
                    break hashing;
                }
                // Continues the chain with unit and size, so the partial value already includes
                // five of the seven fields.
                int partial = (((result + automaticPaymentsHash) * 31 + this.unit.hashCode()) * 31 + this.size) * 31;
                boolean calendarMonth = this.calendarMonth;
                int calendarMonthHash;
                try {
                    Object[] args = {calendarMonth};
                    // Uses the same cache key as the first lookup, so once either branch has
                    // stored the method the other reuses it.
                    Object method = ContactCounterpartThankYouActivity.methodCache.get(180614218);
                    if (method == null) {
                        method = ((Class) ContactCounterpartThankYouActivity.loadClass(KeyEvent.keyCodeFromString("")
                                + 4974, 21 - Gravity.getAbsoluteGravity(0, 0),
                                (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 44952)))
                                .getMethod("extraCallbackWithResult", boolean.class);
                        ContactCounterpartThankYouActivity.methodCache.put(180614218, method);
                    }
                    calendarMonthHash = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break hashing;
                }
                // Adds the second flag's hash and finally the nested Labels hash, which keeps the
                // result consistent with equals checking labels last.
                return (partial + calendarMonthHash) * 31 + this.labels.hashCode();
            }
            // Reflection wraps the real failure; rethrow the underlying cause when there is one
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // The outer catch also receives the throws from the unwrapping code and passes them on
            // unchanged through sneakyThrow, so checked exceptions escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object v) {
        if (this == v) {
            return true;
        }
        if (!(v instanceof InstallmentConfiguration)) {
            return false;
        }
        InstallmentConfiguration other = (InstallmentConfiguration)v;
        
        if (true == Intrinsics.areEqual(this.slug, other.slug) ) {

            if ( ((this.count == other.count) == true) )  {
                
                if ( ((this.automaticPayments == other.automaticPayments) == true) ) {

                    // Unit is compared by reference with == rather than through equals.
                    if ( ((this.unit == other.unit) == true) ) {
                
                        if ( ((this.size == other.size) == true) ) {

                            if ( ((this.calendarMonth == other.calendarMonth) == true) ) {

                                // Nested equality goes through Labels.equals, so two separately
                                // built but field-equal label groups still compare equal.
                                if ( ((true== Intrinsics.areEqual(this.labels, other.labels)) == true) ) {
                                        return true;

                                }
                            
                            }

                        }

                    }
                }
            
            }

        }

        return false;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * slug, unit and labels are null-checked here; the ints and flags take any value, including
     * zero or negative counts and sizes.
     */
    public InstallmentConfiguration(String slug, int count, boolean automaticPayments, InstallmentUnit unit, int size, boolean calendarMonth, Labels labels) {
        Intrinsics.checkNotNullParameter(slug, "");
        Intrinsics.checkNotNullParameter(unit, "");
        Intrinsics.checkNotNullParameter(labels, "");
        this.slug = slug;
        this.count = count;
        this.automaticPayments = automaticPayments;
        this.unit = unit;
        this.size = size;
        this.calendarMonth = calendarMonth;
        this.labels = labels;
    }
}
