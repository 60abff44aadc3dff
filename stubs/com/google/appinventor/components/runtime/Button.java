// Stand-in for App Inventor's Button over Android's Button: a click fires the component's Click event.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class Button extends AndroidViewComponent {
   private final android.widget.Button view;

   public Button(ComponentContainer container) {
      super(container);
      this.view = new android.widget.Button(container.$form());
      this.view.setOnClickListener(clicked -> this.Click());
      container.$add(this);
   }

   @Override
   public View getView() {
      return this.view;
   }

   public void Click() {
      EventDispatcher.dispatchEvent(this, "Click");
   }

   public void Text(String text) {
      this.view.setText(text);
   }

   public void FontBold(boolean bold) {
      this.view.setTypeface(Typeface.DEFAULT, bold ? Typeface.BOLD : Typeface.NORMAL);
   }

   public void TextColor(int argb) {
      this.view.setTextColor(argb);
   }

   // 0 default, 1 rounded, 2 rectangular, 3 oval
   public void Shape(int shape) {
      // Shape 0 leaves any earlier shape's background in place, where App Inventor's Button goes
      // back to its default look.
      if (shape == 0) {
         return;
      }
      GradientDrawable background = new GradientDrawable();
      background.setShape(shape == 3 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
      background.setCornerRadius(shape == 1 ? 10 * this.view.getResources().getDisplayMetrics().density : 0);
      background.setColor(0xFFDDDDDD);
      this.view.setBackground(background);
   }
}
