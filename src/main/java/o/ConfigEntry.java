/*
 * Holds an entry source, an integer mode, a byte array and a flag together.
 */
package o;

class ConfigEntry {
    final byte[] data;
    final boolean flag;
    final int mode;
    final EntrySource prefs;

    ConfigEntry(EntrySource prefs, int mode, byte[] data, boolean flag) {
        this.prefs = prefs;
        this.mode = mode;
        this.data = data;
        this.flag = flag;
    }
}
