/*
 * Runnable that hands its captured list to JSONPathCachedPath.handle with the fixed argument 4
 * each time it runs.
 */
package app;

import java.util.ArrayList;

public final class ListTask implements Runnable {
    public  final ArrayList items;

    @Override
    public void run() {
        ArrayList   cities  =   items;

        // Checks the list for null before it is handed on.
        Utility.checkNotNullParameter(cities, "");

        JSONPathCachedPath.handle( cities, 4 );
    }
    public ListTask(ArrayList items)  {
        this.items  =   items;
    }
}
