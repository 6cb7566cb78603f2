/*
 * Full-screen video player activity: start() puts the URL into an Intent extra, and onCreate reads
 * it back, builds a VideoView in code and begins playback at once.
 */
package com.zenderio.baby.ui.publish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * 视频播放
 */
public class SimplePlayer extends Activity {

    public static void start(Context context, String videoUrl) {
        Intent starter = new Intent(context, SimplePlayer.class);
        starter.putExtra("videoUrl", videoUrl);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setMediaController(new MediaController(this));
        // The extra key must match the one written in start(); the MediaController set just above
        // supplies the play, pause and seek controls.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("videoUrl")));
        videoView.start();
    }
}
