package app.settings2;

import app.defaults.Defaults;

/**
 * Mutable holder for user settings. Each field starts at its default, and maxItems is fixed at 25.
 */
public final class AppSettings {

   public String defaultTitle = Defaults.TEXT;
   public boolean autoSave = true;
   public boolean showPreview = true;
   public boolean syncEnabled = false;
   public boolean lockEnabled = false;
   public String lastQuery = "";
   public int sortOrder = 0;
   public boolean showWordCount = true;
   public boolean wrapText = false;
   public final int maxItems = 25;
   /** Tag list options that the tags screen sets. */
   public String title = Defaults.TEXT;
   public boolean useSearch = false;
   public int sortMode = 0;
   public boolean showIcons = true;
   public String separator = "##";
   public boolean showCount = false;
   public boolean allowEmpty = false;
   public boolean showDividers = true;
   public boolean expandable = true;
   /** Checklist dragging: 0 lets any two rows swap, otherwise only rows of the same checked state. */
   public int checkedItemsBehavior = 0;
   public boolean vibrateOnDrag = true;
   public long vibrateDurationMs = 25;
}
