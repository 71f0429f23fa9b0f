/*
 * Immutable yes/no decision node that holds an id, a label and two branch nodes. It exposes the
 * branches as its children, always in yes-then-no order, and reports a blockables set read from a
 * static field at construction. Equality and hashing cover only the four public fields.
 */
package o;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class Question extends DecisionNode {
   private final List<DecisionNode> children;
   private final Set<NodeId> blockables;
   public final NodeId.QuestionId nodeId;
   public final String label;
   public final DecisionNode yes;
   public final DecisionNode no;

   @Override
   public NodeId getNodeId() {
      return this.nodeId;
   }

   /**
    * Each argument, and then the branch array, is passed to
    * getGroupOfPlatformPermission.extraCallback before it is used; the superclass constructor
    * receives null.
    */
   public Question(NodeId.QuestionId nodeId, String label, DecisionNode yes, DecisionNode no) {
      super(null);
      getGroupOfPlatformPermission.extraCallback(nodeId, "");
      getGroupOfPlatformPermission.extraCallback(label, "");
      getGroupOfPlatformPermission.extraCallback(yes, "");
      getGroupOfPlatformPermission.extraCallback(no, "");
      this.nodeId = nodeId;
      this.label = label;
      this.yes = yes;
      this.no = no;
      DecisionNode[] branches = new DecisionNode[]{this.yes, this.no};
      getGroupOfPlatformPermission.extraCallback(branches, "");
      getGroupOfPlatformPermission.extraCallback(branches, "");
      // Arrays.asList wraps the two-element array, so the children list has a fixed size: add or
      // remove throws UnsupportedOperationException.
      List<DecisionNode> list = Arrays.asList(branches);
      getGroupOfPlatformPermission.onActivityResized(list, "");
      this.children = list;
      // This is an unchecked cast of a static field. Every instance built while that field holds
      // the same object shares that object, and the field is not read again after construction.
      this.blockables = (Set) getAllPackageInstallerSessions.extraCallbackWithResult;
   }

   @Override
   public List<DecisionNode> getChildren() {
      return this.children;
   }

   @Override
   public Set<NodeId> getBlockables() {
      return this.blockables;
   }

   public String toString() {
      NodeId.QuestionId nodeId = this.nodeId;
      String label = this.label;
      DecisionNode yes = this.yes;
      DecisionNode no = this.no;
      return "Question(nodeId=" + nodeId + ", label=" + label + ", yes=" + yes + ", no=" + no + ")";
   }

   public int hashCode() {
      // Uses the usual 31-multiplier fold in the order nodeId, label, yes, no, with children and
      // blockables left out to match equals. It calls hashCode on each field directly, so a null
      // field would throw NullPointerException.
      return ((this.nodeId.hashCode() * 31 + this.label.hashCode()) * 31 + this.yes.hashCode()) * 31 + this.no.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Question)) {
         return false;
      } else {
         Question that = (Question)other;
         // Fields are compared in the same order as in hashCode, and the first mismatch returns
         // false.
         if (!getGroupOfPlatformPermission.onActivityResized(this.nodeId, that.nodeId)) {
            return false;
         } else if (!getGroupOfPlatformPermission.onActivityResized((Object)this.label, (Object)that.label)) {
            return false;
         } else if (!getGroupOfPlatformPermission.onActivityResized(this.yes, that.yes)) {
            return false;
         } else {
            return getGroupOfPlatformPermission.onActivityResized(this.no, that.no);
         }
      }
   }
}
