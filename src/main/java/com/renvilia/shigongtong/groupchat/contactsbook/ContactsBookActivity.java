/*
 * Runs the contacts screen, both as a plain contact list and as a picker for creating a discussion
 * or adding discussion members. ContactPresenter queries contacts and calls back into
 * onAllChatList, onComPanyList, onLinkSuccess or onFail. The list callbacks fill the full list and
 * the display list, then post REFRESH_LIST, and dealData sets initial letters, restores
 * selections, sorts, and builds a new adapter and header decoration on the handler. Typing in the
 * search box runs filterData, which rebuilds the display list from the full list in place. In
 * picker mode checked rows gather in checkUserListBeanList, and rightBarClick sends them first
 * through RongImManager and then to the server through HttpApi.
 */
package com.renvilia.shigongtong.groupchat.contactsbook;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.renvilia.lib_core.base.ItemDecoration.TitleItemDecoration;
import com.renvilia.lib_core.cache.SharedPreferencesUtils;
import com.renvilia.lib_core.dialog.progress.SystemProgressDialog;
import com.renvilia.lib_core.util.StringUtils;
import com.renvilia.lib_core.util.ToastUtils;
import com.renvilia.lib_core.util.pinyin.PinyinComparator;
import com.renvilia.lib_core.util.pinyin.PinyinUtils;
import com.renvilia.lib_core.view.ClearEditText;
import com.renvilia.lib_core.view.letterorder.WaveSideBar;
import com.renvilia.shigongtong.groupchat.R;
import com.renvilia.shigongtong.groupchat.R2;
import com.renvilia.shigongtong.groupchat.base.AppBaseActivity;
import com.renvilia.shigongtong.groupchat.base.AppHttpCallBack;
import com.renvilia.shigongtong.groupchat.base.GroupChat;
import com.renvilia.shigongtong.groupchat.bean.ChatGroupBean;
import com.renvilia.shigongtong.groupchat.bean.ContactUserBean;
import com.renvilia.shigongtong.groupchat.cache.LifeingData;
import com.renvilia.shigongtong.groupchat.http.HttpApi;
import com.renvilia.shigongtong.groupchat.im.RongImManager;
import com.renvilia.shigongtong.groupchat.view.LoadEmptyView;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * @titile: 通讯录页面
 */
public class ContactsBookActivity extends AppBaseActivity implements ContactContract.ViewListener {
    @BindView(R2.id.contact_book_rv)
    RecyclerView contactBookRv;
    @BindView(R2.id.contact_book_side_bar)
    WaveSideBar contactBookSideBar;
    @BindView(R2.id.contact_book_tip_letter)
    TextView contactBookTipLetter;
    @BindView(R2.id.contact_book_filter)
    ClearEditText contactBookFilter;
    @BindView(R2.id.contact_book_load_rl)
    FrameLayout contactBookLoadRl;
    @BindView(R2.id.group_chat_radio_group)
    RadioGroup radioGroup;
    @BindView(R2.id.group_chat_contact_rb)
    RadioButton groupChatContactRb;
    @BindView(R2.id.group_chat_msg_rb)
    RadioButton groupChatMsgRb;
    @BindString(R2.string.contact_book_str)
    String contactBookStr;
    @BindString(R2.string.add_members_str)
    String addMembersStr;
    @BindString(R2.string.confirm_str)
    String confirmStr;
    @BindString(R2.string.create_disscusstion)
    String createDisscusstion;

