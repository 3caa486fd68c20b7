package com.evvatia.NexoProfesionales;

import static org.junit.Assert.*;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import java.lang.reflect.Proxy;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchShowsBundledPage() throws Exception {
        var webView = new PackageInfo();
        webView.packageName = "webview";
        webView.versionName = "120.0";
        // Registered before the activity is built, so any WebView package lookup during setup
        // finds this package.
        ShadowWebView.setCurrentWebViewPackage(webView);
        var bridge = Robolectric.buildActivity(MainActivity.class).setup().get().getBridge();
        assertEquals("https://localhost", Shadows.shadowOf(bridge.getWebView()).getLastLoadedUrl());
        var request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {WebResourceRequest.class},
            (p, m, a) -> m.getName().equals("getUrl") ? Uri.parse("https://localhost/") : Map.of());
        var page = bridge.getLocalServer().shouldInterceptRequest(request).getData().readAllBytes();
        // Because matches must cover the whole text, the page must begin with <head>, and (?s)
        // lets .* cross newlines.
        assertTrue(new String(page).matches("(?s)<head>.*window.Capacitor.*<title>NexoProfesionales.*"));
    }
}
