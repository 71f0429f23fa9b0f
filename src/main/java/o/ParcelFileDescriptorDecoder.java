/*
 * Decodes ParcelFileDescriptor sources by wrapping each in a descriptor reader built from the
 * delegate sampler's parsers and array pool, then handing sizing and decoding to that sampler with
 * no callbacks. A source is accepted only when the sampler reports descriptor support and, for the
 * two listed manufacturers, only when its stat size is within the limit.
 */
package o;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class ParcelFileDescriptorDecoder
    implements SourceDecoder
{

    public ParcelFileDescriptorDecoder(BitmapSampler downsampler)
    {
        delegate = downsampler;
    }

    @Override
    public final DecodedResource decode(Object source, int width, int height, DecodeOptions options)
        throws IOException
    {
        // The cast relies on callers passing only descriptors; any other type throws
        // ClassCastException.
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor)source;
        BitmapSampler sampler = delegate;
        return sampler.decode(new SourceReader.DescriptorReader(descriptor, sampler.parsers, sampler.arrayPool), width, height, options, BitmapSampler.NO_CALLBACKS);
    }

    @Override
    public final boolean handles(Object source, DecodeOptions options)
    {
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor)source;
        // on HUAWEI and HONOR devices only descriptors up to 512 MB are handled
        return (!"HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) && !"HONOR".equalsIgnoreCase(Build.MANUFACTURER) || descriptor.getStatSize() <= 536870912L) && BitmapSampler.isDescriptorSupported();
    }

    private final BitmapSampler delegate;
}
