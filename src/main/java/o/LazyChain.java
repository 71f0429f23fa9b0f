/*
 * Wraps an inner Chain, or the chain from Transforms.defaultChain() when there is none, and
 * composes its own input and output transforms ahead of the inner ones. Most queries and actions
 * are forwarded, and the target is picked again on each call, while reset, clear, setLimit, bind
 * and addListener throw UnsupportedOperationException. The reverseMerge flag, taken from the
 * constructor's log argument, picks one of two paths in process and chain. When it is false, the
 * target is called with a null input transform and the merged transform is applied outside it, or,
 * in chain, the result is wrapped in a nested LazyChain. When it is true, the merged transform
 * goes straight to the target.
 */
package o;

public final class LazyChain extends Chain {
    /**
     * Both are set once in the constructor from the composed transforms held by the superclass,
     * and inputTransform and outputTransform return them.
     */
    Transform<Object,Output> inputCache, outputCache;
    private final Chain inner;
    private final boolean reverseMerge;
    private final boolean isNested;
    /**
     * Holds the id of the thread that ran the constructor; only getOwnerThreadId reads it.
     */
    private final long ownerThreadId;

    @Override
    public final Transform inputView() {
        // Returns the cached composed input, because inputTransform is overridden below.
        return this.inputTransform();
    }

    public LazyChain(Chain chain, Transform<Object,Output> inputTransform, Transform<Object,Output> outputTransform, boolean log, boolean isNested) {
        // Composition runs before any field is set, so the static inputOf and outputOf look at the
        // chain argument, not this.inner. Each LazyChain gets a new Session from Session.CALLBACK,
        // yet getSession forwards to the target chain instead.
        super(0,Session.CALLBACK.createSession(), Transforms.compose(inputTransform, inputOf(chain), log), Transforms.compose(outputTransform, outputOf(chain)));
        this.inner = chain;
        this.reverseMerge = log;
        this.isNested = isNested;
        // Reads the superclass transforms once here, so later calls return the same objects
        // without going back to the superclass.
        this.inputCache = super.inputTransform();
        this.outputCache = super.outputTransform();
        this.ownerThreadId = Thread.currentThread().getId();
    }

    // Uses the default chain when there is no chain or it has no input transform.
    private static Transform<Object,Output> inputOf(Chain chain) {
        Transform<Object,Output> transform;
        // The assignment in the condition runs only for a non-null chain, so both a null chain and
        // a chain with no input transform fall back to the default chain.
        if (chain == null || (transform = chain.inputTransform()) == null) {
            transform = ((TransformProvider)Transforms.defaultChain().get()).inputTransform();
        }
        return transform;
    }

    // Uses the default chain when there is no chain or it has no output transform.
    private static Transform<Object,Output> outputOf(Chain chain) {
        Transform<Object,Output> transform;
        if (chain == null || (transform = chain.outputTransform()) == null) {
            transform = ((TransformProvider)Transforms.defaultChain().get()).outputTransform();
        }
        return transform;
    }

    @Override
    public final Transform<Object,Output> inputTransform() {
        return this.inputCache;
    }

    @Override
    public final Transform<Object,Output> outputTransform() {
        return this.outputCache;
    }

    public final long getOwnerThreadId() {
        return this.ownerThreadId;
    }

    @Override
    public final void markUsed() {
        // Nested instances, which chain below creates, pass the mark on to the chain they wrap.
        super.used = true;
        if (this.isNested) {
            ChainHolder innerChain = this.inner;
            if (innerChain != null) {
                innerChain.markUsed();
            }
        }

    }

    @Override
    public final int getDepth() {
        // The target is resolved on every call, so with a null inner the result follows whatever
        // Transforms.defaultChain() holds at that moment.
        Chain target =this.inner!=null? this.inner :(Chain)Transforms.defaultChain().get();
        return target.getDepth();
    }

    @Override
    public final Session getSession() {
        Chain target =this.inner!=null? this.inner :(Chain)Transforms.defaultChain().get();
        return target.getSession();
    }

    @Override
    public final Listener<Buffer> getListener() {
        Chain target =this.inner!=null? this.inner :(Chain)Transforms.defaultChain().get();
        return target.getListener();
    }

    @Override
    public final int getId() {
        Chain target =this.inner!=null? this.inner :(Chain)Transforms.defaultChain().get();
        return target.getId();
    }

    @Override
    public final void setPriority(int priority) {
        Chain target =this.inner!=null? this.inner :(Chain)Transforms.defaultChain().get();
        target.setPriority(priority);
    }

    @Override
    public final boolean isReady() {
        Chain target =this.inner!=null? this.inner :(Chain)Transforms.defaultChain().get();
        return target.isReady();
    }

    @Override
    public final Metadata getMetadata() {
        Chain target =this.inner!=null? this.inner :(Chain)Transforms.defaultChain().get();
        return target.getMetadata();
    }

    @Override
    public final void attach(Buffer buffer) {
        Chain target =this.inner!=null? this.inner :(Chain)Transforms.defaultChain().get();
        target.attach(buffer);
    }

    @Override
    public final void flush() {
        Chain target =this.inner!=null? this.inner :(Chain)Transforms.defaultChain().get();
        target.flush();
    }

    @Override
    public final void reset() {
        // Unlike the queries above, these changes are refused rather than forwarded to the target.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setLimit(int limit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void bind(Session session) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void addListener(Listener<Buffer> listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ChainHolder process(Transform<Object,Output> inputTransform) {
        // The caller's transform is merged with this chain's composed input before either path
        // runs.
        Transform<Object,Output> mergedInputTransform = Transforms.mergeInputs(inputTransform, this.inputTransform());
        ChainHolder result;
        // When reverseMerge is false, the target processes with a null transform and
        // Transforms.process applies the merged one to the returned holder. When it is true, the
        // target receives the merged transform itself.
        if (this.reverseMerge ? false : true) {
            ChainHolder target =this.inner!=null? this.inner :(Chain)Transforms.defaultChain().get();
            ChainHolder holder =target.process((Transform)null);
            result= Transforms.process(holder, mergedInputTransform);
        } else {
            Chain target =this.inner!=null? this.inner :(Chain)Transforms.defaultChain().get();
            result= target.process(mergedInputTransform);
        }

        return result;
    }

    @Override
    public final Chain chain(Transform<Object,Output> inputTransform, Transform<Object,Output> outputTransform) {
        Transform<Object,Output> mergedInputTransform = Transforms.mergeInputs(inputTransform, this.inputTransform());
        // Output transforms are composed, not merged, with the caller's first, the same argument
        // order as in the constructor.
        Transform<Object,Output> mergedOutputTransform = Transforms.compose(outputTransform, this.outputTransform());
        Chain result;
        if (this.reverseMerge ? false : true) {
            Chain target =this.inner!=null? this.inner :(Chain)Transforms.defaultChain().get();
            Chain innerResult =target.chain((Transform)null, mergedOutputTransform);
            // The wrapper gets log false, so its own process and chain take this same path, and
            // isNested true, so calling markUsed on it reaches innerResult.
            result = (Chain)(new LazyChain(innerResult, mergedInputTransform, mergedOutputTransform, false, true));
        } else {
            Chain target =this.inner!=null? this.inner :(Chain)Transforms.defaultChain().get();
            result = target.chain(mergedInputTransform, mergedOutputTransform);
        }

        return result;
    }
}
