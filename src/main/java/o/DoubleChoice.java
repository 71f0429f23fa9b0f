/*
 * Immutable choice node offering two options under one label, identified by a node id. The
 * constructor derives its delegate list from the two options and gives the node no sub-choices.
 * Equality, hashing and the string form use only the id, the label and both options.
 */
package o;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;

public final class DoubleChoice extends ChoiceBase {
    public final String label;
    public final Option choice1;
    public final Option choice2;
    private final java.util.List<ChoiceDelegate> delegates;
    private final Set<Choice> choices;
    public final Choice.ChoiceId nodeId;

    @Override
    public final Choice getChoice() {
        return (Choice) this.nodeId;
    }

    @Override
    public final java.util.List<ChoiceDelegate> getDelegates() {
        return this.delegates;
    }

    @Override
    public final Set<Choice> getChoices() {
        return this.choices;
    }

    public DoubleChoice(final Choice.ChoiceId nodeId, final String label, final Option option1, final Option option2) {
        super(null);
        this.nodeId = nodeId;
        this.label = label;
        this.choice1 = option1;
        this.choice2 = option2;
        // Delegates keep the option order, first then second; a null option fails here with a
        // NullPointerException.
        final ChoiceDelegate[] option1delegates = {option1.delegate, option2.delegate};
        this.delegates = (java.util.List<ChoiceDelegate>) ChoiceUtil.addAll(option1delegates, new ArrayList<ChoiceDelegate>());
        // Every instance shares the same empty-choices constant as its child set.
        this.choices = (Set) ChoiceConstants.EMPTY_CHOICES;
    }

    @Override
    public String toString() {
        final Choice.ChoiceId nodeId = this.nodeId;
        final String label = this.label;
        final Option choice1 = this.choice1;
        final Option choice2 = this.choice2;
        final StringBuilder sb = new StringBuilder();
        sb.append("DoubleChoice(nodeId=");
        sb.append(nodeId);
        sb.append(", label=");
        sb.append(label);
        sb.append(", choice1=");
        sb.append(choice1);
        sb.append(", choice2=");
        sb.append(choice2);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination: with field hashes a, b, c and d the result is
        // a*29791 + b*961 + c*31 + d, wrapping on int overflow.
        int hashCode = this.nodeId.hashCode();
        return ((hashCode * 31 + this.label.hashCode()) * 31 + this.choice1.hashCode()) * 31 + this.choice2.hashCode();
    }

    @Override
    public boolean equals(final Object o) {
        // Stays true for the same instance or when all four compared fields match; delegates and
        // choices are derived or constant, so they are not compared.
        final boolean b = true;
        if (this != o) {
            if (!(o instanceof DoubleChoice)) {
                return false;
            }
            final DoubleChoice doubleChoice = (DoubleChoice)o;
            if (!Objects.equals(this.nodeId, doubleChoice.nodeId)) {
                return false;
            }
            if (!Objects.equals(this.label, doubleChoice.label)) {
                return false;
            }
            if (!Objects.equals(this.choice1, doubleChoice.choice1)) {
                return false;
            }
            if (!Objects.equals(this.choice2, doubleChoice.choice2)) {
                return false;
            }
        }
        return b;
    }
}
