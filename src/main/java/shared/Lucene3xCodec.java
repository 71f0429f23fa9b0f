/*
 * Codec marked deprecated whose constructor only passes a fixed name to its superclass.
 */
package shared;

@Deprecated
class Lucene3xCodec extends NamedCodec {

    public Lucene3xCodec() {
        super("Lucene3x");
    }
}
