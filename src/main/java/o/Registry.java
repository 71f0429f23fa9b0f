/*
 * Listener interface for adding and clearing items of type R and setting register or
 * crashing-thread state.
 */
package o;

public interface Registry<R> extends BaseListener {
	void add(R item);

	void clear();

	RegisterState getRegisterState();

	void setState(CrashingThreadState state);

	void setState(RegisterState state);
}
