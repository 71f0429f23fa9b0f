/*
 * Adapts ClassNames.nameOf to Function by casting the argument to Class; any non-Class argument
 * throws ClassCastException.
 */
package o;

class ClassNameFunction implements Function
{

    public static final ClassNameFunction INSTANCE = new ClassNameFunction ();

    @Override
    public Object invoke(Object type)
    {
        return ClassNames.nameOf ((Class)type);
    }

    public ClassNameFunction()
    {
    }

}
