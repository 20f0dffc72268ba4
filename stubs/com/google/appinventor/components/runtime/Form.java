// Stand-in for App Inventor's Form (no registry serves the App Inventor runtime): the Activity of a screen.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;
  private LinearLayout layout;
  private String aboutScreen = "";
  /** The component that asked for each request code's result: the code is its index. */
  private final List<ActivityResultListener> resultListeners = new ArrayList<>();
  /** What is let go of when the screen ends. */
  private final List<Runnable> destroyListeners = new ArrayList<>();

  /** The form on the screen now. */
  public static Form getActiveForm() {
    return activeForm;
  }

  /** Makes the screen's layout, makes this the active form, and creates the screen's components. */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    activeForm = this;
    $define();
  }

  /** A screen that comes back to the front is the active form again. */
  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
  }

  /** Creates the screen's components and sets their properties. */
  public abstract void $define();

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    layout.addView(component.getView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  /** The request code under which the listener starts an activity for a result. */
  public int registerForActivityResult(ActivityResultListener listener) {
    resultListeners.add(listener);
    return resultListeners.size() - 1;
  }

  /** Passes the result to the component that asked for it. */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    resultListeners.get(requestCode).resultReturned(requestCode, resultCode, data);
  }

  /** The listener runs when the screen ends. */
  public void registerForOnDestroy(Runnable listener) {
    destroyListeners.add(listener);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    for (Runnable listener : destroyListeners) {
      listener.run();
    }
  }

  /** Calls the component's Initialize() where it has one. */
  public void callInitialize(Object component) throws ReflectiveOperationException {
    for (Method method : component.getClass().getMethods()) {
      if (method.getName().equals("Initialize") && method.getParameterCount() == 0) {
        method.invoke(component);
      }
    }
  }

  /** Fires the form's PermissionDenied event: the component's function needed the permission. */
  public void PermissionDenied(Component component, String functionName, String permissionName) {
    EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
  }

  public void Title(String title) {
    setTitle(title);
  }

  /** Shows the image of the app's assets of that name behind the screen. */
  public void BackgroundImage(String path) throws IOException {
    try (InputStream image = getAssets().open(path)) {
      layout.setBackground(Drawable.createFromStream(image, path));
    }
  }

  /** The text a user reads under "About this application" in the screen's options menu. */
  public void AboutScreen(String text) {
    aboutScreen = text;
  }

  /** The colour of the screen's action bar. */
  public void PrimaryColor(int argb) {
    getActionBar().setBackgroundDrawable(new ColorDrawable(argb));
  }

  /** Set when the app is built: the manifest holds the app's name. */
  public void AppName(String name) {
  }

  /** Set when the app is built. */
  public void AppId(String id) {
  }

  /** Set when the app is built: "none" adds no share target to the manifest. */
  public void ReceiveSharedText(String type) {
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    menu.add("About this application");
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    new AlertDialog.Builder(this).setTitle(item.getTitle()).setMessage(aboutScreen).setPositiveButton("OK", null).show();
    return true;
  }
}
