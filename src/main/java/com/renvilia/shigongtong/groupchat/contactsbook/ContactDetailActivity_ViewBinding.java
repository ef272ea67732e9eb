/*
 * Binds ContactDetailActivity's annotated view fields to views in the layout, and clears them
 * again. The one-argument constructor searches the activity's whole window decor view. The
 * two-argument one looks up each id under the given source view and fails at once if a view is
 * missing or of the wrong type. unbind nulls every field, then releases the superclass bindings,
 * and may run only once.
 */
package com.renvilia.shigongtong.groupchat.contactsbook;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.renvilia.shigongtong.groupchat.R;
import com.renvilia.shigongtong.groupchat.base.AppBaseActivity_ViewBinding;
import com.renvilia.shigongtong.groupchat.view.CircleImageView;

public class ContactDetailActivity_ViewBinding extends AppBaseActivity_ViewBinding {
    /**
     * Held until unbind, where it is set to null to mark the bindings as released.
     */
    private ContactDetailActivity target;

    @UiThread
    public ContactDetailActivity_ViewBinding(ContactDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactDetailActivity_ViewBinding(ContactDetailActivity target, View source) {
        // The superclass binds its own fields first, using the source view's context.
        super(target, source.getContext());

        this.target = target;

        // Each lookup passes a description naming the field, so a failure message points to it.
        // The class argument is the cast target, for example CircleImageView for the avatar.
        target.contactDetailLeftIcon = Utils.findRequiredViewAsType(source, R.id.contact_detail_left_icon, "field 'contactDetailLeftIcon'", ImageView.class);
        target.contactDetailIconBg = Utils.findRequiredViewAsType(source, R.id.contact_detail_icon_bg, "field 'contactDetailIconBg'", ImageView.class);
        target.contactDetailPersonIcon = Utils.findRequiredViewAsType(source, R.id.contact_detail_person_icon, "field 'contactDetailPersonIcon'", CircleImageView.class);
        target.contactDetailName = Utils.findRequiredViewAsType(source, R.id.contact_detail_name, "field 'contactDetailName'", TextView.class);
        target.contactDetailDepartment = Utils.findRequiredViewAsType(source, R.id.contact_detail_department, "field 'contactDetailDepartment'", TextView.class);
        target.contactDetailMsgRl = Utils.findRequiredViewAsType(source, R.id.contact_detail_msg_rl, "field 'contactDetailMsgRl'", RelativeLayout.class);
        target.contactDetailCallRl = Utils.findRequiredViewAsType(source, R.id.contact_detail_call_rl, "field 'contactDetailCallRl'", RelativeLayout.class);
        target.contactDetailLl = Utils.findRequiredViewAsType(source, R.id.contact_detail_ll, "field 'contactDetailLl'", LinearLayout.class);
        target.contactDetailPhoneLabel = Utils.findRequiredViewAsType(source, R.id.contact_detail_phone_label, "field 'contactDetailPhoneLabel'", TextView.class);
        target.contactDetailPhoneNumber = Utils.findRequiredViewAsType(source, R.id.contact_detail_phone_number, "field 'contactDetailPhoneNumber'", TextView.class);
        target.contactDetailMailLabel = Utils.findRequiredViewAsType(source, R.id.contact_detail_mail_label, "field 'contactDetailMailLabel'", TextView.class);
        target.contactDetailMail = Utils.findRequiredViewAsType(source, R.id.contact_detail_mail, "field 'contactDetailMail'", TextView.class);
    }

    @Override
    public void unbind() {
        ContactDetailActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contactDetailLeftIcon = null;
        target.contactDetailIconBg = null;
        target.contactDetailPersonIcon = null;
        target.contactDetailName = null;
        target.contactDetailDepartment = null;
        target.contactDetailMsgRl = null;
        target.contactDetailCallRl = null;
        target.contactDetailLl = null;
        target.contactDetailPhoneLabel = null;
        target.contactDetailPhoneNumber = null;
        target.contactDetailMailLabel = null;
        target.contactDetailMail = null;

        // Superclass fields are released last, the reverse of the construction order.
        super.unbind();
    }
}
