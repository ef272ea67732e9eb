/*
 * Hosts an H5 page in a JS-bridge WebView and lets the page drive the native title bar, read the
 * stored access token, close the screen and upload an image or a document. initView loads the
 * "pageurl" extra and registers named bridge handlers; the page calls them by name, and some reply
 * through the CallBackFunction they are given. getImage and getFile store that callback and a file
 * kind, then go through an EasyPermissions request to openPicker, which opens a gallery/camera
 * sheet or a document picker. onActivityResult turns the chosen result into a File, uploads it
 * with HttpApi and passes the raw server response back to the stored callback. Token replies go
 * only to pages on the same origin as the h5_url resource.
 */
package com.renvilia.shigongtong.ui.h5;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.renvilia.lib_core.cache.SharedPreferencesUtils;
import com.renvilia.lib_core.util.ImageUtils;
import com.renvilia.lib_core.util.StringUtils;
import com.renvilia.shigongtong.App;
import com.renvilia.shigongtong.AppManager;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseActivity;
import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.base.BaseRepBean;
import com.renvilia.shigongtong.base.BaseViewModel;
import com.renvilia.shigongtong.databinding.ActivityWebBinding;
import com.renvilia.shigongtong.eventbus.MessageWrap;
import com.renvilia.shigongtong.http.HttpApi;
import com.renvilia.shigongtong.ui.login.LoginActivity;
import com.renvilia.shigongtong.utils.FileUtil;

