// Stand-in for the game client's unnamed.ii: the action of a menu item or dialog.
package unnamed;

public interface ii {

    void a();
}
