/*
 * Captures an activity, a controller and two ints. On invoke it passes them, with the first
 * argument cast to Composer, to SettingsFragmentHelper.content and returns that call's result; the
 * second argument is ignored.
 */
package o;

public final class SettingsFragment implements Function2 {

    private LicensesActivity activity;

    private Controller controller;

    private int first;

    private int second;

    public SettingsFragment(LicensesActivity activity, Controller controller, int i, int i2) {
        this.activity = activity;
        this.controller = controller;
        this.first = i;
        this.second = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SettingsFragmentHelper.content(this.activity, this.controller, this.first, this.second, (Composer) obj);
    }
}
