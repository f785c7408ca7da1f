package com.renbero.gallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.renbero.R;
import com.renbero.activity.ImageDetailActivity;
import com.renbero.activity.VideoDetailActivity;
import com.renbero.bean.PublishItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * Job 41: the image pager over an ask's pictures and videos, and the video player it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewerJobTest {

    @Test
    public void pagerShowsPositionAndVideoPageOpensThePlayer() {
        ArrayList<PublishItemBean> items = new ArrayList<>();
        PublishItemBean image = new PublishItemBean();
        image.setImageUrl("http://127.0.0.1:1/files/1.jpg");
        items.add(image);
        PublishItemBean video = new PublishItemBean();
        video.setVideoTag(true);
        video.setImageUrl("http://127.0.0.1:1/files/2.jpg");
        video.setVideoUrl("http://127.0.0.1:1/files/3.mp4");
        items.add(video);
        Activity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImageDetailActivity.newInstance(caller, items, false, 0);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        Activity pager = Robolectric.buildActivity(ImageDetailActivity.class, intent).setup().get();
        TextView title = pager.findViewById(R.id.title_tv);
        assertEquals("1/2", title.getText().toString());

        ViewPager viewPager = pager.findViewById(R.id.view_pager);
        viewPager.setCurrentItem(1, false);
        assertEquals("2/2", title.getText().toString());
        GalleryTestSupport.layout(viewPager);
        View videoPage = null;
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View cover = viewPager.getChildAt(i).findViewById(R.id.video_info_rl);
            if (cover.getVisibility() == View.VISIBLE) {
                videoPage = cover;
            }
        }
        videoPage.performClick();

        Intent play = shadowOf(pager).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), play.getComponent().getClassName());
        Activity player = Robolectric.buildActivity(VideoDetailActivity.class, play).setup().get();
        VideoView videoView = GalleryTestSupport.find(player.findViewById(R.id.detail_player), VideoView.class);
        assertEquals("http://127.0.0.1:1/files/3.mp4", shadowOf(videoView).getVideoURIString());
    }
}
