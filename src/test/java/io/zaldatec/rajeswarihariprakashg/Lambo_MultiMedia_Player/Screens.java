/*
 * Holds the checks that Screen2Test and Screen4Test both run on a freshly opened screen: its
 * title, its background image, its About dialog text, and each button's text, colour and table
 * cell. The class has only static methods and cannot be instantiated.
 */
package io.zaldatec.rajeswarihariprakashg.Lambo_MultiMedia_Player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Form;

import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

/** What both screens show when they open. */
final class Screens {
  private Screens() {
  }

  static void assertOpened(Form screen, String about) {
    assertEquals("Lambo MultiMedia Player", screen.getTitle().toString());
    // The first child of the content view is the form's LinearLayout, which BackgroundImage gives
    // a drawable decoded from an asset. A bitmap asset decodes to a BitmapDrawable.
    View layout = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    assertTrue(layout.getBackground() instanceof BitmapDrawable);
    Menu menu = new RoboMenu(screen);
    // Filling a RoboMenu and selecting item 0 opens the same dialog the options menu would,
    // without pressing a menu key.
    screen.onCreateOptionsMenu(menu);
    screen.onOptionsItemSelected(menu.getItem(0));
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("About this application", shadowOf(dialog).getTitle().toString());
    assertEquals(about, shadowOf(dialog).getMessage().toString());
  }

  /** The button shows the text on the screens' grey, in that cell of its table. */
  static void assertCell(AndroidViewComponent button, String text, int row, int column) {
    assertEquals(text, ((TextView) button.getView()).getText().toString());
    // The cast succeeds only for a ColorDrawable background, which is what setBackgroundColor
    // installs.
    assertEquals(0xFF9E9E9E, ((ColorDrawable) button.getView().getBackground()).getColor());
    GridLayout.LayoutParams cell = (GridLayout.LayoutParams) button.getView().getLayoutParams();
    assertEquals(GridLayout.spec(row), cell.rowSpec);
    assertEquals(GridLayout.spec(column), cell.columnSpec);
  }
}
