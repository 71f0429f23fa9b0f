/*
 * Holds, in final fields, a function name, a file and a line as strings, plus the exception that
 * caused them.
 */
package o;

class FrameInfo {
    final String function;
    final String file;
    final String line;

    final Exception cause;

    FrameInfo(String function, String file,
              String line, Exception error) {
        this.function = function;
        this.file = file;
        this.line = line;

        cause = error;
    }
}
