/*
 * Parses protocol-buffer-style messages from input streams for a message type that the subclass
 * supplies through parsePartialFrom. Plain parsing reads one message from the stream and rejects
 * it if the reader ended on an unmatched end-group tag. Delimited parsing first decodes a varint
 * length prefix and parses only that many bytes. Both public entry points then reject a message
 * that is not fully initialized, attaching the partial message to the thrown exception.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

public abstract class getRight<MessageType extends ProtoMessage> implements MessageParser {
    static {
        ParseContext.load();
    }

    @Override
    public final Object parseDelimitedMessage(InputStream stream, ParseContext context) throws InvalidMessageException {
      return checkMessage(parseDelimitedFrom(stream, context));
    }

    private static ProtoMessage checkMessage(ProtoMessage message) throws InvalidMessageException {
      // A null message, which only delimited parsing returns at end of stream, is passed through
      // unchecked.
      if (message == null || message.isInitialized()) {
         return message;
      } else {
         IncompleteMessageException cause = message instanceof BaseMessage ? new IncompleteMessageException() : new IncompleteMessageException();
         InvalidMessageException exception = new InvalidMessageException(cause.getMessage());
         exception.partialMessage = message;
         throw exception;
      }
   }

   private MessageType parseFromStream(InputStream stream, ParseContext context) throws InvalidMessageException {
      CodedReader reader = new CodedReader(stream);
      ProtoMessage parsedMess = (ProtoMessage) parsePartialFrom(reader, context);
      try {
         // A nonzero last tag left on the reader is treated as an end-group tag with no matching
         // start.
         if (reader.lastTag != 0) {
            throw new InvalidMessageException("Protocol message end-group tag did not match expected tag.");
         } else {
            return (MessageType) parsedMess;
         }
      } catch (InvalidMessageException e) {
         // Attaches the parsed message to the exception before rethrowing it.
         e.partialMessage = parsedMess;
         throw e;
      }
   }

   @Override
   public final Object parseMessage(InputStream stream, ParseContext context) throws InvalidMessageException {
        return checkMessage(parseFromStream(stream, context));
   }

   private MessageType parseDelimitedFrom(InputStream stream, ParseContext context) throws InvalidMessageException {
      int size;
      try {
         size = stream.read();
         // End of stream before any length byte yields null rather than an error, meaning there
         // are no more messages.
         if (size == -1) {
            return null;
         }

         // Reads the rest of the varint length prefix
         if ((size & 0x80) != 0) {
            // Each varint byte carries 7 value bits, low group first; for example, bytes 0xAC 0x02
            // give 0x2C | (0x02 << 7) = 300.
            size &= 0x7f;
            int shift = 7;
            varint: while (true) {
               // After five bytes the 32-bit size is full, so up to five more continuation bytes
               // are read and discarded, ten in all, before the varint counts as malformed.
               if (shift >= 32) {
                  // Skips the remaining bytes of an over-long varint
                  for (; shift < 64; shift += 7) {
                     int read = stream.read();
                     if (read == -1) {
                        throw new InvalidMessageException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either than the input has been truncated or that an embedded message misreported its own length.");
                     }

                     if ((read & 0x80) == 0) {
                        break varint;
                     }
                  }
                  throw new InvalidMessageException("CodedInputStream encountered a malformed varint.");
               }

               int read = stream.read();
               if (read == -1) {
                  throw new InvalidMessageException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either than the input has been truncated or that an embedded message misreported its own length.");
               }
               size |= (read & 0x7f) << shift;
               if ((read & 0x80) == 0) {
                  break;
               }
               shift += 7;
            }
         }
      } catch (IOException e) {
         throw new InvalidMessageException(e.getMessage());
      }
      // Parses from the stream wrapped in a LimitedInputStream built with the decoded size.
      return parseFromStream(new BaseMessage.Builder.LimitedInputStream(stream, size), context);
   }
}
