/*
 * Keeps the level screen's page indicator and stored current page matched to the selected
 * ViewPager page; scroll and scroll-state callbacks do nothing.
 */
package app.screens;

import androidx.viewpager.widget.ViewPager;

import com.evlelor.machinggame.Activity.LevelModeActvity;

public class LevelPageChangeListener implements ViewPager.OnPageChangeListener {
    public final LevelModeActvity activity;

    public LevelPageChangeListener(LevelModeActvity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int px) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // Both are set from the same index, so code reading currentPage sees the page the
        // indicator shows.
        activity.pageIndicatorView.setSelection(position);
        activity.currentPage = position;
    }
}
