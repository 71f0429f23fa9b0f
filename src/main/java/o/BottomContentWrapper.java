package o;

/**
 * Wraps the caller's bottom content as a two-argument lambda. It skips when the low two mask bits
 * read 2 and ICustomTabsCallbackStubProxy() is true.
 */
final class BottomContentWrapper implements setOriginatingUid {
    private setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> content;

    @Override
    public final Object invoke(Object o1, Object o2) {
        restoreChildFragmentState composer = (restoreChildFragmentState) o1;
        if ((((Number) o2).intValue() & 3) == 2 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject();
        } else {
            // Mask 0 makes the content decide on its own whether to skip.
            content.invoke(composer, 0);
        }
        return getGlEsVersion.INSTANCE;
    }

    BottomContentWrapper(setOriginatingUid<? super restoreChildFragmentState, ? super Integer, getGlEsVersion> content) {
        this.content = (setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion>) content;
    }
}
