/*
 * Parcelable pair of an int and an optional string, equal when both match and written as a
 * length-prefixed record.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class TaggedValue
    extends BaseParcelable
{

    public TaggedValue(int number, String text)
    {
        number_ = number;
        text_ = text;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        if(!(obj instanceof TaggedValue))
        {
            return false;
        } else
        {
            TaggedValue taggedvalue = (TaggedValue)obj;
            // Two null texts count as equal; a null on one side only does not.
            return taggedvalue.number_ == number_ && (taggedvalue.text_ == text_ || taggedvalue.text_ != null && taggedvalue.text_.equals(text_));
        }
    }

    @Override
    public final int hashCode()
    {
        // Hashes only the number, which equal objects always share, so it stays consistent with
        // equals.
        return number_;
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder()).append(number_).append(":").append(text_).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        int number = number_;
        // object header; its length is filled in once all fields are written
        parcel.writeInt(-45243);
        // Placeholder length; start marks where the body begins, and the slot sits four bytes
        // before it.
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        // field 1: int
        parcel.writeInt(262145);
        parcel.writeInt(number);
        String text = text_;
        // A null text writes no second field at all.
        if(text != null)
        {
            // field 2: string, its length is filled in after writing it
            parcel.writeInt(-65534);
            parcel.writeInt(0);
            int textStart = parcel.dataPosition();
            parcel.writeString(text);
            int textEnd = parcel.dataPosition();
            // writeInt takes four bytes, so textStart - 4 is the placeholder; the position is then
            // restored so writing continues after the string.
            parcel.setDataPosition(textStart - 4);
            parcel.writeInt(textEnd - textStart);
            parcel.setDataPosition(textEnd);
        }
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static final Parcelable.Creator<TaggedValue> CREATOR = new TaggedValueCreator();
    public final int number_;
    public final String text_;

}
