// Stand-in for the game client's main.GameMidlet: holds the character (i.x) and,
// in place of the game, a console that does the host's part for the mod, with the
// panel server's stand-in started for the mod's requests.
package main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Vector;

import panel.Panel;
import unnamed.by;
import unnamed.ii;
import unnamed.le;
import unnamed.menunc;
import unnamed.nangcap;

public class GameMidlet {

    public static GameMidlet i = new GameMidlet();
    public String x = "";

    public static void main(String[] args) throws Exception {
        i.x = args[0];
        Panel.start();
        BufferedReader r = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String s;
        while ((s = r.readLine()) != null) {
            try {
                line(s);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Panel.stop();
        System.exit(0);
    }

    public static void line(String s) {
        if (a.u.k != null) {
            ii k = a.u.k;
            a.u.k = null;
            a.u.t = s;
            k.a();
        } else if (s.equals("menu")) {
            Vector v = new Vector();
            menunc.addTopItems(v);
            le.a().a(v, 1);
        } else if (s.matches("[0-9]+")) {
            ((by) le.a().v.elementAt(Integer.parseInt(s) - 1)).b.a();
        } else if (!nangcap.Check(s)) {
            a.b(s);
        }
    }
}
