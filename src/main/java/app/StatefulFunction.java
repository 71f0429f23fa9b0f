package app;

/**
 * The output is passed to the resume callback, not through the declared return type.
 */
public interface StatefulFunction<Input, State, Output> {
    Object apply(Input input, State state, ResumeCallback<? super Output> callback);
}
