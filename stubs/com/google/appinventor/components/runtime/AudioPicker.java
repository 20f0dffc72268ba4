// Stand-in for App Inventor's AudioPicker (no registry serves the App Inventor runtime).
package com.google.appinventor.components.runtime;

public class AudioPicker extends Picker {
  public AudioPicker(ComponentContainer container) {
    super(container, "audio/*");
  }
}
