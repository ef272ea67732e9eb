/*
 * Contract through which each base screen supplies its content layout.
 */
package com.renvilia.lib_core.base;

import androidx.annotation.LayoutRes;

public interface BaseInterface {
    /**
     * @return 布局id
     */
    @LayoutRes
    int getLayoutId();

}
