// Stand-in for App Inventor's OnDestroyListener (no registry serves the App Inventor runtime): a component
// that lets go of what it holds when its screen ends.
package com.google.appinventor.components.runtime;

public interface OnDestroyListener {
  void onDestroy();
}
