// Stand-in for App Inventor's VideoPicker (no registry serves the App Inventor runtime).
package com.google.appinventor.components.runtime;

public class VideoPicker extends Picker {
  public VideoPicker(ComponentContainer container) {
    super(container, "video/*");
  }
}
