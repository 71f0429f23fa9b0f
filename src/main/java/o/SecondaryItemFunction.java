/*
 * Shared stateless function that casts its argument to SourceItem and returns
 * SourceItemFunctions.access$700 for it, throwing on other types.
 */
package o;

class SecondaryItemFunction
    implements UnaryFunction
{

    public static final SecondaryItemFunction INSTANCE = new SecondaryItemFunction();

    public Object invoke(Object obj)
    {
        return SourceItemFunctions.access$700((SourceItem)obj);
    }

    public SecondaryItemFunction()
    {
    }
}
