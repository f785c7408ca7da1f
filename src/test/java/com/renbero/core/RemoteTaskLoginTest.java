/*
 * Drives RemoteTask against TestBackend's server: it asks for a login code for a phone number,
 * reads the code the server issued, then logs in first with a different code and then with the
 * right one. Subscriber callbacks write into AtomicReferences, and TestBackend.idleUntil runs
 * pending work until one is set, so each request finishes before the next starts. The wrong code
 * must come back as an HttpServerError whose message is also the latest toast, and the right code
 * must give a non-empty token.
 */
package com.renbero.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.renbero.AppTestBase;
import com.renbero.TestBackend;
import com.renbero.bean.LoginByVerifyCodeRespData;
import com.renbero.task.CommonSubscriber;
import com.renbero.task.HttpServerError;
import com.renbero.task.RemoteTask;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One RemoteTask call chain through RetrofitService to the stand-in: a login code, then a login.
 */
public class RemoteTaskLoginTest extends AppTestBase {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Logs in with the given code and returns the response data, or null when the call ended in an
     * error, which is then left in error for the caller.
     */
    private LoginByVerifyCodeRespData login(String code, AtomicReference<Throwable> error) {
        AtomicReference<LoginByVerifyCodeRespData> result = new AtomicReference<>();
        RemoteTask.registerOrLogin(context, "{\"phoneCountry\":\"86\",\"phoneNumber\":\"13800000001\",\"captchaCode\":\"" + code + "\"}")
                .subscribe(new CommonSubscriber<LoginByVerifyCodeRespData>() {
                    @Override
                    public void onError(Throwable e) {
                        // super.onError keeps the subscriber's shared error handling before the
                        // error is recorded for the test.
                        super.onError(e);
                        error.set(e);
                    }

                    @Override
                    public void onNext(LoginByVerifyCodeRespData data) {
                        result.set(data);
                    }
                });
        // Waits until either reference is set; without the error check a failed login would never
        // end the wait.
        TestBackend.idleUntil(() -> result.get() != null || error.get() != null);
        return result.get();
    }

    @Test
    public void codeThenLoginGivesToken_wrongCodeShowsServerMessage() {
        AtomicReference<Object> sent = new AtomicReference<>();
        RemoteTask.sendVerifyCode(context, "{\"phoneCountry\":\"86\",\"phoneNumber\":\"13800000001\"}")
                .subscribe(new CommonSubscriber<Object>() {
                    @Override
                    public void onNext(Object o) {
                        sent.set(o);
                    }

                    @Override
                    public void onCompleted() {
                        // Covers a call that completes without emitting an item, so the wait below
                        // still ends; compareAndSet keeps an item that was already delivered.
                        sent.compareAndSet(null, "done");
                    }
                });
        TestBackend.idleUntil(() -> sent.get() != null);
        String code = TestBackend.server().lastCode("13800000001");

        AtomicReference<Throwable> error = new AtomicReference<>();
        // Picks a code that surely differs from the real one: 000000, unless that is the real
        // code, in which case 111111.
        String wrong = code.equals("000000") ? "111111" : "000000";
        login(wrong, error);
        // The cast fails the test if the error is of any other type.
        HttpServerError serverError = (HttpServerError) error.get();
        assertFalse(serverError.getMessage().isEmpty());
        assertEquals(serverError.getMessage(), ShadowToast.getTextOfLatestToast());

        // Clears the first error, otherwise the second login's wait would end at once on the stale
        // value.
        error.set(null);
        LoginByVerifyCodeRespData data = login(code, error);
        assertNotNull(data.getToken());
        assertFalse(data.getToken().isEmpty());
    }
}
