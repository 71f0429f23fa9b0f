/*
 * Image object over a document stream; both constructors pass the IMAGE kind to the superclass.
 * One wraps an existing stream. When its filter chain ends with JPX_DECODE and WIDTH, HEIGHT or
 * COLOR_SPACE is missing, it decodes the stream through every filter, merges the last result's
 * parameters into the stream dictionary and keeps its claims. The other creates a new stream in
 * the document from an input stream via createStream, then writes the filter, size, bits per
 * component and color space entries.
 */
package o;

import android.graphics.Bitmap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class JsonFaqCompanion extends FaqCategoryMotorCompanion implements JsonFaqserializer {
    private final SyncCommonDocumentsWorker worker;
    /**
     * Set from the last decode result in the first constructor, and null in the second.
     */
    private FaqCategoryMotorClaims claims;
    private SoftReference<Bitmap> cachedBitmap;
    private int cacheLevel = Integer.MAX_VALUE;

    public JsonFaqCompanion(WebViewActivity streamSource, SyncCommonDocumentsWorker parent) throws IOException {
        super(streamSource, UiDashboardCallToActionMotorSaveCTAUploadDocuments.IMAGE);
        this.worker = null;
        // FILTER may hold a single name or an array of names. Any other value leaves list2 null
        // and skips decoding.
        UiDashboardCallToActionMotorMgmserializer filter = streamSource.stream.get(UiDashboardCallToActionMotorSaveCTAUploadDocuments.FILTER);
        List list2 = null;
        if (filter instanceof UiDashboardCallToActionMotorSaveCTAUploadDocuments) {
            UiDashboardCallToActionMotorSaveCTAUploadDocuments name = (UiDashboardCallToActionMotorSaveCTAUploadDocuments) filter;
            list2 = new CommonDocumentsModule<UiDashboardCallToActionMotorSaveCTAUploadDocuments>(name, name, streamSource.stream, UiDashboardCallToActionMotorSaveCTAUploadDocuments.FILTER);
        } else if (filter instanceof ValueArray) {
            list2 = new ArrayList(((ValueArray) filter).items);
        }
        // Only a chain whose last filter is JPX_DECODE is considered. An empty or absent chain
        // falls through, and the constructor does nothing more.
        if (list2 != null && !list2.isEmpty() && UiDashboardCallToActionMotorSaveCTAUploadDocuments.JPX_DECODE.equals(list2.get(list2.size() - 1))) {
            UiDashboardCallToActionMotorSaveCTAPay pdDocument = streamSource.stream;
            UiDashboardCallToActionMotorSaveCTAPayserializer decoded = null;
            // Keys are checked in the order WIDTH, HEIGHT, COLOR_SPACE, and the first missing one
            // triggers the decode. For example, with WIDTH present and HEIGHT absent, the decode
            // runs at HEIGHT, and the return below means COLOR_SPACE is never checked.
            for (UiDashboardCallToActionMotorSaveCTAUploadDocuments key : Arrays.asList(new UiDashboardCallToActionMotorSaveCTAUploadDocuments[]{UiDashboardCallToActionMotorSaveCTAUploadDocuments.WIDTH, UiDashboardCallToActionMotorSaveCTAUploadDocuments.HEIGHT, UiDashboardCallToActionMotorSaveCTAUploadDocuments.COLOR_SPACE})) {
                // Decode the stream once to fill in the attributes missing from the dictionary
                if (!pdDocument.containsKey(key)) {
                    try {
                        UiDashboardCallToActionMotorSaveCTAUploadDocumentsCompanion cosDocument = streamSource.stream;
                        DeprecationMutexModule cosStreamGenerator = DeprecationMutexModule.DEFAULT;
                        ConfigMotorSaveserializer buffer = cosDocument.buffer;
                        // A closed buffer gives an IOException and an open writer gives an
                        // IllegalStateException, both before any input stream is built.
                        if (buffer != null && buffer.isClosed()) {
                            throw new IOException("COSStream has been closed and cannot be read. Perhaps its enclosing PDDocument has been closed?");
                        }
                        if (cosDocument.writing) {
                            throw new IllegalStateException("Cannot read while there is an open stream writer");
                        }
                        // With no buffer yet, a ScratchBuffer over the stream's storage is created
                        // and stored on the stream, so later reads reuse it.
                        if (cosDocument.buffer == null) {
                            UiDashboardCallToActionMotorMgmCompanion.ensureInitialized();
                            cosDocument.buffer = new ScratchBuffer(cosDocument.storage);
                        }
                        InputStream pdStream = new ConfigMotorSaveCompanion(cosDocument.buffer);
                        List filters = cosDocument.getFilters();
                        ScratchStorage storage = cosDocument.storage;
                        if (filters.isEmpty()) {
                            decoded = new UiDashboardCallToActionMotorSaveCTAPayserializer(pdStream, Collections.emptyList());
                        } else {
                            List<ConfigHomeInsurance> results = new ArrayList<>(filters.size());
                            // Repeated filters are refused. For [A, B, A] the set has 2 members
                            // against 3 in the list, so IOException is thrown; a single filter
                            // skips the check.
                            if (filters.size() > 1 && new HashSet(filters).size() != filters.size()) {
                                throw new IOException("Duplicate");
                            } else {
                                int i = 0;
                                // Filters run in list order, each reading the previous stage's
                                // output, and each decode result is collected in that order.
                                while (i < filters.size()) {
                                    ConfigCompanion pdSignatureField = (ConfigCompanion) filters.get(i);
                                    // Without storage, each stage's output is held fully in a byte
                                    // array in memory. With storage, it goes through a new
                                    // ScratchBuffer that is then read back as the next input.
                                    if (storage == null) {
                                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                        results.add(pdSignatureField.decode(pdStream, byteArrayOutputStream, cosDocument, i));
                                        pdStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
                                    } else {
                                        ScratchBuffer scratch = new ScratchBuffer(storage);
                                        results.add(pdSignatureField.decode(pdStream, new ConfigMotorSave(scratch), cosDocument, i));
                                        pdStream = new UiDashboardCallToActionMotorSaveCTAPayserializer$5(scratch, scratch);
                                    }
                                    i++;
                                }
                                decoded = new UiDashboardCallToActionMotorSaveCTAPayserializer(pdStream, results);
                            }
                        }
                        ConfigHomeInsurance result;
                        // The last filter's result is the one applied, and DEFAULT stands in when
                        // there are no results.
                        if (decoded.results.isEmpty()) {
                            result = ConfigHomeInsurance.DEFAULT;
                        } else {
                            List<ConfigHomeInsurance> list3 = decoded.results;
                            result = list3.get((list3.size() - 1));
                        }
                        streamSource.stream.putAll(result.parameters);
                        this.claims = result.claims;
                    } catch (Throwable th) {
                        // On any failure, decoded is closed if it was built, an IOException from
                        // close is dropped, and the original throwable is rethrown.
                        if (decoded != null) {
                            try {
                                decoded.close();
                            } catch (IOException e) {
                            }
                        }
                        throw th;
                    }
                    try {
                        // The decoded stream is needed only for its results, so it is closed at
                        // once, again ignoring close errors.
                        decoded.close();
                    } catch (IOException e) {
                    }
                    return;
                }
            }
        }
    }

    /**
     * Copies inputStream into a new stream and sets FILTER to pdImageXObject. It also sets
     * BITS_PER_COMPONENT to i3, WIDTH to i, HEIGHT to i2 and COLOR_SPACE from pdColorSpace.
     */
    public JsonFaqCompanion(DocumentHandle document, InputStream inputStream, UiDashboardCallToActionMotorMgmserializer pdImageXObject, int i, int i2, int i3, FaqCategoryMotorClaims pdColorSpace) throws IOException {
        // createStream runs as the super argument, so the stream already holds the copied bytes
        // when the dictionary entries below are set.
        super(createStream(document, inputStream), UiDashboardCallToActionMotorSaveCTAUploadDocuments.IMAGE);
        source.stream.setItem(UiDashboardCallToActionMotorSaveCTAUploadDocuments.FILTER, pdImageXObject);
        this.worker = null;
        this.claims = null;
        source.stream.setInt(UiDashboardCallToActionMotorSaveCTAUploadDocuments.BITS_PER_COMPONENT, i3);
        source.stream.setInt(UiDashboardCallToActionMotorSaveCTAUploadDocuments.WIDTH, i);
        source.stream.setInt(UiDashboardCallToActionMotorSaveCTAUploadDocuments.HEIGHT, i2);
        UiDashboardCallToActionMotorSaveCTAPay dictionary = source.stream;
        // A null pdColorSpace passes null to setItem instead of calling toValue.
        dictionary.setItem(UiDashboardCallToActionMotorSaveCTAUploadDocuments.COLOR_SPACE, pdColorSpace != null ? pdColorSpace.toValue() : null);
        this.claims = null;
        this.cachedBitmap = null;
    }

    /**
     * Creates a stream on the document's backing storage and adds it to backing.streams before
     * copying all of inputStream into it.
     */
    private static UiDashboardCallToActionMotorSaveCTAUploadDocumentsCompanion createStream(DocumentHandle document, InputStream inputStream) throws IOException {
        UiDashboardCallToActionMotorSaveCTACompanion backing = document.backing;
        UiDashboardCallToActionMotorSaveCTAUploadDocumentsCompanion cosStream = new UiDashboardCallToActionMotorSaveCTAUploadDocumentsCompanion(backing.storage);
        backing.streams.add(cosStream);
        OutputStream outputStream = null;
        try {
            outputStream = cosStream.createOutputStream();
            ConfigMotorInsuranceserializer.copy(inputStream, outputStream);
        } catch (Throwable e) {
            if (outputStream != null) {
                outputStream.close();
            }
            throw e;
        }
        outputStream.close();
        return cosStream;
    }
}
