/*
 * Shows three collapsible lists (project contacts, company contacts and the user's discussion
 * groups), each filled by its own presenter query and opened into a chat on tap. initLogic creates
 * and attaches the presenter, and initData then starts all three queries. Each success callback
 * appends into an original list and a display list, then posts REFRESH_LIST to the handler.
 * dealData then letters every non-empty list by the pinyin of its name, sorts the display copy,
 * shows the count and binds a new adapter. The three header buttons toggle their list between
 * shown and hidden.
 */
package com.renvilia.shigongtong.groupchat.contact;

import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvilia.lib_core.base.ItemDecoration.TitleItemDecoration;
import com.renvilia.lib_core.dialog.progress.SystemProgressDialog;
import com.renvilia.lib_core.util.StringUtils;
import com.renvilia.lib_core.util.ToastUtils;
import com.renvilia.lib_core.util.pinyin.PinyinComparator;
import com.renvilia.lib_core.util.pinyin.PinyinUtils;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.groupchat.base.AppBaseFragment;
import com.renvilia.shigongtong.groupchat.bean.ChatGroupBean;
import com.renvilia.shigongtong.groupchat.bean.ContactUserBean;
import com.renvilia.shigongtong.groupchat.contactsbook.ContactContract;
import com.renvilia.shigongtong.groupchat.contactsbook.ContactPresenter;
import com.renvilia.shigongtong.groupchat.contactsbook.ContactSortAdapter;
import com.renvilia.shigongtong.groupchat.event.RefreshChatEvent;
import com.renvilia.shigongtong.groupchat.interf.BindEventBus;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:群组-通讯录
 */
@BindEventBus
public class ChatContactFragment extends AppBaseFragment implements ContactContract.ViewListener {

    /**
     * Filled by ChatContactFragment_ViewBinding from the inflated layout; lists, header buttons
     * and count labels come in matching project, company and group triples.
     */
    @BindView(R.id.contact_project_rv)
    RecyclerView contactProjectRv;
    @BindView(R.id.contact_company_rv)
    RecyclerView contactCompanyRv;
    @BindView(R.id.contact_my_rv)
    RecyclerView contactMyRv;
    @BindView(R.id.group_project_rb)
    RadioButton groupProjectContactRb;
    @BindView(R.id.group_company_rb)
    RadioButton groupCompanyContactRb;
    @BindView(R.id.group_my_rb)
    RadioButton groupMyContactRb;
    @BindView(R.id.project_num)
    TextView project_num;
    @BindView(R.id.company_num)
    TextView company_num;
    @BindView(R.id.my_num)
    TextView my_num;
    private ContactSortAdapter mAdapterProject, mAdapterCompany, mAdapterMy;
    private TitleItemDecoration mDecoration;
    /**
     * Created in initUI; dealData sorts with it, so it has to exist before the first REFRESH_LIST
     * is handled.
     */
    private PinyinComparator mComparator;
    private ContactPresenter contactPresenter;
    /**
     * Reassigned once per list in dealData so each RecyclerView gets its own instance, since a
     * LayoutManager can be attached to only one RecyclerView at a time.
     */
    private LinearLayoutManager manager;
    //数据
    private List<ContactUserBean.ChatUserListBean> originalChatUserListBeanListProject = new ArrayList<>();
    private List<ContactUserBean.ChatUserListBean> originalChatUserListBeanListCompany = new ArrayList<>();
    private List<ContactUserBean.ChatUserListBean> originalChatUserListBeanListMy = new ArrayList<>();
    private List<ContactUserBean.ChatUserListBean> displayUserListBeanListProject = new ArrayList<>();
    private List<ContactUserBean.ChatUserListBean> displayUserListBeanListCompany = new ArrayList<>();
    private List<ContactUserBean.ChatUserListBean> displayUserListBeanListMy = new ArrayList<>();
    private String displayType = "";
    private String discussionId = "";
    //项目联系人1 公司联系人2 我的群组3
    private int currentType = 1;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshChatEvent(RefreshChatEvent refreshChatEvent) {
    }

    @Override
    public int getLayoutId() {
        return com.renvilia.shigongtong.groupchat.R.layout.fragment_chat_contact;
    }

    /**
     * REFRESH_LIST is posted once by each of the three list callbacks, so dealData runs up to three
     * times, once per arriving list.
     */
    @Override
    public void switchHandler(Message msg) {
        super.switchHandler(msg);
        switch (msg.what) {
            case REFRESH_LIST:
                dealData();
                break;
            default:
                break;
        }
    }

