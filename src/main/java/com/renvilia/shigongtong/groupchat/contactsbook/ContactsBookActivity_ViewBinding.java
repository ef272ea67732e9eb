/*
 * Wires ContactsBookActivity's views, check listeners and strings from a root view, and later
 * tears that wiring down. The constructor looks up each required view by id and stores it on the
 * activity. It routes both radio buttons to the activity's single OnCheckedChangeListener method,
 * then copies four string resources onto the activity. unbind reverses this in one pass: it nulls
 * the view fields, detaches the two check listeners and then lets the parent binding clean up. A
 * second unbind call throws, because target is already null by then.
 */
package com.renvilia.shigongtong.groupchat.contactsbook;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvilia.lib_core.view.ClearEditText;
import com.renvilia.lib_core.view.letterorder.WaveSideBar;
import com.renvilia.shigongtong.groupchat.R;
import com.renvilia.shigongtong.groupchat.base.AppBaseActivity_ViewBinding;

public class ContactsBookActivity_ViewBinding extends AppBaseActivity_ViewBinding {
    /**
     * Held only until unbind; setting it to null marks this binding as spent.
     */
    private ContactsBookActivity target;

    /**
     * Kept only so unbind can remove the check listener from the company radio button.
     */
    private View view7f0b019f;
    /**
     * Kept only so unbind can remove the check listener from the project radio button.
     */
    private View view7f0b019d;

    @UiThread
    public ContactsBookActivity_ViewBinding(ContactsBookActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactsBookActivity_ViewBinding(final ContactsBookActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        View view;
        target.contactBookFilter = Utils.findRequiredViewAsType(source, R.id.contact_book_filter, "field 'contactBookFilter'", ClearEditText.class);
        target.contactBookRv = Utils.findRequiredViewAsType(source, R.id.contact_book_rv, "field 'contactBookRv'", RecyclerView.class);
        target.contactBookSideBar = Utils.findRequiredViewAsType(source, R.id.contact_book_sideBar, "field 'contactBookSideBar'", WaveSideBar.class);
        target.contactBookTipLetter = Utils.findRequiredViewAsType(source, R.id.contact_book_tip_letter, "field 'contactBookTipLetter'", TextView.class);
        target.contactBookLoadRl = Utils.findRequiredViewAsType(source, R.id.contact_book_load_rl, "field 'contactBookLoadRl'", FrameLayout.class);
        // Each required lookup throws if the id is absent from source, so a layout missing any of
        // these views fails here rather than later at first use.
        view = Utils.findRequiredView(source, R.id.group_project_rb, "field 'groupChatMsgRb' and method 'OnCheckedChangeListener'");
        target.groupChatMsgRb = Utils.castView(view, R.id.group_project_rb, "field 'groupChatMsgRb'", RadioButton.class);
        view7f0b019d = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.OnCheckedChangeListener(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.group_company_rb, "field 'groupChatContactRb' and method 'OnCheckedChangeListener'");
        target.groupChatContactRb = Utils.castView(view, R.id.group_company_rb, "field 'groupChatContactRb'", RadioButton.class);
        view7f0b019f = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.OnCheckedChangeListener(buttonView, isChecked);
            }
        });
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);

        // Strings are resolved through the root view's context, so they follow that context's
        // configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.contactBookStr = res.getString(R.string.contact_book);
        target.createDisscusstion = res.getString(R.string.create_disscusstion);
        target.addMembersStr = res.getString(R.string.add_members);
        target.confirmStr = res.getString(R.string.confirm);
    }

    @Override
    public void unbind() {
        ContactsBookActivity target = this.target;
        // Guards against a double unbind: the first call clears target, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contactBookFilter = null;
        target.contactBookRv = null;
        target.contactBookSideBar = null;
        target.contactBookTipLetter = null;
        target.contactBookLoadRl = null;
        target.groupChatMsgRb = null;
        target.groupChatContactRb = null;
        target.radioGroup = null;

        ((CompoundButton) view7f0b019d).setOnCheckedChangeListener(null);
        view7f0b019d = null;
        ((CompoundButton) view7f0b019f).setOnCheckedChangeListener(null);
        view7f0b019f = null;

        // Parent cleanup runs last, after this class has released its own views.
        super.unbind();
    }
}
