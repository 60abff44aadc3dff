// Plain stand-in for the FtpManager extension, a non-visible component of the screen. The screen only
// creates it and calls none of its members, so no FTP client is rebuilt.
package com.google.appinventor.components.runtime;

public class FtpManager implements Component {
   private final ComponentContainer container;

   public FtpManager(ComponentContainer container) {
      this.container = container;
   }

   @Override
   public HandlesEventDispatching getDispatchDelegate() {
      return this.container.$form();
   }
}
