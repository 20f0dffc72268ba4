// Stand-in for App Inventor's Component (no registry serves the App Inventor runtime): a part of a screen.
package com.google.appinventor.components.runtime;

public interface Component {
  /** The form that handles this component's events. */
  HandlesEventDispatching getDispatchDelegate();
}
