/*
 * Keeps the study screen's dot indicator and selected index matched to the ViewPager's selected
 * page; scroll and scroll-state callbacks do nothing.
 */
package app.screens;

import androidx.viewpager.widget.ViewPager;

import com.evlelor.machinggame.Activity.StudyModeActvity;

public class StudyPageChangeListener implements ViewPager.OnPageChangeListener {
    public final StudyModeActvity activity;

    public StudyPageChangeListener(StudyModeActvity activity) {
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
        // Dots and selectedIndex both take the new position, so later reads of selectedIndex match
        // the dots.
        activity.pagerDots.setSelection(position);
        activity.selectedIndex = position;
    }
}
