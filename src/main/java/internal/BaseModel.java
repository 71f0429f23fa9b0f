/*
 * Serializable base class holding a header and an item array, both initially null.
 */
package internal;

import java.io.Serializable;

public abstract class BaseModel implements Serializable {
    public ModelHeader header = null;
    private ModelItem[] items = null;
}
