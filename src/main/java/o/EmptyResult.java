/*
 * Completable whose get runs the held Boolean producer on each call. The injected constructor
 * supplies a LocalResult built from the content authorities.
 */
package o;

public final class EmptyResult implements Completable {
    public final Producer<Boolean> producer;

    @InjectedConstructor
    public EmptyResult(ContentAuthorities contentAuthorities) {
        this(new LocalResult(contentAuthorities));
    }

    private EmptyResult(Producer<Boolean> producer) {
        this.producer = producer;
    }

    @Override
    public final Object get() {
        return this.producer.invoke();
    }
}
