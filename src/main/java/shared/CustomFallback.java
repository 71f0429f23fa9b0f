/*
 * Shared singleton function that casts its argument to Request and hands it to
 * ImageDecoder.access$600; any other argument type fails the cast.
 */
package shared;

class CustomFallback implements Function
{
    public static final CustomFallback INSTANCE;

    static {
        INSTANCE = new CustomFallback();
    }

    @Override
    public Object invoke(final Object o) {
        return ImageDecoder.access$600((Request)o);
    }

    public CustomFallback() {
    }
}
