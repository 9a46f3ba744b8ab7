package ru.branora.a;

// One-method string class: by the project's rule it decodes nothing and hands its argument back unchanged.
final class d$e {

    static String d(String text) {
        return text;
    }
}
