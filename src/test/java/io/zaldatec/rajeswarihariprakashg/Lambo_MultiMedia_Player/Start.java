/*
 * Launches one screen the way the home launcher resolves it, then prints the screen's view tree
 * for reading rather than asserting. The activity is found by querying the package manager for
 * this package's MAIN/LAUNCHER activities and matching on class name. print then walks the content
 * view depth-first, and index turns a GridLayout cell spec back into its row or column number.
 */
package io.zaldatec.rajeswarihariprakashg.Lambo_MultiMedia_Player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the screen named by -Dscreen as the launcher does, from its MAIN/LAUNCHER entry in the manifest,
 * and prints what it shows: mvn -q test -Dtest=Start -Dscreen=Screen2
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class Start {
  @Test
  public void start() throws ClassNotFoundException {
    String screen = System.getProperty("screen", "Screen2");
    Context context = RuntimeEnvironment.getApplication();
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
    for (ResolveInfo entry : context.getPackageManager().queryIntentActivities(launcher, 0)) {
      // Matching on "." plus the name compares whole simple class names, so Screen2 matches
      // ...Screen2 but not ...MyScreen2.
      if (entry.activityInfo.name.endsWith("." + screen)) {
        Intent intent = new Intent(launcher).setClassName(context, entry.activityInfo.name);
        // asSubclass throws ClassCastException if the manifest entry names a class that is not an
        // Activity.
        Activity activity = Robolectric.buildActivity(Class.forName(entry.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
        System.out.println(screen + ": " + activity.getTitle());
        print(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), "  ");
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.getItem(0));
        System.out.println("Options menu: " + menu.getItem(0).getTitle() + ": "
            + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        return;
      }
    }
    // Reached only when no launcher entry ends with the name, for example a screen the manifest
    // does not list under MAIN/LAUNCHER.
    throw new IllegalArgumentException("no launcher entry for " + screen);
  }

  private static void print(View view, String indent) {
    StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
    if (view instanceof TextView) {
      line.append(" \"").append(((TextView) view).getText()).append('"');
    }
    if (view.getLayoutParams() instanceof GridLayout.LayoutParams) {
      // A view with GridLayout cell params is taken to sit in a GridLayout. For example, a button
      // in column 2 of a 4-column table prints "in row 0, column 2 of 4".
      GridLayout grid = (GridLayout) view.getParent();
      GridLayout.LayoutParams cell = (GridLayout.LayoutParams) view.getLayoutParams();
      line.append(" in row ").append(index(cell.rowSpec, grid.getRowCount())).append(", column ")
          .append(index(cell.columnSpec, grid.getColumnCount())).append(" of ").append(grid.getColumnCount());
    }
    if (view.getBackground() != null) {
      line.append(" on ").append(view.getBackground().getClass().getSimpleName());
    }
    // INVISIBLE and GONE both print as hidden.
    if (view.getVisibility() != View.VISIBLE) {
      line.append(" (hidden)");
    }
    System.out.println(line);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i), indent + "  ");
      }
    }
  }

  /**
   * Scans 0 to count-1 for a one-cell spec equal to spec. A spec that spans several cells or
   * carries an alignment matches none of them and gives -1.
   */
  private static int index(GridLayout.Spec spec, int count) {
    for (int i = 0; i < count; i++) {
      if (GridLayout.spec(i).equals(spec)) {
        return i;
      }
    }
    return -1;
  }
}
