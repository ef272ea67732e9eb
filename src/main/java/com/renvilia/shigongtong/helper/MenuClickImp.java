/*
 * Callback for a menu click, identified by a type string.
 */
package com.renvilia.shigongtong.helper;

public interface MenuClickImp {

    void onAppMenuClick(String type);

}
