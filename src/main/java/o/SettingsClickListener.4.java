/*
 * Click listener that ignores the clicked view and passes its stored SettingsFragment to the
 * fragment's static handleClick.
 */
package o;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener
{
	private it.prima.feature.settings.SettingsFragment fragment;

	@Override
	public final void onClick(View view)
	{
		it.prima.feature.settings.SettingsFragment.handleClick(fragment);
	}

	public SettingsClickListener(it.prima.feature.settings.SettingsFragment settingsfragment)
	{
		fragment = settingsfragment;
	}

}
