// Stand-in for the droidninja file picker's picking screen: lists the files of the shared Documents and Download
// folders; once maxCount files are tapped it returns RESULT_OK with their absolute paths (ArrayList<String>) under
// "SELECTED_DOCS". Back returns RESULT_CANCELED.
package droidninja.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Only files directly inside the two shared folders are listed, with each folder sorted by path
 * and Documents first. The library's picker instead finds documents through the device's media
 * store and sorts them into tabs by file type. Tapping a selected file again takes it out of the
 * selection.
 */
public class FilePickerActivity extends Activity {
    public static final String KEY_SELECTED_DOCS = "SELECTED_DOCS";
    static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    static final String EXTRA_THEME = "THEME";

    private final List<File> files = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        int maxCount = Math.max(1, getIntent().getIntExtra(EXTRA_MAX_COUNT, 1));

        addFiles(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS));
        addFiles(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
        List<String> names = new ArrayList<>();
        for (File f : files) {
            names.add(f.getName());
        }

        FrameLayout root = new FrameLayout(this);
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        TextView empty = new TextView(this);
        empty.setText("没有文件");
        empty.setGravity(Gravity.CENTER);
        root.addView(list);
        root.addView(empty);
        list.setEmptyView(empty);
        list.setOnItemClickListener((parent, view, position, id) -> {
            String path = files.get(position).getAbsolutePath();
            if (!selected.remove(path)) {
                selected.add(path);
            }
            if (selected.size() >= maxCount) {
                Intent data = new Intent();
                data.putStringArrayListExtra(KEY_SELECTED_DOCS, selected);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        setContentView(root);
    }

    private void addFiles(File dir) {
        File[] found = dir == null ? null : dir.listFiles(File::isFile);
        if (found != null) {
            Arrays.sort(found);
            files.addAll(Arrays.asList(found));
        }
    }
}
