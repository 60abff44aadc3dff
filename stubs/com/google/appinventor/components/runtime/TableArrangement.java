// Stand-in for App Inventor's TableArrangement over Android's GridLayout: each component is shown in the
// cell that its Row and Column name.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.GridLayout;

public class TableArrangement extends AndroidViewComponent implements ComponentContainer {
   private final GridLayout grid;

   public TableArrangement(ComponentContainer container) {
      super(container);
      this.grid = new GridLayout(container.$form());
      container.$add(this);
   }

   @Override
   public View getView() {
      return this.grid;
   }

   @Override
   public Form $form() {
      return this.container.$form();
   }

   @Override
   public void $add(AndroidViewComponent component) {
      View view = component.getView();
      this.grid.removeView(view);
      if (component.row >= 0 && component.column >= 0) {
         GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(component.row), GridLayout.spec(component.column));
         params.width = component.pixelWidth();
         params.height = component.pixelHeight();
         this.grid.addView(view, params);
      }
   }

   public void Columns(int columns) {
      this.grid.setColumnCount(columns);
   }

   public void Rows(int rows) {
      this.grid.setRowCount(rows);
   }
}
