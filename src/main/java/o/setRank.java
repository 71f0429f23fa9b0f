/*
 * Defers a call: invoke applies setPerson.access$900 to the person captured at construction.
 */
package o;

class setRank implements getCreatedMillis {
    private final setPerson extraCallbackWithResult;

    setRank(setPerson person) {
        this.extraCallbackWithResult = person;
    }

    @Override
    public Object invoke() {
        return setPerson.access$900(this.extraCallbackWithResult);
    }
}
