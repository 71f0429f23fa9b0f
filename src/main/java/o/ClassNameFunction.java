/*
 * Function object that casts its argument to a Class, passes it to one helper, and returns what a
 * second helper produces for that class.
 */
package o;

class ClassNameFunction implements getStagedSessionErrorCode {
    public static final ClassNameFunction INSTANCE = new ClassNameFunction();

    public ClassNameFunction() {
    }

    @Override
    public Object invoke(Object obj) {
        Class cls = (Class) obj;
        getGroupOfPlatformPermission.onActivityLayout(cls);
        return save.onActivityLayout(cls);
    }
}