import droidninja.filepicker.FilePickerBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class WebViewActivity extends BaseActivity<ActivityWebBinding, BaseViewModel> {
    /**
     * Name of the page-side bridge handler to call when the right title-bar item is tapped; it is
     * set by setNavigationBarRightItem and read at click time, so the latest call decides which
     * handler a tap reaches.
     */
    private String clickFunc = "";
    /**
     * Either "img" or "doc", set by the getImage or getFile handler just before the permission
     * request; openPicker branches on it after the permissions are granted.
     */
    private String fileType = "";
    private AlertDialog alert;
    /**
     * 1 for gallery, 2 for camera; set in the picker sheet before launching, and read in
     * onActivityResult to choose how the returned image is decoded. Being static, one value is
     * shared by all instances.
     */
    public static int pick_type;
    /**
     * Pending reply for the last getImage or getFile call; a later call overwrites it, so only the
     * most recent request receives the upload response.
     */
    private CallBackFunction callbackfunction;
    /**
     * Computed once when the class is initialised, so every camera capture in the process writes
     * to and reads back the same file name in the external cache directory.
     */
    public static final String pic_name = (new DateFormat()).format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
    /**
     * Request codes that let onActivityResult tell an image result (gallery or camera) apart from
     * a document-picker result.
     */
    public static final int GETIMAGE_REQUEST_CODE = 888;
    public static final int GETFILE_REQUEST_CODE = 999;
    private static final int RC_CAMERA_STORAGE_PERM = 125;
    private static final String[] CAMERA_AND_STORAGE =
            {Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        String pageurl = getIntent().getStringExtra("pageurl");
        Log.e("pageurl===",pageurl);
        // The back arrow walks the WebView history first and closes the screen only when there is
        // no earlier page; onBackPressed reuses this same path.
        dataBinding.title.tvBack.setOnClickListener(v -> {
            if (dataBinding.webview.canGoBack()) {
                dataBinding.webview.goBack();
            } else {
                finish();
            }
        });
        dataBinding.webview.setDefaultHandler(new DefaultHandler());//与js交互必须先加上他的handler
        dataBinding.webview.getSettings().setJavaScriptEnabled(true);//WebView是否运行执行JavaScript脚本
        dataBinding.webview.getSettings().setSupportZoom(true);//WebView是否支持缩放，默认是true
        dataBinding.webview.getSettings().setBuiltInZoomControls(true);//处理多点触摸，这类的工作，而是由用户通过控件完成这个工作
        dataBinding.webview.getSettings().setUseWideViewPort(true);//，WebView中位于HTML里的Viewport Meta标签的作用
        // The page title drives the native title text. A title that contains a slash, such as one
        // that is a URL or path, is replaced by a loading label until a real title arrives.
        dataBinding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                dataBinding.title.tvTitle.setTextColor(Color.parseColor("#ffffff"));
                if (title.contains("/")){
                    dataBinding.title.tvTitle.setText("加载中...");
                }else {
                    dataBinding.title.tvTitle.setText(title);
                }

            }

        });
        dataBinding.webview.loadUrl(pageurl);
        // Sets the bar background from the page: "blue" and any unknown value give colorPrimary,
        // "white" gives white, and "clear" makes the bar transparent and hides emptyVi, which is
        // shown for both opaque colours. The match ignores case.
        dataBinding.webview.registerHandler("setNavigationBarBGColor", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "js返回：" + data);
                if (data.equalsIgnoreCase("blue")) {
                    dataBinding.title.rlBg.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    dataBinding.emptyVi.setVisibility(View.VISIBLE);
                } else if (data.equalsIgnoreCase("white")) {
                    dataBinding.title.rlBg.setBackgroundColor(getResources().getColor(R.color.white));
                    dataBinding.emptyVi.setVisibility(View.VISIBLE);
                } else if (data.equalsIgnoreCase("clear")) {
                    dataBinding.title.rlBg.setBackgroundColor(getResources().getColor(R.color.transparent));
                    dataBinding.emptyVi.setVisibility(View.GONE);
                } else {
                    dataBinding.title.rlBg.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    dataBinding.emptyVi.setVisibility(View.VISIBLE);
                }
            }
        });
        // "black" switches to a dark back icon, a dark title and a white status bar with dark
        // icons; "white" switches back. Any other value leaves the bar unchanged.
        dataBinding.webview.registerHandler("setNavigationBarTextColor", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "js返回：" + data);
                if (data.equalsIgnoreCase("black")) {
                    dataBinding.title.tvBack.setImageResource(R.mipmap.ic_back_black);
                    changeStatusIconColor(true);
                    dataBinding.title.tvTitle.setTextColor(Color.parseColor("#333333"));

                } else if (data.equalsIgnoreCase("white")) {
                    dataBinding.title.tvTitle.setTextColor(Color.parseColor("#ffffff"));
                    dataBinding.title.tvBack.setImageResource(R.mipmap.ic_back_white);
                    changeStatusIconColor(false);
                }

            }
        });
        // Expects JSON with title, titleBG, image and clickFunc. A non-empty title wins over
        // image. clickFunc is read last with getString, so when it is missing the title, image and
        // colour are still applied and clickFunc keeps its earlier value. Input that is not JSON
        // leaves title and image empty, and nothing changes on screen.
        dataBinding.webview.registerHandler("setNavigationBarRightItem", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "js返回：" + data);
                String image = "";
                String title = "";
                String titleBG = "#10A7F7";
                try {
                    JSONObject object = new JSONObject(data);
                    title = object.optString("title");
                    if (object.has("titleBG") && !StringUtils.isEmpty(object.getString("titleBG"))) {
                        titleBG = object.getString("titleBG");
                    }
                    image = object.optString("image");
                    clickFunc = object.getString("clickFunc");
                } catch (JSONException e) {
                    e.printStackTrace();

                }
                if (!StringUtils.isEmpty(title)) {
                    dataBinding.title.imRight.setVisibility(View.GONE);
                    dataBinding.title.tvRight.setVisibility(View.VISIBLE);
                    dataBinding.title.tvRight.setText(title);
                    // Radius 40 with fill gives a solid pill in titleBG, which falls back to the
                    // default blue when the page sends no titleBG.
                    dataBinding.title.tvRight.setBackground(getRoundRectDrawable(40, Color.parseColor(titleBG), true, 0));
                    dataBinding.title.tvRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each tap first replies to the original setNavigationBarRightItem
                            // call, then, if a handler name was supplied, calls that page handler
                            // directly.
                            function.onCallBack("文字按钮点击按钮调用js function");
                            if (!StringUtils.isEmpty(clickFunc)) {
                                dataBinding.webview.callHandler(clickFunc, "文字按钮点击按钮调用js function", new CallBackFunction() {
                                    @Override
                                    public void onCallBack(String data) {
                                        Log.e("TAG", "onCallBack:" + data);
                                    }
                                });
                            }
                        }
                    });
                } else if (!StringUtils.isEmpty(image)) {
                    dataBinding.title.imRight.setVisibility(View.VISIBLE);
                    // The image button gets an unfilled outline in titleBG with stroke width 0;
                    // Glide then loads the image from the given address into the same view.
                    dataBinding.title.imRight.setBackground(getRoundRectDrawable(40, Color.parseColor(titleBG), false, 0));
                    Glide.with(WebViewActivity.this).load(image).into(dataBinding.title.imRight);
                    dataBinding.title.imRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            function.onCallBack("图片点击按钮调用js function");
                            if (!StringUtils.isEmpty(clickFunc)) {

                                dataBinding.webview.callHandler(clickFunc, "图片点击按钮调用js function", new CallBackFunction() {
                                    @Override
                                    public void onCallBack(String data) {
                                        Log.e("TAG", "onCallBack:" + data);
                                    }
                                });
                            }
                        }
                    });
                    dataBinding.title.tvRight.setVisibility(View.GONE);
                }

            }
        });
        // Replies with the stored access token prefixed by "Bearer ", but only when isOwnPage
        // holds; for any other page no reply is sent.
        dataBinding.webview.registerHandler("getAuthorizationToken", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "js返回：" + data);
                if (isOwnPage()) {
                    function.onCallBack("Bearer " + SharedPreferencesUtils.getString(App.getContext(), "access_token"));
                }
            }

        });

        // Accepts only data that parses as a JSON object: it is then posted on EventBus with type
        // 1 and the screen closes. Data that does not parse is logged, and the screen stays open.
        dataBinding.webview.registerHandler("callback", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "js调用callback：" + data);

                try {
                    // 仅校验 data 是否为合法 JSON
                    new JSONObject(data);
                    EventBus.getDefault().post(MessageWrap.getInstance(data, 1));
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        });

        dataBinding.webview.registerHandler("goback", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "js调用getAccessToken：" + data);

                finish();

            }

        });

        // Same origin check as getAuthorizationToken, but replies with the raw token without the
        // "Bearer " prefix.
        dataBinding.webview.registerHandler("getAccessToken", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "js调用getAccessToken：" + data);

                if (isOwnPage()) {
                    function.onCallBack(SharedPreferencesUtils.getString(App.getContext(), "access_token"));
                }

            }

        });
        // Shows the expiry message, closes every activity tracked by AppManager, then starts
        // LoginActivity using this activity as the context.
        dataBinding.webview.registerHandler("authorizationFail", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Toast.makeText(WebViewActivity.this, "Token失效,请重新登陆", Toast.LENGTH_LONG).show();
                AppManager.getInstance().finishAllActivity();
                startActivity(new Intent(WebViewActivity.this, LoginActivity.class));
            }

        });

        // getImage and getFile differ only in fileType; both keep the callback for the later
        // upload reply and start the permission flow that ends in openPicker.
        dataBinding.webview.registerHandler("getImage", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                callbackfunction = function;
                fileType = "img";
                requestPermissions();

            }

        });

        dataBinding.webview.registerHandler("getFile", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                callbackfunction = function;
                fileType = "doc";
                requestPermissions();

            }

        });
    }

    /**
     * Whether the page shown now comes from the h5_url setting's origin, the app's own pages; only
     * those get the token.
     */
    private boolean isOwnPage() {
        // Compares scheme and encoded authority (host, port and any user info) of the current page
        // with h5_url. A null current URL becomes the string "null", which parses with no scheme,
        // so the result is false. A page on the same host but with a different port or scheme also
        // gives false.
        Uri page = Uri.parse(String.valueOf(dataBinding.webview.getUrl()));
        Uri own = Uri.parse(getString(R.string.h5_url));
        return own.getScheme().equals(page.getScheme()) && own.getEncodedAuthority().equals(page.getEncodedAuthority());
    }

    /**
     * Sets the status bar to white with dark icons when setDark is true, otherwise to colorPrimary
     * with light icons. The icon flag is set with |= and cleared with &= ~, so other system UI
     * flags in the visibility value are kept.
     */
    @Override
    public void changeStatusIconColor(boolean setDark) {
        //设置状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (setDark) {
                window.setStatusBarColor(getResources().getColor(R.color.white));
            } else {
                window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
            }
        }

        //设置状态栏上图标颜色（setDark 时为黑色）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            if (decor != null) {
                int ui = decor.getSystemUiVisibility();
                if (setDark) {
                    ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decor.setSystemUiVisibility(ui);
            }
        }
    }

    /**
     * Builds a rounded rectangle with all four corners using the same radius; the array holds an x
     * and y radius per corner, so eight values. When isFill is true the shape is filled with color
     * and has no stroke; otherwise it is transparent with a stroke of strokeWidth in color.
     */
    public static GradientDrawable getRoundRectDrawable(int radius, int color, boolean isFill, int strokeWidth) {
        // 圆角大小
        float[] radiusArr = {
                radius, radius, radius, radius, radius, radius, radius, radius
        };
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadii(radiusArr);
        // 如果fill为true, 设置填充的颜色
        shape.setColor(isFill ? color : Color.TRANSPARENT);
        // 如果fill为false, 设置stroke
        shape.setStroke(isFill ? 0 : strokeWidth, color);

        return shape;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        // Routes the system back key through the title-bar back arrow, so web history is unwound
        // before the activity finishes.
        dataBinding.title.tvBack.performClick();
    }

    //请求权限
    public void requestPermissions() {
        // Shows the rationale dialog when needed; once all three permissions are granted,
        // EasyPermissions runs the method annotated with RC_CAMERA_STORAGE_PERM, which is
        // openPicker.
        EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, RC_CAMERA_STORAGE_PERM, CAMERA_AND_STORAGE)
                .setRationale("此功能需要您授予一些权限才能正常运行！")
                .setPositiveButtonText("去授权")
                .setNegativeButtonText("取消")
                .setTheme(R.style.permissdialog)
                .build());
    }

    /**
     * Bottom sheet offering gallery, camera or cancel. Each button dismisses the sheet and sets
     * pick_type before launching, so onActivityResult knows which decoding path to take.
     */
    public void showImagePick() {
        View view = getLayoutInflater().inflate(R.layout.my_update_headimg, null);
        alert = new AlertDialog.Builder(this, R.style.alertdialog).create();
        // The dialog is shown before its window content is replaced, and the buttons are looked up
        // only after setContentView, so findViewById can see them in the inflated layout.
        alert.show();
        alert.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        alert.getWindow().setContentView(view);
        alert.getWindow().setGravity(Gravity.BOTTOM);
        alert.setCanceledOnTouchOutside(true);

        Button update_head_gallery = alert.findViewById(R.id.update_head_gallery);
        Button update_head_camera = alert.findViewById(R.id.update_head_camera);
        Button cancel_btn = alert.findViewById(R.id.cancel_btn);

        update_head_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                pick_type = 1;
                getPhotoFromAlbum();
            }
        });

        update_head_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
                pick_type = 2;
                getPhotoByCamera();
            }
        });

        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });
    }

