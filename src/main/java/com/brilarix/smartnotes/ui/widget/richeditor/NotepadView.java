/*
 * Multi-line text editor that paints horizontal ruled lines under its text rows, when showLines is
 * true, before the normal text rendering.
 */
package com.brilarix.smartnotes.ui.widget.richeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * @NotepadView used for text editor/note writing
 */
public class NotepadView extends AppCompatEditText {
  public boolean showLines = true;
  /**
   * Reused on every draw so onDraw allocates no new Rect.
   */
  public  Rect lineRect = new Rect();
  public  Paint linePaint;
  public NotepadView(Context context, AttributeSet attrs) {
    super(context, attrs);

    linePaint = new Paint();
    linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
    linePaint.setColor(Color.BLACK);
  }

  @Override public Editable getText() {
    return super.getText();
  }

  @Override public void onDraw(Canvas canvas) {
    // Rows that fit in the view, raised to the text's line count when longer: height 600 with line
    // height 50 gives 12, but 15 text lines gives 15.
    int measuredHeight = getHeight() / getLineHeight();
    if (getLineCount() > measuredHeight) {
      measuredHeight = getLineCount();
    }

    final Rect r = lineRect;
    final Paint paint = linePaint;
    // getLineBounds fills r with the first line's bounds and returns its baseline; each rule sits
    // 1px below it, stepping by line height.
    int baseline = getLineBounds(0, r);

    if (showLines) {

    for (int i = 0; i < measuredHeight; i++) {
      canvas.drawLine(r.left, baseline + 1, r.right, baseline + 1, paint);
      baseline += getLineHeight();
    }
    }

    // Runs after the lines so the text is painted over them.
    super.onDraw(canvas);
  }

  @Override public boolean onPreDraw() {
    return super.onPreDraw();
  }
}
