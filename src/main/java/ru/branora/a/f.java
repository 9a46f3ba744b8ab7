package ru.branora.a;

import java.io.IOException;

// Base of ru.branora.a.a.a: runs the first check on a unit.
public class f {

    protected static void a(b_2 unit) throws IOException, d {
        unit.checkFirst();
    }
}
