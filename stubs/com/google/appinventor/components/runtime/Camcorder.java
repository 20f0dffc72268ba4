// Stand-in for App Inventor's Camcorder (no registry serves the App Inventor runtime): records a video
// through Android's camera app. It has no view.
package com.google.appinventor.components.runtime;

public class Camcorder implements Component {
  private final Form form;

  public Camcorder(ComponentContainer container) {
    form = container.$form();
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }
}
