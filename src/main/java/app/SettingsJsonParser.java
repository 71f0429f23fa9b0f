/*
 * Holds a report transport factory and picks a JSON transform for a settings version number.
 */
package app;

public class SettingsJsonParser {
    final ReportTransportFactory transportFactory;

    public SettingsJsonParser(ReportTransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }

    /**
     * Only version 3 maps to the V3 transform. Any other value, such as 2 or 4, is logged and
     * falls back to the default transform instead of failing.
     */
    static SettingsJsonTransform transformForVersion(int i) {
        if (i == 3) {
            return new SettingsV3JsonTransform();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Could not determine SettingsJsonTransform for settings version ");
        sb.append(i);
        sb.append(". Using default settings values.");
        LogHelper.getLogger().log(sb.toString());
        return new DefaultSettingsJsonTransform();
    }
}
