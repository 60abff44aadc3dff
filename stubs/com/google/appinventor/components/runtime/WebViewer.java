// Stand-in for App Inventor's WebViewer over Android's WebView. Android keeps the origins given location
// access in GeolocationPermissions, which Robolectric cannot run, so the viewer keeps them itself.
package com.google.appinventor.components.runtime;

import android.net.http.SslError;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashSet;
import java.util.Set;

public class WebViewer extends AndroidViewComponent {
   private final WebView webview;
   private final Set<String> locationOrigins = new HashSet<>();
   private String homeUrl = "";
   private boolean allowCamera;
   private boolean ignoreSslErrors;
   private boolean usesLocation;

   public WebViewer(ComponentContainer container) {
      super(container);
      this.webview = new WebView(container.$form());
      this.webview.getSettings().setJavaScriptEnabled(true);
      this.webview.setWebViewClient(new WebViewClient() {
         @Override
         public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (WebViewer.this.ignoreSslErrors) {
               handler.proceed();
            } else {
               handler.cancel();
            }
         }
      });
      this.webview.setWebChromeClient(new WebChromeClient() {
         @Override
         public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // No prompt is shown: with UsesLocation on, each asking origin is stored and granted,
            // and stored origins stay granted until ClearLocations. App Inventor's viewer can ask
            // the user first.
            if (WebViewer.this.usesLocation) {
               WebViewer.this.locationOrigins.add(origin);
            }
            callback.invoke(origin, WebViewer.this.locationOrigins.contains(origin), true);
         }

         @Override
         public void onPermissionRequest(PermissionRequest request) {
            if (WebViewer.this.allowCamera) {
               request.grant(request.getResources());
            } else {
               request.deny();
            }
         }
      });
      container.$add(this);
   }

   @Override
   public View getView() {
      return this.webview;
   }

   public String HomeUrl() {
      return this.homeUrl;
   }

   public void HomeUrl(String url) {
      this.homeUrl = url;
      this.webview.clearHistory();
      // This loads even an empty url, where App Inventor's viewer skips loading an empty HomeUrl.
      this.webview.loadUrl(url);
   }

   public String CurrentUrl() {
      String url = this.webview.getUrl();
      return url == null ? "" : url;
   }

   public void AllowCamera(boolean allow) {
      this.allowCamera = allow;
   }

   public void IgnoreSslErrors(boolean ignore) {
      this.ignoreSslErrors = ignore;
   }

   public void UsesLocation(boolean uses) {
      this.usesLocation = uses;
      this.webview.getSettings().setGeolocationEnabled(uses);
   }

   public void ClearCaches() {
      this.webview.clearCache(true);
   }

   public void ClearLocations() {
      this.locationOrigins.clear();
   }
}
