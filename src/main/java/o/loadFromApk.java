/*
 * Deferred call: invoke forwards to loadFromDirectory.access$600 on the stored directory, so
 * nothing runs until invoke is called.
 */
package o;

class loadFromApk implements getCreatedMillis {
    private final loadFromDirectory directory;

    @Override
    public Object invoke() {
        return loadFromDirectory.access$600(this.directory);
    }

    public loadFromApk(loadFromDirectory directory) {
        this.directory = directory;
    }
}
