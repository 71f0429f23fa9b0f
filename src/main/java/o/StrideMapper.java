/*
 * Maps an ImageSource through a JpegUtils accessor, sharing one field-free instance as INSTANCE.
 */
package o;

class StrideMapper
implements Mapper {
    public static final StrideMapper INSTANCE = new StrideMapper();

    public StrideMapper() {
    }

    @Override
    public Object invoke(Object source) {
        return JpegUtils.access$1200((ImageSource) source);
    }
}
