/*
 * Builds one shared ActionLog when the class loads and hands that same instance to every caller.
 */
package o;

public final class ActionLogHolder {
    private static final ActionLog actionLog;

    static {
        long placeholderId = IdDefaults.Values.INSTANCE.placeholder;
        actionLog = new ActionLog("Light", "ActionBase", "", placeholderId, null);
    }

    public static final ActionLog getActionLog() {
        return actionLog;
    }
}
