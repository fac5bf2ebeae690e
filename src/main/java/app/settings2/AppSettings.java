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
}
