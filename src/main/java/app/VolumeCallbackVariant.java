/*
 * Subclass of BaseVariant that adds no members, so it behaves exactly like BaseVariant.
 */
package app;

public class VolumeCallbackVariant extends BaseVariant {}
