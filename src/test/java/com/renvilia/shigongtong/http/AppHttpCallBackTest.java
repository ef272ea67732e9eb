/*
 * Runs a JDK HttpServer on a free loopback port and sends GETs through KJHttp, recording which of
 * onSucResult or onError the callback called and with what. The server answers each path with its
 * body from REPLIES, any other path with a non-JSON body, and gives /426 alone status 426. call()
 * turns the asynchronous callback into a string by waiting until the callback fills a one-slot
 * array. The tests pin how codes 0, 2 and absent pass the raw body on, how other codes report msg,
 * and how non-JSON bodies, status 426 and a refused connection map to fixed texts, for this
 * callback and the groupchat one.
 */
package com.renvilia.shigongtong.http;

import static org.junit.Assert.assertEquals;

import com.renvilia.shigongtong.testing.Ui;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.kymjs.kjframe.KJHttp;
import org.kymjs.kjframe.http.HttpParams;
import org.robolectric.RobolectricTestRunner;

/** How a reply's "code" and HTTP failures reach onSucResult / onError (1001 is tested with login). */
@RunWith(RobolectricTestRunner.class)
public class AppHttpCallBackTest {

    private static final Map<String, String> REPLIES = Map.of(
            "/code0", "{\"code\":0,\"data\":1}",
            "/code2", "{\"code\":2}",
            "/nocode", "{\"data\":\"x\"}",
            "/code7", "{\"code\":7,\"msg\":\"busy\"}");

    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Only /426 gets a non-200 status; its body is the fallback text, since /426 is not in
            // REPLIES.
            int status = path.equals("/426") ? 426 : 200;
            String body = REPLIES.getOrDefault(path, "bad credentials");
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // The base URL uses the port actually bound.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Sends a GET and returns what the callback reported. */
    private String call(String url) {
        // A one-slot array lets the anonymous callback write a result the waiting code can read.
        final String[] result = new String[1];
        new KJHttp().get(url, new HttpParams(), new AppHttpCallBack() {
            @Override
            public void onSucResult(Object opt) {
                result[0] = "ok " + opt;
            }

            @Override
            public void onError(String errMsg) {
                result[0] = "error " + errMsg;
            }
        });
        Ui.waitUntil("reply of " + url, () -> result[0] != null);
        return result[0];
    }

    @Test
    public void codesZeroTwoAndAbsentSucceedOthersReportTheirMessage() {
        assertEquals("ok {\"code\":0,\"data\":1}", call(base + "/code0"));
        assertEquals("ok {\"code\":2}", call(base + "/code2"));
        assertEquals("ok {\"data\":\"x\"}", call(base + "/nocode"));
        assertEquals("error busy", call(base + "/code7"));
        // /notjson is not in REPLIES, so its body is the plain fallback text and the callback
        // reports a service error.
        assertEquals("error 接口服务异常", call(base + "/notjson"));
    }

    @Test
    public void wrongPasswordAndNoServerBecomeReadableTexts() throws Exception {
        // Status 426 maps to the wrong-credentials text.
        assertEquals("error 用户名密码错误", call(base + "/426"));

        int closedPort;
        // Opening and closing a ServerSocket yields a port nothing listens on, so the GET is
        // refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        assertEquals("error 网络不给力，请检查网络!", call("http://127.0.0.1:" + closedPort + "/code0"));
    }

    @Test
    public void chatCallbackReportsABodyThatIsNotJsonAsAServiceError() {
        final String[] result = new String[1];
        // The groupchat package's own AppHttpCallBack is held to the same text for a body that is
        // not JSON.
        new KJHttp().get(base + "/error-page", new HttpParams(), new com.renvilia.shigongtong.groupchat.base.AppHttpCallBack() {
            @Override
            public void onSucResult(Object opt) {
                result[0] = "ok " + opt;
            }

            @Override
            public void onError(String errMsg) {
                result[0] = "error " + errMsg;
            }
        });
        Ui.waitUntil("reply of the error page", () -> result[0] != null);
        assertEquals("error 接口服务异常", result[0]);
    }
}
