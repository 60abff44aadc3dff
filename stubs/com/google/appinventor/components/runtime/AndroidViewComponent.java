// Stand-in for App Inventor's AndroidViewComponent: a component shown by an Android view in its container.
package com.google.appinventor.components.runtime;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

public abstract class AndroidViewComponent implements Component {
   protected final ComponentContainer container;
   // App Inventor's lengths: -1 automatic, -2 fill parent, -1000-n n % of the screen; -1 cell: not placed yet.
   int width = -1;
   int height = -1;
   int row = -1;
   int column = -1;

   protected AndroidViewComponent(ComponentContainer container) {
      this.container = container;
   }

   public abstract View getView();

   @Override
   public HandlesEventDispatching getDispatchDelegate() {
      return this.container.$form();
   }

   public void Width(int width) {
      this.width = width;
      this.container.$add(this);
   }

   public void Height(int height) {
      this.height = height;
      this.container.$add(this);
   }

   public void Row(int row) {
      this.row = row;
      this.container.$add(this);
   }

   public void Column(int column) {
      this.column = column;
      this.container.$add(this);
   }

   int pixelWidth() {
      return pixels(this.width, this.screen().widthPixels);
   }

   int pixelHeight() {
      return pixels(this.height, this.screen().heightPixels);
   }

   private DisplayMetrics screen() {
      return this.container.$form().getResources().getDisplayMetrics();
   }

   private static int pixels(int length, int screenPixels) {
      if (length == -1) {
         return ViewGroup.LayoutParams.WRAP_CONTENT;
      }
      if (length == -2) {
         return ViewGroup.LayoutParams.MATCH_PARENT;
      }
      return length <= -1000 ? (-1000 - length) * screenPixels / 100 : length;
   }
}
