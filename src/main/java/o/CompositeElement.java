/*
 * Joins an existing pipeline with one more element into a left-nested chain, where first holds
 * everything before and second is the newest element. Lookup, folding and key removal walk this
 * chain recursively or iteratively. PassThroughChain.INSTANCE acts as the empty pipeline at each
 * step.
 */
package o;

public final class CompositeElement
        implements Pipeline {
    private final Pipeline first;
    private final Pipeline.Element second;

    public CompositeElement(Pipeline pipeline, Pipeline.Element element) {
        Checks.checkNotNullParameter(
                pipeline, "");
        Checks.checkNotNullParameter(
                element, "");
        first = pipeline;
        second = element;
    }

    @Override
    public final Pipeline plus(Pipeline pipeline) {
        Checks.checkNotNullParameter(
                pipeline, "");
        Pipeline pipeline1;
        // Adding the empty pipeline returns this chain unchanged. Any other pipeline is folded
        // into this chain one element at a time.
        if (pipeline == PassThroughChain.INSTANCE)
            pipeline1 = this;
        else
            pipeline1 = (Pipeline) pipeline.fold(
                    this, (Func2) Pipeline$DefaultImpls$1.INSTANCE);
        return pipeline1;
    }

    @Override
    public final <E extends Pipeline.Element> E get(
            Pipeline.Key<E> key) {
        Checks.checkNotNullParameter(
                key, "");
        CompositeElement compositeelement = this;

        // The loop walks from the newest element back to the oldest without recursion. For a chain
        // ((A,B),C), it checks C, then B, and finally asks A directly once first is no longer
        // composite.
        do {
            Pipeline.Element element = compositeelement.second.get(key);
            if (element != null)
                return (E) element;
            Pipeline pipeline = compositeelement.first;
            if (!(pipeline instanceof CompositeElement))
                return (E) pipeline.get(key);
            compositeelement = (CompositeElement) pipeline;
        } while (true);
    }

    @Override
    public final <R> R fold(R obj,
            Func2<? super R, ? super Pipeline.Element, ? extends R> function) {
        Checks.checkNotNullParameter(
                function, "");
        // The older part is folded first and its result is then combined with second, so elements
        // are visited oldest to newest.
        return function.invoke(
                first.fold(obj, function),
                second);
    }

    @Override
    public final Pipeline minusKey(Pipeline.Key<?> key) {
        Checks.checkNotNullParameter(
                key, "");
        // If the newest element matches the key, only that element is dropped and the older chain
        // is returned as-is.
        if (second.get(key) != null)
            return first;
        Pipeline pipeline = first.minusKey(key);
        if (pipeline == first)
            return this;
        // When removing the key empties the older part, the lone remaining element stands as the
        // pipeline itself instead of being wrapped in a new pair.
        if (pipeline == PassThroughChain.INSTANCE)
            return (Pipeline) second;
        else
            return (Pipeline) (new CompositeElement(pipeline, second));
    }
}
