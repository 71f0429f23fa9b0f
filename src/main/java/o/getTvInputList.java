package o;

/**
 * The common base of the empty types that extend it (DhcpServerAddress, RingtoneUri, IncludeDrm and
 * the others): they add nothing to it, and no caller reads a member of it.
 */
public class getTvInputList {
}
