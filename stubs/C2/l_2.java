// Stands in for the webview plugin's Flutter API that a new webview object reports to.
package C2;

public class l_2 {
}