    /**
     * Shared by the three header buttons. Each branch flips its button's selected flag and sets
     * the list's visibility from the flag as it was before the flip, so selected means collapsed.
     * If a button starts unselected, the first tap selects it and hides the list, and the second
     * tap clears it and shows the list again.
     */
    @OnClick({R.id.group_project_rb, R.id.group_company_rb, R.id.group_my_rb})
    public void OnClickListener(CompoundButton view) {
        int id = view.getId();
        if (id == com.renvilia.shigongtong.groupchat.R.id.group_project_rb) {
            currentType = 1;
            boolean isSelectProject = groupProjectContactRb.isSelected();
            //设置点击回弹
            groupProjectContactRb.setSelected(!isSelectProject);
            if (isSelectProject) {
                contactProjectRv.setVisibility(View.VISIBLE);
            } else {
                contactProjectRv.setVisibility(View.GONE);
            }
        } else if (id == com.renvilia.shigongtong.groupchat.R.id.group_company_rb) {
            currentType = 2;
            boolean isSelectCompany = groupCompanyContactRb.isSelected();
            //设置点击回弹
            groupCompanyContactRb.setSelected(!isSelectCompany);
            if (isSelectCompany) {
                contactCompanyRv.setVisibility(View.VISIBLE);
            } else {
                contactCompanyRv.setVisibility(View.GONE);
            }
        } else if (id == com.renvilia.shigongtong.groupchat.R.id.group_my_rb) {
            currentType = 3;
            boolean isSelectGroup = groupMyContactRb.isSelected();
            //设置点击回弹
            groupMyContactRb.setSelected(!isSelectGroup);
            if (isSelectGroup) {
                contactMyRv.setVisibility(View.VISIBLE);
            } else {
                contactMyRv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initUI() {
        //拼音排序比较器
        mComparator = new PinyinComparator();
    }

    @Override
    public void initLogic() {
        super.initLogic();
        // initData calls contactPresenter directly, so this has to run before it.
        contactPresenter = new ContactPresenter();
        contactPresenter.attachView(this);
    }

    @Override
    public void initData() {
        // The three queries run independently and may finish in any order; each success posts its
        // own REFRESH_LIST, and a failure only reaches onFail.
        contactPresenter.qryAllChatList(context);
        contactPresenter.qryCompanyList(context);
        contactPresenter.qryMyGroupList(context);
    }

    @Override
    public void addListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 项目关联的人员
     *
     * @param chatUserListBeanList
     */
    @Override
    public void onLinkSuccess(List<ContactUserBean.ChatUserListBean> chatUserListBeanList) {
    }

    /**
     * 全部联系人
     *
     * @param chatUserListBeanList
     */
    @Override
    public void onAllChatList(List<ContactUserBean.ChatUserListBean> chatUserListBeanList) {
        // Appends rather than replaces, so a repeated query would add its users a second time.
        originalChatUserListBeanListProject.addAll(chatUserListBeanList);
        displayUserListBeanListProject.addAll(chatUserListBeanList);
        // Every callback cancels the shared progress dialog, so it closes with whichever result
        // arrives first.
        SystemProgressDialog.getInstance().cancel();
        myHandler.sendEmptyMessage(REFRESH_LIST);
    }

    /**
     * 公司联系人
     *
     * @param chatUserListBeanList
     */
    @Override
    public void onComPanyList(List<ContactUserBean.ChatUserListBean> chatUserListBeanList) {
        originalChatUserListBeanListCompany.addAll(chatUserListBeanList);
        displayUserListBeanListCompany.addAll(chatUserListBeanList);
        SystemProgressDialog.getInstance().cancel();
        myHandler.sendEmptyMessage(REFRESH_LIST);
    }

    /**
     * 我的群组
     */
    @Override
    public void onGroupList(List<ChatGroupBean.ChatGroupListBean> chatGroupListBeanList) {
        // Each discussion group is wrapped in a ChatUserListBean so it can share filledData and
        // ContactSortAdapter. The discussion name goes into userName, which drives lettering,
        // sorting and the chat title, and the discussion id goes into name, which the group click
        // handler passes to startDiscussionChat.
        for (ChatGroupBean.ChatGroupListBean chatGroupListBean : chatGroupListBeanList) {
            ContactUserBean.ChatUserListBean contactBean = new ContactUserBean.ChatUserListBean();
            contactBean.setUserName(chatGroupListBean.getDiscussionName());
            contactBean.setName(chatGroupListBean.getDiscussionId());
            originalChatUserListBeanListMy.add(contactBean);
            displayUserListBeanListMy.add(contactBean);
        }
        SystemProgressDialog.getInstance().cancel();
        // Posted even when no groups came back; dealData then leaves the group list, its count and
        // its adapter untouched because it skips empty lists.
        myHandler.sendEmptyMessage(REFRESH_LIST);
    }

    @Override
    public void onFail(String error) {
        // No REFRESH_LIST is sent on failure, so lists from the other queries still render when
        // their own messages are handled.
        SystemProgressDialog.getInstance().cancel();
        ToastUtils.showToast(context, com.renvilia.shigongtong.groupchat.R.string.get_list_data_fail);
    }

    /**
     * Every call rebuilds each non-empty list, so a list that arrived earlier is re-lettered,
     * re-sorted and given a new adapter again. For example, with project results first and groups
     * last, the project list is built three times.
     */
    private void dealData() {
        if (originalChatUserListBeanListProject.size() != 0) {
            // The count is turned into a String because setText with an int would be read as a
            // string resource id.
            project_num.setText("" + originalChatUserListBeanListProject.size());
            originalChatUserListBeanListProject = filledData(originalChatUserListBeanListProject);
            displayUserListBeanListProject = filledData(displayUserListBeanListProject);
            //根据a-z进行排序源数据
            Collections.sort(displayUserListBeanListProject, mComparator);

            manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            contactProjectRv.setLayoutManager(manager);
            contactProjectRv.setHasFixedSize(true);
            contactProjectRv.setNestedScrollingEnabled(false);
            mAdapterProject = new ContactSortAdapter(getActivity(), displayType, displayUserListBeanListProject);
            mAdapterProject.setOnItemClickListener(new ContactSortAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    //单聊
                    ContactUserBean.ChatUserListBean listBean = displayUserListBeanListProject.get(position);
                    // position indexes the sorted display list, which is the list the adapter
                    // shows. The numeric chatUserId becomes the string target id that
                    // startPrivateChat takes.
                    RongIM.getInstance().startPrivateChat(getActivity(), listBean.getChatUserId() + "", listBean.getUserName());
                }
            });
            contactProjectRv.setAdapter(mAdapterProject);
        }

        if (originalChatUserListBeanListCompany.size() != 0) {
            company_num.setText("" + originalChatUserListBeanListCompany.size());
            originalChatUserListBeanListCompany = filledData(originalChatUserListBeanListCompany);
            displayUserListBeanListCompany = filledData(displayUserListBeanListCompany);
            //根据a-z进行排序源数据
            Collections.sort(displayUserListBeanListCompany, mComparator);

            manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            contactCompanyRv.setLayoutManager(manager);
            contactCompanyRv.setHasFixedSize(true);
            contactCompanyRv.setNestedScrollingEnabled(false);
            mAdapterCompany = new ContactSortAdapter(getActivity(), displayType, displayUserListBeanListCompany);
            mAdapterCompany.setOnItemClickListener(new ContactSortAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    //单聊
                    ContactUserBean.ChatUserListBean listBean = displayUserListBeanListCompany.get(position);
                    RongIM.getInstance().startPrivateChat(getActivity(), listBean.getChatUserId() + "", listBean.getUserName());
                }
            });
            contactCompanyRv.setAdapter(mAdapterCompany);
        }
        if (originalChatUserListBeanListMy.size() != 0) {
            my_num.setText("" + originalChatUserListBeanListMy.size());
            originalChatUserListBeanListMy = filledData(originalChatUserListBeanListMy);
            displayUserListBeanListMy = filledData(displayUserListBeanListMy);
            //根据a-z进行排序源数据
            Collections.sort(displayUserListBeanListMy, mComparator);

            manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            contactMyRv.setLayoutManager(manager);
            contactMyRv.setHasFixedSize(true);
            contactMyRv.setNestedScrollingEnabled(false);
            mAdapterMy = new ContactSortAdapter(getActivity(), displayType, displayUserListBeanListMy);
            mAdapterMy.setOnItemClickListener(new ContactSortAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    //讨论组聊天
                    ContactUserBean.ChatUserListBean listBean = displayUserListBeanListMy.get(position);
                    // For group rows, name holds the discussion id stored by onGroupList, and
                    // userName holds the discussion name used as the title.
                    RongIM.getInstance().startDiscussionChat(getActivity(), listBean.getName() + "", listBean.getUserName());
                }
            });
            contactMyRv.setAdapter(mAdapterMy);
        }

    }

    /**
     * 为列表数据填充首字母
     */
    private List<ContactUserBean.ChatUserListBean> filledData(List<ContactUserBean.ChatUserListBean> beans) {
        // Edits the beans in place and returns the same list. For example, a pinyin starting with
        // "w" gives "W", while an empty pinyin or one starting with a digit such as "3" gives "#".
        for (int i = 0; i < beans.size(); i++) {
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(StringUtils.getStr(beans.get(i).getUserName()));
            // The emptiness check keeps substring(0, 1) from throwing on an empty pinyin.
            String sortString = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                beans.get(i).setLetters(sortString.toUpperCase());
            } else {
                beans.get(i).setLetters("#");
            }
        }
        return beans;
    }
}
