/*
 * Dialog click listener that captures an activity, a name and a DocumentSelection, and passes them
 * on to the activity's static handleDialogClick.
 */
package app;

import android.content.DialogInterface;

public final class PickSaveDocumentsClickListener implements DialogInterface.OnClickListener {
	private it.prima.feature.uploaddocuments.picker.PickSaveDocumentsActivity activity;
	private String name;
	private DocumentSelection module;

	public PickSaveDocumentsClickListener(it.prima.feature.uploaddocuments.picker.PickSaveDocumentsActivity activity, String name, DocumentSelection module) {
		this.activity = activity;
		this.name = name;
		this.module = module;
	}

	/**
	 * The dialog and which arguments are ignored, so every button of the dialog runs the same
	 * handler.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		it.prima.feature.uploaddocuments.picker.PickSaveDocumentsActivity.handleDialogClick(activity, name, module);
	}
}
