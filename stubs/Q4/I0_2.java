// Stands in for Flutter's BasicMessageChannel.Reply as the webview plugin's pigeon code takes it (f7.c_2 under another name).
package Q4;

public interface I0_2 extends f7.c_2 {
}
