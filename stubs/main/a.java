// Stand-in for the game client's main.a: the game canvas, its text input dialog,
// its message log and its info popup. Each prints what the game would do or show.
package main;

public class a {

    public static a a = new a();
    public static InputDialog u = new InputDialog();

    public void keyPressed(int key) {
        System.out.println("[key] pressed " + key);
    }

    public void keyReleased(int key) {
        System.out.println("[key] released " + key);
    }

    public static void a(String s) {
        System.out.println("[log] " + s);
    }

    public static void b(String s) {
        System.out.println("[popup] " + s);
    }
}
