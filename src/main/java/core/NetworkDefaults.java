/*
 * A deprecated codec that passes the name "Lucene42" to its base and holds one instance of each
 * index format kind, mostly the defaults. Postings and doc values each get both a per-field
 * variant, written as an anonymous subclass, and a format looked up by name. Those name lookups
 * run when each instance is constructed.
 */
package core;

@Deprecated
public class NetworkDefaults extends CodecBase {
    private final StoredFieldsFormatBase networkPreference = new DefaultStoredFieldsFormat();
    private final TermVectorsFormatBase activeNetwork = new DefaultTermVectorsFormat();
    private final FieldInfosFormatBase backgroundStatus = new DefaultFieldInfosFormat();
    private final SegmentInfoFormatBase bestMatching = new DefaultSegmentInfoFormat();
    private final LiveDocsFormatBase defaultProxy = new DefaultLiveDocsFormat();
    private final PostingsFormatBase domains = new PerFieldPostingsFormatBase() {};
    private final DocValuesFormatBase stringField = new PerFieldDv40Base() {};
    private final PostingsFormatBase lucene41Type = PostingsFormatBase.forName("Lucene41");
    private final DocValuesFormatBase lucene42Field = DocValuesFormatBase.forName("Lucene42");
    private final NormsFormatBase tvInfo = new DefaultNormsFormat() {};

    public NetworkDefaults() {
        super("Lucene42");
    }
}
