/*
 * Holds, in final fields, a plusAssignThreads value and four strings, all set once by the
 * constructor with no null checks.
 */
package o;

class NumberHolder {
    final plusAssignThreads kind;
    final String first;
    final String second;

    final String third;
    final String fourth;

    NumberHolder(plusAssignThreads kind, String first, String second, String third, String fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
