/*
 * Base activity that creates an RxLifecycle provider in onCreate and offers subclasses a single
 * onPageDestroyed hook.
 */
package com.renbero.baselib.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle4.LifecycleProvider;

public class BaseActivity extends FragmentActivity {
    /**
     * RxLifecycle
     */
    protected LifecycleProvider<Lifecycle.Event> mLifecycleProvider;
    private boolean mDestroyed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleProvider = AndroidLifecycle.createLifecycleProvider(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // When finishing, cleanup runs at pause rather than waiting for onDestroy, which can come
        // much later.
        if (isFinishing()) {
            destroyPage();
        }
    }

    private void destroyPage() {
        // Both onPause and onDestroy reach this method, and the flag makes sure onPageDestroyed
        // runs at most once per activity.
        if (mDestroyed) {
            return;
        }
        onPageDestroyed();
        mDestroyed = true;
    }

    protected void onPageDestroyed() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyPage();
    }
}
