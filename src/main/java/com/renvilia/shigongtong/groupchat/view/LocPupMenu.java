/*
 * Shared singleton that wraps an Android PopupMenu with one entry. create must run before
 * setOnMenuItemClickListener or show, because both use the menu it builds. The listener receives
 * the clicked item's id.
 */
package com.renvilia.shigongtong.groupchat.view;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.renvilia.shigongtong.groupchat.R;

/**
 * 标题栏右侧弹出菜单，菜单项下标从0开始：0-创建讨论组
 */
public class LocPupMenu {

    /**
     * Static, so one instance holds the latest menu for the whole process.
     */
    private static LocPupMenu instance;
    private PopupMenu popupMenu;

    public static LocPupMenu getInstance() {
        if (instance == null) {
            instance = new LocPupMenu();
        }
        return instance;
    }

    /**
     * Builds a new menu under the anchor each time, so no old activity's menu is shown again.
     */
    public LocPupMenu create(Activity activity, View anchor) {
        popupMenu = new PopupMenu(activity, anchor);
        // Item id 0 and order 0; the id is the value the listener is given.
        popupMenu.getMenu().add(Menu.NONE, 0, 0, R.string.create_disscusstion);
        return this;
    }

    public LocPupMenu setOnMenuItemClickListener(final OnMenuItemClickListener listener) {
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                listener.onMenuItemClick(item.getItemId());
                // Returning true tells PopupMenu that the click was handled.
                return true;
            }
        });
        return this;
    }

    public void show() {
        popupMenu.show();
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int index);
    }
}
