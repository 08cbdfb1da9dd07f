/*
 * Sends one fixed chat line, then waits three seconds, for as long as static flag AC stays true.
 */
package unnamed;

public class autochat extends Thread {

    public static boolean AC = false;

    public void run() {
        while (AC) {
            bf.a().d("Fb.com/sampleuser");
            try {
                Thread.sleep(3000);
            } catch (Exception e) {
            }
        }
    }
}
