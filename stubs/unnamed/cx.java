// Stand-in for the game client's unnamed.cx: talks to an NPC, which becomes ae.h.
package unnamed;

public class cx {

    static cx c = new cx();

    public static cx a() {
        return c;
    }

    public void h(int npcId) {
        hn n = new hn();
        n.w = npcId;
        ae.h = n;
        System.out.println("[talk] NPC " + npcId);
    }
}
