package app;

/**
 * Interface marker
 */
public interface ClaimStepOutputData{}
