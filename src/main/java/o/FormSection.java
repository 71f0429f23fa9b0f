/*
 * Represents a form node made of an ordered list of items followed by an optional next node. The
 * constructor builds the children from the items followed by next, when next is present. equals
 * and hashCode depend only on the item list and next, not on the children or the field set.
 */
package o;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class FormSection extends FormNode {
	@Override
	public isBlockable getField() {
		return this.field;
	}

	@Override
	public List<FormNode> getChildren() {
		return this.children;
	}

	@Override
	public Set<isBlockable> getFields() {
		return this.fieldSet;
	}
   private isBlockable field;
   private final List<FormNode> children;
   private final Set<isBlockable> fieldSet;
   
   public final List<FormItem> fields;
   public final FormNode next;
   
   public FormSection(List<? extends FormItem> fields, FormNode next) {
      super(null);
      // The caller's list is stored as given with an unchecked cast, so changes the caller makes
      // later show through fields.
      this.fields = (List<FormItem>) fields;
      this.next = next;
      Collection fieldCollection = (Collection) fields;
      List nextList;
      // A non-null next becomes a one-element list that is appended after the items.
      if(next != null) {
         nextList = Collections.singletonList(next);
      } else {
         nextList = (List) getPinItemRequest.ICustomTabsCallback;
      }
      
      // Children are the fields followed by the next node, if any.
      this.children = isActivityEnabled.extraCallback(fieldCollection, (Iterable) nextList);
      // Every instance gets this same shared value as its field set.
      this.fieldSet = (Set) getAllPackageInstallerSessions.extraCallbackWithResult;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FormSection)) {
         return false;
      } else {
         FormSection section = (FormSection)other;
         if(!getGroupOfPlatformPermission.onActivityResized(this.fields, section.fields)) {
            return false;
         } else {
            return getGroupOfPlatformPermission.onActivityResized(this.next, section.next);
         }
      }
   }

   @Override
   public int hashCode() {
      // The item list hash is multiplied by 31 and the hash of next is added, for example 5 * 31 +
      // 0 = 155 when the list hashes to 5 and next is null.
      int fieldsHash = this.fields.hashCode();
      int nextHash = this.next == null ? 0 : this.next.hashCode();
      return fieldsHash * 31 + nextHash;
   }

   @Override
   public String toString() {
      return "FormSection(fields=" + this.fields + ", next=" + this.next + ')';
   }
}
