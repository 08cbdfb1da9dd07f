/*
 * Runs an automated upgrade loop driven by the text of incoming game messages. Check matches
 * phrases in each message. On the combine prompt it loads an ID range and an event ID from a
 * remote endpoint once, and MuaDa then issues bf.a().c requests according to the amounts named in
 * the prompt and starts a clicknc thread. The PMD and clicknc.Click flags, the clicknc.zTime
 * timestamp and the SLNC and Stop counters are shared with clicknc and setting. Result messages
 * update them to continue or end the loop. pla splits the endpoint's pipe-separated reply.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

import main.GameMidlet;

public class nangcap {

    /**
     * Last raw reply from GetNPC, written by both Check and setting.
     */
    public static String get = "";
    /**
     * IDTHK cycles from IDTHKMi up to, but not including, IDTHKMx. An IDTHK of 0 means the range
     * has not been loaded yet.
     */
    public static int IDTHKMi = 0;
    public static int IDTHKMx = 0;
    public static int IDTHK = 0;
    public static int IDNPCSK = 0;
    /**
     * Failures counted since the last reset. Stop is the limit at which the loop halts, and
     * setting action 2 can change it.
     */
    public static int SLNC = 0;
    public static int Stop = 20;
    public static boolean DoiX5 = false;
    /**
     * Set once MuaDa has issued its requests for a prompt, so a repeated prompt is ignored until a
     * result message clears it; the per-material branches in Check act only while it is set.
     */
    public static boolean PMD = false;

    /**
     * Walks ir.m, casts entries whose az is 0 to hn, and returns the w of the first one whose x
     * equals name. With no match it returns i after the loop, which is the list size.
     */
    public static int TimID(String name) {
        int i = 0;
        while (i < ir.m.size()) {
            js obj = (js) ir.m.elementAt(i);
            if (obj.az == 0) {
                hn npc = (hn) obj;
                if (npc.x.equals(name)) {
                    return npc.w;
                }
            }
            i++;
        }
        return i;
    }

    /**
     * Returns true when the message is handled here and false otherwise. Tests run in order, so
     * the first three phrases and any message containing nhà return before any later test. The kết
     * nối, bạn đã đầy and không đủ tiền phrases only clear Click and PMD and then fall through to
     * the remaining tests.
     */
    public static boolean Check(String info) {
        if (info.indexOf("đã đổi được") != -1) {
            return true;
        }
        if (info.indexOf("bạn đã mua") != -1) {
            return true;
        }
        if (info.indexOf("lỗi xảy ra") != -1) {
            return true;
        }
        if (info.indexOf("nhà") != -1) {
            main.a.a(info);
            return true;
        }
        if (info.indexOf("kết nối") != -1) {
            clicknc.Click = false;
            PMD = false;
        }
        if (info.indexOf("bạn đã đầy") != -1) {
            clicknc.Click = false;
            PMD = false;
        }
        if (info.indexOf("không đủ tiền") != -1) {
            clicknc.Click = false;
            PMD = false;
        }
        // The combine prompt is handled only while PMD is false, so MuaDa runs once for each
        // prompt.
        if ((info.indexOf("Bạn có muốn ghép") != -1) && (!PMD)) {
            // The stall timer starts on the first prompt or whenever the clicker is idle; while
            // the clicker runs, result messages refresh it.
            if ((clicknc.zTime == 0) || (!clicknc.Click)) {
                clicknc.zTime = System.currentTimeMillis();
            }
            // Loads the range on first use. A reply of 5|8|3 gives IDTHKMi 5, IDTHKMx 8, IDNPCSK 3
            // and IDTHK 5. A leading 0 means the range is unavailable, so a message is shown and
            // the prompt is dropped.
            if (IDTHK == 0) {
                get = GetNPC();
                String[] parts = pla(get, "|");
                if (Integer.parseInt(parts[0]) != 0) {
                    IDTHKMi = Integer.parseInt(parts[0]);
                    IDTHKMx = Integer.parseInt(parts[1]);
                    IDNPCSK = Integer.parseInt(parts[2]); //ID sự kiện
                    IDTHK = IDTHKMi;
                } else {
                    main.a.b("Vui lòng truy cập PANEL.EXAMPLE để kích hoạt");
                    return true;
                }
            }
            MuaDa(info);
            return true;
        }
        // A result clears PMD so the next prompt is acted on, and refreshes zTime so the 30-second
        // check in clicknc does not fire.
        if ((info.indexOf("thất bại") != -1) || (info.indexOf("ghép đồ thành công") != -1)) {
            PMD = false;
            clicknc.zTime = System.currentTimeMillis();
            // Success ends the loop, shows messages and reports to the remote endpoint through
            // NangCapOK, whose reply is not used.
            if (info.indexOf("ghép đồ thành công") != -1) {
                clicknc.Click = false;
                main.a.b("sampleuser Congratulations on your successful upgrade!!!");
                NangCapOK();
                main.a.a("sampleuser thanks you very much!!!");
                return true;
            }
            if (info.indexOf("thất bại") != -1) {
                // Each failure counts toward Stop. With Stop at 20, the twentieth failure resets
                // SLNC to 0 and clears Click, so the remainder shown is 20 again.
                SLNC++;
                if (SLNC >= Stop) {
                    SLNC = 0;
                    clicknc.Click = false;
                }
                main.a.b("sampleuser chúc bạn may mắn lần sau!" + (Stop - SLNC) + "  hit to stop!");
                return true;
            }
        }
        // While PMD is set, each of these material prompts gets a fixed short sequence of bf.a().c
        // calls on ae.h.w; only the final arguments differ from one material to the next.
        if ((info.indexOf("kim cương hy vọng để") != -1) && PMD) {
            bf.a().c(ae.h.w, 0, 9);
            bf.a().c(ae.h.w, 0, 4);
            return true;
        }
        if ((info.indexOf("kim cương xanh để") != -1) && PMD) {
            bf.a().c(ae.h.w, 0, 9);
            return true;
        }
        if ((info.indexOf("kim cương tím để") != -1) && PMD) {
            bf.a().c(ae.h.w, 0, 9);
            bf.a().c(ae.h.w, 0, 4);
            bf.a().c(ae.h.w, 0, 5);
            return true;
        }
        if ((info.indexOf("ngọc huyền bí để") != -1) && PMD) {
            bf.a().c(ae.h.w, 0, 10);
            return true;
        }
        // An empty message counts as handled.
        if (info.length() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Advances IDTHK, then, for the combine prompt, issues bf.a().c(ae.h.w, 0, n) calls according
     * to the counts found in the text. Finally it sets PMD and starts the clicker thread if it is
     * idle.
     */
    public static void MuaDa(String info) {
        // Wraps at the upper bound: with IDTHKMi 5 and IDTHKMx 8, successive calls give 6, 7, then
        // 5, so the value IDTHKMx itself is never reached.
        IDTHK++;
        if (IDTHK >= IDTHKMx) {
            IDTHK = IDTHKMi;
        }
        if (info.indexOf("có muốn ghép") != -1) {
            // With DoiX5 on, one extra request goes to the event ID before any material requests.
            if (DoiX5) {
                bf.a().c(IDNPCSK, 0, 1);
            }
            // Each count is matched on its own by substring. Larger counts repeat the one-unit
            // sequence; for example, 2 kim cương hy vọng sends the 9, 9, 9, 4 group twice.
            if (info.indexOf("1 kim cương xanh") != -1) {
                bf.a().c(ae.h.w, 0, 9);
            }
            if (info.indexOf("2 kim cương xanh") != -1) {
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
            }
            if (info.indexOf("3 kim cương xanh") != -1) {
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
            }
            //------------------ngọc-------------------
            if (info.indexOf("1 ngọc huyền bí") != -1) {
                bf.a().c(ae.h.w, 0, 10);
            }
            if (info.indexOf("2 ngọc huyền bí") != -1) {
                bf.a().c(ae.h.w, 0, 10);
                bf.a().c(ae.h.w, 0, 10);
            }
            if (info.indexOf("3 ngọc huyền bí") != -1) {
                bf.a().c(ae.h.w, 0, 10);
                bf.a().c(ae.h.w, 0, 10);
                bf.a().c(ae.h.w, 0, 10);
            }
            //------------------hy vọng----------------
            if (info.indexOf("1 kim cương hy vọng") != -1) {
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 4);
            }
            if (info.indexOf("2 kim cương hy vọng") != -1) {
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 4);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 4);
            }
            if (info.indexOf("3 kim cương hy vọng") != -1) {
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 4);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 4);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 4);
            }
            //------------------tím--------------------
            if (info.indexOf("1 kim cương tím") != -1) {
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 4);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 4);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 4);
                bf.a().c(ae.h.w, 0, 5);
            }
            if (info.indexOf("2 kim cương tím") != -1) {
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 4);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 4);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 4);
                bf.a().c(ae.h.w, 0, 5);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 4);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 4);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 4);
                bf.a().c(ae.h.w, 0, 5);
            }
            if (info.indexOf("3 kim cương tím") != -1) {
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 4);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 4);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 4);
                bf.a().c(ae.h.w, 0, 5);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 4);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 4);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 4);
                bf.a().c(ae.h.w, 0, 5);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 4);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 4);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 9);
                bf.a().c(ae.h.w, 0, 4);
                bf.a().c(ae.h.w, 0, 5);
            }
            // PMD stops Check from running this again for the same prompt. A new clicker thread
            // starts only when Click was false.
            PMD = true;
            if (!clicknc.Click) {
                clicknc.Click = true;
                new clicknc().start();
            }
        }
    }

    /**
     * Reads the whole body of a GET request to the fixed endpoint one byte at a time, turning each
     * byte into one char, and returns null on IOException.
     */
    public static String GetNPC() {
        try {
            HttpConnection httpConnection = null;
            InputStream is = null;
            String linkUrl = "http://panel.example/NPCVIP";

            httpConnection = (HttpConnection) Connector.open(linkUrl);

            httpConnection.setRequestMethod(HttpConnection.GET);
            httpConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

            is = httpConnection.openInputStream();

            StringBuffer sb = new StringBuffer();
            int ch;
            while ((ch = is.read()) != -1) {
                sb.append((char) ch);
            }

            String response = sb.toString();
            httpConnection.close();
            is.close();
            return response;
        } catch (IOException ex) {

        }
        return null;
    }

    /**
     * Uses the same request pattern as GetNPC, with GameMidlet.i.x appended as the name query
     * parameter, and returns the body.
     */
    public static String NangCapOK() {
        try {
            HttpConnection httpConnection = null;
            InputStream is = null;
            String linkUrl = "http://panel.example/ncok.php?name=" + GameMidlet.i.x;

            httpConnection = (HttpConnection) Connector.open(linkUrl);

            httpConnection.setRequestMethod(HttpConnection.GET);
            httpConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

            is = httpConnection.openInputStream();

            StringBuffer sb = new StringBuffer();
            int ch;
            while ((ch = is.read()) != -1) {
                sb.append((char) ch);
            }

            String response = sb.toString();
            httpConnection.close();
            is.close();
            return response;
        } catch (IOException ex) {

        }
        return null;
    }

    /**
     * Splits st at each occurrence of X, first appending X if st does not already end with it, so
     * the last field is kept. For example, 5|8|3 becomes 5|8|3| and yields 5, 8 and 3. Adjacent
     * separators give empty fields, but a trailing separator adds no empty field at the end.
     */
    public static String[] pla(String st, String X) {
        Vector v = new Vector();
        if (!st.endsWith(X)) {
            st = st + X;
        }
        int start = 0;
        int end = st.indexOf(X);
        while (end != -1) {
            v.addElement(st.substring(start, end));
            start = end + X.length();
            end = st.indexOf(X, start);
        }
        String finalResult[] = new String[v.size()];
        v.copyInto(finalResult);
        return finalResult;
    }
}
