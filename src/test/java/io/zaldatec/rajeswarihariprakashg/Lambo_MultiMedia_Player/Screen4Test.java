/*
 * Drives Screen4 under Robolectric and watches the MediaPlayer it creates through
 * ShadowMediaPlayer. Before each test, two song URIs get media info, and a create listener keeps
 * the shadow of the newest player in player. Tests pick songs with browse, tap the playback
 * buttons with tap, and read the shadow's state. They cover preparing, the play/pause/resume/stop
 * cycle across a rotation and destroy, taps out of turn, and a source that fails.
 */
package io.zaldatec.rajeswarihariprakashg.Lambo_MultiMedia_Player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ProgressBar;

import com.google.appinventor.components.runtime.Button;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class Screen4Test {
  private static final String SONG = "content://media/external/audio/media/1";
  private static final String OTHER_SONG = "content://media/external/audio/media/2";

  private ActivityController<Screen4> controller;
  private Screen4 screen;
  /**
   * The shadow of the most recently created MediaPlayer. It stays null until a player is created.
   */
  private ShadowMediaPlayer player;

  @Before
  public void openScreen4() {
    // MediaInfo takes a duration and a preparation delay in milliseconds, so this song is 60000 ms
    // long and prepares with no delay.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(SONG), new ShadowMediaPlayer.MediaInfo(60000, 0));
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(OTHER_SONG), new ShadowMediaPlayer.MediaInfo(90000, 0));
    // as a device's MediaPlayer does, a call in the wrong state puts the player in its error state or throws
    ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> {
      player = shadow;
      player.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
    });
    // The controller is kept so tests can later rotate and destroy this same activity.
    controller = Robolectric.buildActivity(Screen4.class).setup();
    screen = controller.get();
  }

  @Test
  public void opensWithBrowseAudioThePlaybackButtonsAndAProgressBar() {
    Screens.assertOpened(screen, "This app is created by a 12-year old boy named A.Sample Author.");
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, screen.Button1.getView().getLayoutParams().width);
    assertEquals(5, ((GridLayout) screen.Table_Arrangement1.getView()).getColumnCount());
    Screens.assertCell(screen.Button2, "Play", 0, 0);
    Screens.assertCell(screen.Button3, "Pause", 0, 1);
    Screens.assertCell(screen.Button4, "Resume", 0, 2);
    Screens.assertCell(screen.Button5, "Stop", 0, 3);
    ProgressBar progressBar = (ProgressBar) screen.Linear_Progressbar1.getView();
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, progressBar.getLayoutParams().width);
    assertEquals(View.GONE, screen.Audio_Picker1.getView().getVisibility());
  }

  @Test
  public void browseAudioPreparesEachPickedSong() {
    assertEquals("audio/*", browse(SONG).getType());
    assertEquals(DataSource.toDataSource(SONG), player.getDataSource());
    // Picking a song both sets it as the data source and prepares it, before any playback button
    // is tapped.
    assertEquals(State.PREPARED, player.getState());
    // player is read again after the second pick, so these checks hold whether the screen reuses
    // its player or creates a new one.
    browse(OTHER_SONG);
    assertEquals(DataSource.toDataSource(OTHER_SONG), player.getDataSource());
    assertEquals(State.PREPARED, player.getState());
  }

  @Test
  public void playPauseResumeAndStopControlThePlayer() {
    browse(SONG);

    tap(screen.Button2);
    assertEquals(State.STARTED, player.getState());
    tap(screen.Button3);
    assertEquals(State.PAUSED, player.getState());
    tap(screen.Button4);
    assertEquals(State.STARTED, player.getState());
    tap(screen.Button5);
    assertEquals(State.STOPPED, player.getState());
    // Under EMULATE, start() straight from STOPPED is not a valid MediaPlayer transition. Reaching
    // STARTED therefore means Play prepares the player again after a Stop.
    tap(screen.Button2);
    assertEquals(State.STARTED, player.getState());
    Configuration landscape = new Configuration(screen.getResources().getConfiguration());
    landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
    // configurationChange keeps the same activity only when the activity declares that it handles
    // the change; otherwise Robolectric recreates it and assertSame fails.
    assertSame(screen, controller.configurationChange(landscape).get());
    assertEquals(State.STARTED, player.getState());
    controller.pause().stop().destroy();
    // END is the state that release() leaves, so destroying the screen releases its player.
    assertEquals(State.END, player.getState());
  }

  @Test
  public void playbackButtonsTappedOutOfTurnLeaveThePlayerPlayable() {
    // These taps run in an invalid order: Stop and Play before any song, Pause straight after a
    // pick, and Resume after a Stop. None of them may leave the player unplayable or raise a
    // dialog.
    tap(screen.Button5);
    tap(screen.Button2);
    browse(SONG);
    tap(screen.Button3);
    tap(screen.Button2);
    assertEquals(State.STARTED, player.getState());
    tap(screen.Button5);
    tap(screen.Button4);
    tap(screen.Button3);
    tap(screen.Button2);
    assertEquals(State.STARTED, player.getState());
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void aSongThatCannotBePlayedShowsTheRuntimeErrorThatEndsTheScreen() {
    String broken = "content://media/external/audio/media/3";
    // The shadow throws this IOException when the broken URI is set as a data source. Its message
    // is the text the error dialog must show.
    ShadowMediaPlayer.addException(DataSource.toDataSource(broken), new IOException("Prepare failed."));

    browse(broken);

    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(dialog).getTitle().toString());
    assertEquals("Prepare failed.", shadowOf(dialog).getMessage().toString());
    assertEquals("End Application", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
    dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    // Idling the main looper runs the work the button click posted, so the finish is checked only
    // after that work has run.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  /** Taps Browse Audio and answers the pick with the location; gives the pick's intent. */
  private Intent browse(String location) {
    tap(screen.Button1);
    Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
    // browse always answers RESULT_OK; cancelled picks are not exercised on this screen.
    shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(location)));
    return pick;
  }

  private static void tap(Button button) {
    button.getView().performClick();
  }
}
