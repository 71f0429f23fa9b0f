/*
 * A field-infos codec that holds one reader created in its constructor.
 */
package o;

@Deprecated
public class ReadOnlyCodec extends FieldInfosCodec {
    private final FieldInfosReader reader;

    public ReadOnlyCodec() {
        this.reader = new LegacyFieldInfosReader();
    }
}
