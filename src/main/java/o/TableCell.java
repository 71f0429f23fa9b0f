/*
 * Table cell attributes held as named entries in the inherited store: row span, column span,
 * header list, scope and summary, each under one of the key constants. Both spans read back as 1
 * when nothing is stored. toString adds only the attributes that were actually specified. The
 * no-argument constructor marks the owner as Table.
 */
package o;

public class TableCell extends ViewStateResultsNone {
    /**
     * These keys are used both to store values and to test isSpecified in toString, so renaming
     * one changes which stored entry is read.
     */
    protected static final String ROW_SPAN = "RowSpan";
    protected static final String COL_SPAN = "ColSpan";
    protected static final String HEADERS = "Headers";
    public static final String TABLE = "Table";
    protected static final String SCOPE = "Scope";
    protected static final String SUMMARY = "Summary";
    public static final String COLUMN = "Column";
    public static final String ROW = "Row";
    public static final String BOTH = "Both";

    /**
     * Sets the owner to the TABLE value; the role-taking constructor below leaves the owner to the
     * superclass.
     */
    public TableCell() {
        this.setOwner(TableCell.TABLE);
    }

    public TableCell(final UiDashboardCallToActionMotorSaveCTAPay role) {
        super(role);
    }

    /**
     * Defaults to 1 when no row span has been stored.
     */
    public int getRowSpan() {
        return this.getInteger(TableCell.ROW_SPAN, 1);
    }

    public void setRowSpan(final int rowSpan) {
        this.setInteger(TableCell.ROW_SPAN, rowSpan);
    }

    public int getColSpan() {
        return this.getInteger(TableCell.COL_SPAN, 1);
    }

    public void setColSpan(final int colSpan) {
        this.setInteger(TableCell.COL_SPAN, colSpan);
    }

    public String[] getHeaders() {
        return this.getArrayOfString(TableCell.HEADERS);
    }

    public void setHeaders(final String[] headers) {
        this.setArrayOfString(TableCell.HEADERS, headers);
    }

    /**
     * Scope goes through getName and setName, while summary goes through getString and setString.
     */
    public String getScope() {
        return this.getName(TableCell.SCOPE);
    }

    public void setScope(final String scope) {
        this.setName(TableCell.SCOPE, scope);
    }

    public String getSummary() {
        return this.getString(TableCell.SUMMARY);
    }

    public void setSummary(final String summary) {
        this.setString(TableCell.SUMMARY, summary);
    }

    @Override
    public String toString() {
        final StringBuilder result = new StringBuilder();
        result.append(super.toString());
        if (this.isSpecified(TableCell.ROW_SPAN)) {
            result.append(", RowSpan=").append(this.getRowSpan());
        }
        if (this.isSpecified(TableCell.COL_SPAN)) {
            result.append(", ColSpan=").append(this.getColSpan());
        }
        if (this.isSpecified(TableCell.HEADERS)) {
            result.append(", Headers=").append(this.arrayToString(this.getHeaders()));
        }
        if (this.isSpecified(TableCell.SCOPE)) {
            result.append(", Scope=").append(this.getScope());
        }
        if (this.isSpecified(TableCell.SUMMARY)) {
            result.append(", Summary=").append(this.getSummary());
        }
        return result.toString();
    }
}
