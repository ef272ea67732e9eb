/*
 * Drives the profile tab: it builds MineViewModel, binds it to the layout, and turns each Boolean
 * LiveData flag from the view model into an action, such as opening an activity, showing the
 * tenant dialog or offering a share sheet. initData asks the view model to load tenant info, whose
 * name, code and user name later fill CommonDialog. The two share methods build the same WeChat
 * web-page message and differ only in the target scene stored in mTargetScene before sending.
 * Observers are registered with the fragment as lifecycle owner, so they run only while it is
 * active.
 */
package com.renvilia.shigongtong.ui.main.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseFragment;
import com.renvilia.shigongtong.databinding.FragmentMineBinding;
import com.renvilia.shigongtong.ui.login.LoginActivity;
import com.renvilia.shigongtong.ui.main.mine.clientservice.ClientServiceActivity;
import com.renvilia.shigongtong.ui.main.mine.feedback.FeedBackActivity;
import com.renvilia.shigongtong.ui.main.mine.personinfo.PersonInfoActivity;
import com.renvilia.shigongtong.ui.main.mine.setting.SettingActivity;
import com.renvilia.shigongtong.utils.ToastUtils;
import com.renvilia.shigongtong.utils.Util;
import com.renvilia.shigongtong.weight.CommonDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> {

    /**
     * Both share methods write this just before copying it into the request; the initial Session
     * value is only what it holds before any share has run.
     */
    private int mTargetScene = SendMessageToWX.Req.WXSceneSession;
    /**
     * Width and height in pixels of the share thumbnail; both sides are forced to 150, so a
     * non-square logo is stretched into a 150 by 150 square.
     */
    private static final int THUMB_SIZE = 150;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        // Must run before setVm and the observers below, which all dereference viewModel; the
        // AndroidViewModelFactory is used because MineViewModel takes an Application in its
        // constructor.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(MineViewModel.class);
        dataBinding.setVm(viewModel);

        // Only a true value shows the dialog, so the initial false from the view model is ignored.
        // The three values are read at show time, so they are whatever getTenantInfo has stored,
        // or null if it has not succeeded yet.
        viewModel.showDialog.observe(this, showState -> {
            if (showState) {
                CommonDialog commonDialog = new CommonDialog(getActivity());
                commonDialog.setUsername(viewModel.userName.getValue());
                commonDialog.setCompanyname(viewModel.companyName.getValue());
                commonDialog.setTenantCode(viewModel.tenantCode.getValue());
                commonDialog.show();
                commonDialog.refreshView();
            }
        });

        // The jump observers below share one pattern: a true flag starts the matching activity
        // through the host activity.
        viewModel.jumpPersonInfo.observe(this, showState -> {
            if (showState) {
                Intent intent = new Intent(getActivity(), PersonInfoActivity.class);
                getActivity().startActivity(intent);
            }
        });

        viewModel.jumpHelpOnline.observe(this, showState -> {
            if (showState) {
                Intent intent = new Intent(getActivity(), ClientServiceActivity.class);
                getActivity().startActivity(intent);
            }
        });
        viewModel.jumpSetting.observe(this, showState -> {
            if (showState) {
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                getActivity().startActivity(intent);
            }
        });
        viewModel.jumpFeedBack.observe(this, showState -> {
            if (showState) {
                Intent intent = new Intent(getActivity(), FeedBackActivity.class);
                getActivity().startActivity(intent);
            }
        });

        // A new dialog is built for each true value; the icons are looked up before setView and
        // get their listeners after show, which still works because they are the same view
        // objects.
        viewModel.shareSgt.observe(this, showState -> {
            if (showState) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                View view = View.inflate(getActivity(), R.layout.layout_share, null);
                ImageView ivWx = view.findViewById(R.id.iv_wx);
                ImageView ivPyq = view.findViewById(R.id.iv_pyq);
                builder.setView(view);
                builder.setTitle("分享");
                builder.create().show();
                ivWx.setOnClickListener(v -> {
                    shareToWx();
                });
                ivPyq.setOnClickListener(v -> {
                    shareToPyq();
                });

            }
        });

        // Linkify.ALL marks web, email and phone patterns in the text as links, and
        // LinkMovementMethod is what lets those link spans receive taps.
        dataBinding.tvLink.setAutoLinkMask(Linkify.ALL);
        dataBinding.tvLink.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initData() {
        // Starts the asynchronous tenant lookup; the dialog fields stay empty until it succeeds.
        viewModel.getTenantInfo();
    }

    /**
     * 构建请求的事务标识
     *
     * @param type 要分享的消息类型
     */
    private String buildTransaction(final String type) {
        // Appends the current time in milliseconds to the type, so "webpage" at 1234 ms gives
        // "webpage1234", and a null type yields just "1234". Two calls in the same millisecond
        // return equal ids.
        return (type == null) ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }

    private void shareToWx() {
        // Reuses the API object obtained from LoginActivity rather than creating one here.
        IWXAPI api = LoginActivity.getWXApi();
        // Without the WeChat client nothing is sent; only a long toast is shown.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showLongToast("您的设备未安装微信客户端");
        } else {

            // 初始化一个WXWebpageObject对象
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl="https://appgallery.huawei.com/#/app/C100384223?locale=zh_CN&source=appshare&subsource=C100384223&shareTo=weixin&shareFrom=appmarket";
            // 用WXWebpageObject对象初始化一个WXMediaMessage对象
            WXMediaMessage msg = new WXMediaMessage(webpageObject);
            msg.title = "施工通";
            msg.description = "专注工程现场施工的信息化管理，快来体验吧！";

            // Decodes the app logo, scales it to THUMB_SIZE on both sides with filtering, then
            // recycles the decoded original, since only thumbBmp is used afterwards.
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo);
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
            bmp.recycle();

            msg.thumbData = Util.bmpToByteArray(thumbBmp, true); // 设置缩略图

            // 构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            // Session scene sends to a single chat; the otherwise identical shareToPyq uses the
            // Timeline scene instead.
            mTargetScene = SendMessageToWX.Req.WXSceneSession;
            req.scene = mTargetScene;
            api.sendReq(req);
        }
    }

    private void shareToPyq() {
        IWXAPI api = LoginActivity.getWXApi();
        if (!api.isWXAppInstalled()) {
            ToastUtils.showLongToast("您的设备未安装微信客户端");
        } else {

            // 初始化一个WXWebpageObject对象
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl="https://appgallery.huawei.com/#/app/C100384223?locale=zh_CN&source=appshare&subsource=C100384223&shareTo=weixin&shareFrom=appmarket";
            // 用WXWebpageObject对象初始化一个WXMediaMessage对象
            WXMediaMessage msg = new WXMediaMessage(webpageObject);
            msg.title = "施工通";
            msg.description = "专注工程现场施工的信息化管理，快来体验吧！";

            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo);
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
            bmp.recycle();

            msg.thumbData = Util.bmpToByteArray(thumbBmp, true); // 设置缩略图

            // 构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            // The Timeline scene posts to the user's moments feed instead of a single chat.
            mTargetScene = SendMessageToWX.Req.WXSceneTimeline;
            req.scene = mTargetScene;
            api.sendReq(req);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Echoes the codes in a long toast after calling super, so request 1 with result -1 shows
        // "request:1——result:-1".
        ToastUtils.showLongToast("request:"+requestCode+"——result:"+resultCode);
    }
}
