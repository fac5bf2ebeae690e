package androidx.fragment.app;

/**
 * FragmentStatePagerAdapter under its shortened name: c is getCount and k is getItem.
 */
public abstract class x0_2 extends FragmentStatePagerAdapter {

    public x0_2(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /** getCount. */
    public abstract int c();

    /** getItem. */
    public abstract Fragment k(int position);

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public Fragment getItem(int position) {
        return k(position);
    }
}
