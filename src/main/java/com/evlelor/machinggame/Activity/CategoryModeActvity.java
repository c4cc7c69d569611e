/*
 * Shows the categories as ViewPager pages with a page indicator, and opens the play activity for
 * the category on screen. onCreate wires the views, the banner and the click sound. The adapter
 * builds one page per icon in StudyModeResources. onStartClicked uses currentPosition to pick the
 * title and folder name passed to CategoryModePlayActivity, and uses clickCount to choose between
 * a direct start and the interstitial.
 */
package com.evlelor.machinggame.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evlelor.machinggame.GameMode.CategoryModePlayActivity;
import com.evlelor.machinggame.R;
import com.rd.PageIndicatorView;

import Library.BaseActivity;

import adhelper.AdBannerHelper;

import app.screens.CategoryModeLauncher;
import app.screens.CategoryPageChangeListener;
import app.studymode.StudyModeResources;

import interstitial.InterstitialAdLoader;

/**
 * Category mode: the categories as pages (the same 25 as study mode); start opens the matching game
 * of the selected category in CategoryModePlayActivity, whose zip folder is the category's short
 * name.
 */
public class CategoryModeActvity extends BaseActivity {

    public MediaPlayer mediaPlayer;
    /** The stored "key_name" flag of "MyPref": while true the click sound is stopped. */
    public boolean soundMuted;
    public ViewPager viewPager;
    public ImagePagerAdapter adapter;
    public PageIndicatorView pageIndicator;
    /**
     * Index of the category that onStartClicked opens; it starts at the first page.
     */
    public int currentPosition = 0;
    public ImageView backButton, startButton;
    public TextView titleView;
    /** The 4th start, then every 3rd after it (7th, 10th, ...), goes through the interstitial slot, as in study mode. */
    public int clickCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cat_study_mode_layout);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AdBannerHelper.loadBanner(this, findViewById(R.id.ll_banner));

        // Read once here, so a later change to the flag takes effect only when this screen is
        // created again.
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        soundMuted = preferences.getBoolean("key_name", false);
        // One player serves both buttons, and onDestroy releases it.
        mediaPlayer = MediaPlayer.create(this, R.raw.msc_colorbutton);

        backButton = findViewById(R.id.iv_back);
        startButton = findViewById(R.id.iv_start);
        titleView = findViewById(R.id.tv_title);
        titleView.setText("Category Mode");
        backButton.setOnClickListener(v -> {
            playClickSound();
            finish();
        });
        startButton.setOnClickListener(this::onStartClicked);

        viewPager = findViewById(R.id.vp_images);
        pageIndicator = findViewById(R.id.pageIndicatorView);
        adapter = new ImagePagerAdapter(this);
        viewPager.setAdapter(adapter);
        // The indicator takes the adapter's page count, so it has one position per category icon.
        pageIndicator.setCount(adapter.getCount());
        viewPager.addOnPageChangeListener(new CategoryPageChangeListener(this));
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) {
            // Cleared after release so the released player is no longer referenced.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    public void playClickSound() {
        if (soundMuted) {
            mediaPlayer.stop();
        } else {
            mediaPlayer.start();
        }
    }

    public void onStartClicked(View view) {
        playClickSound();
        // currentPosition indexes studyModeTitles and studyModeShortNames as well as the icons, so
        // both arrays need at least as many entries as studyModeIcons.
        Intent intent = new Intent(getApplicationContext(), CategoryModePlayActivity.class)
                .putExtra("Title", StudyModeResources.studyModeTitles[currentPosition])
                .putExtra("FolderName", StudyModeResources.studyModeShortNames[currentPosition]);
        // When clickCount reaches 3 it is reset to 0 and then incremented to 1 below, so two plain
        // starts come before the next ad slot.
        if (clickCount == 3) {
            clickCount = 0;
            InterstitialAdLoader interstitialAd = AdBannerHelper.interstitialAd;
            if (interstitialAd == null) {
                // No ad ready: one is asked for and the game opens at once.
                AdBannerHelper.loadInterstitialAd(this);
                startActivityForResult(intent, 550);
            } else {
                // With an ad ready, the intent goes to CategoryModeLauncher as the ad's event
                // callback and the ad is shown; on this branch this method does not start the game
                // itself.
                interstitialAd.setAdEventCallback(new CategoryModeLauncher(this, this, intent));
                interstitialAd.show(this);
            }
        } else {
            startActivity(intent);
        }
        // Incremented on every path, after the ad check.
        clickCount++;
    }

    /**
     * One page per category: its icon and title in an item_single_layout.
     */
    public class ImagePagerAdapter extends PagerAdapter {
        public Context context;

        public ImagePagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // The page count comes from the icons array.
            return StudyModeResources.studyModeIcons.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity is the match.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added for this position.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_single_layout, container, false);
            ImageView imageView = view.findViewById(R.id.image_view);
            TextView textView = view.findViewById(R.id.tv_text);
            imageView.setImageResource(StudyModeResources.studyModeIcons[position]);
            textView.setText(StudyModeResources.studyModeTitles[position]);
            // The page is added to the container before it is returned, as PagerAdapter requires.
            container.addView(view, 0);
            return view;
        }
    }
}
