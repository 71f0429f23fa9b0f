/*
 * Enumerates the objects decoded from an ASN.1 byte array, keeping one object read ahead. The
 * constructor reads the first one, and each nextElement returns the buffered object and reads the
 * next. A null read marks the end, and read errors surface as Asn1ParseException.
 */
package o;

import java.io.IOException;
import java.util.Enumeration;
import java.util.NoSuchElementException;

class Asn1Enumeration implements Enumeration {
    private Asn1Reader parser;
    private Object next;

    public Asn1Enumeration(final byte[] cryptoEncoded) {
        super();
        this.parser = new Asn1Reader(cryptoEncoded, (byte) 0);
        this.next = this.readNext();
    }

    @Override
    public boolean hasMoreElements() {
        return this.next != null;
    }

    @Override
    public Object nextElement() {
        final Object next = this.next;
        if (next == null) {
            throw new NoSuchElementException();
        }
        // Reading ahead here means a malformed trailing object throws from this call, even though
        // the element being returned was read cleanly.
        this.next = this.readNext();
        return next;
    }

    private Object readNext() {
        try {
            return this.parser.readObject();
        }
        catch (IOException ex) {
            throw new Asn1ParseException("malformed ASN.1: " + ex, ex);
        }
    }
}
