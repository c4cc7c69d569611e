package tint.widget;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Menu selection callback. Implementations get one call for a first selection and a separate call
 * when an already selected item is chosen again.
 */
public interface OnItemSelectedListener {
    /**
     * Called when a menu item is selected.
     *
     * @param menu The menu containing the item.
     * @param item The item being selected.
     */
    void onItemSelected(@NonNull MenuBuilder menu, @NonNull MenuItem item);

    /**
     * Called when a menu item is reselected.
     *
     * @param menu The menu containing the item.
     * @param item The item being reselected.
     */
    void onItemReselected(@NonNull MenuBuilder menu, @NonNull MenuItem item);
}
