/*
 * Contract for attaching to an AndroidComposeView, laying out a TextAnnotatedStringElement,
 * drawing into a Viewport and exposing ContentCaptureState.
 */
package o;

public interface HandwritingLayout {
  void attach(AndroidComposeView paramAndroidComposeView, int paramInt);
  
  void draw(Viewport paramViewport);
  
  ContentCaptureState getContentCaptureState();
  
  void layout(TextAnnotatedStringElement paramTextAnnotatedStringElement, float paramFloat, Viewport paramViewport);
}
