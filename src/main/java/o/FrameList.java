/*
 * Describes a list of input buffers that can be appended to, read by index and snapshotted.
 */
package o;

import java.util.List;

public interface FrameList extends FrameBase {
    FrameList snapshot();

    void add(InputBuffer object);

    List<?> items();

    InputBuffer get(int index);
}
