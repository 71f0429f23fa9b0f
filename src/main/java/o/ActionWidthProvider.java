/*
 * Declares an asynchronous close and fetch, a synchronous update and a boolean open.
 */
package o;

public interface ActionWidthProvider {

     Task<Void> close();
     void update(CounterState state);
     boolean open(InlineLabel tokenController,ColorStateHolder highlighter, TabLayout closeCallbacks);
     Task<InlineLabel> fetch();
}
