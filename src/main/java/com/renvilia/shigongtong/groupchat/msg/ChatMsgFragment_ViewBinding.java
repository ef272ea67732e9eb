/*
 * Binds the fragment's search box and list by view id at construction, and unbind sets both fields
 * back to null. target is nulled by the first unbind, so a second call throws
 * IllegalStateException.
 */
package com.renvilia.shigongtong.groupchat.msg;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvilia.lib_core.view.ClearEditText;
import com.renvilia.shigongtong.groupchat.R;

public class ChatMsgFragment_ViewBinding implements Unbinder {
  private ChatMsgFragment target;

  @UiThread
  public ChatMsgFragment_ViewBinding(ChatMsgFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the id is missing or the view has
    // another type.
    target.chatMsgSearch = Utils.findRequiredViewAsType(source, R.id.chat_msg_search, "field 'chatMsgSearch'", ClearEditText.class);
    target.chatMsgRv = Utils.findRequiredViewAsType(source, R.id.chat_msg_rv, "field 'chatMsgRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatMsgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatMsgSearch = null;
    target.chatMsgRv = null;
  }
}
