/*
 * Builds one preview entry at class load from the icon button singleton's lambda, with its id,
 * group and display name, and returns that same instance from every getComponent call.
 */
package o;

public final class PyxisButtonFactory
{
    private static final ComponentPreviewEntry component;
    
    static {
        final IconButtonSingletons singletons = IconButtonSingletons.INSTANCE;
        component = new ComponentPreviewEntry("it.prima.ui.component_IconPyxisButtonSmall_null_PyxisButton_IconPyxisButton-Smalltext_0_null", "PyxisButton", "Icon PyxisButton - Small text", "", IconButtonSingletons.getLambda(), null, false, null, null, null, null, 1952, null);
    }
    
    public static final ComponentPreviewEntry getComponent() {
        return PyxisButtonFactory.component;
    }
}
