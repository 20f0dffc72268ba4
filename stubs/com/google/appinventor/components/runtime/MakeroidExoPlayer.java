// Stand-in for Kodular's MakeroidExoPlayer, built on ExoPlayer, which no registry here serves: it plays
// through Android's own MediaPlayer. It has no view.
package com.google.appinventor.components.runtime;

import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

public class MakeroidExoPlayer implements Component {
  private final Form form;
  private final MediaPlayer player = new MediaPlayer();
  /** A stopped player is prepared again before it plays. */
  private boolean stopped;
  /** A source has been prepared: until then, there is nothing to stop. */
  private boolean loaded;

  public MakeroidExoPlayer(ComponentContainer container) {
    form = container.$form();
    // the screen has ended: the player lets go of its source
    form.registerForOnDestroy(player::release);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  /** 0 to 100. */
  public void Volume(int volume) {
    player.setVolume(volume / 100f, volume / 100f);
  }

  /** Loads the location (a content, file or web address) and prepares it to play. */
  public void Source(String path) throws IOException {
    player.reset();
    player.setDataSource(form, Uri.parse(path));
    player.prepare();
    stopped = false;
    loaded = true;
  }

  /** Plays from the start, or from where it is. */
  public void Start() throws IOException {
    if (stopped) {
      player.prepare();
      stopped = false;
    }
    player.start();
  }

  /** Pauses a player that is playing; else does nothing. */
  public void Pause() {
    if (player.isPlaying()) {
      player.pause();
    }
  }

  /** Goes on from where it paused; a stopped player waits for Start. */
  public void Resume() {
    if (!stopped) {
      player.start();
    }
  }

  public void Stop() {
    player.stop();
    stopped = loaded;
  }
}
