// Stand-in for JsBridge (com.github.lzyzsd.jsbridge) in this build, written for this project.
package com.github.lzyzsd.jsbridge;

/** Native handler for a message the page sends with WebViewJavascriptBridge.callHandler(name, data, callback). */
public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
