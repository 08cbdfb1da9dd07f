package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import main.GameMidlet;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ModTest {

    ByteArrayOutputStream b = new ByteArrayOutputStream();
    PrintStream o = System.out;

    @Before
    public void start() {
        System.setOut(new PrintStream(b, true, StandardCharsets.UTF_8));
        nangcap.Stop = 20;
        nangcap.DoiX5 = false;
        clicknc.QuangNghi = 1500;
        cnaubanh.AC = false;
    }

    @After
    public void end() {
        System.setOut(o);
    }

    String run(String... lines) {
        for (String s : lines) {
            GameMidlet.line(s);
        }
        return b.toString(StandardCharsets.UTF_8);
    }

    static int count(String out, String part) {
        return out.split(part, -1).length - 1;
    }

    @Test
    public void topItems() {
        assertTrue(run("menu").contains("[menu]  1. Fb.com/sampleuser  2. On Auto Chat  3. Menu Sự Kiện"));
    }

    @Test
    public void upgradeMenu() {
        String out = run("menu", "1", "1", "7", "2", "3", "250");
        assertTrue(out.contains("[menu]  1. Cài Đặt Số Lần  2. Số Lần Hiện Tại  3. Quảng Nghĩ NC"));
        assertTrue(out.contains("[input] Số lần cần nâng?"));
        assertTrue(out.contains("[popup] Còn 7 hit to stopped!"));
        assertTrue(out.contains("[input] Quảng Nghĩ (1500ms)"));
        assertEquals(250, clicknc.QuangNghi);
    }

    @Test
    public void autoChat() throws Exception {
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
}
