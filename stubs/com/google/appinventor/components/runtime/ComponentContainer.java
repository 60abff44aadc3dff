// Stand-in for App Inventor's ComponentContainer: a form or an arrangement that holds visible components.
package com.google.appinventor.components.runtime;

public interface ComponentContainer {
   Form $form();

   // Places the component's view, or places it again after its size or cell changed.
   void $add(AndroidViewComponent component);
}
