package com.luck.thirdlibrary.netclient;

import android.app.Application;
import android.os.Looper;

import com.luck.xiaomengoil.netdata.BaseResult;
import com.luck.xiaomengoil.netdata.LoginResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * NetClient against a local MockWebServer: the envelope is parsed into the callback's type and
 * the callback runs on the main thread; a failing envelope reaches onFailure with its message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetClientTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        NetClient.init(server.url("/").toString(), Collections.<String, String>emptyMap());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void parsesLoginResultAndCallsBackOnMainThread() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"200\",\"msg\":\"成功\",\"data\":"
                + "{\"token\":\"tk-1\",\"user\":{\"id\":7,\"name\":\"张三\",\"phone\":\"13800138000\"}}}"));
        Map<String, String> params = new HashMap<>();
        params.put("account", "13800138000");
        params.put("type", "1");
        final Recorder<BaseResult<LoginResult, String, String>> recorder = new Recorder<>();

        NetClient.postAsyn("account/login", null, params, new NetClient.ResultCallback<BaseResult<LoginResult, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<LoginResult, String, String> result) {
                recorder.done(code, result, null);
            }

            @Override
            public void onFailure(int code, String message) {
                recorder.done(code, null, message);
            }
        });
        recorder.await();

        assertSame(Looper.getMainLooper().getThread(), recorder.thread);
        assertNull(recorder.message);
        assertEquals(200, recorder.code);
        LoginResult login = recorder.result.getData();
        assertEquals("tk-1", login.getToken());
        assertEquals(7, login.getUser().getId());
        assertEquals("张三", login.getUser().getName());
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/account/login", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("account=13800138000"));
    }

    @Test
    public void failingEnvelopeReachesOnFailureWithItsMessage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"500\",\"msg\":\"密码错误\",\"data\":null}"));
        final Recorder<BaseResult<LoginResult, String, String>> recorder = new Recorder<>();

        NetClient.getAsyn("user/getUserBasicInfo", null, null, new NetClient.ResultCallback<BaseResult<LoginResult, String, String>>() {
            @Override
            public void onSuccess(int code, BaseResult<LoginResult, String, String> result) {
                recorder.done(code, result, null);
            }

            @Override
            public void onFailure(int code, String message) {
                recorder.done(code, null, message);
            }
        });
        recorder.await();

        assertSame(Looper.getMainLooper().getThread(), recorder.thread);
        assertNull(recorder.result);
        assertEquals(500, recorder.code);
        assertEquals("密码错误", recorder.message);
    }

    /** Keeps what the callback got and runs the main looper until it has come (at most 10 s). */
    private static class Recorder<T> {
        boolean called;
        int code;
        T result;
        String message;
        Thread thread;

        void done(int code, T result, String message) {
            this.called = true;
            this.code = code;
            this.result = result;
            this.message = message;
            this.thread = Thread.currentThread();
        }

        void await() throws InterruptedException {
            long deadline = System.currentTimeMillis() + 10000;
            while (!called && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue("no callback within 10 s", called);
        }
    }
}
