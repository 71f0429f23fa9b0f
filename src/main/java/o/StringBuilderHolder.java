/*
 * Mutable holder that pairs a counter starting at zero with its own StringBuilder.
 */
package o;

class StringBuilderHolder {
    int count = 0;
    final StringBuilder builder = new StringBuilder();

    public StringBuilderHolder() {}
}
