// Stand-in for App Inventor's Form: the Activity of a screen. It lays its components out in a column,
// builds the screen with $define() and then fires the screen's Initialize event.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
   private static Form activeForm;
   private LinearLayout layout;
   private int horizontalGravity = Gravity.LEFT;
   private int verticalGravity = Gravity.TOP;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      activeForm = this;
      this.layout = new LinearLayout(this);
      this.layout.setOrientation(LinearLayout.VERTICAL);
      this.setContentView(this.layout);
      this.$define();
      this.Initialize();
   }

   public static Form getActiveForm() {
      return activeForm;
   }

   public abstract void $define();

   public void Initialize() {
      EventDispatcher.dispatchEvent(this, "Initialize");
   }

   // Runs the component's own Initialize method, where it has one.
   public void callInitialize(Object component) throws Throwable {
      Method initialize;
      try {
         initialize = component.getClass().getMethod("Initialize");
      } catch (NoSuchMethodException e) {
         return;
      }
      try {
         initialize.invoke(component);
      } catch (InvocationTargetException e) {
         throw e.getCause();
      }
   }

   @Override
   public HandlesEventDispatching getDispatchDelegate() {
      return this;
   }

   @Override
   public Form $form() {
      return this;
   }

   @Override
   public void $add(AndroidViewComponent component) {
      View view = component.getView();
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(component.pixelWidth(), component.pixelHeight());
      if (view.getParent() == null) {
         this.layout.addView(view, params);
      } else {
         view.setLayoutParams(params);
      }
   }

   // 1 left, 3 centre, 2 right
   public void AlignHorizontal(int alignment) {
      // Any value but 3 or 2 falls back to left, and AlignVertical likewise falls back to top,
      // where App Inventor's Form reports such a value as an error.
      this.horizontalGravity = alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT;
      this.layout.setGravity(this.horizontalGravity | this.verticalGravity);
   }

   // 1 top, 2 centre, 3 bottom
   public void AlignVertical(int alignment) {
      this.verticalGravity = alignment == 2 ? Gravity.CENTER_VERTICAL : alignment == 3 ? Gravity.BOTTOM : Gravity.TOP;
      this.layout.setGravity(this.horizontalGravity | this.verticalGravity);
   }

   // Designer only: the app's name is the manifest's label.
   public void AppName(String appName) {
   }

   public void ScreenOrientation(String orientation) {
      // Only portrait and landscape are mapped; every other value, including App Inventor's sensor
      // and reverse modes, leaves the orientation unspecified.
      this.setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
   }

   public void TitleVisible(boolean visible) {
      ActionBar titleBar = this.getActionBar();
      if (titleBar == null) {
         return;
      }
      if (visible) {
         titleBar.show();
      } else {
         titleBar.hide();
      }
   }
}
