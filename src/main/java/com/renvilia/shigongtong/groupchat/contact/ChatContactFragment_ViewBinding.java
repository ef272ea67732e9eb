/*
 * Connects ChatContactFragment to its inflated layout. The constructor looks up each required view
 * by id, casts it and stores it in the fragment's fields, and wires the three header buttons to
 * the fragment's OnClickListener. unbind undoes this by clearing those fields and listeners, and
 * can succeed only once per instance.
 */
package com.renvilia.shigongtong.groupchat.contact;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvilia.shigongtong.groupchat.R;

public class ChatContactFragment_ViewBinding implements Unbinder {
  private ChatContactFragment target;

  /**
   * Kept only so unbind can detach the click listeners set on these buttons.
   */
  private View groupProjectRbView;
  private View groupCompanyRbView;
  private View groupMyRbView;

  @UiThread
  public ChatContactFragment_ViewBinding(final ChatContactFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // the view has another type.
    target.contactProjectRv = Utils.findRequiredViewAsType(source, R.id.contact_project_rv, "field 'contactProjectRv'", RecyclerView.class);
    target.contactCompanyRv = Utils.findRequiredViewAsType(source, R.id.contact_company_rv, "field 'contactCompanyRv'", RecyclerView.class);
    target.contactMyRv = Utils.findRequiredViewAsType(source, R.id.contact_my_rv, "field 'contactMyRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.group_project_rb, "field 'groupProjectContactRb' and method 'OnClickListener'");
    target.groupProjectContactRb = Utils.castView(view, R.id.group_project_rb, "field 'groupProjectContactRb'", RadioButton.class);
    groupProjectRbView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // processed, so a quick double tap does not toggle the list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam converts the clicked View to the CompoundButton the handler expects, throwing
        // if it is another type.
        target.OnClickListener(Utils.castParam(p0, "doClick", 0, "OnClickListener", 0, CompoundButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.group_company_rb, "field 'groupCompanyContactRb' and method 'OnClickListener'");
    target.groupCompanyContactRb = Utils.castView(view, R.id.group_company_rb, "field 'groupCompanyContactRb'", RadioButton.class);
    groupCompanyRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(Utils.castParam(p0, "doClick", 0, "OnClickListener", 0, CompoundButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.group_my_rb, "field 'groupMyContactRb' and method 'OnClickListener'");
    target.groupMyContactRb = Utils.castView(view, R.id.group_my_rb, "field 'groupMyContactRb'", RadioButton.class);
    groupMyRbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(Utils.castParam(p0, "doClick", 0, "OnClickListener", 0, CompoundButton.class));
      }
    });
    target.project_num = Utils.findRequiredViewAsType(source, R.id.project_num, "field 'project_num'", TextView.class);
    target.company_num = Utils.findRequiredViewAsType(source, R.id.company_num, "field 'company_num'", TextView.class);
    target.my_num = Utils.findRequiredViewAsType(source, R.id.my_num, "field 'my_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatContactFragment target = this.target;
    // Clearing target first makes a second unbind throw here rather than working on a released
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactProjectRv = null;
    target.contactCompanyRv = null;
    target.contactMyRv = null;
    target.groupProjectContactRb = null;
    target.groupCompanyContactRb = null;
    target.groupMyContactRb = null;
    target.project_num = null;
    target.company_num = null;
    target.my_num = null;

    // Listeners are removed through the saved views because the fragment's fields were already
    // nulled above.
    groupProjectRbView.setOnClickListener(null);
    groupProjectRbView = null;
    groupCompanyRbView.setOnClickListener(null);
    groupCompanyRbView = null;
    groupMyRbView.setOnClickListener(null);
    groupMyRbView = null;
  }
}
