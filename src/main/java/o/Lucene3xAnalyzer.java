/*
 * Declares a deprecated codec registered under the name "Lucene3x", holding one formatter instance
 * for each index part. Postings, stored fields, term vectors, field infos, segment info and norms
 * use legacy variants.
 */
package o;

@Deprecated
public class Lucene3xAnalyzer extends NamedCodec {
    private final PostingsFormatter postings = new Legacy3xPostingsFormatter();
    private final StoredFieldsFormatter storedFields = new Legacy3xStoredFieldsFormatter();
    private final TermVectorsFormatter termVectors = new Legacy3xTermVectorsFormatter();
    private final FieldInfosFormatter fieldInfos = new Legacy3xFieldInfosFormatter();
    private final SegmentInfoFormatter segmentInfo = new Legacy3xSegmentInfoFormatter();
    private final Legacy3xNormsFormatter norms = new Legacy3xNormsFormatter();
    /**
     * Live documents use the default formatter rather than a legacy one.
     */
    private final LiveDocsFormatter liveDocs = new DefaultLiveDocsFormatter();
    /**
     * Doc values get an empty anonymous subclass that carries the same "Lucene3x" name as the
     * codec.
     */
    private final DocValuesFormatter docValues = new DocValuesFormatter("Lucene3x") {
    };

    public Lucene3xAnalyzer() {
        super("Lucene3x");
    }
}
