/*
 * Prints the view tree under the content root depth first, indenting two more spaces per level.
 * TextViews, buttons included, show their text, and WebViews show their last loaded URL. There are
 * no assertions, so the test fails only if launching throws.
 */
package com.calsanix.test.LOADING_UNLOADING_DBS_trialAja;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Starts the app with Robolectric as Android's host and prints what the screen shows.
@RunWith(RobolectricTestRunner.class)
public class StartApp {
   @Test
   public void start() throws Exception {
      print(LoginWebCLTest.launch().findViewById(android.R.id.content), "");
   }

   private static void print(View view, String indent) {
      String shown = view instanceof TextView ? " \"" + ((TextView)view).getText() + "\""
            : view instanceof WebView ? " loaded " + shadowOf((WebView)view).getLastLoadedUrl() : "";
      System.out.println(indent + view.getClass().getSimpleName() + shown);
      // The ViewGroup check runs before each child is read, so leaf views skip the loop.
      for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup)view).getChildCount(); i++) {
         print(((ViewGroup)view).getChildAt(i), indent + "  ");
      }
   }
}