    private ContactSortAdapter mAdapter;
    /**
     * Full result of the last load, kept as the source that filterData searches.
     */
    private List<ContactUserBean.ChatUserListBean> originalChatUserListBeanList = new ArrayList<>();
    /**
     * The list object handed to the adapter and the title decoration; filterData refills it in
     * place so both keep seeing it.
     */
    private List<ContactUserBean.ChatUserListBean> displayUserListBeanList = new ArrayList<>();
    /**
     * Current selection, kept across reloads and filtering and read by rightBarClick; entries are
     * matched to rows by chat user id.
     */
    private ArrayList<ContactUserBean.ChatUserListBean> checkUserListBeanList = new ArrayList<>();
    private PinyinComparator mComparator;
    private ContactPresenter contactPresenter;
    private TitleItemDecoration mDecoration;
    private LoadEmptyView loadEmptyView;
    private LinearLayoutManager manager;
    /**
     * Set from the to_contactbook_type extra; it stays empty on the plain contacts screen, which
     * leaves rows in click-to-open mode.
     */
    private String displayType = "";//to_contactbook_type
    private int currentProjectId = 0;
    /**
     * Only read in "add_disscussion_member" mode, where it comes from the discussion_id extra.
     */
    private String discussionId = "";
    private int currentType = 1;//1-项目时间轴，2-公司时间轴
    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_book;
    }

    @Override
    public void switchHandler(Message msg) {
        super.switchHandler(msg);
        // The data callbacks only fill the lists and post REFRESH_LIST; the view is rebuilt here,
        // on the handler.
        if (msg.what == REFRESH_LIST) {
            dealData();
        }
    }

    @OnCheckedChanged({R2.id.group_chat_msg_rb, R2.id.group_chat_contact_rb})
    public void OnCheckedChangeListener(CompoundButton view, boolean isChecked) {
        int viewId = view.getId();
        // Both the newly checked and the unchecked button fire; only the checked one triggers a
        // query.
        if (isChecked) {
            if (viewId == R.id.group_project_rb) {
                currentType = 1;
                contactPresenter.qryAllChatList(context);
            } else if (viewId == R.id.group_company_rb) {
                currentType = 2;
                contactPresenter.qryCompanyList(context);
            }
        }
    }

    @Override
    public void initUI() {
        // Without the extra the screen is a plain contact list; with it, the title and the
        // right-hand confirm text are chosen per mode.
        if (getIntent().hasExtra("to_contactbook_type")) {
            displayType = getIntent().getStringExtra("to_contactbook_type");
            if (displayType.equals("add_disscussion_group")) {
                showTitle(createDisscusstion);
                showTitleRightText(confirmStr);
            } else if (displayType.equals("add_disscussion_member")) {
                if (getIntent().hasExtra("discussion_id")) {
                    discussionId = getIntent().getStringExtra("discussion_id");
                }
                showTitle(addMembersStr);
                showTitleRightText(confirmStr);
            }
        } else {
            showTitle(contactBookStr);
        }

        mComparator = new PinyinComparator();
    }

    @Override
    public void initLogic() {
        super.initLogic();
        loadEmptyView = new LoadEmptyView(context, contactBookLoadRl);
        contactPresenter = new ContactPresenter();
        contactPresenter.attachView(this);
        // An empty list until the first load, so the search box and the letter bar can be used
        // before it arrives or after it fails.
        mAdapter = new ContactSortAdapter(this, displayType, displayUserListBeanList);
    }

    @Override
    public void initData() {
        // Only the create-discussion mode shows a progress dialog; the list callbacks and onFail
        // cancel it.
        if ("add_disscussion_group".equals(displayType)) {
            SystemProgressDialog.getInstance().show(context, getString(R.string.get_data_ing));
            contactPresenter.qryAllChatList(context);
        } else {
            //初始化请求
            contactPresenter.qryAllChatList(context);
        }
    }

    @Override
    public void addListener() {
        //搜索事件
        contactBookFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, including deleting back to empty, which restores the full
                // list.
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //首字母说明提示
        contactBookSideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                contactBookTipLetter.setVisibility(View.VISIBLE);
                contactBookTipLetter.setText(letter);
                // The letter's first character goes in as its char code. manager is only set in
                // dealData, but until then the adapter's list is empty, so the result is -1 and
                // manager is not touched.
                int position = mAdapter.getPositionForSection(letter.charAt(0));
                if (position != -1) {
                    //将该字母的第一个条目滚动到顶部
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }

            @Override
            public void onUp() {
                contactBookTipLetter.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    protected void rightBarClick() {
        // The same object as checkUserListBeanList, not a copy, so it is also what the add-member
        // result returns.
        ArrayList<ContactUserBean.ChatUserListBean> checklist = checkUserListBeanList;
        // This guard makes userIds non-empty in both callbacks below.
        if (checklist.size() == 0) {
            ToastUtils.showToast(context, R.string.please_check_member);
            return;
        }
        SystemProgressDialog.getInstance().show(context, getString(R.string.submit_ing));
        List<String> userIds = new ArrayList<>();
        StringBuffer sb = new StringBuffer();
        for (ContactUserBean.ChatUserListBean bean : checklist) {
            // Names are joined with "、" to form the discussion name: with contacts A and B the
            // buffer reaches "A、B、", and the final separator is removed to give "A、B".
            sb.append(bean.getUserName() + "、");
            userIds.add(String.valueOf(bean.getChatUserId()));
        }
        if (sb.length() > 1) {
            sb.deleteCharAt(sb.length() - 1);
        }
        String discussionName = sb.toString();
        if (displayType.equals("add_disscussion_group")) {
            RongImManager.createDiscussionChat(context, discussionName, userIds, new RongIMClient.CreateDiscussionCallback() {
                @Override
                public void onSuccess(String s) {
                    SystemProgressDialog.getInstance().cancel();
                    StringBuffer _sb = new StringBuffer();
                    _sb.append("[");
                    // Builds a bracketed id list and appends the current user's id, read under
                    // "user_id", last, so selected ids 3 and 5 with user 9 give "[3,5,9]" with no
                    // trailing comma.
                    for (String str : userIds) {
                        _sb.append(str + ",");
                    }
                    int user_id = SharedPreferencesUtils.getInt(GroupChat.app, "user_id");
                    _sb.append(user_id);
                    _sb.append("]");
                    //添加到项目时间轴项目表
                    HttpApi.addDiscussion(context, LifeingData.projectBean.getProjectId(), s, _sb.toString(), discussionName, new AppHttpCallBack() {
                        @Override
                        public void onSucResult(Object json) {
                            SystemProgressDialog.getInstance().cancel();
                            finish();
                        }

                        @Override
                        public void onError(String strMsg) {
                            ToastUtils.showToast(context, R.string.create_discussion_fail);
                        }
                    });
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    SystemProgressDialog.getInstance().cancel();
                    ToastUtils.showToast(context, R.string.create_discussion_fail);
                }
            });
        } else if (displayType.equals("add_disscussion_member")) {
            RongImManager.addMemberToDiscussion(discussionId, userIds, new RongIMClient.OperationCallback() {
                @Override
                public void onSuccess() {
                    StringBuffer _sb = new StringBuffer();
                    _sb.append("[");
                    for (String str : userIds) {
                        _sb.append(str + ",");
                    }
                    // Drops the trailing comma; because userIds is never empty here, ids 3 and 5
                    // give "[3,5]" and the opening bracket is never removed.
                    _sb.deleteCharAt(_sb.length() - 1);
                    _sb.append("]");
                    //添加到项目时间轴成员表
                    HttpApi.addUserToGroup(context, discussionId, _sb.toString(), new AppHttpCallBack() {
                        @Override
                        public void onSucResult(Object json) {
                            SystemProgressDialog.getInstance().cancel();
                            Intent intent = new Intent();
                            // Hands the selected contacts back to the caller with RESULT_OK.
                            intent.putParcelableArrayListExtra("check_list", checklist);
                            ((AppBaseActivity) context).setResult(Activity.RESULT_OK, intent);
                            ((AppBaseActivity) context).finish();
                            finish();
                        }

                        @Override
                        public void onError(String strMsg) {
                            SystemProgressDialog.getInstance().cancel();
                            ToastUtils.showToast(context, R.string.add_member_fail);
                        }
                    });
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    SystemProgressDialog.getInstance().cancel();
                    ToastUtils.showToast(context, R.string.add_member_fail);
                }
            });
        }
    }

    @Override
    public void onLinkSuccess(List<ContactUserBean.ChatUserListBean> chatUserListBeanList) {
        //保存联系人列表
        LifeingData.chatUserListBeanList = chatUserListBeanList;

        // Stores the result globally in LifeingData and refills the full list before deferring the
        // rebuild to the handler.
        originalChatUserListBeanList.clear();
        originalChatUserListBeanList.addAll(chatUserListBeanList);
        displayUserListBeanList.addAll(chatUserListBeanList);
        SystemProgressDialog.getInstance().cancel();
        myHandler.sendEmptyMessage(REFRESH_LIST);
    }

    @Override
    public void onAllChatList(List<ContactUserBean.ChatUserListBean> chatUserListBeanList) {
        // Both lists are replaced by the new result; the selection in checkUserListBeanList is
        // kept and reapplied by dealData.
        originalChatUserListBeanList.clear();
        displayUserListBeanList.clear();
        originalChatUserListBeanList.addAll(chatUserListBeanList);
        displayUserListBeanList.addAll(chatUserListBeanList);
        SystemProgressDialog.getInstance().cancel();
        myHandler.sendEmptyMessage(REFRESH_LIST);
    }

    @Override
    public void onComPanyList(List<ContactUserBean.ChatUserListBean> chatUserListBeanList) {
        // Same handling as onAllChatList, used for the company list.
        originalChatUserListBeanList.clear();
        displayUserListBeanList.clear();
        originalChatUserListBeanList.addAll(chatUserListBeanList);
        displayUserListBeanList.addAll(chatUserListBeanList);
        SystemProgressDialog.getInstance().cancel();
        myHandler.sendEmptyMessage(REFRESH_LIST);
    }

    @Override
    public void onGroupList(List<ChatGroupBean.ChatGroupListBean> chatGroupListBeanList) {

    }

    @Override
    public void onFail(String error) {
        // Ends any loading dialog and shows the empty view; the lists themselves are left as they
        // were.
        SystemProgressDialog.getInstance().cancel();
        loadEmptyView.noData();
        ToastUtils.showToast(context, R.string.get_list_data_fail);
    }

    private void dealData() {
        // The empty or non-empty state is chosen from the full list, not the filtered one.
        if (originalChatUserListBeanList.size() == 0) {
            loadEmptyView.noData();
        } else {
            loadEmptyView.hide();
        }
        // filledData sets letters in place and returns the same list, so this reassignment keeps
        // the same object.
        originalChatUserListBeanList = filledData(originalChatUserListBeanList);

        //保持选择状态
        for (ContactUserBean.ChatUserListBean model : displayUserListBeanList) {
            for (ContactUserBean.ChatUserListBean check : checkUserListBeanList) {
                if (model.getChatUserId() == check.getChatUserId()) {
                    model.setChecked(true);
                }
            }
        }
        displayUserListBeanList = filledData(displayUserListBeanList);
        // The adapter and the decoration created below both read this sorted list.
        Collections.sort(displayUserListBeanList, mComparator);

        // A new layout manager on each rebuild; the side bar scrolls through whichever one was set
        // last.
        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        contactBookRv.setLayoutManager(manager);
        //条目排序后的设置
        mAdapter = new ContactSortAdapter(this, displayType, displayUserListBeanList);
        // A fresh adapter on each rebuild, so every listener has to be attached again below.
        contactBookRv.setAdapter(mAdapter);


        // Removes the previous rebuild's decoration so headers are not drawn twice.
        if (mDecoration != null) {
            contactBookRv.removeItemDecoration(mDecoration);
        }
        mDecoration = new TitleItemDecoration(this, displayUserListBeanList);
        contactBookRv.addItemDecoration(mDecoration);

        // The adapter keeps a single click listener, so the identical one set just below replaces
        // this one.
        mAdapter.setOnItemClickListener(new ContactSortAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ContactsBookActivity.this, ContactDetailActivity.class);
                intent.putExtra("user_bean", displayUserListBeanList.get(position));
                startActivity(intent);
            }
        });

        //条目点击事件
        mAdapter.setOnItemClickListener(new ContactSortAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ContactsBookActivity.this, ContactDetailActivity.class);
                intent.putExtra("user_bean", displayUserListBeanList.get(position));
                startActivity(intent);
            }
        });
        // Keeps the selection in step with the checkboxes: a check appends the row's contact, and
        // an uncheck removes the first entry with the same chat user id.
        mAdapter.setOnItemCheckListener(new ContactSortAdapter.OnItemCheckListener() {
            @Override
            public void onItemCheck(View view, int position) {
                //添加和更新
                checkUserListBeanList.add(displayUserListBeanList.get(position));
            }

            @Override
            public void onItemCheckCancel(View view, int position) {
                // Removal goes by id, because the stored object may come from an earlier load or
                // filter.
                Iterator<ContactUserBean.ChatUserListBean> it = checkUserListBeanList.iterator();
                while (it.hasNext()) {
                    ContactUserBean.ChatUserListBean bean = it.next();
                    if (bean.getChatUserId() == displayUserListBeanList.get(position).getChatUserId()) {
                        it.remove();
                        return;
                    }
                }
            }
        });
    }

    /**
     * 为列表数据填充首字母
     */
    private List<ContactUserBean.ChatUserListBean> filledData(List<ContactUserBean.ChatUserListBean> beans) {
        // Sets the letters field on each model in place and returns the same list.
        for (int i = 0; i < beans.size(); i++) {
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(StringUtils.getStr(beans.get(i).getUserName()));
            // An empty pinyin falls back to "#". Otherwise the first character is uppercased, so
            // "zhang" gives "Z", while a digit or symbol fails the A-Z test below and also becomes
            // "#".
            String sortString = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是字母
            if (sortString.matches("[A-Z]")) {
                beans.get(i).setLetters(sortString.toUpperCase());
            } else {
                beans.get(i).setLetters("#");
            }
        }
        return beans;
    }

    /**
     * 根据输入框中的值来过滤数据并更新RecyclerView
     *
     * @param filterStr
     */
    private void filterData(String filterStr) {
        List<ContactUserBean.ChatUserListBean> display = null;
        if (TextUtils.isEmpty(filterStr)) {
            // With an empty filter, display is the full list itself, so the sort below also
            // reorders originalChatUserListBeanList.
            display = originalChatUserListBeanList;
        } else {
            display = new ArrayList<>();
            for (ContactUserBean.ChatUserListBean sortModel : originalChatUserListBeanList) {
                // A contact matches if the filter occurs anywhere in its name, or if the string
                // from PinyinUtils.getFirstSpell starts with the filter as is, lowercased or
                // uppercased, so a typed prefix in either case can match.
                String name = sortModel.getName();
                if (name.indexOf(filterStr) != -1 ||
                        PinyinUtils.getFirstSpell(name).startsWith(filterStr)
                        //不区分大小写
                        || PinyinUtils.getFirstSpell(name).toLowerCase().startsWith(filterStr)
                        || PinyinUtils.getFirstSpell(name).toUpperCase().startsWith(filterStr)
                ) {
                    display.add(sortModel);
                }
            }
        }
        //保持选择状态
        for (ContactUserBean.ChatUserListBean model : display) {
            // Checks come from rows currently checked in the adapter, matched by chat user id, so
            // a contact checked before filtering is still checked when it reappears.
            for (ContactUserBean.ChatUserListBean check : mAdapter.getCheckedList()) {
                if (model.getChatUserId() == check.getChatUserId()) {
                    model.setChecked(true);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(display, mComparator);
        // Refilled in place rather than replaced, because the adapter and the decoration hold this
        // same list object.
        displayUserListBeanList.clear();
        displayUserListBeanList.addAll(display);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in initLogic.
        contactPresenter.detachView();
    }
}
