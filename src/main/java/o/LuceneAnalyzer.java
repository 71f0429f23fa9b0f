/*
 * Defines a codec registered under the name Lucene46 whose format components are all built once in
 * the constructor. Stored fields, term vectors, field infos, segment info, live docs and norms use
 * default implementations. Postings and doc values are per-field formats, with defaults looked up
 * by name as Lucene41 and Lucene45.
 */
package o;

public class LuceneAnalyzer extends NamedCodec {

    private final CodecDocValuesFormat docValuesFormat;
    private final CodecNormsFormat normsFormat;
    private final CodecPostingsFormat postingsFormat;
    private final CodecDocValuesFormat defaultDocValuesFormat;
    private final CodecPostingsFormat defaultPostingsFormat;
    private final CodecStoredFieldsFormat stopwordsSet;
    private final CodecTermVectorsFormat termVectorsFormat;
    private final CodecFieldInfosFormat fieldInfosFormat;
    private final CodecSegmentInfoFormat segmentInfoFormat;
    private final CodecLiveDocsFormat liveDocsFormat;

    public LuceneAnalyzer() {
        super("Lucene46");
        stopwordsSet = new DefaultStoredFieldsFormat();
        termVectorsFormat = new DefaultTermVectorsFormat();
        fieldInfosFormat = new DefaultFieldInfosFormat();
        segmentInfoFormat = new DefaultSegmentInfoFormat();
        liveDocsFormat = new DefaultLiveDocsFormat();
        // Anonymous subclasses with empty bodies inherit all per-field behavior unchanged.
        postingsFormat = new PerFieldPostings() {

        };
        docValuesFormat = new PerFieldDocValues() {

        };
        // Looked up by name once, at construction, rather than on each use.
        defaultPostingsFormat = CodecPostingsFormat.forName("Lucene41");
        defaultDocValuesFormat = CodecDocValuesFormat.forName("Lucene45");
        normsFormat = new DefaultNormsFormat();
    }

}
