// Stand-in for App Inventor's pickers (no registry serves the App Inventor runtime): a button that lets
// the user pick an item of one MIME type through Android.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;

public abstract class Picker extends Button implements ActivityResultListener {
  private final String mimeType;
  private final int requestCode;
  private String selection = "";

  protected Picker(ComponentContainer container, String mimeType) {
    super(container);
    this.mimeType = mimeType;
    requestCode = form.registerForActivityResult(this);
  }

  /** Asks Android to pick an item; a pick fires AfterPicking with its location. */
  public void Open() {
    form.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType), requestCode);
  }

  /** The location of the item picked last. */
  public String Selection() {
    return selection;
  }

  @Override
  public void resultReturned(int requestCode, int resultCode, Intent data) {
    if (resultCode == Activity.RESULT_OK) {
      selection = data.getData().toString();
      // Passes selection with AfterPicking, which App Inventor fires with no arguments.
      EventDispatcher.dispatchEvent(this, "AfterPicking", selection);
    }
  }
}
