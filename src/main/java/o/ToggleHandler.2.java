/*
 * Function that passes the captured DirectoryLoader and its ToggleState argument to
 * ToggleController and returns that result.
 */
package o;

class ToggleHandler implements ObjectFunction {
    private final DirectoryLoader directoryLoader;

    public ToggleHandler(DirectoryLoader directoryLoader2) {
        this.directoryLoader = directoryLoader2;
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a ToggleState causes a ClassCastException here.
        return ToggleController.access$600(this.directoryLoader, (ToggleState) obj);
    }
}
