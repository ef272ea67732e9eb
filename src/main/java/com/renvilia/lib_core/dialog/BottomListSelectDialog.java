/*
 * Shows a bottom-docked dialog with a scrolling list of strings, in which the row two below the
 * top visible row counts as selected and is drawn larger and darker. onCreateView reads the
 * strings from the "bottom_list" argument and pads them. initView wires a scroll listener that
 * moves centerPosition and redraws the adapter, and a bottom button that hands centerPosition to
 * the registered listener before dismissing. onStart then pins the window to the screen bottom at
 * full width once the content view has been measured.
 */
package com.renvilia.lib_core.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.renvilia.lib_core.R;
import com.renvilia.lib_core.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description:底部打开滚动文字列表回调
 */
public class BottomListSelectDialog extends DialogFragment {
    private ListView dialogListLv;
    private TextView dialogListTitle;
    private TextView dialogListBt;
    private View dialogView;
    private BottomListDialogSelectAdapter bottomListDialogSelectAdapter;

    private final int SHOW_ITEM_COUNT = 5;
    private final int ITEM_HEIGHT = 60;
    /**
     * Index into the padded list of the highlighted row. It starts at 2, the first supplied
     * string, and the scroll listener moves it to the first visible index plus 2.
     */
    private int centerPosition = 2;
    /**
     * Stays empty when the arguments carry no "bottom_list" key, so the adapter then shows no
     * rows.
     */
    private List<String> list = new ArrayList<>();

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posted to the view's queue so it runs after layout, when dialogView.getHeight() returns
        // the measured height that becomes the window height.
        dialogView.post(new Runnable() {
            @Override
            public void run() {
                DisplayMetrics dm = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                Window window = getDialog().getWindow();
                WindowManager.LayoutParams mParams = window.getAttributes();
                window.setGravity(Gravity.BOTTOM);
                mParams.gravity = Gravity.BOTTOM;
                mParams.height = dialogView.getHeight();
                mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(mParams);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Two empty strings go in front and two at the end so the first and last real entries can
        // also reach the row two below the top; for ["a","b"] the adapter holds
        // ["","","a","b","",""].
        if(getArguments().containsKey("bottom_list")){
            list = new ArrayList<>(getArguments().getStringArrayList("bottom_list"));
            list.add(0,"");
            list.add(0,"");
            list.add("");
            list.add("");
        }
        dialogView = getLayoutInflater().inflate(R.layout.dialog_list_layout, null);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView(dialogView);
        return dialogView;
    }

    private void initView(View view) {
        dialogListTitle = view.findViewById(R.id.dialog_list_title);
        dialogListBt = view.findViewById(R.id.dialog_list_bt);
        dialogListLv = view.findViewById(R.id.dialog_list_lv);

        //创建子项集合
        bottomListDialogSelectAdapter = new BottomListDialogSelectAdapter(list);
        dialogListLv.setAdapter(bottomListDialogSelectAdapter);

        //设置滚动监听
        dialogListLv.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Last first-visible index seen; -1 makes the first onScroll call set centerPosition
            // and redraw.
            int frontItem = -1;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // onScroll is called repeatedly while the list moves, so the adapter is only
                // redrawn when the top row index actually changes.
                if (frontItem != firstVisibleItem) {
                    frontItem = firstVisibleItem;
                    //居中对象
                    centerPosition = firstVisibleItem + 2;
                    bottomListDialogSelectAdapter.notifyDataSetChanged();
                }
            }
        });

        //底部按钮点击
        dialogListBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the padded index, which is two more than the chosen string's index in the
                // supplied list. The listener is called without a null check, so
                // setOnItemClickListener must be called before the button is tapped.
                onItemClickListener.onItemClick(centerPosition);
                dismiss();
            }
        });
    }

    /**
     * Holds the same list object as the dialog and reads centerPosition on every getView call, so
     * notifyDataSetChanged is enough to restyle the highlighted row.
     */
    private class BottomListDialogSelectAdapter extends BaseAdapter {

        private List<String> strList;

        public BottomListDialogSelectAdapter(List<String> list) {
            this.strList = list;
        }

        @Override
        public int getCount() {
            return strList.size();
        }

        @Override
        public Object getItem(int position) {
            return strList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = getLayoutInflater().inflate(R.layout.item_dialog_list, null);
                holder.itemDialogListLabel = convertView.findViewById(R.id.item_dialog_list_label);
                // 得到布局对象的参数对象
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(getActivity(), ITEM_HEIGHT / 3 * 2));
                convertView.setLayoutParams(lp);
                // Caches the holder on the row so recycled rows skip findViewById.
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.itemDialogListLabel.setText(getItem(position).toString());
            // Only the row at centerPosition gets black 20sp text. Every other row is set back to
            // gray_white_ 16sp, which recycled rows need because they may still carry the
            // highlight.
            if (centerPosition == position) {
                holder.itemDialogListLabel.setTextColor(getResources().getColor(R.color.black));
                holder.itemDialogListLabel.setTextSize(20);
            } else {
                holder.itemDialogListLabel.setTextColor(getResources().getColor(R.color.gray_white_));
                holder.itemDialogListLabel.setTextSize(16);
            }
            return convertView;
        }
    }

    private static class ViewHolder {
        public TextView itemDialogListLabel;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
