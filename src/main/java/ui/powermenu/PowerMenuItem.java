/*
 * Menu item value holding a title and a selected flag, which PowerMenuAdapter changes in place.
 */
package ui.powermenu;

public final class PowerMenuItem {
    public final CharSequence title ;

    public boolean isSelected ;

    public PowerMenuItem(String title, boolean isSelected) {
        this.title = title ;
        this.isSelected = isSelected ;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true ;
        if (!(o instanceof PowerMenuItem)) return false ;

        PowerMenuItem other = (PowerMenuItem) o ;

        return bg.Intrinsics.a(title, other.title)
          && isSelected == other.isSelected
          && bg.Intrinsics.a(null, null)
          && bg.Intrinsics.a(null, null)
          && bg.Intrinsics.a(null, null) ;
    }

    @Override
    public final int hashCode() {
        // Mixes the title and the flag with factor 31, then does four more rounds that add 0; a
        // null title that is selected gives 1 * 31^4 = 923521.
        return (((((
           (title == null ? 0 : title.hashCode()) * 31
           + (isSelected ? 1 : 0)) * 31
           + 0) * 31
           + 0) * 31
           + 0) * 31
           + 0
        ) ;
    }

    @Override
    public final String toString() {
        // Fixed placeholder values are printed for the icon and tag fields.
        return "PowerMenuItem(title=" + title + ", isSelected=" + isSelected + ", iconRes=" + 0 + ", icon=" + null + ", iconContentDescription=" + null + ", tag=" + null + ")" ;
    }
}
