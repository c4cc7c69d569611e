/*
 * Shows one page of up to five picture cards as two separately shuffled columns. onCreate binds
 * every row view into static fields and builds one CardItem per entry from the launching intent's
 * parallel arrays. It then splits the cards into pages of five and calls showPage(level) to fill
 * the rows. An ActivityMatchLineView is added over the layout, and like and dislike counts are
 * read from their own preferences file. As on the menu screen, a Handler polls every 3000 ms for a
 * ready ad. Back and the close icon both open a confirm dialog, whose quit button stops the
 * polling and finishes.
 */
package com.evlelor.machinggame.GameMode;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evlelor.machinggame.R;

import Library.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.drawing.CardItem;
import app.drawing.ActivityMatchLineView;
import interstitial.InterstitialAdLoader;

import adhelper.AdBannerHelper;

import adhelper.AdLayoutHelper;

public class ActivityMatch extends BaseActivity {
    /**
     * Each row has two buttons per side, such as leftButton1 and leftButton11, and showPage gives
     * both the same image and title.
     */
    public static Button leftButton1, leftButton11;
    public static Button leftButton2, leftButton22;
    public static Button leftButton3, leftButton33;
    public static Button leftButton4, leftButton44;
    public static Button leftButton5, leftButton55;
    public static Button rightButton1, rightButton11;
    public static Button rightButton2, rightButton22;
    public static Button rightButton3, rightButton33;
    public static Button rightButton4, rightButton44;
    public static Button rightButton5, rightButton55;
    public static TextView titleText, likeText, dislikeText;
    public static TextView rightText1, rightText2, rightText3, rightText4, rightText5;
    /**
     * Page index passed to showPage. This class does not assign it, so as a static int it starts
     * at 0 and keeps any value set before onCreate.
     */
    public static int level;
    public static RelativeLayout matchLayout;
    public static RelativeLayout row1Layout, row2Layout, row3Layout, row4Layout, row5Layout;
    public static ActivityMatchLineView lineView;
    /**
     * items holds every card, and smallsets holds subList views of it, each at most five long.
     * Changing the size of items invalidates those views.
     */
    public static ArrayList<CardItem> items;
    public static ArrayList<List<CardItem>> smallsets;
    public static int[] leftImages;
    public static int[] rightImages;
    public Handler timerhandler;
    /**
     * Stays null until the ad polling finds an ad ready.
     */
    public InterstitialAdLoader mInterstitialAd;
    public static String[] imageTitles;
    public static ImageView rateLevelImage;
    public static String[] mSpeech;
    public SharedPreferences likePrefs;

