/*
 * Holds an anchor setting (a type plus one of begin, end or percent) and copies it into an
 * AnchorState when apply runs. getAnchor creates that state on first use, and setAnchor replaces
 * it or clears it when given any other Anchor kind. apply writes through the held state, so
 * getAnchor, or setAnchor with an AnchorState, must come first. The value slot is a plain get/set
 * pair.
 */
package o;

public class AnchorHolder implements Target, Anchored {
    public final Owner owner;
    public Object value;
    private AnchorState anchor;
    public int type;
    /**
     * -1 marks begin and end as unset.
     */
    public int begin = -1;
    public int end = -1;
    public float percent = 0.0f;


    public AnchorHolder(Owner owner) {
        this.owner = owner;
    }

    @Override
    public final void setValue(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final void apply() {
        // Exactly one setting is copied, in the order begin, then end, then percent, and the other
        // two are reset to -1. Example: begin 3 and end 7 give the anchor begin 3, end -1 and
        // percent -1.
        this.anchor.setType(this.type);
        int i = this.begin;
        if (i != -1) {
            AnchorState atomicState = this.anchor;
            if (i >= 0) {
                atomicState.percent = -1.0f;
                atomicState.begin = i;
                atomicState.end = -1;
            }
        } else {
            int i2 = this.end;
            if (i2 != -1) {
                AnchorState AnchorState = this.anchor;
                if (i2 >= 0) {
                    AnchorState.percent = -1.0f;
                    AnchorState.begin = -1;
                    AnchorState.end = i2;
                }
            } else {
                // Runs only when both begin and end are -1. With the default percent of 0.0, the
                // anchor gets percent 0.
                AnchorState AnchorState2 = this.anchor;
                float f = this.percent;
                if (f > -1.0f) {
                    AnchorState2.percent = f;
                    AnchorState2.begin = -1;
                    AnchorState2.end = -1;
                }
            }
        }
    }


    @Override
    public final Anchor getAnchor() {
        if (this.anchor == null) {
            this.anchor = new AnchorState();
        }
        return this.anchor;
    }


    @Override
    public final void setAnchor(Anchor anchor) {
        if (anchor instanceof AnchorState) {
            this.anchor = (AnchorState) anchor;
        } else {
            this.anchor = null;
        }
    }

    @Override
    public final Target getTarget() {
        return null;
    }
}
