// Stand-in for the game client's unnamed.bf: its connection to the game server.
// Prints each message it would send.
package unnamed;

public class bf {

    static bf b = new bf();

    public static bf a() {
        return b;
    }

    public void c(int npcId, int menu, int option) {
        System.out.println("[send] npc " + npcId + " menu " + menu + " option " + option);
    }

    public void d(String text) {
        System.out.println("[chat] " + text);
    }
}
