/*
 * Offers two static helpers for fragment transactions. Each one commits with
 * commitAllowingStateLoss, so it can run after state has been saved, though the change can then be
 * lost on restore.
 */
package com.renvilia.lib_core.helper;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renvilia.lib_core.base.BaseFragment;

public class FragmentHelper {
    /**
     * 显示一个对话框
     */
    public static void showAddDialogFragment(FragmentManager fm, DialogFragment dialogFragment, Bundle bundle) {
        // The dialog's simple class name is the tag, so a second dialog of the same class removes
        // the earlier one in the same transaction before the new one is added.
        String fragmentTag = dialogFragment.getClass().getSimpleName();
        Fragment fragment = fm.findFragmentByTag(fragmentTag);
        FragmentTransaction ft = fm.beginTransaction();
        if (fragment != null) {
            ft.remove(fragment);
        }
        fragment = dialogFragment;
        fragment.setArguments(bundle);
        ft.add(fragment, fragmentTag).show(fragment).commitAllowingStateLoss();
    }

    /**
     * 显示一个fragment
     * @param displayFragment 要显示的fragment
     * @param oldFragment 当前fragment
     */
    public static void showAddFragment(FragmentManager fm, BaseFragment displayFragment, BaseFragment oldFragment) {
        FragmentTransaction ft = fm.beginTransaction();
        // Adding the transaction to the back stack lets a back press undo the show/hide swap and
        // reveal oldFragment again.
        ft.show(displayFragment).hide(oldFragment).addToBackStack(null).commitAllowingStateLoss();
    }

}
