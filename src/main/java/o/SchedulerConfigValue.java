/*
 * Value class implementing CustomErrorKtDsl's two accessors with a clock and a map of values. The
 * constructor rejects a null clock first, then null values, each with a NullPointerException
 * naming the field. Equality and hashing are based only on those two fields.
 */
package o;

import java.util.Map;

public final class SchedulerConfigValue extends CustomErrorKtDsl {
    private final hasQualitySettingsApplied clock;
    private final Map<ReactNativeThreadReportKtFrameKt, CustomErrorKtDsl.ICustomTabsCallback> values;

    public SchedulerConfigValue(hasQualitySettingsApplied clock, Map<ReactNativeThreadReportKtFrameKt, CustomErrorKtDsl.ICustomTabsCallback> values) {
        if (clock != null) {
            this.clock = clock;
            if (values != null) {
                this.values = values;
                return;
            }
            throw new NullPointerException("Null values");
        }
        throw new NullPointerException("Null clock");
    }

    @Override
    final hasQualitySettingsApplied ICustomTabsCallback() {
        return this.clock;
    }

    @Override
    final Map<ReactNativeThreadReportKtFrameKt, CustomErrorKtDsl.ICustomTabsCallback> onActivityLayout() {
        return this.values;
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CustomErrorKtDsl) {
            CustomErrorKtDsl other = (CustomErrorKtDsl) obj;
            // Compares through the other object's accessors, so any CustomErrorKtDsl with an equal
            // clock and an equal map counts as equal, whatever its class.
            return this.clock.equals(other.ICustomTabsCallback()) && this.values.equals(other.onActivityLayout());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With a clock hash of 0, the multiplication wraps to -721379959, which is then XORed with
        // the map's hash.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }
}
