// Plain stand-in for App Inventor's RetValManager, which hands errors to the blocks editor of App
// Inventor's companion. That editor is not rebuilt: an error goes to the program's log instead.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public final class RetValManager {
   private RetValManager() {
   }

   public static void sendError(String error) {
      Log.e("RetValManager", String.valueOf(error));
   }
}
