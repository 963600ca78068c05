/*
 * Builds the main screen's paged weather view: bindData reads the city list from the DownloadQueue
 * singleton, creates one WeatherFragment per city through createPage, wires the adapter and this
 * fragment as page listener, then picks a start page. Every way of landing on a page, a swipe
 * through onPageSelected, showPage or the start in bindData, ends in selectPage, which marks the
 * visible page and lets it refresh. selectPage reads the adapter that bindData creates, so it
 * needs bindData to have run first.
 */
package app.forecast;

import analytics.cloud.CloudBridgeManager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valremex.forecast.weather.R;

import java.util.List;

import app.model.ConfigSnapshot;
import app.popup.DownloadQueue;
import app.util.SettingsStore;
import R.PagerBinding;
import base.BaseBindingFragment;
import pager.TabsPagerAdapter;

/** The main screen's pager with one weather page per city of the queue. */
public class TabsFragment extends BaseBindingFragment implements ViewPager.OnPageChangeListener {
    public List<ConfigSnapshot> cities;
    public TabsPagerAdapter adapter;

    @Override
    public viewbinding.ViewBinding createBinding() {
        // Inflated without a parent; ViewFinder looks for view_pager among the root's children,
        // and a missing pager fails at once with its resource name in the message.
        View root = getInflater().inflate(R.layout.fragment_tabs, null, false);
        ViewPager viewPager = (ViewPager) views.ViewFinder.findChildViewById(root, R.id.view_pager);
        if (viewPager == null) {
            throw new NullPointerException(CloudBridgeManager.decodeBase64("")
                    .concat(root.getResources().getResourceName(R.id.view_pager)));
        }
        return new PagerBinding((ConstraintLayout) root, viewPager);
    }

    @Override
    public void bindData() {
        Bundle args = getArguments();
        boolean lastClick = args != null && args.getBoolean(CloudBridgeManager.decodeBase64(""), false);
        cities = DownloadQueue.getInstance().getItems();
        adapter = new TabsPagerAdapter(getChildFragmentManager());
        for (int i = 0; i < cities.size(); i++) {
            adapter.fragments.add(createPage(cities.get(i), i, false));
        }
        ViewPager viewPager = ((PagerBinding) binding).viewPager;
        // Keeps every city page alive off screen so swiping back does not rebuild it; with zero
        // cities the limit is still 1.
        viewPager.setOffscreenPageLimit(Math.max(1, cities.size()));
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        int start = 0;
        // With three cities, for example: the flag set gives page 2; flag clear, an empty first
        // region and the setting off give page 1; otherwise page 0.
        if (lastClick) {
            start = cities.size() - 1;
        } else if (cities.size() > 1 && TextUtils.isEmpty(cities.get(0).region) && !SettingsStore.isEnabled()) {
            start = 1;
        }
        // ViewPager fires onPageSelected only when the item changes, so when it already shows
        // start, selectPage is called directly to still mark and refresh that page.
        if (viewPager.getCurrentItem() == start) {
            selectPage(start);
        } else {
            viewPager.setCurrentItem(start, false);
        }
    }

    /** Builds the weather page of a city; position 0 is the located city's page. */
    public Fragment createPage(ConfigSnapshot config, int position, boolean forceRefresh) {
        WeatherFragment page = new WeatherFragment();
        Bundle args = new Bundle();
        args.putString(WeatherFragment.KEY_LOCATION_ID, config.region);
        args.putString(WeatherFragment.KEY_SOURCE_NAME, config.endpoint);
        args.putString(WeatherFragment.KEY_REGION_NAME, config.host);
        args.putDouble(WeatherFragment.KEY_LATITUDE, config.minLatency);
        args.putDouble(WeatherFragment.KEY_LONGITUDE, config.maxLatency);
        args.putInt(WeatherFragment.KEY_PAGE_TYPE, position);
        args.putBoolean(WeatherFragment.KEY_FORCE_REFRESH, forceRefresh);
        page.setArguments(args);
        page.position = position;
        return page;
    }

    /** Shows the page of the given city, or the page at {@code position} when the city is not listed. */
    public void showPage(ConfigSnapshot item, int position, boolean animated) {
        int index = position;
        // Cities are matched by region with TextUtils.equals, so two null regions also match; the
        // first match wins, and a miss keeps the given position.
        if (item != null && cities != null) {
            for (int i = 0; i < cities.size(); i++) {
                if (TextUtils.equals(cities.get(i).region, item.region)) {
                    index = i;
                    break;
                }
            }
        }
        ViewPager viewPager = ((PagerBinding) binding).viewPager;
        if (viewPager.getCurrentItem() == index) {
            selectPage(index);
        } else {
            viewPager.setCurrentItem(index, animated);
        }
    }

    /** Marks the page at {@code position} as the one the user sees and lets it load what it lacks. */
    public void selectPage(int position) {
        // Only the page at position gets visibleToUser true and every other binding page gets
        // false; a page whose view does not exist yet is not asked to refresh.
        for (int i = 0; i < adapter.fragments.size(); i++) {
            Fragment page = adapter.fragments.get(i);
            if (page instanceof BaseBindingFragment) {
                ((BaseBindingFragment) page).visibleToUser = i == position;
            }
            if (i == position && page instanceof WeatherFragment && page.getView() != null) {
                ((WeatherFragment) page).refreshIfStale("", false);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        selectPage(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
