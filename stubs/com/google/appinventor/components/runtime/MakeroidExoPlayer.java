// Stand-in for Kodular's MakeroidExoPlayer, built on ExoPlayer, which no registry here serves: it plays
// through Android's own MediaPlayer. It has no view.
package com.google.appinventor.components.runtime;

import android.media.MediaPlayer;

public class MakeroidExoPlayer implements Component {
  private final Form form;
  private final MediaPlayer player = new MediaPlayer();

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
}
