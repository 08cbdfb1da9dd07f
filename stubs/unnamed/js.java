// Stand-in for the game client's unnamed.js: a map object; az is 0 for an NPC.
package unnamed;

public class js {

    public int az;
}
