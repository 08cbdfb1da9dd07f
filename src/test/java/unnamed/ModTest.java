/*
 * JUnit tests drive the mod by feeding console lines to GameMidlet.line, capture everything
 * printed to System.out, then check the tagged output and the static fields of nangcap, clicknc
 * and autochat. The panel server starts once for the whole class. Before each test, stdout is
 * redirected into buffer b and the shared statics are reset; after each test, Click is cleared and
 * the saved stdout is restored. Because every test shares that static state, each one relies on
 * the reset in start.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import main.GameMidlet;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import panel.Panel;

public class ModTest {

    /**
     * Each test gets a new instance, so this buffer holds only the output of the current test.
     */
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    PrintStream o = System.out;

    static final String PROMPT = "Bạn có muốn ghép đồ? Cần 2 kim cương xanh";

    @BeforeClass
    public static void panel() throws Exception {
        // The test upgradeSuccessIsReported expects this name in the /ncok.php query.
        GameMidlet.i.x = "Tester";
        Panel.start();
    }

    @AfterClass
    public static void panelEnd() {
        Panel.stop();
    }

    @Before
    public void start() {
        System.setOut(new PrintStream(b, true, StandardCharsets.UTF_8));
        nangcap.IDTHK = nangcap.IDNPCSK = nangcap.SLNC = 0;
        nangcap.Stop = 20;
        nangcap.DoiX5 = nangcap.PMD = false;
        clicknc.zTime = 0;
        clicknc.QuangNghi = 1500;
        // Clearing AC makes any autochat loop left running exit after its current sleep.
        autochat.AC = false;
    }

    @After
    public void end() throws Exception {
        clicknc.Click = false;
        Thread.sleep(250);
        System.setOut(o);
    }

    /**
     * Sets the ids and a 100 ms interval, and makes NPC 12 the current ae.h, which later tests
     * expect in their send lines.
     */
    void activated() {
        nangcap.IDTHK = nangcap.IDTHKMi = 10;
        nangcap.IDTHKMx = 20;
        nangcap.IDNPCSK = 40;
        clicknc.QuangNghi = 100;
        cx.a().h(12);
    }

    /**
     * Returns all output since the test began, not just the output from these lines, so run() with
     * no arguments only reads the buffer.
     */
    String run(String... lines) {
        for (String s : lines) {
            GameMidlet.line(s);
        }
        return b.toString(StandardCharsets.UTF_8);
    }

    /**
     * The limit -1 keeps trailing empty pieces, so a match at the very end still counts: "a[chat]"
     * gives 2 pieces, which counts as 1 match. The part is a regex, so brackets must be escaped.
     */
    static int count(String out, String part) {
        return out.split(part, -1).length - 1;
    }

    @Test
    public void topItems() {
        assertTrue(run("menu").contains("[menu]  1. Fb.com/sampleuser  2. On Auto Chat  3. Menu Sự Kiện"));
    }

    @Test
    public void upgradeMenu() {
        // Lines typed while an input dialog is pending go to that dialog, so "7" and "250" answer
        // the prompts rather than choosing menu items.
        String out = run("menu", "1", "1", "7", "2", "3", "250");
        assertTrue(out.contains("[menu]  1. Cài Đặt Số Lần  2. Số Lần Hiện Tại  3. Quảng Nghĩ NC"));
        assertTrue(out.contains("[input] Số lần cần nâng?"));
        assertTrue(out.contains("[popup] Còn 7 hit to stopped!"));
        assertTrue(out.contains("[input] Quảng Nghĩ (1500ms)"));
        assertEquals(250, clicknc.QuangNghi);
    }

    @Test
    public void autoChat() throws Exception {
        // The first toggle chats at once and then sleeps; the second toggle, 500 ms later, clears
        // AC, so the loop exits when it wakes at 3000 ms and the total stays at 1.
        run("menu", "2");
        Thread.sleep(500);
        String out = run("menu", "2");
        assertEquals(1, count(out, "\\[chat\\] Fb.com/sampleuser"));
        assertTrue(out.contains("2. Off Auto Chat"));
        Thread.sleep(3500);
        assertEquals(1, count(run(), "\\[chat\\]"));
    }

    @Test
    public void eventMenu() {
        String out = run("menu", "3", "1", "menu", "3");
        assertTrue(out.contains("[menu]  1. On Đổi X5  2. NPC Sự Kiện"));
        assertTrue(out.contains("[menu]  1. Off Đổi X5  2. NPC Sự Kiện"));
        assertTrue(nangcap.DoiX5);
    }

    @Test
    public void eventNpcAsksPanel() {
        String out = run("menu", "3", "2");
        assertTrue(out.contains("[panel] /NPCVIP\n[talk] NPC 0"));
    }

    @Test
    public void promptRefusedByPanel() throws Exception {
        // The panel answers 0|0|0, so the prompt is refused, and nothing is sent or key-pressed
        // afterwards.
        String out = run(PROMPT);
        Thread.sleep(200);
        assertTrue(out.contains("[panel] /NPCVIP\n[popup] Vui lòng truy cập PANEL.EXAMPLE để kích hoạt"));
        assertFalse(out.contains("[send]"));
        assertFalse(clicknc.Click);
        assertFalse(run().contains("[key]"));
    }

    @Test
    public void upgradeBuysClicksAndCountsFailures() throws Exception {
        activated();
        nangcap.Stop = 2;
        String out = run("menu", "3", "1", PROMPT);
        assertTrue(out.contains("[send] npc 40 menu 0 option 1\n[send] npc 12 menu 0 option 9\n[send] npc 12 menu 0 option 9\n"));
        Thread.sleep(350);
        // With a 100 ms interval, 350 ms should allow at least three presses.
        assertTrue(count(run(), "\\[key\\] pressed -5") >= 3);
        assertTrue(run("Nâng cấp thất bại").contains("[popup] sampleuser chúc bạn may mắn lần sau!1  hit to stop!"));
        assertTrue(clicknc.Click);
        // The second failure, with Stop at 2, ends the run and resets the counter SLNC.
        run(PROMPT, "Nâng cấp thất bại");
        assertFalse(clicknc.Click);
        assertEquals(0, nangcap.SLNC);
    }

    @Test
    public void upgradeSuccessIsReported() {
        activated();
        String out = run(PROMPT, "Chúc mừng, ghép đồ thành công");
        assertFalse(clicknc.Click);
        assertTrue(out.contains("[popup] sampleuser Congratulations on your successful upgrade!!!"));
        assertTrue(out.contains("[panel] /ncok.php?name=Tester"));
        assertTrue(out.contains("[log] sampleuser thanks you very much!!!"));
    }

    @Test
    public void serverLines() throws Exception {
        activated();
        String[] stops = {"Bạn không đủ tiền", "Hành trang bạn đã đầy", "Mất kết nối"};
        for (String s : stops) {
            clicknc.Click = true;
            run(s);
            assertFalse(s, clicknc.Click);
        }
        clicknc.Click = true;
        run(PROMPT);
        assertTrue(run("Bạn cần kim cương tím để ghép").endsWith(
                "[send] npc 12 menu 0 option 9\n[send] npc 12 menu 0 option 4\n[send] npc 12 menu 0 option 5\n"));
        clicknc.Click = nangcap.PMD = false;
        run(PROMPT);
        // Moving zTime 31000 ms into the past must make the mod clear Click and show the
        // abnormal-activity popup within 250 ms.
        clicknc.zTime -= 31000;
        Thread.sleep(250);
        assertFalse(clicknc.Click);
        assertTrue(run().contains("[popup] Có dấu hiệu bất thường! Auto ngừng!"));
        // Clearing the buffer lets assertEquals compare only these lines. The empty line prints
        // nothing, and "Lạ" is not matched by Check, so it falls through to a popup.
        b.reset();
        assertEquals("[log] Về nhà\n[popup] Lạ\n", run("Về nhà", "", "Lạ"));
    }

    @Test
    public void timId() {
        js j = new js();
        // j has az 1, while n keeps az 0, so the lookup must pass over j and return n's w, which
        // is 33.
        j.az = 1;
        hn n = new hn();
        n.x = "Bà Hạt";
        n.w = 33;
        ir.m.addElement(j);
        ir.m.addElement(n);
        assertEquals(33, nangcap.TimID("Bà Hạt"));
    }
}
