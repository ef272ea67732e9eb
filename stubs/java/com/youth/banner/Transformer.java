// Stand-in for the youth banner library's Transformer: the page-turn animations a Banner can be given.
package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

import com.youth.banner.transformer.CubeInTransformer;

public class Transformer {
    public static final Class<? extends ViewPager.PageTransformer> CubeIn = CubeInTransformer.class;
}
