package app.calendar2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

/**
 * A day cell of the month grid: it knows its date and tells its grid (the date select listener)
 * when it is tapped; a long press sets the screen's title to the date.
 */
public class CalendarDayView extends TextView {
    public DateSelectListener dateSelectListener;
    private Calendar date;

    public CalendarDayView(Context context) {
        super(context);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dateSelectListener != null && date != null) {
                    dateSelectListener.onDateSelected(CalendarDayView.this);
                }
            }
        });
        setOnLongClickListener(new MultiLongClickListener(0, this));
    }

    public Calendar getDate() {
        return date;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }
}
