package io.zaldatec.rajeswarihariprakashg.Lambo_MultiMedia_Player;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class Screen4Test {
  @Test
  public void opensWithBrowseAudioThePlaybackButtonsAndAProgressBar() {
    Screen4 screen = Robolectric.buildActivity(Screen4.class).setup().get();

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
}
