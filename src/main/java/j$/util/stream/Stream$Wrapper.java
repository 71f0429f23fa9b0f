/*
 * Adapts a j$.util.stream.Stream so it can be handed to code that expects java.util.stream.Stream,
 * doing the opposite conversion to Stream$VivifiedWrapper. Each method forwards to the wrapped j$
 * stream. Returned streams, Optionals, spliterators and base streams are converted back to java
 * types, while java Collector arguments are converted into j$ ones. Functional interfaces,
 * iterators and arrays cross unchanged. The static convert method checks for a
 * Stream$VivifiedWrapper first, so a java stream that went into the j$ side and back is returned
 * as itself.
 */
package j$.util.stream;

import j$.util.OptionalConversions;
import j$.util.Spliterator$Wrapper;

import java.util.Iterator;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.IntFunction;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

/**
 * Implements java.util.stream.Stream by forwarding every call to a wrapped j$.util.stream.Stream.
 */

public final class Stream$Wrapper implements java.util.stream.Stream {

    /**
     * Underlying j$ stream; it is public so Stream$VivifiedWrapper.convert can return it directly
     * when a stream crosses back.
     */
    public final Stream wrappedValue;

    /**
     * Private, so every instance is made by convert after its null and unwrapping checks.
     */
    private Stream$Wrapper(Stream wrappedValue) {
        this.wrappedValue = wrappedValue;
    }

    /**
     * Returns null for null, the inner java stream when given a Stream$VivifiedWrapper, and
     * otherwise a new wrapper. Example: for a java stream s, Stream$VivifiedWrapper.convert(s)
     * gives a wrapper v holding s, and convert(v) returns s rather than a Stream$Wrapper around v.
     */
    public static java.util.stream.Stream convert(Stream wrappedValue) {
        if (wrappedValue == null) {
            return null;
        } else {
            // Unwrap instead of double-wrapping a stream that already came from the other side
            return (wrappedValue instanceof Stream$VivifiedWrapper) ? ((Stream$VivifiedWrapper) wrappedValue).wrappedValue
                    : new Stream$Wrapper(wrappedValue);
        }
    }

    @Override
    public final boolean allMatch(java.util.function.Predicate predicate) {
        return wrappedValue.allMatch(predicate);
    }

    @Override
    public final boolean anyMatch(java.util.function.Predicate predicate) {
        return wrappedValue.anyMatch(predicate);
    }

    @Override
    public final void close() {
        // Closing is delegated, so handlers added with onClose on the j$ stream run when the java
        // caller closes this wrapper.
        wrappedValue.close();
    }

    @Override
    public final Object collect(java.util.stream.Collector collector) {
        // The java Collector is converted into a j$ Collector via Collector$VivifiedWrapper so the
        // j$ stream can run it.
        return wrappedValue.collect(Collector$VivifiedWrapper.convert(collector));
    }

    @Override
    public final Object collect(java.util.function.Supplier supplier,
            java.util.function.BiConsumer accumulator, java.util.function.BiConsumer combiner) {
        // This three-argument form needs no conversion because supplier and both BiConsumers are
        // java.util.function types on both sides.
        return wrappedValue.collect(supplier, accumulator, combiner);
    }

    @Override
    public final long count() {
        return wrappedValue.count();
    }

    @Override
    public final java.util.stream.Stream distinct() {
        // Uses this class's own convert, so the j$ result comes back typed as
        // java.util.stream.Stream; every other Stream-returning operation below is handled the
        // same way.
        return convert(wrappedValue.distinct());
    }

    @Override
    public final java.util.stream.Stream dropWhile(java.util.function.Predicate predicate) {
        return convert(wrappedValue.dropWhile(predicate));
    }

    @Override
    public final boolean equals(Object object) {
        // Unwraps an argument that is also a Stream$Wrapper, so two wrappers around the same j$
        // stream compare equal; any other object goes to the j$ stream's equals as is.
        return wrappedValue
                .equals((object instanceof Stream$Wrapper) ? ((Stream$Wrapper) object).wrappedValue : object);
    }

    @Override
    public final java.util.stream.Stream filter(java.util.function.Predicate predicate) {
        return convert(wrappedValue.filter(predicate));
    }

    @Override
    public final Optional findAny() {
        // The j$ Optional is turned into java.util.Optional by OptionalConversions; findFirst,
        // min, max and single-argument reduce use the same path.
        return OptionalConversions.convert(wrappedValue.findAny());
    }

    @Override
    public final Optional findFirst() {
        return OptionalConversions.convert(wrappedValue.findFirst());
    }

    @Override
    public final java.util.stream.IntStream flatMapToInt(Function mapper) {
        // The mapper returns streams rather than plain values, so it is adapted by
        // FlatMapApiFlips.flipFunctionReturningStream before the j$ stream calls it, and the j$
        // IntStream result is wrapped by IntStream$Wrapper.
        return IntStream$Wrapper
                .convert(wrappedValue.flatMapToInt(FlatMapApiFlips.flipFunctionReturningStream(mapper)));
    }

    @Override
    public final java.util.stream.DoubleStream flatMapToDouble(Function mapper) {
        return DoubleStream$Wrapper
                .convert(wrappedValue.flatMapToDouble(FlatMapApiFlips.flipFunctionReturningStream(mapper)));
    }

