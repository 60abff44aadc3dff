/*
 * Robolectric tests that start the app through its launcher intent and check the screen it opens.
 * The tests cover the layout, the Reload, Clear Cache and Exit handlers, how runtime errors reach
 * an alert or the log, and events of unknown components. Each test launches a fresh activity, so
 * no state carries over between tests. StartApp reuses launch().
 */
package com.calsanix.test.LOADING_UNLOADING_DBS_trialAja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Looper;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.GridLayout;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;

import gnu.mapping.Symbol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class LoginWebCLTest {
   /**
    * Tests compare against this exact string, so the page the screen loads on start must match it
    * character for character.
    */
   static final String LOGIN_URL = "https://www.cargo-portal.example/dbs/cl.asp";

   // Starts the manifest's launcher activity, as Android does.
   static Activity launch() throws ClassNotFoundException {
      // getLaunchIntentForPackage gives null when the manifest declares no launcher activity, and
      // the next line then fails with NullPointerException.
      Context context = RuntimeEnvironment.getApplication();
      Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
      // asSubclass throws ClassCastException if the launcher class is not an Activity. setup()
      // then drives it through create, start and resume.
      Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      return Robolectric.buildActivity(screen, intent).setup().get();
   }

   /**
    * The shadow records loaded URLs and cache clears without going to the network.
    */
   private static ShadowWebView web(LoginWebCL screen) {
      return shadowOf((WebView)screen.WebViewer1.getView());
   }

   @Test
   public void openingTheScreenBuildsItAndLoadsTheLoginPage() throws Exception {
      // The cast makes every test fail unless LoginWebCL is the launcher activity.
      LoginWebCL screen = (LoginWebCL)launch();
      assertEquals(LOGIN_URL, web(screen).getLastLoadedUrl());
      // The cache is already cleared by the time the screen has opened.
      assertTrue(web(screen).wasClearCacheCalled());
      GridLayout table = (GridLayout)screen.TableArrangement1.getView();
      // Sharing a parent shows that the web viewer and the table sit in the same container.
      assertSame(screen.WebViewer1.getView().getParent(), table.getParent());
      assertNotNull(screen.FtpManager1);
      assertEquals(4, table.getColumnCount());
      // Expected height is 8 % of the screen height, for example 800 px gives 800 * 8 / 100 = 64.
      // Multiplying before dividing matches the integer arithmetic of the length conversion.
      assertEquals(screen.getResources().getDisplayMetrics().heightPixels * 8 / 100, table.getLayoutParams().height);
      Button[] buttons = {screen.BtnExit, screen.BtnReload, screen.BtnClearCache};
      String[] texts = {"Exit", "Reload", "Clear Cache"};
      // Each button's index in the arrays is its column: Exit is in column 0, Reload in 1 and
      // Clear Cache in 2. All three are in row 0, which leaves one of the four columns empty.
      for (int column = 0; column < 3; column++) {
         TextView button = (TextView)buttons[column].getView();
         GridLayout.LayoutParams cell = (GridLayout.LayoutParams)button.getLayoutParams();
         assertSame(table, button.getParent());
         assertEquals(GridLayout.spec(0), cell.rowSpec);
         assertEquals(GridLayout.spec(column), cell.columnSpec);
         assertEquals(texts[column], button.getText().toString());
      }
      TextView clearCache = (TextView)screen.BtnClearCache.getView();
      assertEquals(Typeface.BOLD, clearCache.getTypeface().getStyle());
      // Opaque red in ARGB.
      assertEquals(0xFFFF0000, clearCache.getCurrentTextColor());
      assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
      assertFalse(screen.getActionBar().isShowing());
   }

   @Test
   public void reloadLoadsThePageTheUserIsOn() throws Exception {
      LoginWebCL screen = (LoginWebCL)launch();
      String next = "https://www.cargo-portal.example/dbs/list.asp";
      // The shadow now reports this page as the current one without loading it. The next load
      // therefore proves that Reload uses the current URL rather than the start page.
      web(screen).pushEntryToHistory(next);
      screen.BtnReload.getView().performClick();
      assertEquals(next, web(screen).getLastLoadedUrl());
      // Reload also makes the current page the new home URL.
      assertEquals(next, screen.WebViewer1.HomeUrl());
   }

   @Test
   public void clearCacheForgetsTheOriginsGivenLocation() throws Exception {
      LoginWebCL screen = (LoginWebCL)launch();
      WebChromeClient page = web(screen).getWebChromeClient();
      boolean[] allowed = new boolean[1];
      // The callback keeps only the latest answer.
      GeolocationPermissions.Callback answer = (origin, allow, retain) -> allowed[0] = allow;
      page.onGeolocationPermissionsShowPrompt("https://www.cargo-portal.example", answer);
      screen.WebViewer1.UsesLocation(false);
      page.onGeolocationPermissionsShowPrompt("https://www.cargo-portal.example", answer);
      // The second answer still allows even though location use was switched off. This means the
      // first grant is remembered for the origin.
      assertTrue(allowed[0]);
      screen.BtnClearCache.getView().performClick();
      page.onGeolocationPermissionsShowPrompt("https://www.cargo-portal.example", answer);
      // After Clear Cache the same prompt is denied, so the remembered grant is gone and the
      // switched-off setting applies.
      assertFalse(allowed[0]);
      assertTrue(web(screen).wasClearCacheCalled());
   }

   @Test
   public void exitEndsTheApp() throws Exception {
      LoginWebCL screen = (LoginWebCL)launch();
      screen.BtnExit.getView().performClick();
      assertTrue(screen.isFinishing());
   }

   @Test
   public void errorsGoToAnAlertThatEndsTheAppOrToTheLog() throws Throwable {
      LoginWebCL screen = (LoginWebCL)launch();
      // WebViewer1 stands for a component without CurrentUrl, then for none at all.
      screen.addToFormEnvironment(Symbol.valueOf("WebViewer1"), screen.BtnExit);
      screen.BtnReload.getView().performClick();
      // The reload handler finds a component under that name but cannot read a URL from it. That
      // gives an alert titled Runtime Error.
      assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
      screen.addToFormEnvironment(Symbol.valueOf("WebViewer1"), Boolean.FALSE);
      screen.BtnReload.getView().performClick();
      AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals("Cannot find the component: WebViewer1", shadowOf(alert).getMessage());
      assertEquals("Problem with application", shadowOf(alert).getTitle());
      android.widget.Button end = alert.getButton(AlertDialog.BUTTON_POSITIVE);
      assertEquals("End Application", end.getText().toString());
      // The app keeps running until the alert's button is pressed.
      assertFalse(screen.isFinishing());
      end.performClick();
      // AlertDialog delivers the button's listener through a message on the main looper, so idling
      // runs the finish before the check.
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(screen.isFinishing());
      // This calls the screen's send-error procedure with one argument, as Kawa would. The message
      // is expected as the first log entry under the tag RetValManager.
      screen.send$Mnerror.apply1("The portal did not answer");
      assertEquals("The portal did not answer", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
   }

   @Test
   public void eventsOfComponentsTheFormDoesNotHoldOrKnowRunNoHandler() throws Exception {
      LoginWebCL screen = (LoginWebCL)launch();
      Button stranger = new Button(screen);
      EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
      // The new button is not bound to any name in the form environment, so no handler is found
      // and dispatch returns false.
      assertFalse(EventDispatcher.dispatchEvent(stranger, "Click"));
      // Ghost was unknown, so its registration is dropped: naming it now hands it no event.
      screen.addToFormEnvironment(Symbol.valueOf("Ghost"), stranger);
      screen.addToFormEnvironment(Symbol.valueOf("Ghost$Click"), screen.BtnExit$Click);
      assertFalse(EventDispatcher.dispatchEvent(stranger, "Click"));
      // Had BtnExit$Click run, it would have ended the app, as exitEndsTheApp shows.
      assertFalse(screen.isFinishing());
   }
}
