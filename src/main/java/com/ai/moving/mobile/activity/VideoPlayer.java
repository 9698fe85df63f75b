/*
 * Plays a video from a URL in a VideoView with standard media controls, titled from the intent.
 * playVideo packs the title and url extras that init reads.
 */
package com.ai.moving.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import com.ai.moving.mobile.R;
import com.ai.moving.mobile.ad.AdActivity;

/**
 * 视频播放
 */
public class VideoPlayer extends AdActivity {

    public static void playVideo(Context context, String title, String url) {
        Intent intent = new Intent(context, VideoPlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_video_player;
    }

    @Override
    protected void init() {
        initTopBar(getIntent().getStringExtra("title"));
        VideoView videoView = findViewById(R.id.video_view);
        // Attaches the platform play, pause and seek controls to the view.
        videoView.setMediaController(new MediaController(this));
        // The url extra is parsed as a URI and handed straight to VideoView.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        // start may run before preparation finishes; VideoView begins playback once it is ready.
        videoView.start();
    }
}
