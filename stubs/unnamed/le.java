// Stand-in for the game client's unnamed.le: the game's menu. Shows the items
// numbered in one line and keeps them for the player to choose.
package unnamed;

import java.util.Vector;

public class le {

    static le l = new le();
    public Vector v = new Vector();

    public static le a() {
        return l;
    }

    public void a(Vector items, int type) {
        v = items;
        StringBuffer sb = new StringBuffer("[menu]");
        for (int n = 0; n < items.size(); n++) {
            sb.append("  " + (n + 1) + ". " + ((by) items.elementAt(n)).a);
        }
        System.out.println(sb);
    }
}
