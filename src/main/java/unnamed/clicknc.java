/*
 * A background thread that, while the shared Click flag stays true, sends a press and release of
 * key code -5 through main.a.a, then waits QuangNghi milliseconds before the next round.
 */
package unnamed;

public class clicknc extends Thread {

    public static boolean Click = false;
    public static long zTime = 0L;
    public static long QuangNghi = 1500;

    public void run() {
        while (Click) {
            main.a.a.keyPressed(-5);
            main.a.a.keyReleased(-5);
            try {
                Thread.sleep(QuangNghi);
            } catch (Exception e) {
            }
            // nangcap refreshes zTime on prompts and results, so 30 seconds without either ends
            // the loop and resets the flag and timestamp.
            if ((zTime + 30000L) < System.currentTimeMillis()) {
                main.a.b("Có dấu hiệu bất thường! Auto ngừng!\n* Hết đá hoặc Server game có dấu hiệu lag!");
                Click = false;
                zTime = 0;
                break;
            }
        }
    }
}
