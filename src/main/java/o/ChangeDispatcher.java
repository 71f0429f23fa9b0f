/*
 * Configures a dispatcher whose constructor checks nine collaborators for null, builds one
 * EndOperation from them plus default components, and registers it with addOperation. load() asks
 * the factory for an InputStream for the request. When a stream exists, it turns the stream into a
 * Result through Result.Factory.create, using the current decoder and transform. Otherwise it
 * returns null.
 */
package o;

import java.io.InputStream;

public final class ChangeDispatcher extends BaseChange {

    public ChangeDispatcher(Parameters configuration, Circle logger, Exclusive serviceLocator, Threads decoderServiceLoader, Options fetcherServiceLoader, Downgrade decoders, Mode transformations, Delay bitmapPool, Level eventListenerFactory) {
        // The logger reaches the superclass as a CircleEffect before the null checks run, because
        // Java requires the super call to come first.
        super(configuration, (CircleEffect) logger, serviceLocator);

        Checks.checkNotNullParameter(configuration, "");
        Checks.checkNotNullParameter(logger, "");
        Checks.checkNotNullParameter(serviceLocator, "");
        Checks.checkNotNullParameter(decoderServiceLoader, "");
        Checks.checkNotNullParameter(fetcherServiceLoader, "");
        Checks.checkNotNullParameter(decoders, "");
        Checks.checkNotNullParameter(transformations, "");
        Checks.checkNotNullParameter(bitmapPool, "");
        Checks.checkNotNullParameter(eventListenerFactory, "");

        // The dispatcher passes itself as the DispatcherHost in two places: wrapped in EndInset
        // and directly as an EndOperation argument.
        DispatcherHost host = (DispatcherHost) this;
        RightInset milestoneExtractor = (RightInset) new EndInset(host);
        LeftInset chromeProvider = (LeftInset) new StartInset(serviceLocator, decoderServiceLoader, (Source) SourceProvider.INSTANCE);
        SizeWidth homeView = (SizeWidth) SizeWidth.Default.INSTANCE;
        ShaderFactory viewLoader = ShaderFactory.DEFAULT;
        Checks.checkNotNullExpressionValue(viewLoader, "");
        Drawer placeholder = (Drawer) Drawer.Default.INSTANCE;
        Padding view = (Padding) Padding.Default.INSTANCE;
        // Two Update instances, Closed and First, are built from the same configuration and
        // service locator.
        Iterable updates = (Iterable) Lists.of(new Update[]{new Closed(configuration, serviceLocator), new First(configuration, serviceLocator)});
        Start.Defaults startDefaults = Start.DEFAULTS;
        Start settings = Start.Defaults.get();
        Allowed placeholderError = SourceProvider.INSTANCE.allowed;
        EndPadding error = (EndPadding) Effect.DEFAULT;
        addOperation(new EndOperation(configuration, serviceLocator, transformations, milestoneExtractor, chromeProvider, host, homeView, viewLoader, placeholder, view, updates, decoderServiceLoader, settings, fetcherServiceLoader, decoders, placeholderError, bitmapPool, eventListenerFactory, null, error, 262144));
    }

    @Override
    public final Response load(Request request) {
        Checks.checkNotNullParameter(request, "");
        InputStream inputStream = getFactory().getStream(request);
        Result result;
        // A null stream means the factory had nothing for this request, so load returns null
        // rather than a Response.
        if (inputStream != null) {
            Result.Factory factory = Result.factory;
            result = Result.Factory.create(request, getDecoder(), getTransform(), inputStream, false);
        } else {
            result = null;
        }
        return (Response) result;
    }

    static {
        new Marker((byte) 0);
    }


    /**
     * Marker has a private no-argument constructor and a public one whose byte argument is
     * ignored, so code outside the class can only create it through the byte overload.
     */
    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }
}
