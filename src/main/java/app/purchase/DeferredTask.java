/*
 * Runnable whose kind selects one of two jobs. Kind 0 is posted to the purchase pager by a
 * DelayedTask and moves the PurchaseController's ViewPager one page forward, jumping back to page
 * 0 after page 3. Any other kind fills a language ListPreference with English display names and
 * matching locale codes, both built from the tags in TranslateKeys.
 */
package app.purchase;

import androidx.preference.ListPreference;

import com.brilarix.smartnotes.ui.note.LocaleItem;
import com.brilarix.smartnotes.ui.purchase.PurchaseController;

import resource.TranslateKeys;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Locale;

public final class DeferredTask implements Runnable {

    public final Object target;

    public final int kind;

    public DeferredTask(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // For kind 0 the target is the DelayedTask that posted this runnable, and that
                // task's own target is the controller.
                final DelayedTask task = (DelayedTask) target;
                final PurchaseController controller = (PurchaseController) task.target;
                int nextPage = controller.viewPager.getCurrentItem();
                // Page 3 wraps to 0 without animation, while any other page advances with smooth
                // scrolling, so page 1 goes to page 2.
                if (nextPage == 3) {
                    nextPage = 0;
                    controller.viewPager.setCurrentItem(nextPage);
                } else {
                    nextPage = controller.viewPager.getCurrentItem() + 1;
                    controller.viewPager.setCurrentItem(nextPage, true);
                }
                break;
            default:
                final ListPreference lang = (ListPreference) target;
                final ArrayList<LocaleItem> items = new ArrayList<>();
                final ListIterator iterator = TranslateKeys.getAll().listIterator(0);
                while (iterator.hasNext()) {
                    final String code = (String) iterator.next();
                    items.add(new LocaleItem(TranslateKeys.fromTag(code)));
                }
                // Both arrays share one index, so position i pairs a display name with its code;
                // names come from Locale("en") whatever the device language, so a code of "fr"
                // gives the entry "French".
                final CharSequence[] langStringArr = new CharSequence[items.size()];
                final CharSequence[] langCodeArr = new CharSequence[items.size()];
                int index = 0;
                for (final LocaleItem item : items) {
                    langStringArr[index] = Locale.forLanguageTag(
                            item.localeCode
                    ).getDisplayName(
                            new Locale("en")
                    );
                    langCodeArr[index] = item.localeCode;
                    index++;
                }
                lang.setEntries(langStringArr);
                lang.setEntryValues(langCodeArr);
                break;
        }

    }
}
