// Stand-in for the youth banner library's cube-in page animation: pages turn about their edge like cube faces.
package com.youth.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CubeInTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(position > 0 ? 0 : page.getWidth());
        page.setPivotY(page.getHeight() / 2f);
        page.setRotationY(-90f * position);
    }
}
