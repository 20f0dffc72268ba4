// Stand-in for App Inventor's RetValManager (no registry serves the App Inventor runtime): the companion,
// whose channel this reports to, is not part of a built app, so errors go to Android's log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", error);
  }
}
