/*
 * Callback interface that receives the int position of a newly selected item.
 */
package com.renvilia.lib_core.view;

public interface LoopScrollListener {
    void onItemSelect(int position);
}
