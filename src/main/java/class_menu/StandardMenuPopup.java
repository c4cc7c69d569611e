/*
 * Presents a menu's items as a modal drop-down list anchored to a view, and registers itself with
 * that menu as a presenter. tryShow() wires the dismiss, item-click and key listeners, hooks a
 * layout listener onto the anchor's view tree, measures the content width once and shows the
 * helper popup. onDismiss() marks the instance dismissed for good, closes the menu and unhooks
 * both listeners, so an instance cannot be shown again. Submenus open in a separate
 * ScriptReference helper, which takes over the outer dismiss listener.
 */
package class_menu;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import compat.Direction;
import res.DimenIds;
import res.LayoutIds;
import widget.MenuPopupHelper;

public final class StandardMenuPopup extends MenuPopupBase implements PopupWindow.OnDismissListener, AdapterView.OnItemClickListener, DatabaseHelper, View.OnKeyListener {
    public static final int itemLayout =LayoutIds.abc_popup_menu_item_layout;

    
    public final Context context;
    public final MenuAdapter adapter;
    public final ClientInstance menu;
    public final boolean overflowOnly;
    public final int popupStyleAttr;
    public final int popupStyleRes;
    public final MenuPopupHelper popup;
    
    /**
     * Set only by onDismiss() and never cleared, so after one dismissal isShowing() stays false
     * and tryShow() returns false, which makes show() throw.
     */
    public boolean dismissed;
    public PopupWindow.OnDismissListener dismissListener;
    
    public View anchorView;
    
    public View shownAnchor;
    
    /**
     * Observer that holds globalLayoutListener; null means the listener is not registered, and
     * tryShow() checks this so it adds the listener only once.
     */
    public ViewTreeObserver treeObserver;
    
    public DatabaseHelper.Callback callback;
    
    /**
     * Cache flag for contentWidth; updateMenuView() clears it so the next tryShow() measures
     * again.
     */
    public boolean contentWidthMeasured;
    
    public int contentWidth;
    public int dropDownGravity = 0;

    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener()
            {
                public void onGlobalLayout()
                {
                    // Does nothing unless the popup is showing and not modal; tryShow() calls
                    // setModal(true) before each show.
                    if (!isShowing())
                        return;
                    if (popup.modal)
                        return;

                    final View anchor = shownAnchor;
                    // A missing or hidden anchor dismisses the popup; otherwise show() runs again
                    // so the popup is placed against the current layout.
                    if (anchor == null || !anchor.isShown()) {
                        dismiss();
                    } else {
                        popup.show();
                    }
                }
            };

    public final View.OnAttachStateChangeListener attachStateListener = new View.OnAttachStateChangeListener()
            {
                public void onViewAttachedToWindow(View v)
                {
                }

                // When the anchor leaves its window, the layout listener is removed. A dead
                // observer is first swapped for the view's current one, because ViewTreeObserver
                // methods throw once it is no longer alive. The listener then unregisters itself.
                public void onViewDetachedFromWindow(View v) {
                    if (treeObserver != null) {
                        if (!treeObserver.isAlive())
                            treeObserver = v.getViewTreeObserver();
                        treeObserver.removeGlobalOnLayoutListener(globalLayoutListener);
                    }
                    v.removeOnAttachStateChangeListener(this);
                }
            };



    public boolean showTitle;

    public final int maxWidth;

