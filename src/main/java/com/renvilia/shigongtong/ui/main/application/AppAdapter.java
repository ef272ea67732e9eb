/*
 * Feeds a grid with one cell per AppItem, each showing the item's icon and name. Cells are
 * recycled through a ViewHolder kept in each view's tag, and icons are fetched with Glide using
 * loading and error drawables. A tap first bumps that app's counter in the JSON map cached under
 * "app_click_info". It then either opens the contacts book screen for one fixed app code or name,
 * or passes the item's URI to the shared view model's onAppMenuClick.
 */
package com.renvilia.shigongtong.ui.main.application;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.renvilia.lib_core.cache.SharedPreferencesUtils;
import com.renvilia.lib_core.util.DensityUtils;
import com.renvilia.lib_core.util.StringUtils;
import com.renvilia.shigongtong.App;
import com.renvilia.shigongtong.R;
import com.renvilia.shigongtong.base.BaseViewModel;
import com.renvilia.shigongtong.groupchat.contactsbook.ContactsBookActivity;
import com.renvilia.shigongtong.model.AppItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppAdapter extends BaseAdapter {
    /**
     * Items shown in the grid; when null, getCount reports 0 and no cell is built.
     */
    private List<AppItem> apps;// 此处的是数组的内容
    private Context context;
    /**
     * Receives taps on every item except the contacts-book entry.
     */
    private BaseViewModel viewModel;

    public AppAdapter(List<AppItem> apps, Context context, BaseViewModel viewModel) {
        this.context = context;
        this.apps = apps;
        this.viewModel = viewModel;
    }

    @Override
    public int getCount() {
        if (apps != null) {
            return apps.size();
        } else {
            return 0;
        }
    }


    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }


    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay tied to an item only while the list keeps
        // its order.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A view is inflated and its icon sized only when the grid has none to recycle; recycled
        // views reuse the holder in their tag, so the sizing below runs once per view.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // 对自定义的网格进行实例化
            convertView = LayoutInflater.from(context).inflate(R.layout.app_grid_item, null);
            // 对实例化后的网格的控件找到
            viewHolder.app_icon = convertView.findViewById(R.id.app_icon);
            // The icon side is a quarter of the screen width minus 150 px, using integer division:
            // a 1080 px wide screen gives 1080/4 - 150 = 120 px, applied as a square centred
            // horizontally.
            int imageW = DensityUtils.getScreenWidth(context) / 4 - 150;
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(imageW, imageW);
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            viewHolder.app_icon.setLayoutParams(lp);
            viewHolder.app_name = convertView.findViewById(R.id.app_name);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // 赋值
        AppItem app = apps.get(position);
        // Options are rebuilt on every bind, with Glide's memory and disk caches enabled so a
        // repeated bind of the same icon can be served from cache.
        RequestOptions options = new RequestOptions();
        options.skipMemoryCache(false);
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.priority(Priority.HIGH);
        options.error(context.getDrawable(R.mipmap.imageloaderror));
        options.placeholder(context.getDrawable(R.mipmap.imageloading));
        //绑定图片给ImageView控件
        Glide.with(context).load(app.getAppIcon()).apply(options).into(viewHolder.app_icon);
        viewHolder.app_name.setText(app.getAppName());
        // A new listener is set on every bind because a recycled view must point at the item now
        // at this position, not the one it showed before.
        convertView.setOnClickListener(new OnItemClick(context, app));
        return convertView;
    }

    /**
     * Keeps a tap counter per app code as a JSON object string in shared preferences, which is
     * read, changed and written back on each tap. For example, a stored {"a":2} becomes {"a":3}
     * after a tap on code a, and an unseen code is added with 1; an empty or missing value starts
     * a new map.
     */
    public void saveClickTime(AppItem appItem) {
        String appInfo = SharedPreferencesUtils.getString(App.getContext(), "app_click_info");
        System.out.println(appInfo);
        Map<String, Integer> appClickMap;
        if (!StringUtils.isEmpty(appInfo)) {
            appClickMap = (Map) JSON.parse(appInfo);
            if (appClickMap.containsKey(appItem.getAppCode())) {
                int old_time = appClickMap.get(appItem.getAppCode());
                old_time++;
                appClickMap.put(appItem.getAppCode(), old_time);
            } else {
                appClickMap.put(appItem.getAppCode(), 1);
            }
        } else {
            appClickMap = new HashMap<>();
            appClickMap.put(appItem.getAppCode(), 1);
        }
        // The map is serialised and parsed back into a JSONObject only to get its JSON text for
        // storage.
        JSONObject json = JSONObject.parseObject(JSON.toJSONString(appClickMap));
        System.out.println(json);
        SharedPreferencesUtils.put(context, "app_click_info", json.toJSONString());

    }

    // 存放控件，
    class ViewHolder {
        public ImageView app_icon;
        public TextView app_name;
    }

    class OnItemClick implements View.OnClickListener {
        private AppItem app;
        private Context context;

        public OnItemClick(Context context, AppItem app) {
            this.app = app;
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            saveClickTime(app);
            // One app, matched by this code or by its display name, opens the native contacts book
            // instead of going through the view model; in both branches the counter has already
            // been saved.
            if (app.getAppCode().equalsIgnoreCase("34a99960168046328b81d692a37ca9df") || app.getAppName().equalsIgnoreCase("练习簿")) {
                // 跳转到通讯录页面
                Intent intent = new Intent(context, ContactsBookActivity.class);
                context.startActivity(intent);
            } else {
                viewModel.onAppMenuClick(app.getAppUri());
            }
        }
    }

}
