/*
 * Function object that receives a TypeRefiner and, when the stored constructor has a classifier,
 * asks the refiner to refine that classifier's declaration, then returns null.
 * SupportedColorEffects.buildFocusMode passes it as the refined-type factory.
 */
package o;

class ColorEffectsInvoker implements OneArgFunction {
    private final TypeCtor zoom;
    private final java.util.List list;
    private final boolean flag;
    private final TypeAttributeSet supported;

    public ColorEffectsInvoker(TypeCtor typeCtor, java.util.List list, TypeAttributeSet attributes, boolean flag) {
        this.zoom = typeCtor;
        this.list = list;
        this.supported = attributes;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object argument) {
        TypeRefiner refiner = (TypeRefiner) argument;
        Classifier classifier = this.zoom.classifier();
        if (classifier != null) {
            refiner.refineDeclaration((Declaration) classifier);
        }
        return null;
    }
}
