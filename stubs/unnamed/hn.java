// Stand-in for the game client's unnamed.hn: an NPC, its name and its id.
package unnamed;

public class hn extends js {

    public String x;
    public int w;
}
