// Stand-in for App Inventor's Camcorder (no registry serves the App Inventor runtime): records a video
// through Android's camera app. It has no view.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public class Camcorder implements Component, ActivityResultListener {
  private final Form form;
  private final int requestCode;

  public Camcorder(ComponentContainer container) {
    form = container.$form();
    requestCode = form.registerForActivityResult(this);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  /** Asks Android to record a video; a recording that comes back fires AfterRecording with its location. */
  public void RecordVideo() {
    form.startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), requestCode);
  }

  @Override
  public void resultReturned(int requestCode, int resultCode, Intent data) {
    if (resultCode == Activity.RESULT_OK) {
      EventDispatcher.dispatchEvent(this, "AfterRecording", data.getData().toString());
    }
  }
}
