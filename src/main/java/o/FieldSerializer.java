/*
 * An abstract contract for handling field data kept in a getCauseDepthdefault container on a
 * target object, with one subclass per element type T. Subclasses implement reading fields into an
 * accumulator through a getContentLengthLong handler, writing fields and map entries, and sizing
 * an entry. They also get, convert or freeze a target's container. The stream-based read and write
 * operations may throw IOException.
 */
package o;

import java.io.IOException;

abstract class FieldSerializer<T extends getCauseDepthdefault.onActivityResized<T>> {
    abstract <UT, UB> UB readFieldsInto(skip someVar, Object target, buildErrorStackTrace config, getCauseDepthdefault<T> fields, UB accumulator, getContentLengthLong<UT, UB> handler) throws IOException;

    abstract Object readField(buildErrorStackTrace config, ErrorAnalysisOkHttpClientKt instance, int number);

    abstract void writeField(sendCrashFiles source, Object target, buildErrorStackTrace config, getCauseDepthdefault<T> fields) throws IOException;

    abstract void writeObject(skip someVar, Object target, buildErrorStackTrace config, getCauseDepthdefault<T> fields) throws IOException;

    abstract int sizeOfEntry(java.util.Map.Entry<?, ?> entry);

    abstract boolean shouldWrite(ErrorAnalysisOkHttpClientKt instance);

    abstract getCauseDepthdefault<T> getBuilder(Object target);

    abstract void writeEntry(getDoOutput output, java.util.Map.Entry<?, ?> entry) throws IOException;

    abstract getCauseDepthdefault<T> toMutable(Object target);

    abstract void markImmutable(Object target);
}
