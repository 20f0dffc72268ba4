// Stand-in for Kodular's MakeroidExoPlayer, built on ExoPlayer, which no registry here serves: it plays
// through Android's own MediaPlayer. It has no view.
package com.google.appinventor.components.runtime;

import android.media.MediaPlayer;

import java.io.IOException;

public class MakeroidExoPlayer implements Component {
  private final Form form;
  private final MediaPlayer player = new MediaPlayer();
  /** A stopped player is prepared again before it plays. */
  private boolean stopped;

  public MakeroidExoPlayer(ComponentContainer container) {
    form = container.$form();
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  /** 0 to 100. */
  public void Volume(int volume) {
    player.setVolume(volume / 100f, volume / 100f);
  }

  /** Loads the location and prepares it to play. */
  public void Source(String path) throws IOException {
    player.reset();
    player.setDataSource(path);
    player.prepare();
    stopped = false;
  }

  /** Plays from the start, or from where it is. */
  public void Start() throws IOException {
    if (stopped) {
      player.prepare();
      stopped = false;
    }
    player.start();
  }

  public void Pause() {
    player.pause();
  }

  /** Goes on from where it paused. */
  public void Resume() {
    player.start();
  }

  public void Stop() {
    player.stop();
    stopped = true;
  }
}
