/*
 * Builds the fragment for each of the two branch locator pages on demand, position 0 as a
 * BranchLocator1Fragment and position 1 as an AllBranchesFragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.peltador.homeloan.fragments.AllBranchesFragment;
import com.peltador.homeloan.fragments.BranchLocator1Fragment;

/** The branch locator's two pages: 0 the branch nearest to the device, 1 all branches by state. */
public class BranchPagerAdapter extends FragmentPagerAdapter {

    public BranchPagerAdapter(FragmentManager fragmentManager) {
        // Only the page on screen is moved to RESUMED, and the other page stays at most STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return BranchLocator1Fragment.Companion.newInstance("", "");
        }
        return AllBranchesFragment.newInstance("", "");
    }

    @Override
    public int getCount() {
        return 2;
    }
}
