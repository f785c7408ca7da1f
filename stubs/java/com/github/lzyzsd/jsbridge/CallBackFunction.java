// Stand-in for JsBridge (com.github.lzyzsd.jsbridge) in this build, written for this project.
package com.github.lzyzsd.jsbridge;

/** Sends a handler's answer back to the page's callback. */
public interface CallBackFunction {

    void onCallBack(String data);
}
