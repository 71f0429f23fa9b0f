/*
 * resolve checks every argument non-null and wraps the environment, name, keyword and initializer
 * descriptor in a LazyHolder. It returns holder.get(initializer) with an unchecked cast to T.
 */
package o;

public final class Communication {
    public static final <T> T resolve(Environment environment, String keyword, Label name, LazyValue<? extends T> initializer) {
        Check.notNull(environment, "");
        Check.notNull(keyword, "");
        Check.notNull(name, "");
        Check.notNull(initializer, "");
        LazyHolder<?> holder = new LazyHolder(environment, name, keyword, initializer.getDescriptor());
        return (T) holder.get(initializer);
    }
}
