/*
 * Decodes the elements of a sequence value one at a time, using each element's index as its tag.
 * onActivityLayout advances a cursor and returns the next index, ICustomTabsCallbackDefault turns
 * an index into its decimal string, and extraCallback parses that string back to fetch the element
 * from the content list. The size is fixed when the decoder is built, so the content must not
 * change during decoding.
 */
package o;

import kotlinx.serialization.descriptors.SerialDescriptor;

final class EnumValueDecoder extends isMicrophoneMute {
    private final getStreamVolumeDb values;
    private final int size;
    /**
     * Starts at -1 so the first call yields 0. With size 3, calls return 0, 1, 2 and then -1 on
     * every later call, and an empty sequence returns -1 at once.
     */
    private int index;

    @Override
    public final int onActivityLayout(SerialDescriptor descriptor) {
        getGroupOfPlatformPermission.extraCallback(descriptor, "");
        int current = this.index;
        if (current >= this.size - 1) {
            return -1;
        }
        int next = current + 1;
        this.index = next;
        return next;
    }

    public EnumValueDecoder(getStreamMaxVolume json, getStreamVolumeDb values) {
        super(json, (setRingerMode) values, null, 4, null);
        getGroupOfPlatformPermission.extraCallback(json, "");
        getGroupOfPlatformPermission.extraCallback(values, "");
        this.values = values;
        this.size = values.size();
        this.index = -1;
    }

    @Override
    public final setRingerMode getInterfaceDescriptor() {
        return (setRingerMode) this.values;
    }

    @Override
    public final String ICustomTabsCallbackDefault(SerialDescriptor descriptor, int index) {
        getGroupOfPlatformPermission.extraCallback(descriptor, "");
        return String.valueOf(index);
    }

    @Override
    protected final setRingerMode extraCallback(String tag) {
        getGroupOfPlatformPermission.extraCallback(tag, "");
        return this.values.content.get(Integer.parseInt(tag));
    }
}
