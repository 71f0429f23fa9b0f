package common;

/**
 * Declares no members of its own beyond those of BaseContract.
 */
public interface DerivedContract extends BaseContract {
}
