/*
 * Keeps the category screen's page indicator and stored current position matched to the selected
 * ViewPager page; scroll and scroll-state callbacks do nothing.
 */
package app.screens;

import androidx.viewpager.widget.ViewPager;

import com.evlelor.machinggame.Activity.CategoryModeActvity;

public class CategoryPageChangeListener implements ViewPager.OnPageChangeListener {
    public final CategoryModeActvity activity;

    public CategoryPageChangeListener(CategoryModeActvity activity) {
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
        // Indicator first, then the field, so both hold the same page index after each selection.
        activity.pageIndicator.setSelection(position);
        activity.currentPosition = position;
    }
}
