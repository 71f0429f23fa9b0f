/*
 * Base for typed keys: holds a string key returned by getKey, and T only parameterises
 * InterruptionActivity.
 */
package o;

public abstract class HomeInsuranceStatusCompanion<T> implements InterruptionActivity<T> {
    /**
     * Public and non-final, so getKey returns whatever was last assigned.
     */
    public String key;

    @Override // o.InterruptionActivity
    public final String getKey() {
        return this.key;
    }

    public HomeInsuranceStatusCompanion(String key) {
        this.key = key;
    }
}
