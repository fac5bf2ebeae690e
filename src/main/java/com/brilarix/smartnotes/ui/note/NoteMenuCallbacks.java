/*
 * One object serves three listener roles for the note screen and reaches the screen only through
 * controller. When the keyboard opens, the app bar collapses and the speed dial hides; when it
 * closes, both come back and the title container is hidden. A close request clears attachments,
 * deletes the note and finishes the activity.
 */
package com.brilarix.smartnotes.ui.note;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.internal.ads.yf0;
import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialView;
import com.brilarix.smartnotes.R;

import app.helpers.SnackbarUiHelper;
import app.service.internal.DelegatingAction;

/**
 * Routes keyboard visibility changes, close requests and speed-dial selections for the note
 * screen to NoteController.
 */
public final class NoteMenuCallbacks implements callbacks.ButtonHandler, modal.ModalListener, SpeedDialView.OnActionSelectedListener {
    public final NoteController controller;

    public NoteMenuCallbacks(NoteController controller) {
        this.controller = controller;
    }

    @Override
    public final void onLoadingChanged(boolean keyboardOpen) {
        if (keyboardOpen) {
            controller.binding.appBar.setExpanded(false);
            controller.speedDial.hide();
            Dialog dialog = controller.translateSheet;
            // The title container is shown only while no translate sheet is on screen; a null
            // sheet counts as not showing.
            if ((dialog == null || !dialog.isShowing())) {
                controller.binding.noteTitleContainer.setVisibility(View.VISIBLE);
            }
            return;
        }
        controller.binding.appBar.setExpanded(true);
        controller.speedDial.show();
        controller.binding.noteTitleContainer.setVisibility(View.GONE);
    }

    /**
     * The completion argument is not used; attachments are cleared before the note is deleted and
     * the activity finished.
     */
    @Override
    public final void onCloseRequested(callbacks.Completion completion) {
        controller.clearAttachments();
        controller.viewModel.deleteNote(controller.note);
        controller.finish();
    }

    @Override
    public final boolean onActionSelected(SpeedDialActionItem speedDialActionItem) {
        // Ids other than the four handled fall through and do nothing; the theme action is the
        // only handled one that logs no analytics event.
        switch (speedDialActionItem.getId()) {
            case R.id.fab_scanner:
                controller.openScanner();
                controller.getAnalytics().logEvent(yf0.m("item_id", "cam_scan", "item_name", "Camera Scan"), "select_content");
                break;
            case R.id.fab_speech:
                controller.showSpeechDialog();
                controller.getAnalytics().logEvent(yf0.m("item_id", "speech", "item_name", "Speech"), "select_content");
                // The speech dialog opens first whatever the connection; without a network, a
                // message about needing internet follows.
                if (!SnackbarUiHelper.isNetworkConnected(controller)) {
                    DelegatingAction.getInstance();
                    controller.showInternetMessage(controller.getString(R.string.assistance_speech_internet));
                    break;
                } else {
                    break;
                }
            case R.id.fab_theme:
                controller.showThemeDialog();
                break;
            case R.id.translator:
                controller.showTranslateDialog();
                controller.getAnalytics().logEvent(yf0.m("item_id", "translate", "item_name", "Translate"), "select_content");
                // As with speech, the translate dialog is shown first, then an internet message if
                // the device is offline.
                if (!SnackbarUiHelper.isNetworkConnected(controller)) {
                    DelegatingAction.getInstance();
                    controller.showInternetMessage(controller.getString(R.string.assistance_translator_internet));
                    break;
                } else {
                    break;
                }
        }
        return false;
    }
}
