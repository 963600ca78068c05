/*
 * Serves fragments straight from the public fragments list. Callers edit that list and then call
 * notifyDataSetChanged, which asks getItemPosition where each existing page now sits.
 */
package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import paging.StablePage;

/**
 * The city pages of the main screen. Pages keep their id while the list is re-ordered, so a
 * page that moves keeps its fragment; pages no longer listed are dropped.
 */
public class TabsPagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();

    public TabsPagerAdapter(FragmentManager fm) {
        // This behavior makes the pager call setUserVisibleHint on pages as they become current or
        // stop being current.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        Fragment fragment = fragments.get(position);
        // FragmentPagerAdapter tags each fragment by this id. A page that is not a StablePage
        // falls back to its position, so moving it from 2 to 1 makes it look like a different
        // page.
        return fragment instanceof StablePage ? ((StablePage) fragment).getStableId() : position;
    }

    @Override
    public int getItemPosition(Object object) {
        int index = fragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }
}
