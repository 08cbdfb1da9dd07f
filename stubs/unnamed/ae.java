// Stand-in for the game client's unnamed.ae: the NPC being talked to, and the character's moves.
package unnamed;

public class ae {

    public static hn h;

    public static void a(int x, int y, int p, int q) {
        System.out.println("[move] " + x + " " + y + " " + p + " " + q);
    }
}