    @Override
    public final java.util.stream.Stream flatMap(Function mapper) {
        return convert(wrappedValue.flatMap(FlatMapApiFlips.flipFunctionReturningStream(mapper)));
    }

    @Override
    public final java.util.stream.LongStream flatMapToLong(Function mapper) {
        return LongStream$Wrapper
                .convert(wrappedValue.flatMapToLong(FlatMapApiFlips.flipFunctionReturningStream(mapper)));
    }

    @Override
    public final void forEach(java.util.function.Consumer action) {
        wrappedValue.forEach(action);
    }

    @Override
    public final void forEachOrdered(java.util.function.Consumer action) {
        wrappedValue.forEachOrdered(action);
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals: wrappers over the same j$ stream share its hash code.
        return wrappedValue.hashCode();
    }

    @Override
    public final boolean isParallel() {
        return wrappedValue.isParallel();
    }

    @Override
    public final Iterator iterator() {
        // The j$ stream already yields a java.util.Iterator, so it is returned without wrapping.
        return wrappedValue.iterator();
    }

    @Override
    public final java.util.stream.Stream limit(long maxSize) {
        return convert(wrappedValue.limit(maxSize));
    }

    @Override
    public final java.util.stream.Stream map(Function mapper) {
        return convert(wrappedValue.map(mapper));
    }

    @Override
    public final java.util.stream.DoubleStream mapToDouble(ToDoubleFunction mapper) {
        // Primitive streams have their own wrapper classes, so the j$ DoubleStream goes through
        // DoubleStream$Wrapper; mapToInt and mapToLong use IntStream$Wrapper and
        // LongStream$Wrapper.
        return DoubleStream$Wrapper.convert(wrappedValue.mapToDouble(mapper));
    }

    @Override
    public final java.util.stream.IntStream mapToInt(ToIntFunction mapper) {
        return IntStream$Wrapper.convert(wrappedValue.mapToInt(mapper));
    }

    @Override
    public final java.util.stream.LongStream mapToLong(ToLongFunction mapper) {
        return LongStream$Wrapper.convert(wrappedValue.mapToLong(mapper));
    }

    @Override
    public final Optional max(java.util.Comparator comparator) {
        return OptionalConversions.convert(wrappedValue.max(comparator));
    }

    @Override
    public final Optional min(java.util.Comparator comparator) {
        return OptionalConversions.convert(wrappedValue.min(comparator));
    }

    @Override
    public final boolean noneMatch(java.util.function.Predicate predicate) {
        return wrappedValue.noneMatch(predicate);
    }

    @Override
    public final java.util.stream.BaseStream onClose(java.lang.Runnable closeHandler) {
        // onClose, parallel, sequential and unordered return the base-stream type, so their
        // results pass through BaseStream$Wrapper instead of this class's convert.
        return BaseStream$Wrapper.convert(wrappedValue.onClose(closeHandler));
    }

    @Override
    public final java.util.stream.BaseStream parallel() {
        // java's parallel() is served by the j$ stream's parallel_2, just as sequential() is
        // served by sequential_2.
        return BaseStream$Wrapper.convert(wrappedValue.parallel_2());
    }

    @Override
    public final java.util.stream.Stream peek(java.util.function.Consumer action) {
        return convert(wrappedValue.peek(action));
    }

    @Override
    public final Optional reduce(java.util.function.BinaryOperator accumulator) {
        return OptionalConversions.convert(wrappedValue.reduce(accumulator));
    }

    @Override
    public final Object reduce(Object identity, java.util.function.BiFunction accumulator,
            java.util.function.BinaryOperator combiner) {
        // Identity, accumulator and combiner cross unchanged, and the reduced Object is returned
        // as the j$ stream produced it.
        return wrappedValue.reduce(identity, accumulator, combiner);
    }

    @Override
    public final Object reduce(Object identity, java.util.function.BinaryOperator accumulator) {
        return wrappedValue.reduce(identity, accumulator);
    }

    @Override
    public final java.util.stream.BaseStream sequential() {
        return BaseStream$Wrapper.convert(wrappedValue.sequential_2());
    }

    @Override
    public final java.util.stream.Stream skip(long n) {
        return convert(wrappedValue.skip(n));
    }

    @Override
    public final java.util.stream.Stream sorted() {
        return convert(wrappedValue.sorted());
    }

    @Override
    public final java.util.stream.Stream sorted(java.util.Comparator comparator) {
        return convert(wrappedValue.sorted(comparator));
    }

    @Override
    public final java.util.Spliterator spliterator() {
        // The j$ spliterator is exposed as java.util.Spliterator through Spliterator$Wrapper.
        return Spliterator$Wrapper.convert(wrappedValue.spliterator());
    }

    @Override
    public final java.util.stream.Stream takeWhile(java.util.function.Predicate predicate) {
        return convert(wrappedValue.takeWhile(predicate));
    }

    @Override
    public final Object[] toArray() {
        // Both toArray forms return the j$ stream's array directly since arrays need no
        // conversion.
        return wrappedValue.toArray();
    }

    @Override
    public final Object[] toArray(IntFunction generator) {
        return wrappedValue.toArray(generator);
    }

    @Override
    public final java.util.stream.BaseStream unordered() {
        return BaseStream$Wrapper.convert(wrappedValue.unordered());
    }


}
