/*
 * Declares the single method that BaseActivity calls, through a cast of its component, to inject a
 * PdfActivity.
 */
package o;

import it.prima.feature.pdf.PdfActivity;

public interface PdfActivityInjector {
    void inject(PdfActivity pdfActivity);
}
