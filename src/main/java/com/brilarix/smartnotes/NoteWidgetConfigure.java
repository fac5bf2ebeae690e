/*
 * Configuration screen for a home-screen widget. It shows a radio group and a spinner filled with
 * tags from TagRepository, and hands the confirm button to ClickDispatcher. It reads the widget id
 * from the launching intent and closes at once when no valid id arrives.
 */
package com.brilarix.smartnotes;

import android.appwidget.AppWidgetManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.Spinner;

import app.notes.list.ThemedActivity;

import app.ui2.ClickDispatcher;

import app.ui.SelectionChangeListener;

import app.notes.jobs.TagRepository;

import app.notes.widget.NoteTagAdapter;

import java.util.ArrayList;

public class NoteWidgetConfigure extends ThemedActivity {
  /**
   * Stays INVALID_APPWIDGET_ID unless the intent extras carry an id, and onCreate finishes the
   * activity in that case.
   */
  public int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
  public RadioGroup radioGroup;
  public Spinner spinner;
  public static final int DEFAULT_ID = 0;

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.appwidget_configure);
    radioGroup = findViewById(R.id.widget_config_radiogroup);
    radioGroup.setOnCheckedChangeListener(
            new SelectionChangeListener(0, this));
    final ArrayList tags = (ArrayList) TagRepository.getInstance(getApplication()).getTags();
    spinner = findViewById(R.id.widget_config_spinner);
    // The spinner starts disabled, so a tag cannot be picked before the radio group changes state.
    spinner.setEnabled(false);
    spinner.setAdapter(new NoteTagAdapter(this, tags));
    final Button configureButton = findViewById(R.id.widget_config_confirm);
    configureButton.setOnClickListener(
            new ClickDispatcher(3, this));
    // With no tags there is nothing to choose, so both the radio group and the spinner are hidden.
    if (tags.isEmpty()) {
      radioGroup.setVisibility(View.GONE);
      spinner.setVisibility(View.GONE);
    }
    final Bundle extras = getIntent().getExtras();
    if (extras != null) {
      appWidgetId = extras.getInt(
              AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
    }
    if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
      finish();
    }
  }
}
