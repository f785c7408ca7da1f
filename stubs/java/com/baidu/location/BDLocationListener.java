// Stand-in for the Baidu Location SDK (BDLocationListener) in this build.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