    /**
     * Fills rows 1 to N, where N is the size of the given page, and page must be a valid index
     * into smallsets. Rows past N are left untouched and keep what they showed before. With 7
     * cards, page 1 holds 2 cards, so rows 3 to 5 would keep their earlier content.
     */
    public static void showPage(int page) {
        Integer[] leftOrder = new Integer[smallsets.get(page).size()];
        for (int i = 0; i < leftOrder.length; i++) {
            leftOrder[i] = i;

        }
        // Arrays.asList is backed by the array, so shuffling the list reorders leftOrder itself.
        Collections.shuffle(Arrays.asList(leftOrder));

        // A second, independent permutation, so the right column's order differs from the left.
        // For a three-card page with leftOrder = [2,0,1] and rightOrder = [1,2,0], row 1 shows
        // card 2 on the left and card 1 on the right.
        Integer[] rightOrder = new Integer[smallsets.get(page).size()];
        for (int i = 0; i < rightOrder.length; i++) {
            rightOrder[i] = i;

        }
        Collections.shuffle(Arrays.asList(rightOrder));

        // Index i picks the screen row, while leftOrder[i] and rightOrder[i] pick which card of
        // the page goes in that row on each side. Pages built in onCreate never exceed five cards,
        // which matches the five row branches.
        for (int i = 0; i < smallsets.get(page).size(); i++) {
            List<CardItem> cards = smallsets.get(page);


            // Row 1; the four branches below repeat this for rows 2 to 5 with their own views.
            if (i == 0) {
                leftButton1.setBackgroundResource(cards.get(leftOrder[i]).leftImage);
                leftButton11.setBackgroundResource(cards.get(leftOrder[i]).leftImage);
                leftButton1.setText(cards.get(leftOrder[i]).title);
                leftButton11.setText(cards.get(leftOrder[i]).title);
                rightButton1.setBackgroundResource(cards.get(rightOrder[i]).rightImage);
                rightButton11.setBackgroundResource(cards.get(rightOrder[i]).rightImage);

                rightButton1.setText(cards.get(rightOrder[i]).title);
                rightButton11.setText(cards.get(rightOrder[i]).title);
                // The speech text follows the right-hand card, not the left one.
                rightText1.setText(cards.get(rightOrder[i]).speech);
            }
            if (i == 1) {
                leftButton2.setBackgroundResource(cards.get(leftOrder[i]).leftImage);
                leftButton22.setBackgroundResource(cards.get(leftOrder[i]).leftImage);
                leftButton2.setText(cards.get(leftOrder[i]).title);
                leftButton22.setText(cards.get(leftOrder[i]).title);
                rightButton2.setBackgroundResource(cards.get(rightOrder[i]).rightImage);
                rightButton22.setBackgroundResource(cards.get(rightOrder[i]).rightImage);

                rightButton2.setText(cards.get(rightOrder[i]).title);
                rightButton22.setText(cards.get(rightOrder[i]).title);
                rightText2.setText(cards.get(rightOrder[i]).speech);

            }
            if (i == 2) {
                leftButton3.setBackgroundResource(cards.get(leftOrder[i]).leftImage);
                leftButton33.setBackgroundResource(cards.get(leftOrder[i]).leftImage);
                leftButton3.setText(cards.get(leftOrder[i]).title);
                leftButton33.setText(cards.get(leftOrder[i]).title);
                rightButton3.setBackgroundResource(cards.get(rightOrder[i]).rightImage);
                rightButton33.setBackgroundResource(cards.get(rightOrder[i]).rightImage);

                rightButton3.setText(cards.get(rightOrder[i]).title);
                rightButton33.setText(cards.get(rightOrder[i]).title);
                rightText3.setText(cards.get(rightOrder[i]).speech);

            }
            if (i == 3) {
                leftButton4.setBackgroundResource(cards.get(leftOrder[i]).leftImage);
                leftButton44.setBackgroundResource(cards.get(leftOrder[i]).leftImage);
                leftButton4.setText(cards.get(leftOrder[i]).title);
                leftButton44.setText(cards.get(leftOrder[i]).title);
                rightButton4.setBackgroundResource(cards.get(rightOrder[i]).rightImage);
                rightButton44.setBackgroundResource(cards.get(rightOrder[i]).rightImage);

                rightButton4.setText(cards.get(rightOrder[i]).title);
                rightButton44.setText(cards.get(rightOrder[i]).title);
                rightText4.setText(cards.get(rightOrder[i]).speech);

            }
            if (i == 4) {
                leftButton5.setBackgroundResource(cards.get(leftOrder[i]).leftImage);
                leftButton55.setBackgroundResource(cards.get(leftOrder[i]).leftImage);
                leftButton5.setText(cards.get(leftOrder[i]).title);
                leftButton55.setText(cards.get(leftOrder[i]).title);
                rightButton5.setBackgroundResource(cards.get(rightOrder[i]).rightImage);
                rightButton55.setBackgroundResource(cards.get(rightOrder[i]).rightImage);

                rightButton5.setText(cards.get(rightOrder[i]).title);
                rightButton55.setText(cards.get(rightOrder[i]).title);
                rightText5.setText(cards.get(rightOrder[i]).speech);

            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_match);
        // The match views are static, so showPage can fill them without an instance. They refer
        // to the latest created screen.
        matchLayout = findViewById(R.id.mrelative);
        AdBannerHelper.loadBanner(this, findViewById(R.id.ll_banner));


        row1Layout = findViewById(R.id.rrel1);
        row2Layout = findViewById(R.id.rrel2);
        row3Layout = findViewById(R.id.rrel3);
        row4Layout = findViewById(R.id.rrel4);
        row5Layout = findViewById(R.id.rrel5);
        leftButton1 = findViewById(R.id.leftimg1);
        leftButton11 = findViewById(R.id.leftimg11);
        leftButton2 = findViewById(R.id.leftimg2);
        leftButton22 = findViewById(R.id.leftimg22);
        leftButton3 = findViewById(R.id.leftimg3);
        leftButton33 = findViewById(R.id.leftimg33);
        leftButton4 = findViewById(R.id.leftimg4);
        leftButton44 = findViewById(R.id.leftimg44);
        leftButton5 = findViewById(R.id.leftimg5);
        leftButton55 = findViewById(R.id.leftimg55);
        rightButton1 = findViewById(R.id.rightimg1);
        rightButton11 = findViewById(R.id.rightimg11);
        rightButton2 = findViewById(R.id.rightimg2);
        rightButton22 = findViewById(R.id.rightimg22);
        rightButton3 = findViewById(R.id.rightimg3);
        rightButton33 = findViewById(R.id.rightimg33);
        rightButton4 = findViewById(R.id.rightimg4);
        rightButton44 = findViewById(R.id.rightimg44);
        rightButton5 = findViewById(R.id.rightimg5);
        rightButton55 = findViewById(R.id.rightimg55);
        rightText1 = findViewById(R.id.righttxt1);
        rightText2 = findViewById(R.id.righttxt2);
        rightText3 = findViewById(R.id.righttxt3);
        rightText4 = findViewById(R.id.righttxt4);
        rightText5 = findViewById(R.id.righttxt5);
        likeText = findViewById(R.id.txtlike);
        dislikeText = findViewById(R.id.txtdislike);
        titleText = findViewById(R.id.txttitle);
        rateLevelImage = findViewById(R.id.rate_level);
        timerhandler = new Handler();
        ImageView closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener(view -> {

            System.out.println("onBackPressed ===> onBackPressed");
            onBackPressed();

        });
        // Timer to load the Ad at every 3 seconds
        timerhandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // When an ad is ready, it is shown with 50 as the last argument, the
                    // interstitial loader is created and the queue is cleared. Otherwise it is
                    // shown with zeros and the check repeats after 3000 ms.
                    if (AdLayoutHelper.isAdReady(getApplicationContext())) {
                        AdLayoutHelper.showAd(ActivityMatch.this, matchLayout, 0, 0, 0, 50);
                        mInterstitialAd = new InterstitialAdLoader();
                        timerhandler.removeCallbacksAndMessages(null);
                    } else {
                        AdLayoutHelper.showAd(getApplicationContext(), matchLayout, 0, 0, 0, 0);
                        timerhandler.postDelayed(this, 3000);
                    }
                } catch(Exception e){
                    // Only logged; the re-post is skipped, so polling ends.
                    Log.e("Exception : ",e.toString());
                }
            }
        }, 3000);
        likePrefs = getSharedPreferences("LikeDislike", MODE_PRIVATE);
        // Missing keys read as 0, so a first run shows 0 and 0. The counts are only displayed
        // here, not changed.
        int likecount = likePrefs.getInt("LIKE", 0);
        likeText.setText("" + likecount);
        int dislikecount = likePrefs.getInt("DISLIKE", 0);
        dislikeText.setText("" +
                dislikecount);

        // The launching intent must carry extras, or getExtras returns null and the next line
        // throws. It needs Title plus four arrays, each at least as long as ImgTitle.
        Bundle bundle = this.getIntent().getExtras();
        String title = bundle.getString("Title");
        titleText.setText(title);
        imageTitles = bundle.getStringArray("ImgTitle");
        mSpeech = bundle.getStringArray("Speech");
        rightImages = bundle.getIntArray("RightImage");

        leftImages = bundle.getIntArray("LeftImage");

        items = new ArrayList<CardItem>();
        smallsets = new ArrayList<List<CardItem>>();
        // Cards are built by index, so entry i of each array describes card i. A shorter
        // LeftImage, RightImage or Speech array throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < imageTitles.length; i++) {
            CardItem card = new CardItem();
            card.leftImage = leftImages[i];
            card.rightImage = rightImages[i];
            card.title = imageTitles[i];
            card.speech = mSpeech[i];
            items.add(card);
        }
        // Split the cards into pages of five
        ArrayList<List<CardItem>> pages = new ArrayList<List<CardItem>>(items.size() / 5);
        for (int start = 0; start < items.size(); start += 5) {
            int end = start + 5;
            // Each page ends at the smaller of start+5 and the size, so 12 cards give pages [0,5),
            // [5,10) and [10,12).
            pages.add(items.subList(start, end >= items.size() ? items.size() : end));
        }
        smallsets = pages;
        // Needs at least one page: with an empty ImgTitle array, smallsets is empty and get(level)
        // throws.
        showPage(level);
        // Created after showPage and added last, so it is the final child of matchLayout and is
        // drawn after the rows.
        lineView = new ActivityMatchLineView(this,matchLayout);
        matchLayout.addView(lineView);

    }

    @Override
    public void onBackPressed() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog_layout);

        // With both cancel paths turned off, back presses and outside taps leave the dialog open,
        // so only its two buttons close it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Button noButton = dialog.findViewById(R.id.btn_no);
        Button quitButton = dialog.findViewById(R.id.btn_quite);
        noButton.setOnClickListener(v -> dialog.dismiss());

        // Pending ad checks are removed before finish, so none runs on a finishing screen.
        quitButton.setOnClickListener(v -> {
            dialog.dismiss();
            timerhandler.removeCallbacksAndMessages(null);
            finish();
        });
    }

    @Override
    public void onDestroy() {
        // executor is static, so this shutdown affects every user of ActivityMatchLineView.executor,
        // not only this screen.
        ActivityMatchLineView.executor.shutdown();
        super.onDestroy();
    }
}
