/*
 * A menu action: each instance stores an action code, and a() switches on it. Depending on the
 * code it prompts for input or reads back the entered value, toggles flags in nangcap or autochat,
 * opens the submenus built by menunc, or loads the ID range and passes an ID to cx.a().h.
 */
package unnamed;

final class setting implements ii {

    private int action;

    public setting(int id) {
        action = id;
    }

    public void a() {
        switch (action) {
            case 1:
                // The prompt registers setting(2) as its follow-up, which reads the entered text;
                // non-numeric input leaves Stop unchanged.
                main.a.u.a("Số lần cần nâng?", new setting(2), 0);
                break;
            case 2:
                try {
                    nangcap.Stop = Integer.parseInt(main.a.u.a());
                } catch (Exception e) {
                }
                break;
            case 3:
                main.a.b("Còn " + (nangcap.Stop - nangcap.SLNC) + " hit to stopped!");
                break;
            case 4: //On/Off chat
                autochat.AC = !autochat.AC;
                // Every toggle, on or off, starts a new autochat thread.
                new autochat().start();
                break;
            case 5:
                ae.a(702, 80, 0, 1);
                // If IDTHK is still 0, loads the bounds in the same way Check does, but leaves
                // IDNPCSK as it was.
                if (nangcap.IDTHK == 0) {
                    nangcap.get = nangcap.GetNPC();
                    String[] parts = nangcap.pla(nangcap.get, "|");
                    nangcap.IDTHKMi = Integer.parseInt(parts[0]);
                    nangcap.IDTHKMx = Integer.parseInt(parts[1]);
                    nangcap.IDTHK = nangcap.IDTHKMi;
                }
                cx.a().h(nangcap.IDTHK);
                break;
            case 6: //Quảng nghĩ NC
                main.a.u.a("Quảng Nghĩ (" + clicknc.QuangNghi + "ms)", new setting(7), 0);
                break;
            case 7: //SET Quảng nghĩ NC
                try {
                    long q = Long.parseLong(main.a.u.a());
                    // Negative values are ignored, while 0 makes clicknc loop with no pause.
                    if (q >= 0) {
                        clicknc.QuangNghi = q;
                    }
                } catch (Exception e) {
                }
                break;
            case 8: //On/Off đổi x5
                nangcap.DoiX5 = !nangcap.DoiX5;
                break;
            case 9: //Menu Nâng Cấp
                menunc.upgrade();
                break;
            case 10: //Menu Sự Kiện
                menunc.npc();
                break;
            case 11: //NPC Sự Kiện
                // If IDTHK is still 0, loads all three values, then passes the event ID rather
                // than IDTHK.
                if (nangcap.IDTHK == 0) {
                    nangcap.get = nangcap.GetNPC();
                    String[] parts = nangcap.pla(nangcap.get, "|");
                    nangcap.IDTHKMi = Integer.parseInt(parts[0]);
                    nangcap.IDTHKMx = Integer.parseInt(parts[1]);
                    nangcap.IDNPCSK = Integer.parseInt(parts[2]); //ID sự kiện
                    nangcap.IDTHK = nangcap.IDTHKMi;
                }
                cx.a().h(nangcap.IDNPCSK);
                break;
        }
    }
}
