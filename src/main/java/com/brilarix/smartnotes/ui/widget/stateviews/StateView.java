package com.brilarix.smartnotes.ui.widget.stateviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import emptystate.EmptyStateStrings;

/**
 * Shows either its content (the first child from the layout) or a named state such as
 * "Empty_Note": a message with an optional button, as registered in EmptyStateStrings (a state
 * that is not registered there is told in words from its name).
 */
public class StateView extends ViewFlipper {

    private LinearLayout statePanel;
    private TextView stateText;
    private Button stateButton;
    private View.OnClickListener stateButtonListener;
    private String currentState;

    public StateView(Context context) {
        super(context);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void ensureStatePanel() {
        if (statePanel != null) {
            return;
        }
        Context context = getContext();
        statePanel = new LinearLayout(context);
        statePanel.setOrientation(LinearLayout.VERTICAL);
        statePanel.setGravity(Gravity.CENTER);
        stateText = new TextView(context);
        stateText.setGravity(Gravity.CENTER);
        statePanel.addView(stateText);
        stateButton = new Button(context);
        stateButton.setVisibility(GONE);
        statePanel.addView(stateButton);
        addView(statePanel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the named state in place of the content, with the message and button label the app
     * registered for it in EmptyStateStrings (a state registered without a label has no button).
     */
    public void showState(String state) {
        ensureStatePanel();
        currentState = state;
        EmptyStateStrings registry = EmptyStateStrings.instance;
        boolean registered = registry != null && registry.contains(state);
        CharSequence label = registered ? registry.getButtonText(state) : describeAction(state);
        stateText.setText(registered ? registry.getText(state) : describe(state));
        stateButton.setText(label);
        stateButton.setVisibility(stateButtonListener != null && label != null ? VISIBLE : GONE);
        setDisplayedChild(indexOfChild(statePanel));
    }

    /** Same as showState. */
    public void displayState(String state) {
        showState(state);
    }

    /** Shows the named empty state. */
    public void showEmpty(String state) {
        showState(state);
    }

    /** Shows the content again. */
    public void showContent() {
        currentState = null;
        if (getChildCount() > 0) {
            setDisplayedChild(0);
        }
    }

    /** Hides any state, showing the content. */
    public void hideStates() {
        showContent();
    }

    /** The state shown now, or null while the content shows. */
    public String getCurrentState() {
        return currentState;
    }

    /** The listener of the state's button; the button shows only with a listener. */
    public void setOnStateButtonClicked(View.OnClickListener listener) {
        this.stateButtonListener = listener;
        ensureStatePanel();
        stateButton.setOnClickListener(listener);
    }

    private static String describe(String state) {
        if (state == null) {
            return "";
        }
        switch (state) {
            case "Empty_Note":
                return "No notes yet";
            case "Empty_Search":
                return "No notes match your search";
            case "Empty_Reminder":
                return "No reminders";
            case "Empty_Checklist":
                return "No checklists";
            case "Empty_Trash":
                return "Trash is empty";
            case "Empty_Favorite":
                return "No pinned notes";
            case "Empty_Backup":
                return "No backups";
            case "Empty_Event":
                return "No notes on this day";
            default:
                return state.replace('_', ' ');
        }
    }

    private static String describeAction(String state) {
        return "Empty_Backup".equals(state) ? "Back up now" : "Add";
    }
}
