/*
 * Exposes the values reported by an observable holder as a data stream that is collected on the
 * default dispatcher. One shared collector receives each reported value, and its emit function
 * pushes the value into a shared pipeline with tryEmit. When collection starts, a step adds that
 * collector to the holder. When it ends, a step removes the same collector instance, so each add
 * is matched by a remove. Both steps finish at once without suspending, and they rethrow any
 * failure passed in as their resume value.
 */
package o;

public final class FlowUtils {
    // Shares the values pushed to the observable data as a stream: the observer is
    // registered when the stream is subscribed and removed when it completes.
    public static final <T> DataStream<T> toFlow(ObservableData<T> flow) {
        Preconditions.checkNotNull(flow, "");
        // The pipeline drops its oldest buffered values on overflow rather than waiting, which
        // fits the non-suspending tryEmit call made for each observed value.
        Pipeline pipeline = StreamFactory.mutableShared(0, 100, OverflowPolicy.DROP_OLDEST, 1);
        // The add and remove steps share one collector instance. Its equality rests on the wrapped
        // emit function, so removeObserver matches the observer that was added earlier.
        ValueObserver flowCollector = (ValueObserver) new o.FlowUtilsCollector((UnaryFunction) new o.FlowUtils.EmitFunction(pipeline));
        SharedStream sharedFlow = (SharedStream) pipeline;
        // Built with a null completion as a template; each run gets a fresh copy through create.
        BinaryFunction coroutinesHelper = (BinaryFunction) new FlowUtils.CollectContinuation<T>(flow, flowCollector, null);
        DataStream channelFlowHolder = (DataStream) (SharedStream) new o.ChannelFlowHolder<>(sharedFlow, coroutinesHelper);
        // The removal step ignores the completion cause it is given, so the observer is removed
        // however the stream ended.
        TernaryFunction rotation = (TernaryFunction) new LaunchContinuation<T>(flow, flowCollector, null);
        // flowOn is given the default dispatcher as the context in which the wrapped stream runs.
        return StreamOperators.flowOn((DataStream) new o.ShareInFlow(channelFlowHolder, rotation), (ExecutionContext) DispatcherProvider.getDefault());
    }

    /**
     * Rethrows any throwable, checked ones included, without declaring it, because the cast to E
     * is erased. The RuntimeException return type only lets callers write throw sneakyThrow(...);
     * the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    public static final class EmitFunction extends o.FunctionReferenceBase implements UnaryFunction {
        /**
         * Emits the value into the bound pipeline with tryEmit and ignores the boolean result,
         * then returns Unit.
         */
        @Override
        public final Object invoke(Object p1) {
            ((Pipeline) receiver).tryEmit(p1);
            return UnitValue.INSTANCE;
        }

        /**
         * Binds the pipeline target to a one-argument reference to tryEmit; the name and signature
         * strings describe that method.
         */
        EmitFunction(Object target) {
            super(1, target, Pipeline.class, "tryEmit", "tryEmit(Ljava/lang/Object;)Z", 8);
        }
    }

    /**
     * Start step: a two-argument suspend lambda that takes the stream collector and a completion.
     */
    public static final class CollectContinuation<T> extends o.SuspendLambdaBase implements BinaryFunction {
        private int label;
        private ObservableData<T> flow;
        private ValueObserver<T> collector;

        @Override
        public final Object invokeSuspend(Object result) {
            try {
                SuspendMarker suspended = o.SuspendMarker.COROUTINE_SUSPENDED;
                // A Failure resume value carries an exception that is rethrown before the observer
                // is added. Otherwise the add runs and the step completes with Unit without
                // suspending.
                if (result instanceof o.Outcome.Failure) {
                    throw ((Outcome.Failure) result).exception;
                }
                this.flow.addObserver(this.collector);
                return UnitValue.INSTANCE;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            // Each call builds a fresh instance bound to the given completion and runs it at once
            // with Unit as the resume value.
            return ((CollectContinuation) (Object) this.create((StreamCollector) p1, (Resumable) p2)).invokeSuspend(UnitValue.INSTANCE);
        }

        @Override
        public final Resumable<UnitValue> create(Object value, Resumable<?> completion) {
            // The value argument is not stored; the copy keeps the same holder and collector, so
            // every run adds the very same observer.
            return (Resumable) new CollectContinuation<T>(this.flow, this.collector, (Resumable) completion);
        }

        CollectContinuation(ObservableData<T> flow, ValueObserver<T> collector, Resumable<? super CollectContinuation<T>> completion) {
            super(2, (Resumable) completion);
            this.flow = flow;
            this.collector = collector;
        }
    }

    /**
     * End step: a three-argument suspend lambda that takes the stream collector, the completion
     * cause and a completion.
     */
    public static final class LaunchContinuation<T> extends o.SuspendLambdaBase implements TernaryFunction {
        private int label;
        private ObservableData<T> flow;
        private ValueObserver<T> collector;

        @Override
        public final Object invokeSuspend(Object result) {
            try {
                SuspendMarker suspended = o.SuspendMarker.COROUTINE_SUSPENDED;
                if (result instanceof o.Outcome.Failure) {
                    throw ((Outcome.Failure) result).exception;
                }
                this.flow.removeObserver(this.collector);
                return UnitValue.INSTANCE;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final Object invoke(Object p1, Object p2, Object p3) {
            StreamCollector streamCollector = (StreamCollector) p1;
            Throwable cause = (Throwable) p2;
            Resumable completion = (Resumable) p3;
            // Builds its instance directly rather than through create; the collector and cause are
            // read but not used.
            return new LaunchContinuation<T>(this.flow, this.collector, completion).invokeSuspend(UnitValue.INSTANCE);
        }

        LaunchContinuation(ObservableData<T> flow, ValueObserver<T> collector, Resumable<? super LaunchContinuation<T>> completion) {
            super(3, (Resumable) completion);
            this.flow = flow;
            this.collector = collector;
        }
    }
}
