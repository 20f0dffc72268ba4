package io.zaldatec.rajeswarihariprakashg.Lambo_MultiMedia_Player;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.GridLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class Screen2Test {
  @Test
  public void opensWithTakeVideoAndBrowseVideoInATable() {
    Screen2 screen = Robolectric.buildActivity(Screen2.class).setup().get();

    Screens.assertOpened(screen, "This app is created by a 12-year old boy named A.Sample Student.");
    assertEquals(4, ((GridLayout) screen.Table_Arrangement1.getView()).getColumnCount());
    Screens.assertCell(screen.Button1, "Take Video", 0, 1);
    Screens.assertCell(screen.Button2, "Browse Video", 0, 2);
    assertEquals(View.GONE, screen.Video_Picker1.getView().getVisibility());
  }
}
