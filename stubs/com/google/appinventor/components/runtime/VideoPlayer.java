// Stand-in for App Inventor's VideoPlayer (no registry serves the App Inventor runtime): an Android VideoView.
package com.google.appinventor.components.runtime;

import android.net.Uri;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

public class VideoPlayer extends AndroidViewComponent {
  private final VideoView video;

  public VideoPlayer(ComponentContainer container) {
    super(container);
    video = new VideoView(form);
    video.setMediaController(new MediaController(form));
    container.$add(this);
  }

  @Override
  public View getView() {
    return video;
  }

  /** Loads the video at that location. */
  public void Source(String path) {
    // Asset names, which App Inventor takes, are not resolved here.
    video.setVideoURI(Uri.parse(path));
  }
}
