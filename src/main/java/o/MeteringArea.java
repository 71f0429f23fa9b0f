/*
 * Gives projections value equality and a readable form. toString prints "*" for a star, only the
 * type when the variance is invariant, and otherwise the variance followed by the type. equals
 * compares the star flag, the variance and the type against any Projection.
 */
package o;

public abstract class MeteringArea implements Projection {
    @Override
    public String toString() {
        if (isStar()) {
            return "*";
        }
        if (getVariance() == Variance.INVARIANT) {
            return this.getType().toString();
        }
        return this.getVariance() + " " + this.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true;
        } if (!(o instanceof Projection)) { return false;
        } final Projection that = (Projection) o;
        if (this.isStar() != that.isStar()) { return false;
        } if (this.getVariance() != that.getVariance()) { return false;
        } if (!this.getType().equals(that.getType())) { return false;
        } else { return true;
        }
    }

    @Override
    public int hashCode() {
        // Placeholder types all hash to 19 and stars to 17 instead of using the type's own hash.
        // That constant is folded into the variance hash as h * 31 + x.
        int h = getVariance().hashCode();
        if (TypeChecks.isPlaceholder(getType())) {
            h = h * 31 + 19;
        } else {
            h = h * 31 + (isStar() ? 17 : getType().hashCode());
        } return h;
    }
}
