// Stands in for the webview plugin's CustomViewCallback host API: a is its instance manager.
package io.flutter.plugins.webviewflutter;

public final class c_2 {
    public final B_2 a;

    public c_2(B_2 instanceManager) {
        a = instanceManager;
    }
}
