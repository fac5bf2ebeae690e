package com.brilarix.smartnotes.ui.note;

import android.app.Dialog;

import com.google.android.gms.internal.ads.yf0;
import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialView;
import com.brilarix.smartnotes.R;

import app.helpers.SnackbarUiHelper;
import app.service.internal.DelegatingAction;

/**
 * Routes loading state, close requests and speed-dial selections for the note screen to
 * NoteController.
 */
public final class NoteMenuCallbacks implements callbacks.ButtonHandler, modal.ModalListener, SpeedDialView.OnActionSelectedListener {
    public final NoteController controller;

    public NoteMenuCallbacks(NoteController adMobController) {
        this.controller = adMobController;
    }

    @Override
    public final void onLoadingChanged(boolean z) {
        NoteController adMobController = this.controller;
        if (z) {
            adMobController.binding.appBar.setExpanded(false);
            adMobController.speedDial.hide();
            Dialog dialog = adMobController.translateSheet;
            if ((dialog == null || !dialog.isShowing())) {
                adMobController.binding.noteTitleContainer.setVisibility(0);
            }
            return;
        }
        adMobController.binding.appBar.setExpanded(true);
        adMobController.speedDial.show();
        adMobController.binding.noteTitleContainer.setVisibility(8);
    }

    @Override
    public final void onCloseRequested(callbacks.Completion completion) {
        int defaultFlag = NoteController.defaultFlag;
        NoteController adMobController = this.controller;
        adMobController.clearAttachments();
        adMobController.viewModel.deleteNote(adMobController.note);
        adMobController.finish();
    }

    @Override
    public final boolean onActionSelected(SpeedDialActionItem speedDialActionItem) {
        int defaultFlag = NoteController.defaultFlag;
        NoteController adMobController = this.controller;
        switch (speedDialActionItem.getId()) {
            case R.id.fab_scanner:
                adMobController.openScanner();
                adMobController.getAnalytics().logEvent(yf0.m("item_id", "cam_scan", "item_name", "Camera Scan"), "select_content");
                break;
            case R.id.fab_speech:
                adMobController.showSpeechDialog();
                adMobController.getAnalytics().logEvent(yf0.m("item_id", "speech", "item_name", "Speech"), "select_content");
                if (!SnackbarUiHelper.isNetworkConnected(adMobController)) {
                    DelegatingAction.getInstance();
                    adMobController.showInternetMessage(adMobController.getString(R.string.assistance_speech_internet));
                    break;
                } else {
                    break;
                }
            case R.id.fab_theme:
                adMobController.showThemeDialog();
                break;
            case R.id.translator:
                adMobController.showTranslateDialog();
                adMobController.getAnalytics().logEvent(yf0.m("item_id", "translate", "item_name", "Translate"), "select_content");
                if (!SnackbarUiHelper.isNetworkConnected(adMobController)) {
                    DelegatingAction.getInstance();
                    adMobController.showInternetMessage(adMobController.getString(R.string.assistance_translator_internet));
                    break;
                } else {
                    break;
                }
        }
        return false;
    }
}
