package ru.branora.a;

import java.io.IOException;

// Base of ru.branora.a.a.b: runs the second check on a unit.
public class g {

    protected static void a(b_2 unit) throws IOException, d {
        unit.checkSecond();
    }
}
