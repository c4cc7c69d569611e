/*
 * Full-screen prompt that shows one of two variants, chosen by the boolean extra
 * getNotificationType: an update notice for this app, or a notice to download another app. Every
 * text, logo and link besides the fixed labels comes from the static MyApplication.updateModel, so
 * that model has to be filled before this screen starts. The single button sends a view intent to
 * either this app's store listing or the model's URL.
 */
package com.evlelor.machinggame.Update;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.evlelor.machinggame.MyApplication;
import com.evlelor.machinggame.R;

import Library.BaseActivity;

public class UpdateActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_update);
        // Defaults to false, so a launch without the extra shows the download-new-app variant.
        boolean isAppUpdate = getIntent().getBooleanExtra("getNotificationType",false);
        ImageView iv_app_logo = findViewById(R.id.iv_new_app_logo);
        TextView tv_sub_text = findViewById(R.id.tv_subtext);
        TextView tv_sub_title = findViewById(R.id.tv_title);
        TextView tv_subtitle_Main = findViewById(R.id.tv_subtitlemain);
        TextView tv_btn = findViewById(R.id.tv_updatebtn);
        LottieAnimationView lottieAnimationView = findViewById(R.id.anim_update);
        // Each branch sets the visibility of the logo, main subtitle and animation explicitly, so
        // the layout's own defaults never decide which variant shows.
        if (isAppUpdate){
            tv_sub_title.setText("New Update Available");
            tv_btn.setText("Update Now");
            iv_app_logo.setVisibility(View.GONE);
            tv_subtitle_Main.setVisibility(View.GONE);
            lottieAnimationView.setVisibility(View.VISIBLE);
        }else {
            tv_sub_title.setText("Important Notification");
            tv_btn.setText("Download New App");
            tv_subtitle_Main.setText(MyApplication.updateModel.getNew_app_title());
            iv_app_logo.setVisibility(View.VISIBLE);
            tv_subtitle_Main.setVisibility(View.VISIBLE);
            lottieAnimationView.setVisibility(View.GONE);
        }
        RequestBuilder<Drawable> requestBuilder;
        // The bundled logo is loaded in update mode or when the model's logo string is empty; for
        // example, isAppUpdate false with a non-empty logo loads that string through Glide
        // instead.
        if (MyApplication.updateModel.getNew_app_logo().equalsIgnoreCase("") || isAppUpdate) {
            requestBuilder = Glide.with(getApplicationContext()).load(R.drawable.ic_logo_a);
        } else {
            requestBuilder = Glide.with(getApplicationContext()).load(MyApplication.updateModel.getNew_app_logo());
        }
        // Glide loads the image asynchronously and is scoped to the application context rather
        // than to this activity.
        requestBuilder.into(iv_app_logo);
        if (MyApplication.updateModel != null){
            tv_sub_text.setText(MyApplication.updateModel.getMessage());
        }
        tv_btn.setOnClickListener(view -> {
            if (isAppUpdate){
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MyApplication.updateModel.getUrl())));
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }
}
