/*
 * Deprecated tracker on BaseInputTracker that creates its own default adder and remover for each
 * instance.
 */
package o;

@Deprecated
public class InputTracker extends BaseInputTracker {
	private final InputAdder inputAdded = new DefaultInputAdder();
	private final InputRemover inputRemoved = new DefaultInputRemover();

}
