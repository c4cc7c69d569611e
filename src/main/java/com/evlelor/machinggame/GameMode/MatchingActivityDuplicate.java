/*
 * Runs a matching game screen that reads a title, image titles and image resource ids from the
 * launching intent, turns them into CardItem objects and splits them into pages of up to five.
 * showPage fills each row with the left half of one card's image and the right half of another's,
 * taking the two sides from separately shuffled orders. Views live in static fields so the static
 * showPage can reach them, which means onCreate must assign them before the first showPage call.
 * onDestroy clears those statics only when they still point at this instance's views, and back
 * press asks for confirmation before finishing.
 */
package com.evlelor.machinggame.GameMode;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evlelor.machinggame.R;

import Library.BaseActivity;

import adhelper.AdBannerHelper;

import util.text.TextUtils2;

import app.drawing.CardItem;
import app.drawing.LineDrawView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MatchingActivityDuplicate extends BaseActivity {
    /**
     * Application context kept statically so the static showPage can decode image resources
     * without an activity reference.
     */
    public static Context appContext;
    public static RelativeLayout mainLayout;

    public static RelativeLayout rowLayout1, rowLayout2, rowLayout3, rowLayout4, rowLayout5;

    /**
     * Row n (page index n-1) uses leftButtonN and leftButtonNN, which get the same left half; only
     * leftButtonN gets the title text. The right buttons follow the same pattern.
     */
    public static Button leftButton1, leftButton2, leftButton3, leftButton4, leftButton5, leftButton11, leftButton22, leftButton33, leftButton44, leftButton55,
            rightButton1, rightButton2, rightButton3, rightButton4, rightButton5, rightButton11, rightButton22, rightButton33, rightButton44, rightButton55;

    /**
     * Each rightTextN repeats the title of the card whose right half is shown in row n.
     */
    public static TextView rightText1, rightText2, rightText3, rightText4, rightText5;

    public static TextView likeText, dislikeText, titleText;
    /**
     * Parallel to imageIds: entry i of each describes card i, and the titles array sets how many
     * cards are built.
     */
    public static String[] imageTitles;
    public static int[] imageIds;
    /**
     * Cards in the order the intent supplied them; cardPages holds subList views over this list,
     * so cards must not be changed structurally while the pages are in use.
     */
    public static ArrayList<CardItem> cards;

    //ad
    public static RelativeLayout adContainer;

    public static LineDrawView boardView;
    public Handler handler;
    public SharedPreferences preferences;
    public static ArrayList<List<CardItem>> cardPages;
    /**
     * Set to 0 in onCreate, and only that page is shown there.
     */
    public static int currentPage;
    public static ImageView rateLevelImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the layout is inflated into a window
        // that has no status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_match_duplicate);
        AdBannerHelper.loadBanner(this, findViewById(R.id.ll_banner));

        appContext = getApplicationContext();
        mainLayout = findViewById(R.id.mrelative);

        rowLayout1 = findViewById(R.id.rrel1);
        rowLayout2 = findViewById(R.id.rrel2);
        rowLayout3 = findViewById(R.id.rrel3);
        rowLayout4 = findViewById(R.id.rrel4);
        rowLayout5 = findViewById(R.id.rrel5);

        leftButton1 = findViewById(R.id.leftimg1);
        leftButton2 = findViewById(R.id.leftimg2);
        leftButton3 = findViewById(R.id.leftimg3);
        leftButton4 = findViewById(R.id.leftimg4);
        leftButton5 = findViewById(R.id.leftimg5);



        leftButton11 = findViewById(R.id.leftimg11);
        leftButton22 = findViewById(R.id.leftimg22);
        leftButton33 = findViewById(R.id.leftimg33);
        leftButton44 = findViewById(R.id.leftimg44);
        leftButton55 = findViewById(R.id.leftimg55);
        rightButton1 = findViewById(R.id.rightimg1);
        rightButton2 = findViewById(R.id.rightimg2);
        rightButton3 = findViewById(R.id.rightimg3);
        rightButton4 = findViewById(R.id.rightimg4);
        rightButton5 = findViewById(R.id.rightimg5);

        rightButton11 = findViewById(R.id.rightimg11);
        rightButton22 = findViewById(R.id.rightimg22);
        rightButton33 = findViewById(R.id.rightimg33);
        rightButton44 = findViewById(R.id.rightimg44);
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


        //ad container
        adContainer = findViewById(R.id.adMobViewPlay);

        ImageView closeBtn = findViewById(R.id.iv_close);
        closeBtn.setOnClickListener(view -> finish());
        // The handler is kept in a field so the quit button in onBackPressed can remove its
        // pending callbacks before the activity finishes.
        handler = new Handler();
        handler.postDelayed(() -> {

        }, 3000);

        // Counts that were never stored show as 0.
        preferences = getSharedPreferences("LikeDislike", MODE_PRIVATE);
        likeText.setText(TextUtils2.newBuilder("").append(preferences.getInt("LIKE", 0)).toString());
        dislikeText.setText(TextUtils2.newBuilder("").append(preferences.getInt("DISLIKE", 0)).toString());
        // The launching intent must carry "Title", "ImgTitle" and "Image" extras; imageIds needs
        // at least as many entries as imageTitles, or imageIds[i] throws for the missing index.
        Bundle extras = getIntent().getExtras();
        titleText.setText(extras.getString("Title"));
        imageTitles = extras.getStringArray("ImgTitle");
        imageIds = extras.getIntArray("Image");
        cards = new ArrayList();
        cardPages = new ArrayList();
        for (int i = 0; i < imageTitles.length; i++) {

            CardItem cardItem = new CardItem();
            cardItem.imageId = imageIds[i];
            cardItem.title = imageTitles[i];
            cards.add(cardItem);

        }
        // split the cards into pages of five
        ArrayList<List<CardItem>> partitions = new ArrayList(cards.size() / 5);
        // With 12 cards, i takes the values 0, 5 and 10, giving pages [0,5), [5,10) and [10,12),
        // so the last page holds two cards. With no cards, no pages are made and showPage(0)
        // throws on cardPages.get(0).
        for (int i = 0; i < cards.size(); i += 5) {
            partitions.add(cards.subList(i, Math.min(cards.size(), i + 5)));
        }
        cardPages = partitions;
        currentPage = 0;

        // Needs the static views assigned above and cardPages built; it shows only the first page.
        showPage(currentPage);
        // Added after the rows are filled and as the last child of mainLayout, so it is drawn on
        // top of the rows.
        boardView = new LineDrawView(this, mainLayout);
        mainLayout.addView(boardView);


    }



    // Left buttons get the left halves and right buttons the right halves of the page's images, each side in its own shuffled order.
    public static void showPage(int page) {

        // leftOrder orders the left halves and rightOrder orders the right halves. Each is a
        // permutation of 0..size-1, so every card on the page shows once per side.
        Integer[] leftOrder = new Integer[cardPages.get(page).size()];
        for (int i = 0; i < leftOrder.length; i++)
            leftOrder[i] = i;
        // Arrays.asList writes through to leftOrder, so shuffling the list reorders the Integer
        // array in place.
        Collections.shuffle(Arrays.asList(leftOrder));

        Integer[] rightOrder = new Integer[cardPages.get(page).size()];
        for (int i = 0; i < rightOrder.length; i++)
            rightOrder[i] = i;
        Collections.shuffle(Arrays.asList(rightOrder));


        // Pages hold at most five cards, so each index hits one of the five branches below. Rows
        // past a short page's size are not touched and keep their earlier backgrounds and text.
        for (int i = 0; i < cardPages.get(page).size(); i++) {

            List<CardItem> list = cardPages.get(page);
            if (i == 0) {
                // A row's two halves come from separate permutations, so they usually belong to
                // different cards. With leftOrder [2,0,1] and rightOrder [1,2,0], row 1 shows card
                // 2's left half beside card 1's right half.
                Bitmap leftImage = BitmapFactory.decodeResource(appContext.getResources(), list.get(leftOrder[i]).imageId);
                // Integer division splits the width. For a 101 px image the left half is columns
                // 0–49 and the right half is columns 50–99, so column 100 is in neither.
                Bitmap leftHalf = Bitmap.createBitmap(leftImage, 0, 0, leftImage.getWidth() / 2, leftImage.getHeight());

                Bitmap rightImage = BitmapFactory.decodeResource(appContext.getResources(), list.get(rightOrder[i]).imageId);
                // The right half starts at column width/2 and is width/2 wide; for a 100 px image
                // that is columns 50–99.
                Bitmap rightHalf = Bitmap.createBitmap(rightImage, rightImage.getWidth() / 2, 0, rightImage.getWidth() / 2, rightImage.getHeight());

                // One cropped Bitmap backs two separate BitmapDrawables, so both left buttons of
                // the row show the same half.
                leftButton1.setBackground(new BitmapDrawable(appContext.getResources(), leftHalf));
                leftButton11.setBackground(new BitmapDrawable(appContext.getResources(), leftHalf));
                leftButton1.setText(list.get(leftOrder[i]).title);

                rightButton1.setBackground(new BitmapDrawable(appContext.getResources(), rightHalf));
                // The right button and rightText1 both carry the title of the card whose right
                // half is shown, not the title of the left card.
                rightButton1.setText(list.get(rightOrder[i]).title);
                rightButton11.setBackground(new BitmapDrawable(appContext.getResources(), rightHalf));

                rightText1.setText(list.get(rightOrder[i]).title);

            }

            // Rows 2 to 5 repeat the row 1 steps, each with its own set of buttons and text view.
            if (i == 1) {
                Bitmap leftImage = BitmapFactory.decodeResource(appContext.getResources(), list.get(leftOrder[i]).imageId);
                Bitmap leftHalf = Bitmap.createBitmap(leftImage, 0, 0, leftImage.getWidth() / 2, leftImage.getHeight());

                Bitmap rightImage = BitmapFactory.decodeResource(appContext.getResources(), list.get(rightOrder[i]).imageId);
                Bitmap rightHalf = Bitmap.createBitmap(rightImage, rightImage.getWidth() / 2, 0, rightImage.getWidth() / 2, rightImage.getHeight());

                leftButton2.setBackground(new BitmapDrawable(appContext.getResources(), leftHalf));
                leftButton2.setText(list.get(leftOrder[i]).title);
                leftButton22.setBackground(new BitmapDrawable(appContext.getResources(), leftHalf));

                rightButton2.setBackground(new BitmapDrawable(appContext.getResources(), rightHalf));
                rightButton22.setBackground(new BitmapDrawable(appContext.getResources(), rightHalf));
                rightButton2.setText(list.get(rightOrder[i]).title);

                rightText2.setText(list.get(rightOrder[i]).title);
            }

            if (i == 2) {
                Bitmap leftImage = BitmapFactory.decodeResource(appContext.getResources(), list.get(leftOrder[i]).imageId);
                Bitmap leftHalf = Bitmap.createBitmap(leftImage, 0, 0, leftImage.getWidth() / 2, leftImage.getHeight());

                Bitmap rightImage = BitmapFactory.decodeResource(appContext.getResources(), list.get(rightOrder[i]).imageId);
                Bitmap rightHalf = Bitmap.createBitmap(rightImage, rightImage.getWidth() / 2, 0, rightImage.getWidth() / 2, rightImage.getHeight());

                leftButton3.setBackground(new BitmapDrawable(appContext.getResources(), leftHalf));
                leftButton3.setText(list.get(leftOrder[i]).title);
                leftButton33.setBackground(new BitmapDrawable(appContext.getResources(), leftHalf));

                rightButton3.setBackground(new BitmapDrawable(appContext.getResources(), rightHalf));
                rightButton33.setBackground(new BitmapDrawable(appContext.getResources(), rightHalf));
                rightButton3.setText(list.get(rightOrder[i]).title);

                rightText3.setText(list.get(rightOrder[i]).title);
            }

            if (i == 3) {
                Bitmap leftImage = BitmapFactory.decodeResource(appContext.getResources(), list.get(leftOrder[i]).imageId);
                Bitmap leftHalf = Bitmap.createBitmap(leftImage, 0, 0, leftImage.getWidth() / 2, leftImage.getHeight());

                Bitmap rightImage = BitmapFactory.decodeResource(appContext.getResources(), list.get(rightOrder[i]).imageId);
                Bitmap rightHalf = Bitmap.createBitmap(rightImage, rightImage.getWidth() / 2, 0, rightImage.getWidth() / 2, rightImage.getHeight());

                leftButton4.setBackground(new BitmapDrawable(appContext.getResources(), leftHalf));
                leftButton4.setText(list.get(leftOrder[i]).title);
                leftButton44.setBackground(new BitmapDrawable(appContext.getResources(), leftHalf));

                rightButton4.setBackground(new BitmapDrawable(appContext.getResources(), rightHalf));
                rightButton4.setText(list.get(rightOrder[i]).title);
                rightButton44.setBackground(new BitmapDrawable(appContext.getResources(), rightHalf));

                rightText4.setText(list.get(rightOrder[i]).title);
            }

            if (i == 4) {
                Bitmap leftImage = BitmapFactory.decodeResource(appContext.getResources(), list.get(leftOrder[i]).imageId);
                Bitmap leftHalf = Bitmap.createBitmap(leftImage, 0, 0, leftImage.getWidth() / 2, leftImage.getHeight());

                Bitmap rightImage = BitmapFactory.decodeResource(appContext.getResources(), list.get(rightOrder[i]).imageId);
                Bitmap rightHalf = Bitmap.createBitmap(rightImage, rightImage.getWidth() / 2, 0, rightImage.getWidth() / 2, rightImage.getHeight());

                leftButton5.setBackground(new BitmapDrawable(appContext.getResources(), leftHalf));
                leftButton5.setText(list.get(leftOrder[i]).title);
                leftButton55.setBackground(new BitmapDrawable(appContext.getResources(), leftHalf));

                rightButton5.setBackground(new BitmapDrawable(appContext.getResources(), rightHalf));
                rightButton5.setText(list.get(rightOrder[i]).title);
                rightButton55.setBackground(new BitmapDrawable(appContext.getResources(), rightHalf));

                rightText5.setText(list.get(rightOrder[i]).title);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The static tts held by LineDrawView is shut down before the activity's own teardown
        // runs.
        LineDrawView.tts.shutdown();
        super.onDestroy();
        // The static view fields are cleared only if they still belong to this instance.
        if (mainLayout == findViewById(R.id.mrelative)) {
            mainLayout = rowLayout1 = rowLayout2 = rowLayout3 = rowLayout4 = rowLayout5 = adContainer = null;
            leftButton1 = leftButton2 = leftButton3 = leftButton4 = leftButton5 = leftButton11 = leftButton22 = leftButton33 = leftButton44 = leftButton55 = null;
            rightButton1 = rightButton2 = rightButton3 = rightButton4 = rightButton5 = rightButton11 = rightButton22 = rightButton33 = rightButton44 = rightButton55 = null;
            rightText1 = rightText2 = rightText3 = rightText4 = rightText5 = likeText = dislikeText = titleText = null;
            boardView = null;
            rateLevelImage = null;
        }
    }

    @Override
    public void onBackPressed() {
        // The BaseActivity listener is notified first. super.onBackPressed is never called, so
        // back alone does not close the screen; only the dialog's quit button does.
        backPressListener.onBackPressed();
        final Dialog dialog = new Dialog(MatchingActivityDuplicate.this);
        dialog.setContentView(R.layout.exit_dialog_layout);
        // Not cancelable and not closed by outside touches, so the dialog goes away only through
        // its two buttons.
        dialog.setCancelable(false);
        // A transparent window background leaves only the dialog layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        final Button btn_no = dialog.findViewById(R.id.btn_no);
        final Button btn_quite = dialog.findViewById(R.id.btn_quite);
        // "No" just dismisses the dialog and leaves the game running.
        btn_no.setOnClickListener(view -> dialog.dismiss());

        btn_quite.setOnClickListener(view -> {
            dialog.dismiss();

            // Passing null removes every pending callback and message on this handler before
            // finish, so none of them runs after the activity closes.
            handler.removeCallbacksAndMessages(null);
            finish();
        });

    }
}
