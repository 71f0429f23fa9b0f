/*
 * Rewrites stack traces so frames from this class and from the frameworkClassName class give way
 * to a synthetic boundary frame and, in sanitizeWithCallers, to frames taken from a chain of
 * caller records. The static block builds boundaryFrame and resolves both class names once.
 * sanitize trims the trace of the throwable from ThrowableUtils.cause. unwrapCause and
 * sanitizeWithCallers step back to a same-class cause when the throwable's trace holds a frame
 * from PackageNames.packageName.
 */
package o;

import java.util.ArrayDeque;

public final class setSpeedRequired {
    /**
     * Marker frame heading each rebuilt trace; its class name is packageName followed by
     * ._BOUNDARY.
     */
    private static final StackTraceElement boundaryFrame;
    private static final String frameworkClassName;
    private static final String ownClassName;

    /**
     * Returns e when DebugFlags.enabled is false or ThrowableUtils.cause(e) gives null; otherwise
     * that throwable gets a new trace and is returned instead.
     */
    public static final <E extends Throwable> E sanitize(E e) {
        if (!DebugFlags.enabled) {
            return e;
        }
        Throwable copied = ThrowableUtils.cause(e);
        if (copied == null) {
            return e;
        }
        StackTraceElement[] originalStackTrace = copied.getStackTrace();
        int originalSize = originalStackTrace.length;
        // last frame that belongs to this class, or -1
        int indexOfOwn = -1;
        for (int index = originalSize - 1; index >= 0; index--) {
            if (ObjectUtils.areEqual(ownClassName, originalStackTrace[index].getClassName())) {
                indexOfOwn = index;
                break;
            }
        }
        int indexOfContext = indexOfFrame(originalStackTrace, frameworkClassName);
        // Frames from the first framework-class frame to the end are dropped; with none found
        // nothing is cut.
        int cutSize = indexOfContext != -1 ? originalSize - indexOfContext : 0;
        // With 10 frames, the last own frame at 3 and a framework frame at 7, cutSize is 3 and the
        // new trace is the boundary frame plus frames 4, 5 and 6; with neither found, it is the
        // boundary frame plus all 10.
        int replacementSize = originalSize - indexOfOwn - cutSize;
        StackTraceElement[] replacementArr = new StackTraceElement[replacementSize];
        for (int it = 0; it < replacementSize; it++) {
            if (it == 0) {
                replacementArr[it] = boundaryFrame;
            } else {
                replacementArr[it] = originalStackTrace[indexOfOwn + 1 + it - 1];
            }
        }
        copied.setStackTrace(replacementArr);
        return (E) copied;
    }