    /**
     * The width cap is the larger of half the screen width and the dialog-width dimension: a 1080
     * px screen with a 320 px dimension gives max(540, 320) = 540.
     */
    public StandardMenuPopup(Context context, ClientInstance menu, View anchor,
                             int popupStyleAttr, int popupStyleRes, boolean overflowOnly) {
        this.context = context;
        this.menu = menu;
        this.overflowOnly = overflowOnly;

        final LayoutInflater inflater = LayoutInflater.from(context);
        adapter = new MenuAdapter(menu, inflater, this.overflowOnly, itemLayout);

        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;

        final Resources res = context.getResources();
        maxWidth = Math.max(res.getDisplayMetrics().widthPixels / 2,
                res.getDimensionPixelSize(DimenIds.abc_config_prefDialogWidth));

        anchorView = anchor;

        // The helper popup starts with no anchor view; tryShow() supplies shownAnchor before
        // showing.
        popup = new MenuPopupHelper(this.context, null, this.popupStyleAttr, this.popupStyleRes);

        menu.addMenuPresenter(this, context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ListView getListView() {
        return popup.listView;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setHorizontalOffset(int x) {
        popup.dropDownHorizontalOffset = x;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setVerticalOffset(int y) {
        popup.dropDownVerticalOffset = y;
        // Records that the offset was set explicitly; while this is false, onSubMenuSelected()
        // uses 0 instead of the stored offset.
        popup.dropDownVerticalOffsetSet = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setAnchorView(View anchor) {
        anchorView = anchor;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setForceShowIcon(boolean forceShow) {
        adapter.forceShowIcon = forceShow;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setGravity(int gravity) {
        dropDownGravity = gravity;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void show() {
        // tryShow() fails when the instance was already dismissed or has no anchor, so show()
        // cannot be retried after a dismissal.
        if (!tryShow()) {
            throw new IllegalStateException("StandardMenuPopup cannot be used without an anchor");
        }
    }

    /**
     * Attempts to show the current popup. Has no effect if the popup is
     * already showing.
     *
     * @return false if the popup was dismissed or has no anchor
     * @see #dismiss()
     */
    private boolean tryShow() {
        if (isShowing()) {
            return true;
        }

        if (dismissed || anchorView == null) {
            return false;
        }

        shownAnchor = anchorView;
        popup.popupWindow.setOnDismissListener(this);
        popup.itemClickListener = this;
        popup.setModal(true);

        final View anchor = shownAnchor;
        // The layout listener is added only while treeObserver is null, that is, when it is not
        // yet registered, so repeated shows do not stack copies of it.
        final boolean addGlobalListener = treeObserver == null;
        treeObserver = anchor.getViewTreeObserver(); // Refresh to latest
        if (addGlobalListener) {
            treeObserver.addOnGlobalLayoutListener(globalLayoutListener);
        }
        anchor.addOnAttachStateChangeListener(attachStateListener);

        popup.dropDownAnchorView = anchor;
        popup.dropDownGravity = dropDownGravity;

        // Content width is measured against maxWidth on the first show and reused until
        // updateMenuView() clears the flag.
        if (!contentWidthMeasured) {
            contentWidth = measureContentWidth(adapter, null, context, maxWidth);
            contentWidthMeasured = true;
        }

        popup.setContentWidth(contentWidth);
        popup.popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);

        popup.epicenterBounds = epicenterBounds != null ? new Rect(epicenterBounds) : null;

        // The list view is read from the helper only after this first show(); the header goes in
        // before setAdapter() and the second show().
        popup.show();

        final ListView listView = popup.listView;
        listView.setOnKeyListener(this);

        // The title row is added only when requested and when the menu has a header title. It is
        // disabled and passed with isSelectable false, so it cannot be clicked as an item.
        if (showTitle && menu.headerTitle != null) {
            final FrameLayout titleItemView = (FrameLayout) LayoutInflater.from(context).inflate(
                    LayoutIds.abc_popup_menu_header_item_layout, listView, false);
            final TextView titleView = (TextView) titleItemView.findViewById(android.R.id.title);
            if (titleView != null) {
                titleView.setText(menu.headerTitle);
            }
            titleItemView.setEnabled(false);
            listView.addHeaderView(titleItemView, null, false);
        }
popup.setAdapter(adapter);
        popup.show();

        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dismiss() {
        if (isShowing()) {
            popup.dismiss();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addMenu(ClientInstance menu) {
        // Not supported.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isShowing() {
        return !dismissed && popup.isShowing();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDismiss() {
        // Runs when the popup window closes. The whole menu closes with true, the layout and
        // attach listeners are removed, and the outer dismiss listener is told last; after
        // onSubMenuSelected() that listener is null, because the submenu helper took it over.
        dismissed = true;
        menu.close(true);

        if (treeObserver != null) {
            if (!treeObserver.isAlive()) {
                treeObserver = shownAnchor.getViewTreeObserver();
            }
            treeObserver.removeGlobalOnLayoutListener(globalLayoutListener);
            treeObserver = null;
        }

        shownAnchor.removeOnAttachStateChangeListener(attachStateListener);

        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateMenuView(boolean cleared) {
        // Marks the cached width stale and refreshes the adapter rows; the new width applies at
        // the next tryShow().
        contentWidthMeasured = false;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCallback(DatabaseHelper.Callback cb) {
        callback = cb;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onSubMenuSelected(MenuBuilder subMenu) {
        // A submenu with no visible items opens nothing and returns false.
        if (!subMenu.hasVisibleItems()) {
            return false;
        }

        // The submenu helper uses the same shown anchor, style, callback and overflow flag, and it
        // shows icons when shouldShowIcon() says so.
        final ScriptReference helper = new ScriptReference(
                context, subMenu, shownAnchor, overflowOnly, popupStyleAttr, popupStyleRes);
        helper.setCallback(callback);

        boolean subMenuCheck = MenuPopupBase.shouldShowIcon(subMenu);

        helper.forceShowIcon = subMenuCheck;
        if (helper.popup != null) {
            helper.popup.setForceShowIcon(subMenuCheck);
        }

        // Pass responsibility for handling onDismiss() onto the submenu.
        helper.onDismissListener = dismissListener;
        dismissListener = null;

        menu.close(false);

        int xOffset = popup.dropDownHorizontalOffset;
        final int yOffset = !popup.dropDownVerticalOffsetSet ? 0 : popup.dropDownVerticalOffset;
        final boolean shown;

        // Example: gravity END in a left-to-right layout resolves to RIGHT, so a horizontal offset
        // of 10 with a 200 px anchor becomes 210.
        if ((Gravity.getAbsoluteGravity(dropDownGravity, Direction.getLayoutDirection(anchorView)) & Gravity.HORIZONTAL_GRAVITY_MASK)
                == Gravity.RIGHT) {
            // With right gravity the submenu is shifted by the anchor's width.
            xOffset += anchorView.getWidth();
        }

        // A helper that is already showing counts as shown, and a helper without an anchor cannot
        // show; otherwise it shows at the computed offsets.
        if (helper.isShowing()) {
            shown = true;
        } else if (helper.anchorView == null) {
            shown = false;
        } else {
            helper.showPopup(xOffset, yOffset, true, true);
            shown = true;
        }

        if (shown) {
            if (callback != null) {
                callback.onOpenSubMenu(subMenu);
            }
            return true;
        }

        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCloseMenu(ClientInstance menu, boolean allMenusAreClosing) {
        // Only events for this popup's own menu dismiss it and reach the callback.
        if (menu != this.menu) {
            return;
        }

        dismiss();
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean flagActionItems() {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Releasing the menu key closes the popup and consumes the event; all other key events are
        // left unconsumed.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_MENU) {
            dismiss();
            return true;
        }

        return false;
    }

    @Override
    public void setShowTitle(boolean show)
    {
        showTitle = show;
    }


}
