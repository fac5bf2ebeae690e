package app.calendar;

/** A month of the calendar laid out as a grid of day cells. */
public final class MonthView {

    private MonthView() {
    }

    /** Where a day sits in a month grid: its row and its column. */
    public static final class Place {
        public final int row;
        public final int column;

        public Place(int row, int column) {
            this.row = row;
            this.column = column;
        }
    }
}
