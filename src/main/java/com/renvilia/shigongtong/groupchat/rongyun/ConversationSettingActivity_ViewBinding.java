/*
 * Binds the views of ConversationSettingActivity's layout to its fields and later clears them,
 * extending the base activity's binding so the superclass handles the base's own views.
 * Construction looks up every view from the given root, and unbind may run only once.
 */
package com.renvilia.shigongtong.groupchat.rongyun;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.renvilia.shigongtong.groupchat.R;
import com.renvilia.shigongtong.groupchat.base.AppBaseActivity_ViewBinding;

public class ConversationSettingActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  private ConversationSettingActivity target;

  @UiThread
  public ConversationSettingActivity_ViewBinding(ConversationSettingActivity target) {
    // Without an explicit root the activity's decor view is searched, covering the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConversationSettingActivity_ViewBinding(ConversationSettingActivity target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent or the
    // view has another type, so layout changes must keep these ids and classes.
    target.conversationSettingLoadRl = Utils.findRequiredViewAsType(source, R.id.conversation_setting_load_rl, "field 'conversationSettingLoadRl'", FrameLayout.class);
    target.conversationSettingGv = Utils.findRequiredViewAsType(source, R.id.conversation_setting_gv, "field 'conversationSettingGv'", GridView.class);
    target.conversationSettingNewTopSwitch = Utils.findRequiredViewAsType(source, R.id.conversation_setting_new_top_switch, "field 'conversationSettingNewTopSwitch'", CheckBox.class);
    target.conversationSettingNewTopRl = Utils.findRequiredViewAsType(source, R.id.conversation_setting_new_top_rl, "field 'conversationSettingNewTopRl'", RelativeLayout.class);
    target.conversationSettingNewMsgSwitch = Utils.findRequiredViewAsType(source, R.id.conversation_setting_new_msg_switch, "field 'conversationSettingNewMsgSwitch'", CheckBox.class);
    target.conversationSettingNewMsgRl = Utils.findRequiredViewAsType(source, R.id.conversation_setting_new_msg_rl, "field 'conversationSettingNewMsgRl'", RelativeLayout.class);
    target.conversationSettingClear = Utils.findRequiredViewAsType(source, R.id.conversation_setting_clear, "field 'conversationSettingClear'", TextView.class);
  }

  @Override
  public void unbind() {
    ConversationSettingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.conversationSettingLoadRl = null;
    target.conversationSettingGv = null;
    target.conversationSettingNewTopSwitch = null;
    target.conversationSettingNewTopRl = null;
    target.conversationSettingNewMsgSwitch = null;
    target.conversationSettingNewMsgRl = null;
    target.conversationSettingClear = null;

    // The superclass clears its own bindings after this class's.
    super.unbind();
  }
}
