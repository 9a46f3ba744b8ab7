package ru.branora.a;

import java.io.IOException;

// Base of ru.branora.a.a.Launcher: runs the third check on a unit.
public class h {

    protected static void a(b_2 unit) throws IOException, d {
        unit.checkThird();
    }
}
