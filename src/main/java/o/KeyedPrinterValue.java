/*
 * A list-backed setStatus that keeps a key. Given a printer, it returns what the printer's
 * extraCallback yields for that key.
 */
package o;

final class KeyedPrinterValue extends setStatus {
    private final Object key;

    public KeyedPrinterValue(Object key, int i, java.util.List<getStagedSessionErrorCode<CsLogPrinterPrinter, getGlEsVersion>> list) {
        super(list, i);
        getGroupOfPlatformPermission.extraCallback(key, "");
        getGroupOfPlatformPermission.extraCallback(list, "");
        this.key = key;
    }

    @Override
    public final getInt onActivityResized(CsLogPrinterPrinter printer) {
        getGroupOfPlatformPermission.extraCallback(printer, "");
        getInt result = printer.extraCallback(this.key);
        getGroupOfPlatformPermission.onActivityResized(result, "");
        return result;
    }
}
