/*
 * Declares id and string resource numbers as static final int literals, so they count as
 * compile-time constants where Java requires one, such as in annotation arguments. Ids run upward
 * from 0x7f0b0001 and strings from 0x7f150001, with one value per name. A new entry needs a value
 * not yet used in its nested class.
 */
package com.renvilia.shigongtong.groupchat;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

/**
 * 聊天模块中可作为编译期常量使用的资源ID（仅供注解使用）。
 */
public final class R2 {

    /**
     * Only the names used in annotations. At run time the *_ViewBinding classes look views up by R,
     * so these values never reach a layout.
     */
    public static final class id {
        @IdRes
        public static final int contact_book_filter = 0x7f0b0001;
        @IdRes
        public static final int contact_book_load_rl = 0x7f0b0002;
        @IdRes
        public static final int contact_book_rv = 0x7f0b0003;
        @IdRes
        public static final int contact_book_side_bar = 0x7f0b0004;
        @IdRes
        public static final int contact_book_tip_letter = 0x7f0b0005;
        @IdRes
        public static final int conversation_setting_clear = 0x7f0b0006;
        @IdRes
        public static final int conversation_setting_gv = 0x7f0b0007;
        @IdRes
        public static final int conversation_setting_load_rl = 0x7f0b0008;
        @IdRes
        public static final int conversation_setting_new_msg_rl = 0x7f0b0009;
        @IdRes
        public static final int conversation_setting_new_msg_switch = 0x7f0b000a;
        @IdRes
        public static final int conversation_setting_new_top_rl = 0x7f0b000b;
        @IdRes
        public static final int conversation_setting_new_top_switch = 0x7f0b000c;
        @IdRes
        public static final int group_chat_contact_rb = 0x7f0b000d;
        @IdRes
        public static final int group_chat_msg_rb = 0x7f0b000e;
        @IdRes
        public static final int group_chat_radio_group = 0x7f0b000f;
    }

    /**
     * create_disscusstion keeps that spelling; LocPupMenu uses the resource of the same name
     * through R.
     */
    public static final class string {
        @StringRes
        public static final int add_members_str = 0x7f150001;
        @StringRes
        public static final int confirm_str = 0x7f150002;
        @StringRes
        public static final int contact_book_str = 0x7f150003;
        @StringRes
        public static final int create_disscusstion = 0x7f150004;
    }
}
