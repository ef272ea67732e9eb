/*
 * Puts a KJHttp subclass into HttpApi's private mKjHttp field by reflection; its get posts a fixed
 * reply to the main looper. Each model's getCurrentProcess is then run for project 1001 and
 * everything its listener receives is collected. Four replies are tried: the match second, the
 * match first, no match, and an empty list. The exact-list assertions require one answer per call.
 * restore() sets the field back to null after each test, so the stub does not reach other tests.
 */
package com.renvilia.shigongtong.ui.main.application;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.renvilia.shigongtong.base.BaseModelListener;
import com.renvilia.shigongtong.http.HttpApi;
import com.renvilia.shigongtong.testing.Ui;
import com.renvilia.shigongtong.ui.main.work.WorkModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpCallBack;
import org.kymjs.kjframe.http.HttpParams;
import org.robolectric.RobolectricTestRunner;

/**
 * Both tabs' getCurrentProcess pick, from the current processes of all projects, the one of the given project:
 * one answer, wherever it stands in the reply, or "暂无" once when none is the project's.
 */
@RunWith(RobolectricTestRunner.class)
public class CurrentProcessTest {

    /**
     * One current-process record that belongs to another project, and one that belongs to project
     * 1001.
     */
    private static final String OTHER = "{\"projectId\":\"1002\",\"processId\":\"2101\",\"processName\":\"路面施工\"}";
    private static final String MINE = "{\"projectId\":\"1001\",\"processId\":\"2002\",\"processName\":\"主体结构\"}";

    @After
    public void restore() throws Exception {
        // mKjHttp is static, so the instance argument is null.
        kjHttp().set(null, null);
    }

    @Test
    public void matchingProcessIsPickedWhereverItStands() throws Exception {
        // Both models' getCurrentProcess are taken as method references fitting BiConsumer, so one
        // loop covers both.
        List<BiConsumer<String, BaseModelListener>> models = List.of(ApplicationModel::getCurrentProcess, WorkModel::getCurrentProcess);
        for (BiConsumer<String, BaseModelListener> model : models) {
            assertEquals(List.of("2002"), answers(model, "[" + OTHER + "," + MINE + "]"));
            assertEquals(List.of("2002"), answers(model, "[" + MINE + "," + OTHER + "]"));
            // Two non-matching records must still give one "暂无", not one per record.
            assertEquals(List.of("暂无"), answers(model, "[" + OTHER + "," + OTHER + "]"));
            assertEquals(List.of("暂无"), answers(model, "[]"));
        }
    }

    /** The processIds (or texts) the model answers for project 1001 when the back end's current processes are {@code data}. */
    private static List<String> answers(BiConsumer<String, BaseModelListener> model, String data) throws Exception {
        // Wraps the data in the reply envelope with code 0 and success true.
        String reply = "{\"code\":0,\"success\":true,\"msg\":\"\",\"data\":" + data + "}";
        kjHttp().set(null, new KJHttp() {
            @Override
            public void get(String url, HttpParams params, HttpCallBack callBack) {
                // Posting to the main looper makes the reply arrive later, as a real request
                // would. Ui.waitUntil then runs the looper until it arrives.
                new Handler(Looper.getMainLooper()).post(() -> callBack.onSuccess(reply));
            }
        });
        List<String> answers = new ArrayList<>();
        model.accept("1001", new BaseModelListener() {
            @Override
            public void onSuccess(String str) {
                // Object answers are reduced to their processId; plain-text answers such as "暂无"
                // are kept as they are.
                answers.add(str.startsWith("{") ? JSON.parseObject(str).getString("processId") : str);
            }

            @Override
            public void onFail(String error) {
                // A failure is recorded with a prefix, so an unexpected error shows up in the
                // assertion message.
                answers.add("fail " + error);
            }
        });
        // Returns once at least one answer is in. The exact-list assertions then catch any extra
        // answer that had already arrived.
        Ui.waitUntil("answer", () -> !answers.isEmpty());
        return answers;
    }

    private static Field kjHttp() throws Exception {
        Field f = HttpApi.class.getDeclaredField("mKjHttp");
        f.setAccessible(true);
        return f;
    }
}
