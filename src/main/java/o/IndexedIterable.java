package o;

public final class IndexedIterable<T> implements java.lang.Iterable<IndexedValue<? extends T>>, updateInstantAppCookie {
    private final getCreatedMillis<java.util.Iterator<T>> iteratorProvider;

    public IndexedIterable(getCreatedMillis<? extends java.util.Iterator<? extends T>> provider) {
        getGroupOfPlatformPermission.extraCallback(provider, "");
        this.iteratorProvider = (getCreatedMillis<java.util.Iterator<T>>) (getCreatedMillis) provider;
    }

    @Override
    public final java.util.Iterator<IndexedValue<? extends T>> iterator() {
        return (java.util.Iterator) new onPackageAdded<>(this.iteratorProvider.invoke());
    }
}
