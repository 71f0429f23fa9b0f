/*
 * Binds the substitution form activity's layout. inflate builds the view tree, finds the form and
 * toolbar children by id, and returns a holder that exposes them, with the root ConstraintLayout
 * as getRoot(). A missing child throws an exception rather than returning a half-filled binding.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySubstitutionFormBinding implements ViewBinding {
    public final it.prima.form.ui.FormLayout formView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final androidx.appcompat.widget.Toolbar toolbar;

    private ActivitySubstitutionFormBinding(androidx.constraintlayout.widget.ConstraintLayout constraintLayout, it.prima.form.ui.FormLayout formLayout, androidx.appcompat.widget.Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.formView = formLayout;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivitySubstitutionFormBinding inflate(LayoutInflater layoutInflater) {
        // The layout is inflated with no parent and attachToRoot false, so the caller decides
        // where the root goes; the root is cast to ConstraintLayout when the binding is built.
        View inflate = layoutInflater.inflate(it.prima.R.layout.activity_substitution_form, null, false);
        // i always holds the id being looked up, so the exception names the first child that was
        // not found; if formView exists but toolbar does not, i is R.id.toolbar by then.
        int i = it.prima.R.id.formView;
        it.prima.form.ui.FormLayout formLayout = (it.prima.form.ui.FormLayout) ViewBindings.findChildViewById(inflate, it.prima.R.id.formView);
        if (formLayout != null) {
            i = it.prima.R.id.toolbar;
            androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) ViewBindings.findChildViewById(inflate, it.prima.R.id.toolbar);
            if (toolbar != null) {
                return new ActivitySubstitutionFormBinding((androidx.constraintlayout.widget.ConstraintLayout) inflate, formLayout, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
