/*
 * Drives the image pager with one picture item and one video item. It checks that the title counts
 * pages as position over total, then finds the page whose video cover is visible, taps it and
 * checks that the player receives that item's video URL. Each new screen is picked up as the next
 * started activity after the plain caller activity.
 */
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

import com.renbero.AppTestBase;
import com.renbero.R;
import com.renbero.activity.ImageDetailActivity;
import com.renbero.activity.VideoDetailActivity;
import com.renbero.bean.PublishItemBean;

import org.junit.Test;

import java.util.ArrayList;

/**
 * The image pager over an ask's pictures and videos, and the video player it opens.
 */
public class ViewerJobTest extends AppTestBase {

    @Test
    public void pagerShowsPositionAndVideoPageOpensThePlayer() {
        ArrayList<PublishItemBean> items = new ArrayList<>();
        PublishItemBean image = new PublishItemBean();
        image.setImageUrl("http://127.0.0.1:1/files/1.jpg");
        items.add(image);
        // Only this item is flagged as a video. The final assertion expects its video URL, not its
        // image URL, to reach the player.
        PublishItemBean video = new PublishItemBean();
        video.setVideoTag(true);
        video.setImageUrl("http://127.0.0.1:1/files/2.jpg");
        video.setVideoUrl("http://127.0.0.1:1/files/3.mp4");
        items.add(video);
        Activity caller = start(FragmentActivity.class, new Intent());
        // Opening at index 0 of two items makes the title read 1/2.
        ImageDetailActivity.newInstance(caller, items, false, 0);
        Activity pager = next(ImageDetailActivity.class);
        TextView title = pager.findViewById(R.id.title_tv);
        assertEquals("1/2", title.getText().toString());

        ViewPager viewPager = pager.findViewById(R.id.view_pager);
        // A jump without smooth scrolling changes the page at once, so the title already reads 2/2
        // before any idling.
        viewPager.setCurrentItem(1, false);
        assertEquals("2/2", title.getText().toString());
        // The pager is laid out first so its page views exist to search. The loop keeps the last
        // child whose video cover is visible, which should be the video item's page.
        GalleryTestSupport.layout(viewPager);
        View videoPage = null;
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View cover = viewPager.getChildAt(i).findViewById(R.id.video_info_rl);
            if (cover.getVisibility() == View.VISIBLE) {
                videoPage = cover;
            }
        }
        videoPage.performClick();

        Activity player = next(VideoDetailActivity.class);
        VideoView videoView = find(player.findViewById(R.id.detail_player), VideoView.class);
        assertEquals("http://127.0.0.1:1/files/3.mp4", shadowOf(videoView).getVideoURIString());
    }
}
