/*
 * Shows one contact's details. The name and department come from the ContactUserBean passed in the
 * launching intent under "user_bean". Avatar, phone and email are then fetched from the server
 * using the user's chat id. The fetched telephone is written back into the bean's accNbr, which
 * the call and message buttons read when tapped, so each of them first shows a confirmation dialog
 * and then hands the number to SystemUtils.
 */
package com.renvilia.shigongtong.groupchat.contactsbook;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.renvilia.lib_core.dialog.MyAlertDialog;
import com.renvilia.lib_core.util.StringUtils;
import com.renvilia.lib_core.util.SystemUtils;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.groupchat.base.AppBaseActivity;
import com.renvilia.shigongtong.groupchat.base.AppHttpCallBack;
import com.renvilia.shigongtong.groupchat.bean.ContactUserBean;
import com.renvilia.shigongtong.groupchat.http.HttpApi;
import com.renvilia.shigongtong.groupchat.view.CircleImageView;

public class ContactDetailActivity extends AppBaseActivity {
    @BindView(R.id.contact_detail_left_icon)
    ImageView contactDetailLeftIcon;
    @BindView(R.id.contact_detail_icon_bg)
    ImageView contactDetailIconBg;
    @BindView(R.id.contact_detail_person_icon)
    CircleImageView contactDetailPersonIcon;
    @BindView(R.id.contact_detail_name)
    TextView contactDetailName;
    @BindView(R.id.contact_detail_department)
    TextView contactDetailDepartment;
    @BindView(R.id.contact_detail_msg_rl)
    RelativeLayout contactDetailMsgRl;
    @BindView(R.id.contact_detail_call_rl)
    RelativeLayout contactDetailCallRl;
    @BindView(R.id.contact_detail_ll)
    LinearLayout contactDetailLl;
    @BindView(R.id.contact_detail_phone_label)
    TextView contactDetailPhoneLabel;
    @BindView(R.id.contact_detail_phone_number)
    TextView contactDetailPhoneNumber;
    @BindView(R.id.contact_detail_mail_label)
    TextView contactDetailMailLabel;
    @BindView(R.id.contact_detail_mail)
    TextView contactDetailMail;

    /**
     * Contact passed in by the caller. Its accNbr is overwritten with the fetched telephone and is
     * the only number the call and SMS actions use.
     */
    private ContactUserBean.ChatUserListBean userBean;

    @Override
    public int getLayoutId() {
        return com.renvilia.shigongtong.groupchat.R.layout.activity_contact_detail;
    }

    @Override
    public void initUI() {
        // The layout has its own back icon, contactDetailLeftIcon, so the shared title bar is
        // hidden.
        hideTitleBar();
    }

    @Override
    public void initData() {
        //把传入的信息进行展示
        if (getIntent().hasExtra("user_bean")) {
            userBean = getIntent().getParcelableExtra("user_bean");
            contactDetailName.setText(StringUtils.getStr(userBean.getUserName()));
            contactDetailDepartment.setText(StringUtils.getStr(userBean.getUserOrgName()));
        }
        // This request reads userBean, so it must run after the intent extras are read. The
        // numeric chat user id is converted to text for the query.
        HttpApi.qryChatUserInfo(ContactDetailActivity.this, userBean.getChatUserId() + "", new AppHttpCallBack() {
            @Override
            public void onSucResult(Object list) {
                // The success payload is parsed as a JSON object, and avatar, telephone and email
                // are read by key. fastjson's getString returns null when a key is absent.
                JSONObject jsonObject = JSON.parseObject(list.toString());
                String avatar = jsonObject.getString("avatar");
                String userAccount = jsonObject.getString("telephone");
                String email = jsonObject.getString("email");
                // Glide is started only while context is set. The placeholder shows during
                // loading, the same default image replaces a failed load, and CircleCrop rounds
                // the picture.
                if (context != null) {
                    RequestOptions options = new RequestOptions();
                    options.placeholder(com.renvilia.shigongtong.groupchat.R.drawable.default_image);
                    options.error(com.renvilia.shigongtong.groupchat.R.drawable.default_image);
                    options.bitmapTransform(new CircleCrop());
                    Glide.with(context)
                            .load(avatar)
                            .apply(options)
                            .into(contactDetailPersonIcon);
                }
                contactDetailPhoneNumber.setText(userAccount);
                // Storing the fetched number on the bean is what gives the call and message
                // buttons a number to use.
                userBean.setAccNbr(userAccount);
                contactDetailMail.setText(email);
            }

            // Failures are ignored. Phone and email stay empty, and accNbr keeps whatever value
            // the bean carried in from the intent.
            @Override
            public void onError(String strMsg) {
            }
        });
    }

    @Override
    public void addListener() {
        // Calling uses the number shown on screen, kept in the bean's accNbr, and is skipped while
        // that number is blank.
        contactDetailCallRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String phone = userBean.getAccNbr();
                if (!StringUtils.isBlank(phone)) {
                    // The dialog text is the make_call string followed by the number. Only a
                    // positive confirmation dials.
                    new MyAlertDialog(context, "",
                            getString(com.renvilia.shigongtong.groupchat.R.string.make_call) + phone,
                            new MyAlertDialog.OnConfirmCallBack() {
                                @Override
                                public void onResult(boolean success) {
                                    if (success)
                                        SystemUtils.callPhone(context, phone);
                                }
                            }, true).show();
                }
            }
        });
        // Same flow as the call button, except that a confirmed dialog opens an SMS to the number.
        contactDetailMsgRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String phone = userBean.getAccNbr();
                if (!StringUtils.isBlank(phone)) {
                    new MyAlertDialog(context, "",
                            getString(com.renvilia.shigongtong.groupchat.R.string.send_msg) + phone,
                            new MyAlertDialog.OnConfirmCallBack() {
                                @Override
                                public void onResult(boolean success) {
                                    if (success)
                                        SystemUtils.sendSMS(context, phone);
                                }
                            }, true).show();
                }
            }
        });
        contactDetailLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon just closes the screen.
                finish();
            }
        });
    }
}
