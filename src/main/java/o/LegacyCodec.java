/*
 * Builds a codec registered under a fixed name from separate codecs for stored fields, term
 * vectors, field infos, segment info, live docs, doc values, norms and postings. Every part is
 * created once in the constructor and held in a final field.
 */
package o;

@Deprecated
public class LegacyCodec extends CodecBase {
    private final StoredFieldsCodec storedFields;
    private final TermVectorsCodec termVectors;
    private final FieldInfosCodec fieldInfos;
    private final SegmentInfoCodec segmentInfo;
    private final LiveDocsCodec liveDocs;
    private final PostingsCodec perFieldPostings;
    private final DocValuesCodec docValues;
    private final NormsCodec norms;
    private final PostingsCodec defaultPostings;

    public LegacyCodec() {
        super("Lucene40");
        this.storedFields = new LegacyStoredFieldsCodec();
        this.termVectors = new LegacyTermVectorsCodec();
        this.fieldInfos = new ReadOnlyCodec();
        this.segmentInfo = new LegacySegmentInfoCodec();
        this.liveDocs = new LegacyLiveDocsCodec();
        LegacyCodec codec = this;
        // Per-field postings uses an anonymous subclass with no overrides, while default postings
        // is looked up by name below.
        this.perFieldPostings = new PerFieldPostingsCodec() {};
        this.docValues = new LegacyDocValuesCodec();
        this.norms = new LegacyNormsCodec();
        this.defaultPostings = PostingsCodec.forName("Lucene40");
    }
}
