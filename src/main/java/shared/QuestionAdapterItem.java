/*
 * Adapter item holding an id, a question and an optional selected answer; equality, hashing and
 * the text form are built from all three. The id and the question must not be null, while
 * selectedAnswer may be null.
 */
package shared;

public final class QuestionAdapterItem extends BaseItem
{
    final Item.Id id;
    final CharSequence question;
    final Boolean selectedAnswer;

    @Override
    public final Item asItem() {
        // The id is cast to Item, so an id that is not also an Item fails here with a class cast
        // error.
        return (Item) this.id;
    }

    @Override
    public final String toString() {
        Item.Id id = this.id;
        CharSequence question = this.question;
        Boolean selectedAnswer = this.selectedAnswer;
        return "QuestionAdapterItem(id=" + id + ", question=" + question + ", selectedAnswer=" + selectedAnswer + ")";
    }

    @Override
    public final int hashCode() {
        // A null answer contributes 0: an id hash of 1, a question hash of 2 and a null answer
        // give (1*31+2)*31+0 = 1023.
        return (this.id.hashCode() * 31 + this.question.hashCode()) * 31 + ((this.selectedAnswer == null) ? 0 : this.selectedAnswer.hashCode());
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuestionAdapterItem)) {
            return false;
        }
        final QuestionAdapterItem questionAdapterItem = (QuestionAdapterItem)o;
        return  Preconditions.equal(this.id, questionAdapterItem.id) && Preconditions.equal((Object)this.question, (Object)questionAdapterItem.question) && Preconditions.equal(this.selectedAnswer, questionAdapterItem.selectedAnswer);
    }

    public QuestionAdapterItem(final Item.Id id, final CharSequence question, final Boolean selectedAnswer) {
        Preconditions.checkNotNull(id, "");
        Preconditions.checkNotNull(question, "");
        super(null);
        this.id = id;
        this.question = question;
        this.selectedAnswer = selectedAnswer;
    }
}
