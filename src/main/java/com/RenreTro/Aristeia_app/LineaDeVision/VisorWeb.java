/*
 * Shows a web page whose address comes in the "urlAddress" extra of the launching Intent. onCreate
 * sets up the WebView with JavaScript, a chrome client and a view client that keeps link
 * navigation inside the view and syncs cookies after each page. It then shows the address in a
 * toast and loads it.
 */
package com.RenreTro.Aristeia_app.LineaDeVision;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.RenreTro.Aristeia_app.R;

public class VisorWeb extends AppCompatActivity
{
    WebView browser;
    String urlEnlace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_viewer);                                                       // Cargamos el WebViewer de este Layout

        browser = findViewById(R.id.WebViewerGenerico);                                                     // Instanciamos el webview por el id

        browser.getSettings().setJavaScriptEnabled(true);                                                   // Habilitamos el javascript
        browser.setWebChromeClient(new WebChromeClient());

        browser.setWebViewClient(new WebViewClient() {                                                      // Los enlaces se cargan dentro del propio WebView
            @Override
            public void onPageFinished(WebView view, String url) {
                // Once a page finishes loading, the cookies it gathered are flushed to storage.
                CookieSyncManager.getInstance().sync();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Loading the URL in this same view and returning true keeps the navigation here
                // instead of passing it to another app.
                view.loadUrl(url);
                return true;
            }
        });

        Intent intent = getIntent();
        urlEnlace = intent.getStringExtra("urlAddress");
        Toast.makeText(this, urlEnlace, Toast.LENGTH_SHORT).show();                                         // Mostramos el enlace de la pagina web

        // This runs last so that JavaScript and both clients are already in place for the first
        // page.
        browser.loadUrl(urlEnlace);                                                                         // Finalmente cargamos la pagina
    }
}
