// Stand-in for App Inventor's pickers (no registry serves the App Inventor runtime): a button that lets
// the user pick an item of one MIME type through Android.
package com.google.appinventor.components.runtime;

public abstract class Picker extends Button {
  private final String mimeType;

  protected Picker(ComponentContainer container, String mimeType) {
    super(container);
    this.mimeType = mimeType;
  }
}
