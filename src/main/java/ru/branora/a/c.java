package ru.branora.a;

import java.util.LinkedHashMap;
import java.util.Map;

// The settings store: keys and values kept in the order they are set.
public class c {

    public static final String a = d$e.d("");

    public static final String b = d$e.d("");

    final Map<String, String> c = new LinkedHashMap<>();
}
