/*
 * Shows a paged list of announcements with pull-down refresh and load-more, and opens the detail
 * screen for a tapped row. initData asks the view model for page 1, and each pull or load-more
 * sets isRefresh or isLoad, changes current and asks for that page. The view model posts
 * getListState, and its observer parses the JSON kept in list, then replaces or extends the shared
 * announcements list, sets whether more can load and rebuilds the adapter. Item clicks pass the
 * record's fields as extras to AnnouncementDetailActivity.
 */
package com.renvilia.shigongtong.ui.announcement;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.renvilia.lib_core.util.StringUtils;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseActivity;
import com.renvilia.shigongtong.bean.AnnouncementRep;
import com.renvilia.shigongtong.databinding.ActivityAnnouncementListBinding;
import com.renvilia.shigongtong.weight.RefreshListView;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementListActivity extends BaseActivity<ActivityAnnouncementListBinding, AnnouncementListModel> implements RefreshListView.OnRefreshListener {

    /**
     * Replaced on each successful page and given the current announcements list.
     */
    private MyListViewAdapter adapter;

    /**
     * Rows shown by the adapter. After a refresh it is the records list of the newest response,
     * and load-more appends to that same list.
     */
    List<AnnouncementRep.Announcement> announcements = new ArrayList<>();
    /**
     * After either trigger, exactly one of isRefresh and isLoad is true, which tells the observer
     * whether a response replaces or extends the list. It starts as refresh so the first page
     * replaces the empty list.
     */
    boolean isRefresh = true;
    boolean isLoad = false;
    /**
     * Page number of the latest request, starting at 1; it is compared with the response's page
     * count to decide whether load-more stays on.
     */
    int current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAndroidNativeLightStatusBar(this, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_announcement_list;
    }

    @Override
    protected void initView() {
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(AnnouncementListModel.class);
        dataBinding.setVm(viewModel);
        viewModel.attachLoading(loadingState);

        dataBinding.title.tvTitle.setText("通知公告");
        dataBinding.title.tvTitle.setTextColor(getResources().getColor(R.color.white));
        dataBinding.title.tvBack.setImageResource(R.mipmap.ic_back_white);

        // getListState starts as false, and LiveData hands that value to the observer once it
        // becomes active. So the failure branch runs once on opening with isLoad false, and only
        // hides the header and footer.
        viewModel.getListState.observe(this, state -> {
            if (state) {
                // The raw response string was stored in list before true was posted, so this
                // parses the body of the request just answered.
                AnnouncementRep model = JSON.parseObject(viewModel.list.getValue(), AnnouncementRep.class);
                // When the page just fetched reaches the total page count (or there are no pages),
                // load-more is turned off.
                if (current >= model.getPages()) {
                    // With 3 pages, fetching page 3 lands here, while page 2 goes to the else
                    // branch and keeps load-more on.
                    dataBinding.refreshlistview.setCanLoad(false);
                } else {
                    dataBinding.refreshlistview.setCanLoad(true);
                }
                if (isRefresh) {
                    // The list becomes the response's own records list, so later load-more calls
                    // append into it.
                    announcements = model.getRecords();
                    dataBinding.refreshlistview.hideHeaderView();
                }
                if (isLoad) {
                    announcements.addAll(model.getRecords());
                    dataBinding.refreshlistview.hideFooterView();
                }
                // A fresh adapter and fresh listeners are set on every success, so both refresh
                // and load-more redraw the whole list.
                adapter = new MyListViewAdapter(AnnouncementListActivity.this);
                adapter.setAnnouncement(announcements);
                dataBinding.refreshlistview.setAdapter(adapter);
                dataBinding.refreshlistview.setOnRefreshListener(this);

                dataBinding.refreshlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The clicked position is taken one lower before indexing the records, so
                        // list row 1 opens the first announcement.
                        AnnouncementRep.Announcement mbean = announcements.get(position - 1);
                        Intent intent = new Intent(AnnouncementListActivity.this, AnnouncementDetailActivity.class);
                        // These four keys are the ones AnnouncementDetailActivity.initData reads
                        // back.
                        intent.putExtra("Detail", mbean.getAnnouncementDetail());
                        intent.putExtra("Id", mbean.getAnnouncementId());
                        intent.putExtra("Name", mbean.getAnnouncementName());
                        intent.putExtra("CountDate", mbean.getCountDate());
                        startActivity(intent);
                    }
                });
            } else {
                // A failed request: the header or footer is folded away, and a failed load-more
                // gives its page number back so the next one asks for the same page.
                if (isLoad) {
                    current = current - 1;
                }
                dataBinding.refreshlistview.hideHeaderView();
                dataBinding.refreshlistview.hideFooterView();
            }
        });
    }

    @Override
    protected void initData() {
        // The first request is for page 1, and current is set to match so that load-more goes on
        // from page 2.
        viewModel.getList(1);
        current = 1;

        dataBinding.title.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onDownPullRefresh() {

        // onPreExecute runs on the main thread before doInBackground, so the flags are set before
        // the request for page 1 is sent.
        new AsyncTask<Void, Void, Void>() {
            protected Void doInBackground(Void... params) {
                current = 1;
                viewModel.getList(current);
                return null;
            }

            protected void onPreExecute() {
                isRefresh = true;
                isLoad = false;
            }

        }.execute();
    }


    @Override
    public void onLoadingMore() {
        // Same pattern as the refresh: the flags switch to load before the next page is requested.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                // current is raised before the request; a failed load lowers it again.
                current = current + 1;
                viewModel.getList(current);
                return null;
            }

            protected void onPreExecute() {
                isLoad = true;
                isRefresh = false;
            }
        }.execute();
    }

    public class MyListViewAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private List<AnnouncementRep.Announcement> announcements;

        public MyListViewAdapter(Context ctx) {
            inflater = LayoutInflater.from(ctx);
        }

        /**
         * Keeps the given list itself rather than a copy. It must be called before the adapter is
         * attached, because getCount reads it.
         */
        public void setAnnouncement(List<AnnouncementRep.Announcement> announcements) {
            this.announcements = announcements;
        }

        public int getCount() {
            return announcements.size();
        }

        public Object getItem(int position) {
            return announcements.get(position);
        }

        /**
         * Row ids are just positions; the records' own ids are not used here.
         */
        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            // 顯示所需的Layout
            Viewholder vh;
            // A new row is inflated only when no recycled view is offered. The holder kept in its
            // tag saves the findViewById lookups when a row is reused.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.listview_item_ann, null);
                vh = new Viewholder();
                vh.tv_type = convertView.findViewById(R.id.tv_type);
                vh.tv_name = convertView.findViewById(R.id.tv_name);
                vh.tv_time = convertView.findViewById(R.id.tv_time);
                convertView.setTag(vh);
            } else {
                vh = (Viewholder) convertView.getTag();
            }

            vh.tv_name.setText(announcements.get(position).getAnnouncementName());
            // Only the two known type values get a label; other types clear it.
            if (!StringUtils.isEmpty(announcements.get(position).getAnnouncementType()) && announcements.get(position).getAnnouncementType().equalsIgnoreCase("systemAnnouncement")) {
                vh.tv_type.setText("系统公告");
            } else if (!StringUtils.isEmpty(announcements.get(position).getAnnouncementType()) && announcements.get(position).getAnnouncementType().equalsIgnoreCase("projectAnnouncement")) {
                vh.tv_type.setText("工程公告");
            } else {
                vh.tv_type.setText("");
            }
            vh.tv_time.setText(announcements.get(position).getCountDate());
            return convertView;
        }

        public class Viewholder {
            TextView tv_type;
            TextView tv_name;
            TextView tv_time;
        }
    }
}
