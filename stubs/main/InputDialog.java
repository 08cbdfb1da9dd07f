// Stand-in for the game client's text input dialog (main.a.u): shows its title,
// keeps its action until the console hands it the typed text.
package main;

import unnamed.ii;

public class InputDialog {

    public ii k;
    public String t = "";

    public void a(String title, ii action, int type) {
        k = action;
        System.out.println("[input] " + title);
    }

    public String a() {
        return t;
    }
}
