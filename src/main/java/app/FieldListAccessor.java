/*
 * Reads and writes list-valued fields of an object at a raw field offset through UnsafeAccess.
 * getMutableList swaps a non-modifiable list for a larger modifiable copy and stores it back in
 * the field. makeImmutable freezes the list in place. mergeLists appends one object's list onto
 * another's.
 */
package app;

import java.util.List;

final class FieldListAccessor
    implements ListFieldHandler
{

    private static ModifiableList getList(Object obj, long l)
    {
        return (ModifiableList)UnsafeAccess.getObject(obj, l);
    }

    @Override
    public final <L> List<L> getMutableList(Object obj, long l)
    {
        ModifiableList list = getList(obj, l);
        if (!list.isModifiable())
        {
            int i = list.size();
            // Empty lists get capacity 10 and others double, so a frozen list of size 4 is copied
            // with capacity 8.
            list = list.copyWithCapacity(i == 0 ? 10 : i << 1);
            UnsafeAccess.putObject(obj, l, list);
        }
        return list;
    }

    @Override
    public final void makeImmutable(Object obj, long l)
    {
        getList(obj, l).freeze();
    }

    @Override
    public final <E> void mergeLists(Object obj, Object obj1, long l)
    {
        ModifiableList list = getList(obj, l);
        ModifiableList list1 = getList(obj1, l);
        int i = list.size();
        int j = list1.size();
        if (i > 0 && j > 0)
        {
            if (!list.isModifiable())
            {
                list = list.copyWithCapacity(j + i);
            }
            list.addAll(list1);
        }
        // An empty target takes the source list object itself, so both objects' fields then hold
        // the same list.
        if (i > 0)
        {
            list1 = list;
        }
        UnsafeAccess.putObject(obj, l, list1);
    }

    FieldListAccessor()
    {
    }
}
