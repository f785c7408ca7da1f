// Stand-in for GSYVideoPlayer (GSYBaseActivityDetail) in this build: a detail screen base that
// applies the subclass's options to its player and stops playback when the screen goes away.
package com.shuyu.gsyvideoplayer;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class GSYBaseActivityDetail<T extends StandardGSYVideoPlayer> extends AppCompatActivity {

    public abstract T getGSYVideoPlayer();

    public abstract GSYVideoOptionBuilder getGSYVideoOptionBuilder();

    public abstract void clickForFullScreen();

    public abstract boolean getDetailOrientationRotateAuto();

    public void initVideoBuilderMode() {
        getGSYVideoOptionBuilder().build(getGSYVideoPlayer());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getGSYVideoPlayer() != null) {
            getGSYVideoPlayer().release();
        }
    }
}
