// Stand-in for the game client's unnamed.ir: the objects on the map.
package unnamed;

import java.util.Vector;

public class ir {

    public static Vector m = new Vector();
}