    /**
     * Returns the cause only when its class equals e's exactly and some frame's class name starts
     * with PackageNames.packageName; a null cause never matches.
     */
    public static final <E extends Throwable> E unwrapCause(E e) {
        boolean z = false;
        Throwable cause = e.getCause();
        if (!(!ObjectUtils.areEqual(cause != null ? cause.getClass() : null, e.getClass()))) {
            StackTraceElement[] stackTrace = e.getStackTrace();
            int length = stackTrace.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                } else if (StringMatcher.startsWith$default(stackTrace[i].getClassName(), PackageNames.packageName, false, 2, null)) {
                    z = true;
                    break;
                } else {
                    i++;
                }
            }
        }
        return z ? (E) cause : e;
    }

    private static final int indexOfFrame(StackTraceElement[] elements, String className) {
        int length = elements.length;
        for (int i = 0; i < length; i++) {
            if (ObjectUtils.areEqual(className, elements[i].getClassName())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Rebuilds the trace of ThrowableUtils.cause for exception or its same-class cause, putting
     * currentFrame's chain of caller frames after the boundary frame. exception is returned
     * unchanged when that lookup gives null or no caller carries an element.
     */
    public static final Throwable sanitizeWithCallers(Throwable exception, CallerFrame currentFrame) {
        Throwable cause = exception.getCause();
        int i = 0;
        ThrowablePair throwablePair;
        // Same test as unwrapCause, but when the cause is chosen the outer exception's frames are
        // kept for merging below.
        if (cause != null && ObjectUtils.areEqual(cause.getClass(), exception.getClass())) {
            StackTraceElement[] frames = exception.getStackTrace();
            int length = frames.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    throwablePair = new ThrowablePair<>(exception, new StackTraceElement[0]);
                    break;
                }
                if (StringMatcher.startsWith$default(frames[index].getClassName(), PackageNames.packageName, false, 2, null)) {
                    throwablePair = new ThrowablePair<>(cause, frames);
                    break;
                }
                index++;
            }
        } else {
            throwablePair = new ThrowablePair<>(exception, new StackTraceElement[0]);
        }
        Throwable first = (Throwable) throwablePair.first;
        StackTraceElement[] stackFramesInCause = (StackTraceElement[]) throwablePair.second;
        Throwable cause2 = ThrowableUtils.cause(first);
        if (cause2 == null) {
            return exception;
        }
        ArrayDeque callers = new ArrayDeque();
        StackTraceElement currentElement = currentFrame.getStackTraceElement();
        if (currentElement != null) {
            callers.add(currentElement);
        }
        // Follows getCallerFrame until it returns null, collecting each non-null element nearest
        // first.
        CallerFrame curr = currentFrame;
        while (true) {
            if (!(curr instanceof CallerFrame)) {
                curr = null;
            }
            if (curr == null) {
                break;
            }
            curr = curr.getCallerFrame();
            if (curr == null) {
                break;
            }
            StackTraceElement element = curr.getStackTraceElement();
            if (element != null) {
                callers.add(element);
            }
        }
        if (callers.isEmpty()) {
            return exception;
        }
        // When the cause was chosen, the outer frames after its first app-package frame are
        // prepended in their existing order; if none matches, appFrameIndex becomes 0 and all are
        // used.
        if (first != exception) {
            int length = stackFramesInCause.length;
            int appFrameIndex = 0;
            while (true) {
                if (appFrameIndex >= length) {
                    appFrameIndex = -1;
                    break;
                }
                if (StringMatcher.startsWith$default(stackFramesInCause[appFrameIndex].getClassName(), PackageNames.packageName, false, 2, null)) {
                    break;
                }
                appFrameIndex++;
            }
            appFrameIndex++;
            int frameIndex = stackFramesInCause.length - 1;
            if (appFrameIndex <= frameIndex) {
                // prepend the cause's frames after the first app frame, dropping a duplicate of the last caller
                while (true) {
                    StackTraceElement element2 = stackFramesInCause[frameIndex];
                    StackTraceElement last = (StackTraceElement) callers.getLast();
                    // A frame equal in line, method, file and class to the deque's last element
                    // removes that element, so one call site is not listed twice.
                    if (element2.getLineNumber() == last.getLineNumber()
                            && ObjectUtils.areEqual(element2.getMethodName(), last.getMethodName())
                            && ObjectUtils.areEqual(element2.getFileName(), last.getFileName())
                            && ObjectUtils.areEqual(element2.getClassName(), last.getClassName())) {
                        callers.removeLast();
                    }
                    callers.addFirst(stackFramesInCause[frameIndex]);
                    if (frameIndex == appFrameIndex) {
                        break;
                    }
                    frameIndex--;
                }
            }
        }
        callers.addFirst(boundaryFrame);
        StackTraceElement[] existingStackTrace = first.getStackTrace();
        // Frames of first before its framework-class frame stay ahead: with that frame at 2 and a
        // 3-element deque, the result is existing[0], existing[1], then the deque.
        int sharedFrameIndex = indexOfFrame(existingStackTrace, frameworkClassName);
        StackTraceElement[] stackTraceElementArr2;
        if (sharedFrameIndex == -1) {
            stackTraceElementArr2 = (StackTraceElement[]) callers.toArray(new StackTraceElement[0]);
        } else {
            stackTraceElementArr2 = new StackTraceElement[callers.size() + sharedFrameIndex];
            for (int frameIndex = 0; frameIndex < sharedFrameIndex; frameIndex++) {
                stackTraceElementArr2[frameIndex] = existingStackTrace[frameIndex];
            }
            for (Object element3 : callers) {
                stackTraceElementArr2[i + sharedFrameIndex] = (StackTraceElement) element3;
                i++;
            }
        }
        cause2.setStackTrace(stackTraceElementArr2);
        return cause2;
    }

    static {
        Object ownNameFallback = "o.setSpeedRequired";
        Object frameworkNameFallback = "o.requestChecksums";
        new Bootstrap();
        // This initializer's own frame supplies the file name and line number for boundaryFrame.
        StackTraceElement stackTraceElement = new Exception().getStackTrace()[0];
        StringBuilder sb = new StringBuilder().append(PackageNames.packageName).append('.').append("_BOUNDARY");
        boundaryFrame = new StackTraceElement(sb.toString(), "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        // resolve the runtime names of the classes whose frames are trimmed, falling back to the literal names
        Object wrap;
        // Each name comes from Class.forName and getCanonicalName; if that throws, the failure is
        // wrapped and the literal fallback is used.
        try {
            SafeReflection.Companion companion = SafeReflection.Companion;
            wrap = SafeReflection.wrap(Class.forName("o.requestChecksums").getCanonicalName());
        } catch (Throwable exception) {
            SafeReflection.Companion companion2 = SafeReflection.Companion;
            ObjectUtils.checkNotNull(exception, "");
            wrap = SafeReflection.wrap(new SafeReflection.Failure(exception));
        }
        frameworkClassName = (String) (SafeReflection.failureOf(wrap) == null ? wrap : frameworkNameFallback);
        Object wrap2;
        try {
            SafeReflection.Companion companion3 = SafeReflection.Companion;
            wrap2 = SafeReflection.wrap(Class.forName("o.setSpeedRequired").getCanonicalName());
        } catch (Throwable exception) {
            SafeReflection.Companion companion4 = SafeReflection.Companion;
            ObjectUtils.checkNotNull(exception, "");
            wrap2 = SafeReflection.wrap(new SafeReflection.Failure(exception));
        }
        ownClassName = (String) (SafeReflection.failureOf(wrap2) == null ? wrap2 : ownNameFallback);
    }
}
