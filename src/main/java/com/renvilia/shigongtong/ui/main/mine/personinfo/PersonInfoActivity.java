/*
 * Shows the stored profile read-only and lets the user edit and send it. initView builds the view
 * model, fills its LiveData from preferences through setUserInfo, seeds sexNo from the stored
 * gender, loads the avatar with Glide, and observes editState and sexChoose. The title's right
 * button flips the local edit flag. Entering edit posts editState true, which setToEdit applies.
 * Leaving it calls save, whose success writes preferences, refreshes the view model and returns to
 * setToSave. The gender dialog sets both the shown text and sexNo, which save sends as a string.
 */
package com.renvilia.shigongtong.ui.main.mine.personinfo;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.renvilia.lib_core.cache.SharedPreferencesUtils;
import com.renvilia.shigongtong.App;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseActivity;
import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.databinding.ActivityPersonInfoBinding;
import com.renvilia.shigongtong.ui.forget.update.UpdatePwdActivity;
import com.renvilia.shigongtong.ui.login.LoginModel;
import com.renvilia.shigongtong.utils.ToastUtils;
import com.renvilia.shigongtong.weight.ShowPicDialog;

public class PersonInfoActivity extends BaseActivity<ActivityPersonInfoBinding, PersonInfoViewModel> {
    /**
     * Local copy of edit mode, flipped by every right-button tap; the view model's editState
     * follows it through viewModel.edit.
     */
    private Boolean edit = false;
    /**
     * Gender code sent on update: 1 for the first dialog choice, 2 for the second, 0 for the
     * third; starts from the stored gender.
     */
    private int sexNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAndroidNativeLightStatusBar(PersonInfoActivity.this, false);
    }

    @Override
    protected void initView() {
        dataBinding.title.tvTitle.setText("个人信息");
        dataBinding.title.tvTitle.setTextColor(getResources().getColor(R.color.white));
        dataBinding.title.tvRight.setVisibility(View.VISIBLE);
        dataBinding.title.tvRight.setText("编辑");
        dataBinding.title.tvRight.setTextColor(getResources().getColor(R.color.white));
        dataBinding.title.tvBack.setImageResource(R.mipmap.ic_back_white);
        // Gets the view model from a provider scoped to this activity and gives it to the layout
        // binding before any of its values are filled.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(PersonInfoViewModel.class);
        dataBinding.setVm(viewModel);
        viewModel.attachLoading(loadingState);
        //创建一个RequestOptions对象
        RequestOptions options = new RequestOptions();
        //不跳过内存缓存
        options.skipMemoryCache(false);
        //设置磁盘缓存
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        //设置图片的优先级
        options.priority(Priority.HIGH);
        //设置错误图片
        options.error(getDrawable(R.mipmap.imageloaderror));
        //设置加载过程中的占位图
        options.placeholder(getDrawable(R.mipmap.imageloading));
        // Must run before sexNo is seeded, since the next line reads gender from the values loaded
        // here.
        viewModel.setUserInfo();
        // Example: a stored gender of 女 gives sexNo 2; a missing or other value gives 0, the same
        // code as the dialog's third entry.
        sexNo = "男".equals(viewModel.gender.getValue()) ? 1 : "女".equals(viewModel.gender.getValue()) ? 2 : 0;
        //加载图片
        Glide.with(this).load(viewModel.avatar.getValue()).apply(options).into(dataBinding.photo);
        // Because edit posts its value, this observer runs after save has already started on the
        // confirming tap.
        viewModel.editState.observe(this, aBoolean -> {
            if(aBoolean){
                setToEdit();
            }else {
                setToSave();
            }
        });
        // Only a true value opens the dialog; the view model posts true from chooseSex.
        viewModel.sexChoose.observe(this, aBoolean -> {
            if(aBoolean){
                showSexChooseDialog();
            }
        });

    }

    /**
     * Restores read-only mode: relabels the button, hides the four arrows and disables the name,
     * company and gender fields, leaving the focusable flags set by setToEdit as they are.
     */
    private void setToSave() {
        dataBinding.title.tvRight.setText("编辑");
        dataBinding.arraw1.setVisibility(View.GONE);
        dataBinding.arraw2.setVisibility(View.GONE);
        dataBinding.arraw3.setVisibility(View.GONE);
        dataBinding.arraw4.setVisibility(View.GONE);
        dataBinding.name.setEnabled(false);
        dataBinding.companyName.setEnabled(false);
        dataBinding.sex.setEnabled(false);
    }

    /**
     * Enables the editable fields.
     */
    private void setToEdit() {
        dataBinding.title.tvRight.setText("确定");
        dataBinding.arraw1.setVisibility(View.VISIBLE);
        dataBinding.arraw2.setVisibility(View.VISIBLE);
        dataBinding.arraw3.setVisibility(View.VISIBLE);
        dataBinding.arraw4.setVisibility(View.VISIBLE);
        dataBinding.name.setEnabled(true);
        dataBinding.name.setFocusable(true);
        dataBinding.name.setFocusableInTouchMode(true);
        dataBinding.companyName.setEnabled(true);
        dataBinding.companyName.setFocusable(true);
        dataBinding.companyName.setFocusableInTouchMode(true);
    }

    /**
     * Sends the current field values with the sexNo code; a successful reply switches back to
     * read-only mode.
     */
    private void save() {
        // Reads the on-screen widget text rather than the view-model LiveData, so exactly what is
        // displayed is sent.
        String legalName = dataBinding.name.getText().toString();
        // Example: after picking the second dialog entry, sexNo 2 is sent as the string "2".
        String gender = sexNo +"";
        String telephone = dataBinding.phone.getText().toString();
        String email =   dataBinding.mail.getText().toString();
        viewModel.updateUserInfo(legalName, gender, telephone, email, new BaseModelListener() {
            @Override
            public void onSuccess(String str) {
                SharedPreferencesUtils.put(App.getContext(), "legalName", legalName);
                // Stores the value LoginModel.genderText gives for the numeric code under the same
                // key that setUserInfo reads into gender.
                SharedPreferencesUtils.put(App.getContext(), "gender", LoginModel.genderText(gender));
                SharedPreferencesUtils.put(App.getContext(), "telephone", telephone);
                SharedPreferencesUtils.put(App.getContext(), "email", email);
                // Reloads every field from the preferences just written, so the bound views show
                // the saved values.
                viewModel.setUserInfo();
                setToSave();
            }

            @Override
            public void onFail(String error) {
                // On failure the screen still leaves edit mode, because the tap has already posted
                // editState false; the preferences keep their old values.
                ToastUtils.showLongToast("服务异常");
            }
        });
    }

    @Override
    protected void initData() {
        dataBinding.title.tvBack.setOnClickListener(v -> finish());
        // Each tap flips the local flag, so the first tap requests edit mode and the second
        // ("确定") sends the edited fields.
        dataBinding.title.tvRight.setOnClickListener(v -> {
            edit = !edit;
            // save runs before the new state is posted, so it reads the fields while they are
            // still enabled.
            if (!edit) save();
            viewModel.edit(edit);
        });
        dataBinding.photo.setOnClickListener(v -> {
            // Passes the avatar value currently held by the view model, the same one loaded into
            // the photo view.
            ShowPicDialog dialog = new ShowPicDialog(this, viewModel.avatar.getValue());
            dialog.show();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_info;
    }

    /**
     * Finishes the activity, the same as the back arrow wired in initData.
     */
    public void back(View view) {
        finish();
    }

    public void next(View view){
        // Opens UpdatePwdActivity without extras and without waiting for a result.
        startActivity(new Intent(PersonInfoActivity.this, UpdatePwdActivity.class));
    }

    private void showSexChooseDialog() {
        // The index order maps to the codes 1, 2 and 0 in the switch below.
        final String[] sex = new String[]{"男", "女","未知"};
        AlertDialog.Builder builder = new AlertDialog.Builder(PersonInfoActivity.this);
        // Preselects the first entry whatever the current gender; choosing any entry applies it at
        // once and closes the dialog.
        builder.setSingleChoiceItems(sex, 0, (dialog, which) -> {
            dataBinding.sex.setText(sex[which]);
            switch (which){
                case 0:
                    sexNo = 1; //1 = 男
                    break;
                case 1:
                    sexNo = 2; //2 = 女 ，其他 = 未知
                    break;
                case 2:
                    sexNo = 0;
                default:
                    break;
            }
            dialog.dismiss();
        });
        builder.show();
    }
}
