package app.rating;

import java.io.Serializable;

import app.dialogs.DialogAction;

/**
 * Settings of the app rating dialog, passed to {@link RatingDialogFragment} in its arguments:
 * the rating (in half stars, 1 to 10) from which the user is sent to the store, the action run
 * for a lower rating, and the dispatchers of the "later" and "never" buttons.
 */
public final class RatingDialogOptions implements Serializable {

    public int ratingThreshold;
    public DialogAction feedbackAction;
    public final ButtonOptions neutralButton = new ButtonOptions();
    public final ButtonOptions cancelButton = new ButtonOptions();

    /** One dialog button: what runs when it is pressed (a DialogAction, or nothing). */
    public static final class ButtonOptions implements Serializable {
        public Serializable dispatcher;
    }
}
