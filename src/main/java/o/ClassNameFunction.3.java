/*
 * Maps a Class argument to ReflectionHelper's simple name for it; any other argument fails the
 * cast.
 */
package o;

class ClassNameFunction implements Transform {

    public static final ClassNameFunction INSTANCE = new ClassNameFunction();

    public ClassNameFunction() {
    }

    @Override
    public Object invoke(Object _class) {
        return ReflectionHelper.simpleName((Class) _class);
    }
}
