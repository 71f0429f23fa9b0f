/*
 * Loads models whose string form is an image data URL. handles accepts a model when its toString
 * begins with "data:image". buildLoadData keys the request on the model and passes that string to
 * a DataUrlFetcher. The fetcher decodes the string in loadData through a pluggable DataDecoder,
 * reports the result or an IllegalArgumentException to the callback, and releases the data through
 * the same decoder in cleanup. Factory supplies a decoder that turns a base64 data URL into an
 * InputStream over the decoded bytes.
 */
package o;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DataUrlLoader<Model, Data> implements ModelLoader<Model, Data> {

    /**
     * Shared by every fetcher this loader creates; it decides both how a URL string becomes data
     * and how that data is released.
     */
    private final DataDecoder<Data> decoder;

    public interface DataDecoder<Data> {
        void close(Data data) throws IOException;

        Data decode(String str);

        Class<Data> getDataClass();
    }

    public DataUrlLoader(DataDecoder<Data> dataDecoder) {
        this.decoder = dataDecoder;
    }

    @Override // o.ModelLoader
    public final ModelLoader.LoadData<Data> buildLoadData(Model model, int i, int i2, Options options) {
        // Width, height and options play no part, because the whole image travels inside the URL
        // string and the fetcher needs only that string.
        return new ModelLoader.LoadData<>(new ModelKey(model), new DataUrlFetcher<>(model.toString(), this.decoder));
    }

    @Override // o.ModelLoader
    public final boolean handles(Model model) {
        return model.toString().startsWith("data:image");
    }

    static final class DataUrlFetcher<Data> implements DataFetcher<Data> {
        /**
         * Written by loadData after a successful decode and handed to the decoder's close in
         * cleanup.
         */
        private Data data;
        private final DataDecoder<Data> decoder;
        private final String url;

        /**
         * There is nothing to cancel, because decoding runs synchronously inside loadData before
         * it returns.
         */
        @Override // o.DataFetcher
        public final void cancel() {
        }

        DataUrlFetcher(String str, DataDecoder<Data> dataDecoder) {
            this.url = str;
            this.decoder = dataDecoder;
        }

        @Override // o.DataFetcher
        public final void loadData(Priority priority, DataFetcher.DataCallback<? super Data> dataCallback) {
            try {
                Data data = this.decoder.decode(this.url);
                this.data = data;
                dataCallback.onDataReady(data);
            } catch (IllegalArgumentException e) {
                // Only IllegalArgumentException is routed to onLoadFailed. The Factory decoder
                // signals every malformed URL this way, and Base64.decode throws the same type on
                // bad base64 input.
                dataCallback.onLoadFailed(e);
            }
        }

        @Override // o.DataFetcher
        public final void cleanup() {
            try {
                // An IOException from close is dropped rather than propagated, because the data
                // has already been delivered to the callback.
                this.decoder.close(this.data);
            } catch (IOException unused) {
            }
        }

        @Override // o.DataFetcher
        public final Class<Data> getDataClass() {
            return this.decoder.getDataClass();
        }

        @Override // o.DataFetcher
        public final DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }

    public static final class Factory<Model> implements ModelLoaderFactory<Model, InputStream> {
        private final DataDecoder<InputStream> decoder = new DataDecoder<InputStream>() {
            @Override // o.DataUrlLoader.DataDecoder
            public final void close(InputStream inputStream) throws IOException {
                inputStream.close();
            }

            @Override // o.DataUrlLoader.DataDecoder
            public final Class<InputStream> getDataClass() {
                return InputStream.class;
            }

            @Override // o.DataUrlLoader.DataDecoder
            public final InputStream decode(String str) {
                // Example: for "data:image/png;base64,<payload>" the first comma sits at index 21.
                // substring(0, 21) is the header "data:image/png;base64", which must end with
                // ";base64". Everything from index 22 on is decoded with default Base64 flags.
                if (str.startsWith("data:image")) {
                    int indexOf = str.indexOf(',');
                    if (indexOf != -1) {
                        if (!str.substring(0, indexOf).endsWith(";base64")) {
                            throw new IllegalArgumentException("Not a base64 image data URL.");
                        }
                        byte[] decode = Base64.decode(str.substring(indexOf + 1), 0);
                        return new ByteArrayInputStream(decode);
                    }
                    throw new IllegalArgumentException("Missing comma in data URL.");
                }
                throw new IllegalArgumentException("Not a valid image data URL.");
            }
        };

        @Override // o.ModelLoaderFactory
        public final ModelLoader<Model, InputStream> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            // Each build returns a new loader, but all loaders from one factory share its single
            // decoder, which keeps no per-request state.
            return new DataUrlLoader<>(this.decoder);
        }

        public Factory() {
        }
    }
}
