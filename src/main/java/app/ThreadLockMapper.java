/*
 * Memoizable function that builds a new EmptyPackageFragment for a given QualifiedName, using the
 * owning resolver's lock; ClassRequestResolver memoizes it as requestToResult.
 */
package app;

class ThreadLockMapper implements OneArgFunction {
    private final ClassRequestResolver owner;

    @Override
    public Object invoke(Object arg) {
        ClassRequestResolver resolver = this.owner;
        QualifiedName request = (QualifiedName) arg;
        Checks.checkNotNull(request, "");

        return (PackageFragment) new EmptyPackageFragment(resolver.lock, request);
    }

    public ThreadLockMapper(ClassRequestResolver owner){
        this.owner = owner;
    }
}
