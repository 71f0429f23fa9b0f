/*
 * Builds the contacts section for a home insurance: a localized title plus an email entry and a
 * mobile phone entry, both taken from the insurance's contractor. The Context given at
 * construction resolves the title and is passed to ContactEntries.create for each entry.
 */
package app;

import android.content.Context;

import it.prima.feature.insurance.home.HomeInsurance;

import java.util.Arrays;
import java.util.List;

import o.createLocalApprovalIntent;
import o.getGroupOfPlatformPermission;

public final class InsuranceContactsProvider implements ContactSectionProvider {
  private final Context context;

  @createLocalApprovalIntent
  public InsuranceContactsProvider(Context context) {
    super();
    getGroupOfPlatformPermission.extraCallback(context, "");
    this.context = context;
  }

  @Override
  public final ContactSection createSection(HomeInsurance insurance) {
    getGroupOfPlatformPermission.extraCallback(insurance, "");
    String title = this.context.getString(it.prima.R.string.common_insurance_contacts_title);
    getGroupOfPlatformPermission.onActivityResized(title, "");
    // The order is fixed, email first and phone second; getContractor is called separately for
    // each entry.
    ContactSection.Entry[] entries = new ContactSection.Entry[]{ContactEntries.create(
       insurance.getContractor().getEmail().value, it.prima.R.string.common_insurance_contacts_email,
       this.context), ContactEntries.create(insurance.getContractor().getMobilePhone().value,
       it.prima.R.string.common_insurance_contacts_phone, this.context)};
    getGroupOfPlatformPermission.extraCallback(entries, "");
    getGroupOfPlatformPermission.extraCallback(entries, "");
    // Arrays.asList returns a fixed-size list backed by the entries array.
    List list = Arrays.asList(entries);
    getGroupOfPlatformPermission.onActivityResized(list, "");
    return new ContactSection(title, list);
  }
}
