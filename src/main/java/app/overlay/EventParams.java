package app.overlay;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

/**
 * The close button of an ad overlay: an image button in a frame, sized and placed by
 * {@link CloseButtonParams}. A tap closes the overlay through its {@link OverlayListener}.
 */
public final class EventParams extends FrameLayout implements View.OnClickListener {
    public final ImageButton button;
    public final OverlayListener listener;

    public EventParams(Context context, CloseButtonParams params, OverlayListener listener) {
        super(context);
        this.listener = listener;
        setOnClickListener(this);
        this.button = new ImageButton(context);
        this.button.setImageResource(android.R.drawable.btn_dialog);
        this.button.setBackgroundColor(0);
        this.button.setOnClickListener(this);
        this.button.setPadding(dp(context, params.leftMargin), 0, dp(context, params.rightMargin), 0);
        this.button.setContentDescription("Interstitial close button");
        int size = dp(context, params.size);
        addView(this.button, new FrameLayout.LayoutParams(
                size + dp(context, params.leftMargin) + dp(context, params.rightMargin),
                size + dp(context, params.topMargin), Gravity.CENTER));
    }

    /** Pixels for the given density-independent size. */
    public static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Shows the button (fading it in, not clickable while the fade runs) when closing is enabled,
     * and hides it otherwise, leaving closing to the ad's own page.
     */
    public final void setCloseEnabled(boolean enabled) {
        if (enabled) {
            this.button.setVisibility(View.VISIBLE);
            this.button.setAlpha(0f);
            this.button.animate().alpha(1f).setDuration(200L)
                    .setListener(new CloseButtonClickableListener(this));
        } else {
            this.button.animate().cancel();
            this.button.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onClick(View view) {
        OverlayListener overlayListener = this.listener;
        if (overlayListener != null) {
            overlayListener.close();
        }
    }
}
