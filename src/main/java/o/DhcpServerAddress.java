/*
 * Deprecated public class that adds nothing to what it inherits from getTvInputList.
 */
package o;

@Deprecated
public class DhcpServerAddress extends getTvInputList {}
