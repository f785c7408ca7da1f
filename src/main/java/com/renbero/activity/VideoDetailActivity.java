/*
 * Plays one video whose URL arrives as an intent extra, using the GSY detail-activity base class
 * with a StandardGSYVideoPlayer from the layout. newInstance puts the URL under the VIDEO_URL key,
 * and onCreate reads it back. onCreate sets both mVideoUrl and detailPlayer before
 * initVideoBuilderMode, so getGSYVideoOptionBuilder and getGSYVideoPlayer return real values and
 * not null when they are used. Playback then starts at once and a statistics event is logged.
 */
package com.renbero.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.renbero.R;
import com.renbero.util.StatisticUtil;
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoDetailActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> {

    /**
     * Intent extra key shared by newInstance, which writes the URL, and onCreate, which reads it.
     */
    private static String VIDEO_URL ="VIDEO_URL";
    private ImageView backImg;
    private String mVideoUrl;
    public static void newInstance(Context context,String videoUrl) {
        Intent intent = new Intent(context,VideoDetailActivity.class);
        intent.putExtra(VIDEO_URL, videoUrl);
        context.startActivity(intent);
    }
    /**
     * Stays null until onCreate finds it in the layout, and getGSYVideoPlayer returns whatever it
     * holds at that moment.
     */
    StandardGSYVideoPlayer detailPlayer;

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return detailPlayer;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // A new ImageView with no image set serves as the thumbnail view.
        ImageView imageView = new ImageView(this);
        return new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setUrl(mVideoUrl)
                .setCacheWithPlay(true)
                .setVideoTitle(" ")
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1);
    }

    /**
     * Left empty, so the full-screen button gets no extra handling from this activity.
     */
    @Override
    public void clickForFullScreen() {

    }

    /**
     * 是否启动旋转横屏，true表示启动
     */
    @Override
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);
        mVideoUrl = getIntent().getStringExtra(VIDEO_URL);
        backImg = findViewById(R.id.back_img);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        detailPlayer = findViewById(R.id.detail_player);

        // The player's built-in title and back button are hidden; the layout's own backImg, which
        // finishes the activity, takes their place.
        detailPlayer.getTitleTextView().setVisibility(View.GONE);

        detailPlayer.getBackButton().setVisibility(View.GONE);

        initVideoBuilderMode();
        //开始自动播放
        detailPlayer.startPlayLogic();
        // Logged once per creation of the activity, right after playback is started.
        StatisticUtil.eventClick("click_video_ask");

    }





}
