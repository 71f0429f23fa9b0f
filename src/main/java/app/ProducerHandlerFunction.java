/*
 * Invokable wrapper whose invoke casts its argument to Producer and returns
 * ProducerHandler.access$700 applied to the owner and that producer.
 */
package app;

class ProducerHandlerFunction implements Invokable {
    private final ProducerHandler owner;

    public ProducerHandlerFunction(ProducerHandler owner) {
        super();
        this.owner = owner;
    }

    @Override
    public Object invoke(Object cause) {
        return ProducerHandler.access$700(this.owner, (Producer) cause);
    }
}
