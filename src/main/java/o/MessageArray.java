/*
 * Serializes an array of elements as one length-prefixed message, optionally tagged. The content
 * length is the sum of each element's serialized size and is cached in cachedSize, where -1 means
 * not yet computed; writeTo, serializedSize and computeSize share that cache. The length is
 * written as a varint before any element, so it must be known first.
 */
package o;

import java.io.IOException;

public class MessageArray extends MessageBase {
   private int cachedSize = -1;

   @Override
   final void writeTo(CodedOutput output, boolean withTag) throws IOException {
       if (withTag) {
           // 0x30 tag byte
           output.stream.write(48);
       }

       // Elements go through the nested output, while the length prefix goes to output itself.
       CodedOutput nested = output.nested();
       int count = elements.length;
       int i;
       // On the first write of at most 16 elements, each element's Sized form is kept so it is
       // measured and written from the same object; larger arrays, or any write after the cache is
       // filled, take the length from computeSize and write each node directly.
       if (cachedSize < 0 && count <= 16) {
           Sized[] sizedElements = new Sized[count];
           int total = 0;
           i = 0;

           while(i < count) {
              sizedElements[i] = elements[i].node().sized();
              total += sizedElements[i].serializedSize(true);
              ++i;
           }

           // Filling the cache here lets later writes and serializedSize skip the sum.
           cachedSize = total;
           output.writeVarint32(total);

           for(i = 0; i < count; ++i) {
              nested.writeMessageNoTag(sizedElements[i]);
           }
       } else {
           output.writeVarint32(computeSize());

           for(i = 0; i < count; ++i) {
              nested.writeMessageNoTag(elements[i].node());
           }
       }
   }

   @Override
   final DefaultInstance defaultInstance() {
       return new ValueHolder(false, newStub());
   }

   @Override
   final Accessor toAccessor() {
       return new ByteReader(Tags.encode(size()));
   }

   @Override
   final Visitor visitor() {
       return new VisitorImpl(this);
   }

   @Override
   final Codec codec() {
       return new CodecImpl(Codecs.encode(toBytes()));
   }

   @Override
   final Sized sized() {
       return this;
   }

   /**
    * Passes withTag and the cached content size to CodedOutput.computeArraySize.
    */
   @Override
   final int serializedSize(boolean withTag) {
       return CodedOutput.computeArraySize(withTag, computeSize());
   }

   /**
    * Counts each element with its tag; for elements of 4, 5 and 6 bytes cachedSize becomes 15, and
    * later calls return it without summing.
    */
   private int computeSize() {
       if (cachedSize < 0) {
           int total = 0;
           int count = elements.length;

           for(int i = 0; i < count; ++i) {
              total += elements[i].node().sized().serializedSize(true);
           }

           cachedSize = total;
       }

       return cachedSize;
   }

   MessageArray(Element[] elements) {
      super(elements, false);
   }

   public MessageArray(ByteSource source) {
      super(source);
   }

   public MessageArray(Element element) {
      super(element);
   }

   public MessageArray() {
      super();
   }
}