/*
* File picker
* */

    private void getFile() {

        // Allows a single document; the selection comes back to onActivityResult under
        // GETFILE_REQUEST_CODE.
        FilePickerBuilder.getInstance().setMaxCount(1)
                .setActivityTheme(R.style.LibAppTheme)
                .pickFile(this, GETFILE_REQUEST_CODE);
    }

/*
* 图库选择照片
* */

    private void getPhotoFromAlbum() {

        //从相册里面获取照片
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // The action is changed to ACTION_GET_CONTENT after the image URI and type are set, so the
        // request is a get-content request for any image type.
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, GETIMAGE_REQUEST_CODE);

    }

/*
* 相机拍照
* */

    private void getPhotoByCamera() {

        //启动系统相机程序，并在启动相机程序的拍照功能是传入参数
        Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");

        //方向设为0时，位于手机左边的一边是头部，在横屏拍摄的效果是自然锁屏的效果
        getImageByCamera.putExtra("orientation", 0);
        //为intent设置拍照返回的uri地址
        getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, FileUtil.getUriForFile(this, new File(getExternalCacheDir(), pic_name)));
        // The camera writes the full image to pic_name in the external cache directory through the
        // URI from FileUtil, and onActivityResult reads that same path back.
        startActivityForResult(getImageByCamera, GETIMAGE_REQUEST_CODE);

    }

    /**
     * Runs after the grant. It checks the permissions again, then uses fileType to open the image
     * sheet or the document picker; any other fileType does nothing.
     */
    @AfterPermissionGranted(RC_CAMERA_STORAGE_PERM)
    private void openPicker() {
        String[] perms = CAMERA_AND_STORAGE;
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission, do the thing
            if (fileType.equalsIgnoreCase("img")) {
                showImagePick();
            } else if (fileType.equalsIgnoreCase("doc")) {
                getFile();
            }

        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "获取", RC_CAMERA_STORAGE_PERM, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant result to EasyPermissions, which is what triggers the annotated
        // openPicker.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image result. A gallery pick is compressed from its content URI to at most 1440 by 1080.
        // A camera shot is decoded from the cache file at the same bounds, then rotated by the
        // degree read from that file so it displays upright. The resulting bitmap is written to a
        // File and uploaded.
        if (requestCode == GETIMAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                File upfile = null;
                try {
                    Bitmap bitmap = null;
                    if (pick_type == 1) {
                        bitmap = FileUtil.compressImageFromFile(WebViewActivity.this, data.getData(), 1440, 1080);
                        upfile = FileUtil.getFile(bitmap);
                    } else if (pick_type == 2) {
                        bitmap = ImageUtils.convertToBitmap(getExternalCacheDir() + "/" + pic_name, 1440, 1080);
                        int degree = FileUtil.readPictureDegree(getExternalCacheDir() + "/" + pic_name);
                        bitmap = FileUtil.rotateImageView(degree, bitmap);
                        upfile = FileUtil.getFile(bitmap);
                    }
                    // The loading indicator is turned off in both upload callbacks. Each callback
                    // switches to the UI thread before touching views, the toast or the bridge
                    // callback.
                    loadingState.postValue(true);
                    HttpApi.uploadImage(upfile, new BaseModelListener() {
                        @Override
                        public void onSuccess(String str) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingState.postValue(false);
                                    BaseRepBean model = JSON.parseObject(str, BaseRepBean.class);
                                    // Success needs both code 0 and isSuccess. The page receives
                                    // the raw response either way and only the toast differs; on a
                                    // network failure (onFail) the page gets no reply.
                                    if (model.getCode() == 0 && model.isSuccess()) {
                                        callbackfunction.onCallBack(str);
                                        Toast.makeText(WebViewActivity.this, "上传成功!", Toast.LENGTH_LONG).show();
                                        Log.i("照片上传成功", "照片上传成功!");
                                    } else {
                                        Toast.makeText(WebViewActivity.this, "上传失败!", Toast.LENGTH_LONG).show();
                                        Log.i("照片上传失败", "照片上传失败!");
                                        callbackfunction.onCallBack(str);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFail(String error) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingState.postValue(false);
                                    Log.i("照片上传失败", "failure upload!" + error);
                                    Toast.makeText(WebViewActivity.this, error, Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(WebViewActivity.this, "上传失败!", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == GETFILE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                File upfile;
                try {
                    ArrayList<String> docPaths = new ArrayList<>();
                    // The picker returns its selection under "SELECTED_DOCS". With a maximum of
                    // one, only the first path is used; a missing or empty list throws and lands
                    // in the catch below.
                    docPaths.addAll(data.getParcelableArrayListExtra("SELECTED_DOCS"));

                    String path = docPaths.get(0);
                    upfile = new File(path);
                    // The document goes through the same upload call as images, and the response
                    // is handled the same way: the page gets the raw response on a server reply,
                    // and gets nothing on onFail.
                    HttpApi.uploadImage(upfile, new BaseModelListener() {
                        @Override
                        public void onSuccess(String str) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingState.postValue(false);
                                    BaseRepBean model = JSON.parseObject(str, BaseRepBean.class);
                                    if (model.getCode() == 0 && model.isSuccess()) {
                                        callbackfunction.onCallBack(str);
                                        Toast.makeText(WebViewActivity.this, "文件上传成功!", Toast.LENGTH_LONG).show();
                                        Log.i("文件上传成功", "文件上传成功!");
                                    } else {
                                        Toast.makeText(WebViewActivity.this, "文件上传失败!", Toast.LENGTH_LONG).show();
                                        Log.i("文件上传失败", "文件上传失败!");
                                        callbackfunction.onCallBack(str);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFail(String error) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingState.postValue(false);
                                    Log.i("照片上传失败", "failure upload!" + error);
                                    Toast.makeText(WebViewActivity.this, error, Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    });
                } catch (Exception e) {
                    // Errors here are only printed; unlike the image branch, no toast is shown and
                    // the page is not called back.
                    e.printStackTrace();
                }
            }
        }

    }
}
