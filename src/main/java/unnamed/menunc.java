/*
 * Builds menu lists in which each entry is a by pairing a label with a setting whose action code
 * runs when the entry is chosen. addTopItems inserts three entries at the front of a caller's
 * list, while upgrade and npc build new lists and pass them to le.a().a.
 */
package unnamed;

import java.util.Vector;

public final class menunc {

    public static void addTopItems(Vector vector) {
        vector.insertElementAt(new by("Fb.com/sampleuser", new setting(9)), 0);
        // The label names the state the toggle will switch to, so it reads On while auto chat is
        // currently off.
        vector.insertElementAt(new by((!autochat.AC ? "On" : "Off") + " Auto Chat", new setting(4)), 1);
        vector.insertElementAt(new by("Menu Sự Kiện", new setting(10)), 2);
    }

    public static void upgrade() {
        Vector vector = new Vector();
        vector.addElement(new by("Cài Đặt Số Lần", new setting(1)));
        vector.addElement(new by("Số Lần Hiện Tại", new setting(3)));
        vector.addElement(new by("Quảng Nghĩ NC", new setting(6)));
        le.a().a(vector, 1);
    }

    public static void npc() {
        Vector vector = new Vector();
        vector.addElement(new by((!nangcap.DoiX5 ? "On" : "Off") + " Đổi X5", new setting(8)));
        vector.addElement(new by("NPC Sự Kiện", new setting(11)));
        le.a().a(vector, 1);
    }
}
