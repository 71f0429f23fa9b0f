/*
 * Shared stateless function that casts its argument to SourceItem, throwing on other types, and
 * returns SourceItemFunctions.access$600 for it.
 */
package o;

class PrimaryItemFunction
    implements UnaryFunction
{

    public static final PrimaryItemFunction INSTANCE = new PrimaryItemFunction();

    public Object invoke(Object obj)
    {
        return SourceItemFunctions.access$600((SourceItem)obj);
    }

    public PrimaryItemFunction()
    {
    }
}
