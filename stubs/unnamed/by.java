// Stand-in for the game client's unnamed.by: one menu item, its caption and its action.
package unnamed;

public class by {

    public String a;
    public ii b;

    public by(String caption, ii action) {
        a = caption;
        b = action;
    }
}
