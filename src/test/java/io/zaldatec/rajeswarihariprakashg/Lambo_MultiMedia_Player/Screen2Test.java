/*
 * Drives Screen2 under Robolectric and checks what the screen shows and how its two buttons feed
 * the video player. Each test builds a fresh screen with setup(), taps a button, and answers the
 * started activity with a chosen result through answer. source then reads back the URI the
 * VideoView was given. Cancelled results carry no data and must leave the previous video in place.
 */
package io.zaldatec.rajeswarihariprakashg.Lambo_MultiMedia_Player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.google.appinventor.components.runtime.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class Screen2Test {
  @Test
  public void opensWithTakeVideoAndBrowseVideoInATable() {
    // setup() takes the activity through create, start and resume, so Form's onCreate has already
    // run $define.
    Screen2 screen = Robolectric.buildActivity(Screen2.class).setup().get();

    Screens.assertOpened(screen, "This app is created by a 12-year old boy named A.Sample Student.");
    assertEquals(4, ((GridLayout) screen.Table_Arrangement1.getView()).getColumnCount());
    Screens.assertCell(screen.Button1, "Take Video", 0, 1);
    Screens.assertCell(screen.Button2, "Browse Video", 0, 2);
    // The picker's own view is hidden, and Button2 is what starts the pick, as
    // browseVideoPlaysThePickedVideo shows.
    assertEquals(View.GONE, screen.Video_Picker1.getView().getVisibility());
  }

  @Test
  public void takeVideoPlaysEachRecordedClip() {
    Screen2 screen = Robolectric.buildActivity(Screen2.class).setup().get();

    answer(screen, screen.Button1, MediaStore.ACTION_VIDEO_CAPTURE, Activity.RESULT_OK, "file:///sdcard/DCIM/clip1.mp4");
    assertEquals("file:///sdcard/DCIM/clip1.mp4", source(screen));
    answer(screen, screen.Button1, MediaStore.ACTION_VIDEO_CAPTURE, Activity.RESULT_OK, "file:///sdcard/DCIM/clip2.mp4");
    assertEquals("file:///sdcard/DCIM/clip2.mp4", source(screen));
    // A cancelled recording comes back with null data, and the player has to keep clip2.
    answer(screen, screen.Button1, MediaStore.ACTION_VIDEO_CAPTURE, Activity.RESULT_CANCELED, null);
    assertEquals("file:///sdcard/DCIM/clip2.mp4", source(screen));
  }

  @Test
  public void browseVideoPlaysThePickedVideo() {
    Screen2 screen = Robolectric.buildActivity(Screen2.class).setup().get();

    Intent pick = answer(screen, screen.Button2, Intent.ACTION_GET_CONTENT, Activity.RESULT_OK, "content://media/external/video/media/7");
    assertEquals("video/*", pick.getType());
    assertEquals("content://media/external/video/media/7", source(screen));
    // mMediaController is a private VideoView field, read here by reflection. After a pick, the
    // player must have a MediaController attached.
    assertTrue(ReflectionHelpers.getField(screen.Video_Player1.getView(), "mMediaController") instanceof MediaController);
    answer(screen, screen.Button2, Intent.ACTION_GET_CONTENT, Activity.RESULT_CANCELED, null);
    assertEquals("content://media/external/video/media/7", source(screen));
  }

  @Test
  public void takeVideoWorksOnReturnFromScreen4() {
    // Screen2 is stopped but kept while Screen4 is created and destroyed. Creating Screen4 makes
    // Screen4 the active form, so resuming Screen2 has to make Screen2 active again before Take
    // Video is tapped.
    ActivityController<Screen2> controller = Robolectric.buildActivity(Screen2.class).setup().pause().stop();
    Robolectric.buildActivity(Screen4.class).setup().pause().stop().destroy();
    Screen2 screen = controller.restart().resume().get();

    answer(screen, screen.Button1, MediaStore.ACTION_VIDEO_CAPTURE, Activity.RESULT_OK, "file:///sdcard/DCIM/clip3.mp4");
    assertEquals("file:///sdcard/DCIM/clip3.mp4", source(screen));
  }

  /** Taps the button and answers the activity it starts with the location; gives the intent. */
  private static Intent answer(Screen2 screen, Button button, String action, int resultCode, String location) {
    button.getView().performClick();
    // Reads and removes the recorded start that the tap caused, so a later call to answer does not
    // see it again.
    Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
    assertEquals(action, started.getAction());
    // receiveResult finds the request code the intent was started with and calls onActivityResult
    // with that code. A null location sends null data.
    shadowOf(screen).receiveResult(started, resultCode, location == null ? null : new Intent().setData(Uri.parse(location)));
    return started;
  }

  private static String source(Screen2 screen) {
    return shadowOf((VideoView) screen.Video_Player1.getView()).getVideoURIString();
  }
}
