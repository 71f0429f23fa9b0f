/*
 * Parses serialized bytes into this builder. The byte-array overloads wrap the given range in a
 * CodedReader and pass it through readFrom to the subclass's abstract mergeFrom(CodedReader,
 * ExtensionRegistry). When that returns, they check that reading ended on tag 0. An IOException is
 * wrapped in a RuntimeException, and sneakyThrow rethrows whatever reaches the outer catch without
 * declaring it. clone builds a partial message and merges it into a fresh builder from
 * newBuilderForType.
 */
package o;

import java.io.IOException;

/**
 * Common functionality for message builders.
 */
public abstract class AbstractMessageBuilder<
    MessageType extends AbstractMessage<MessageType, BuilderType>,
    BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>>
        implements MessageLite {
    @SuppressWarnings("unchecked")
    public BuilderType mergeFrom(final byte[] data,
                                              final int off,
                                              final int len) {
        try {
            try {
                if (false) {
                    throw (InvalidInputException) null;
                }
                // The reader covers only data[off, off + len), so bytes outside that range are
                // never parsed.
                final CodedReader input = CodedReader.newInstance(data, off, len, false);
                readFrom(input, ExtensionRegistry.EMPTY_REGISTRY);
                // Runs after the subclass has consumed the range; a last tag other than 0 is
                // reported by checkLastTagWas.
                input.checkLastTagWas(0);
                return (BuilderType) this;
            } catch (InvalidInputException e) {
                throw e;
            } catch (IOException e) {
                // The message names the runtime class, for example "Reading o.Foo from a byte
                // array threw an IOException (should never happen)."
                throw new RuntimeException(messageReadingError("byte array"), e);
            }
        } catch (Throwable t) {
            // Rethrows the caught throwable unchanged, whether it is InvalidInputException, the
            // wrapper from the line above, or an unchecked error.
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    public BuilderType mergeFrom(final byte[] data,
                                              final int off,
                                              final int len,
                                              final ExtensionRegistry ext) {
        try {
            try {
                if (false) {
                    throw (InvalidInputException) null;
                }
                final CodedReader input = CodedReader.newInstance(data, off, len, false);
                readFrom(input, ext);
                input.checkLastTagWas(0);
                return (BuilderType) this;
            } catch (InvalidInputException e) {
                throw e;
            } catch (IOException e) {
                throw new RuntimeException(messageReadingError("byte array"), e);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final MessageLite mergeFrom(
            byte[] data) {
        // Parses the whole array from offset 0; a null array throws NullPointerException at
        // data.length.
        return mergeFrom(data, 0, data.length);
    }

    /**
     * Both byte-array overloads route through here, so overriding readFrom changes how they parse.
     */
    public MessageLite readFrom(CodedReader input, ExtensionRegistry extensionRegistry) {
        return mergeFrom(input, extensionRegistry);
    }

    public abstract BuilderType mergeFrom(CodedReader input,
                ExtensionRegistry extensionRegistry) ;

    @Override
    public final MessageLite mergeFrom(
            byte[] data,
            ExtensionRegistry extensionRegistry) {
        return mergeFrom(data, 0, data.length, extensionRegistry);
    }

    @Override
    public Object clone() {
        // Copies by building the current state without the final build step and merging it into a
        // new builder of the same type.
        return newBuilderForType().mergeFrom(buildPartial());
    }

    private String messageReadingError(String from) {
        return "Reading " + getClass().getName() + " from a " + from + " threw an "
                + "IOException (should never happen).";
    }

    public abstract BuilderType newBuilderForType();

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
