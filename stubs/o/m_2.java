// Stands in for appcompat's MenuBuilder (menus.MenuModel extends it).
package o;

public abstract class m_2 {
}
