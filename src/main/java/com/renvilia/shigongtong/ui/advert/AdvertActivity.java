/*
 * Shows an advert's detail page in a WebView. initView registers an observer on getDetailState,
 * and when that flag turns true it configures the WebView and renders the HTML held in
 * viewModel.detail. initData reads the advert id from the Intent extra "id" and asks
 * AdvertViewModel to fetch it. The back button in the title bar simply finishes the activity.
 */
package com.renvilia.shigongtong.ui.advert;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import com.baidu.mapapi.map.BaiduMap;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseActivity;
import com.renvilia.shigongtong.databinding.ActivityAdvertBinding;
import com.renvilia.shigongtong.model.SignInInfoBean;
import com.renvilia.shigongtong.ui.sign.SignInRvAdapter;

import java.util.ArrayList;
import java.util.List;

/***
 *广告 详情
 */
public class AdvertActivity extends BaseActivity<ActivityAdvertBinding, AdvertViewModel> {
    private String projectId;//工程Id
    private String currentDate;
    private BaiduMap baiduMap;
    private SignInRvAdapter signInRvAdapter;
    private String signInTime;
    private String signInAddress;
    private List<SignInInfoBean> signInInfoBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAndroidNativeLightStatusBar(this, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advert;
    }

    @Override
    protected void initView() {
        // AndroidViewModelFactory can call AdvertViewModel's constructor that takes an
        // Application; the provider hands back the same instance across configuration changes.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(AdvertActivity.this.getApplication())).get(AdvertViewModel.class);
        dataBinding.setVm(viewModel);
        viewModel.attachLoading(loadingState);

        dataBinding.title.tvTitle.setText("广告详情");
        dataBinding.title.tvTitle.setTextColor(getResources().getColor(R.color.white));
        dataBinding.title.tvBack.setImageResource(R.mipmap.ic_back_white);
        //广告详情
        viewModel.getDetailState.observe(this, aBoolean -> {
            // Only true is acted on. The initial false and the false posted on failure leave the
            // WebView empty.
            if (aBoolean) {
                WebSettings webSettings = dataBinding.webview.getSettings();
                //支持javascript
                webSettings.setJavaScriptEnabled(true);
                //自适应屏幕
                webSettings.setUseWideViewPort(true);
                webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小

                //缩放操作
                webSettings.setBuiltInZoomControls(false);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//允许js自动打开窗口

                //在本WebView中打开网页
                dataBinding.webview.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        //点击网页里面的链接还是在当前的webview里跳转
                        view.loadUrl(url);
                        return true;
                    }
                });
                //组织页面内容
                String content = "<html><body>" + viewModel.detail.getValue() + "</body></html>";
                //注意乱码问题
                dataBinding.webview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            }
        });
    }


    @Override
    protected void initData() {
        //详情内容
        String id = getIntent().getStringExtra("id");
        viewModel.getDetail(id);
        //返回
        dataBinding.title.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
