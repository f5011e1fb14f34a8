// Stands in for a webview plugin object created from Dart; it reports to its Flutter API a.
package io.flutter.plugins.webviewflutter;

public final class d_2 {
    public final C2.l_2 a;

    public d_2(C2.l_2 flutterApi) {
        a = flutterApi;
    }
}
