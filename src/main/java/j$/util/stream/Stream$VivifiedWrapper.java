/*
 * Adapts a java.util.stream.Stream so it can be used wherever the j$.util.stream.Stream interface
 * is expected. Each method forwards to the wrapped stream. Arguments and results whose types are
 * the same on both sides, such as java.util.function interfaces, Iterator and arrays, pass
 * straight through. Results with distinct j$ and java types (streams, Optionals, spliterators) and
 * Collector arguments go through the matching convert helper. Paired with Stream$Wrapper.convert,
 * the static convert method unwraps a stream that was wrapped in the opposite direction, so a
 * stream that crosses back comes out as its original object.
 */
package j$.util.stream;

import j$.util.Optional;
import j$.util.OptionalConversions;
import j$.util.Spliterator;
import j$.util.Spliterator$VivifiedWrapper;

import java.util.Iterator;
import java.util.function.Function;
import java.util.function.IntFunction;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

/**
 * Implements j$.util.stream.Stream by forwarding every call to a wrapped java.util.stream.Stream.
 */

public final class Stream$VivifiedWrapper implements Stream {

    /**
     * Underlying java stream that every call is forwarded to; it is public so
     * Stream$Wrapper.convert can read it directly when unwrapping.
     */
    public final java.util.stream.Stream wrappedValue;

    /**
     * Private so instances only come from convert, which performs the null and unwrapping checks
     * first.
     */
    private Stream$VivifiedWrapper(java.util.stream.Stream wrappedValue) {
        this.wrappedValue = wrappedValue;
    }

    /**
     * Returns null for null, the inner j$ stream when given a Stream$Wrapper, and otherwise a new
     * wrapper. Example: if j is a j$ stream, Stream$Wrapper.convert(j) yields a Stream$Wrapper w
     * holding j, and convert(w) then returns j itself rather than a wrapper around w.
     */
    public static Stream convert(java.util.stream.Stream wrappedValue) {
        if (wrappedValue == null) {
            return null;
        } else {
            // Unwrap instead of double-wrapping a stream that already came from the other side
            return (wrappedValue instanceof Stream$Wrapper) ? ((Stream$Wrapper) wrappedValue).wrappedValue
                    : new Stream$VivifiedWrapper(wrappedValue);
        }
    }

    @Override
    public final boolean allMatch(java.util.function.Predicate predicate) {
        // Predicates and other java.util.function arguments have the same type on both sides, so
        // they pass through unchanged, as do primitive results.
        return wrappedValue.allMatch(predicate);
    }

    @Override
    public final boolean anyMatch(java.util.function.Predicate predicate) {
        return wrappedValue.anyMatch(predicate);
    }

    @Override
    public final void close() {
        // Closing goes to the java stream, so close handlers registered on it through onClose run
        // here.
        wrappedValue.close();
    }

    @Override
    public final Object collect(j$.util.stream.Collector collector) {
        // The j$ Collector is converted to a java Collector before the java stream can accept it;
        // the collected result is returned as is.
        return wrappedValue.collect(Collector$Wrapper.convert(collector));
    }

    @Override
    public final Object collect(java.util.function.Supplier supplier,
            java.util.function.BiConsumer accumulator, java.util.function.BiConsumer combiner) {
        return wrappedValue.collect(supplier, accumulator, combiner);
    }

    @Override
    public final long count() {
        return wrappedValue.count();
    }

    @Override
    public final Stream distinct() {
        // The java stream returned by this intermediate operation is wrapped again, so callers
        // keep chaining on the j$ interface; the other Stream-returning operations below follow
        // the same pattern.
        return Stream$VivifiedWrapper.convert(wrappedValue.distinct());
    }

    @Override
    public final Stream dropWhile(java.util.function.Predicate predicate) {
        return Stream$VivifiedWrapper.convert(wrappedValue.dropWhile(predicate));
    }

    @Override
    public final boolean equals(Object object) {
        // Unwraps the argument when it is also a Stream$VivifiedWrapper, so two wrappers around
        // the same java stream s compare as s.equals(s); any other argument reaches the java
        // stream's equals unchanged.
        return wrappedValue
                .equals((object instanceof Stream$VivifiedWrapper) ? ((Stream$VivifiedWrapper) object).wrappedValue : object);
    }

    @Override
    public final Stream filter(java.util.function.Predicate predicate) {
        return Stream$VivifiedWrapper.convert(wrappedValue.filter(predicate));
    }

    @Override
    public final Optional findAny() {
        // The java Optional from the terminal search is converted to the j$ Optional by
        // OptionalConversions; findFirst, min, max and single-argument reduce do the same.
        return OptionalConversions.convert(wrappedValue.findAny());
    }

    @Override
    public final Optional findFirst() {
        return OptionalConversions.convert(wrappedValue.findFirst());
    }

