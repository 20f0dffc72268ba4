// Stand-in for App Inventor's ComponentContainer (no registry serves the App Inventor runtime): what
// components are made inside, a form or an arrangement.
package com.google.appinventor.components.runtime;

public interface ComponentContainer {
  Form $form();

  /** Shows the component's view inside this container. */
  void $add(AndroidViewComponent component);
}
