/*
 * Holds four byte arrays, each passed through ByteArrays.copy at construction, and hands true
 * together with the spec to the ParameterBase constructor.
 */
package app;

public class BytesMessage extends ParameterBase {

    public final byte[] first;
    public final byte[] second;
    public final byte[] third;
    public final byte[] fourth;

    public BytesMessage(ParameterSpec spec, byte[] first, byte[] second, byte[] third, byte[] fourth) {
        super(true, spec);
        this.first = ByteArrays.copy(first);
        this.second = ByteArrays.copy(second);
        this.third = ByteArrays.copy(third);
        this.fourth = ByteArrays.copy(fourth);
    }

}