    @Override
    public final IntStream flatMapToInt(Function mapper) {
        // Unlike mapToInt, the mapper here produces streams, so it is adapted through
        // FlatMapApiFlips.flipFunctionReturningStream before the java stream calls it; the result
        // is then wrapped as a j$ IntStream.
        return IntStream$VivifiedWrapper
                .convert(wrappedValue.flatMapToInt(FlatMapApiFlips.flipFunctionReturningStream(mapper)));
    }

    @Override
    public final DoubleStream flatMapToDouble(Function mapper) {
        return DoubleStream$VivifiedWrapper
                .convert(wrappedValue.flatMapToDouble(FlatMapApiFlips.flipFunctionReturningStream(mapper)));
    }

    @Override
    public final Stream flatMap(Function mapper) {
        return Stream$VivifiedWrapper.convert(wrappedValue.flatMap(FlatMapApiFlips.flipFunctionReturningStream(mapper)));
    }

    @Override
    public final LongStream flatMapToLong(Function mapper) {
        return LongStream$VivifiedWrapper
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
        // Matches equals: wrappers around the same java stream report that stream's hash code.
        return wrappedValue.hashCode();
    }

    @Override
    public final boolean isParallel() {
        return wrappedValue.isParallel();
    }

    @Override
    public final Iterator iterator() {
        // Iterator is java.util.Iterator on both sides, so the java iterator is returned without a
        // wrapper.
        return wrappedValue.iterator();
    }

    @Override
    public final Stream limit(long maxSize) {
        return Stream$VivifiedWrapper.convert(wrappedValue.limit(maxSize));
    }

    @Override
    public final Stream map(Function mapper) {
        return Stream$VivifiedWrapper.convert(wrappedValue.map(mapper));
    }

    @Override
    public final DoubleStream mapToDouble(ToDoubleFunction mapper) {
        return DoubleStream$VivifiedWrapper.convert(wrappedValue.mapToDouble(mapper));
    }

    @Override
    public final IntStream mapToInt(ToIntFunction mapper) {
        return IntStream$VivifiedWrapper.convert(wrappedValue.mapToInt(mapper));
    }

    @Override
    public final LongStream mapToLong(ToLongFunction mapper) {
        return LongStream$VivifiedWrapper.convert(wrappedValue.mapToLong(mapper));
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
    public final BaseStream onClose(java.lang.Runnable closeHandler) {
        // onClose, parallel_2, sequential_2 and unordered return the base-stream type, so their
        // results go through BaseStream$VivifiedWrapper rather than this class's convert.
        return BaseStream$VivifiedWrapper.convert(wrappedValue.onClose(closeHandler));
    }

    @Override
    public final BaseStream parallel_2() {
        // The j$ method parallel_2 maps onto the java stream's parallel(), just as sequential_2
        // maps onto sequential().
        return BaseStream$VivifiedWrapper.convert(wrappedValue.parallel());
    }

    @Override
    public final Stream peek(java.util.function.Consumer action) {
        return Stream$VivifiedWrapper.convert(wrappedValue.peek(action));
    }

    @Override
    public final Optional reduce(java.util.function.BinaryOperator accumulator) {
        return OptionalConversions.convert(wrappedValue.reduce(accumulator));
    }

    @Override
    public final Object reduce(Object identity, java.util.function.BiFunction accumulator,
            java.util.function.BinaryOperator combiner) {
        return wrappedValue.reduce(identity, accumulator, combiner);
    }

    @Override
    public final Object reduce(Object identity, java.util.function.BinaryOperator accumulator) {
        return wrappedValue.reduce(identity, accumulator);
    }

    @Override
    public final BaseStream sequential_2() {
        return BaseStream$VivifiedWrapper.convert(wrappedValue.sequential());
    }

    @Override
    public final Stream skip(long n) {
        return Stream$VivifiedWrapper.convert(wrappedValue.skip(n));
    }

    @Override
    public final Stream sorted() {
        return Stream$VivifiedWrapper.convert(wrappedValue.sorted());
    }

    @Override
    public final Stream sorted(java.util.Comparator comparator) {
        return Stream$VivifiedWrapper.convert(wrappedValue.sorted(comparator));
    }

    @Override
    public final Spliterator spliterator() {
        // The java spliterator is adapted to the j$ Spliterator interface through
        // Spliterator$VivifiedWrapper.
        return Spliterator$VivifiedWrapper.convert(wrappedValue.spliterator());
    }

    @Override
    public final Stream takeWhile(java.util.function.Predicate predicate) {
        return Stream$VivifiedWrapper.convert(wrappedValue.takeWhile(predicate));
    }

    @Override
    public final Object[] toArray() {
        // Arrays need no conversion, so both toArray forms return the java stream's array
        // directly.
        return wrappedValue.toArray();
    }

    @Override
    public final Object[] toArray(IntFunction generator) {
        return wrappedValue.toArray(generator);
    }

    @Override
    public final BaseStream unordered() {
        return BaseStream$VivifiedWrapper.convert(wrappedValue.unordered());
    }


}
