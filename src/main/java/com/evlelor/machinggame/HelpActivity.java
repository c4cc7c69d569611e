/*
 * Shows the bundled tips asset in a WebView and closes itself through a delayed Handler post.
 */
package com.evlelor.machinggame;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;

import Library.BaseActivity;

public class HelpActivity extends BaseActivity {
    public WebView webView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        webView=findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/tips.webp");
        Handler handler=new Handler();
        // Finishes after 5000 ms, even if the user is still reading.
        handler.postDelayed(() ->{
            finish();

        },5000);
    }
}
