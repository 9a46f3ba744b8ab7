package ru.branora.a;

import java.io.IOException;

// Base of ru.branora.a.a.Linker: runs the fourth check on a unit.
public class i {

    protected static void a(b_2 unit) throws IOException, d {
        unit.checkFourth();
    }
}
