package com.renvilia.shigongtong.weight;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The avatar of the mine tab: the chat module's round image view under the app's widget name.
 */
public class CircleImageView extends com.renvilia.shigongtong.groupchat.view.CircleImageView {

    /**
     * Adds nothing; the attribute constructor lets layouts inflate it under this package.
     */
    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
