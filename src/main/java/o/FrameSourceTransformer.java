/*
 * A transformer of model bytes that also declares its own transform method.
 */
package o;

public interface FrameSourceTransformer extends Transformer<ModelBytes> {
    ModelBytes transform(ModelBytes flutterRenderer);
}
