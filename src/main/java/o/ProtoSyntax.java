package o;

/** An enum describing different syntax options for proto files. */
public enum ProtoSyntax {
  /**
   * Declaration order sets ordinal(), so reordering changes any stored ordinals.
   */
  PROTO2,
  PROTO3,
  EDITIONS,
}
