/*
 * Maps any builder and prior gestures to a new RecordingStart at 0.0; the factory argument is not
 * kept.
 */
package o;

import java.util.List;

final class InsertionMutation extends TouchGesture {
    @Override
    public final Gesture toGesture(final RecordingMoveBuilder builder, final List<Gesture> previous) {
        return new RecordingStart(0.0D);
    }

    InsertionMutation(MutationFactory factory, String name) {
        super(name);
    }
}
