/*
 * Builds a model request from an owner and a key, then wraps it in a LazyModelHandle typed to the
 * key's model class.
 */
package o;

public final class OverdueUtils {
    public static final <T extends BaseModel> ModelHandle<T> createOverdue(ModelOwner owner, ModelKey<T> key) {
        Preconditions.checkNotNull(owner, "");
        Preconditions.checkNotNull(key, "");
        ModelRequest request = new ModelRequest(key, owner);
        Preconditions.checkNotNull(request, "");
        return (ModelHandle) (new LazyModelHandle<>(request, null, 2, null));
    }
}
