/*
 * Wires GroupChatFragment to its layout: it looks up five views in the source view, casts them
 * into the fragment's fields, and routes checked changes on both radio buttons to
 * target.OnCheckedChangeListener. unbind reverses this by clearing the fields and detaching the
 * two listeners.
 */
package com.renvilia.shigongtong.groupchat;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GroupChatFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private GroupChatFragment target;

  /**
   * The two radio buttons are kept here as well as in the target's fields. That way unbind can
   * still remove their listeners after the target's fields have been cleared.
   */
  private View view7f0a01d6;

  private View view7f0a01d0;

  @UiThread
  public GroupChatFragment_ViewBinding(final GroupChatFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.group_chat_msg_rb, "field 'groupChatMsgRb' and method 'OnCheckedChangeListener'");
    target.groupChatMsgRb = Utils.castView(view, R.id.group_chat_msg_rb, "field 'groupChatMsgRb'", RadioButton.class);
    view7f0a01d6 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Passes both arguments through unchanged, so the fragment sees unchecks as well as
        // checks.
        target.OnCheckedChangeListener(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_chat_contact_rb, "field 'groupChatContactRb' and method 'OnCheckedChangeListener'");
    target.groupChatContactRb = Utils.castView(view, R.id.group_chat_contact_rb, "field 'groupChatContactRb'", RadioButton.class);
    view7f0a01d0 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChangeListener(p0, p1);
      }
    });
    // These three views only need to be found and cast; none gets a listener.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.groupChatIvRight = Utils.findRequiredViewAsType(source, R.id.group_chat_iv_right, "field 'groupChatIvRight'", ImageView.class);
    target.groupChatContent = Utils.findRequiredViewAsType(source, R.id.group_chat_content, "field 'groupChatContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupChatFragment target = this.target;
    // Guards against unbinding twice. The target is taken into a local before the field is
    // cleared, so the rest of the method can still reach it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from holding views after unbind.
    target.groupChatMsgRb = null;
    target.groupChatContactRb = null;
    target.radioGroup = null;
    target.groupChatIvRight = null;
    target.groupChatContent = null;

    ((CompoundButton) view7f0a01d6).setOnCheckedChangeListener(null);
    view7f0a01d6 = null;
    ((CompoundButton) view7f0a01d0).setOnCheckedChangeListener(null);
    view7f0a01d0 = null;
  }
}
