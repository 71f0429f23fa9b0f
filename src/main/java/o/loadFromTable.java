/*
 * Deferred call: invoke forwards to loadFromDirectory.access$700 on the stored directory, so
 * nothing runs until invoke is called.
 */
package o;

class loadFromTable implements getCreatedMillis {
    private final loadFromDirectory directory;

    @Override
    public Object invoke() {
        return loadFromDirectory.access$700(this.directory);
    }

    public loadFromTable(loadFromDirectory directory) {
        this.directory = directory;
    }
}
